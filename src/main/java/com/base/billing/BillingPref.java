/*
 * Keeps a single premium flag in preferences through a Kotpref model. The static initializer
 * creates the one instance, builds a Kotlin property reference for isPremium and binds a boolean
 * preference delegate to it. isPremium and setPremium then read and write through that delegate,
 * keyed by propertyDelegates[0].
 */
package com.base.billing;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class BillingPref extends KotprefModel {
    public static final AbstractPref<Boolean> premiumDelegate;
    public static final BillingPref INSTANCE;
    public static final KProperty<Object>[] propertyDelegates;

    public final boolean isPremium() {
        return (Boolean) premiumDelegate.getValue(this, propertyDelegates[0]);
    }

    public final void setPremium(boolean premium) {
        premiumDelegate.setValue(this, propertyDelegates[0], premium);
    }

    private BillingPref() {
        super();
    }

    static {
        final KProperty[] kPropertyArr = new KProperty[1];
        final MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(BillingPref.class, "isPremium", "isPremium()Z", 0);
        Reflection.mutableProperty1(propertyReference);
        kPropertyArr[0] = propertyReference;
        propertyDelegates = kPropertyArr;
        INSTANCE = new BillingPref();
        // The delegate's default is false, so isPremium reports false until setPremium stores a
        // value. propertyDelegates and INSTANCE must be assigned before this line, because the
        // delegate is created on INSTANCE and bound to that property reference.
        AbstractPref<Boolean> holder = INSTANCE.booleanPref(false, null, false);
        holder.provideDelegate(INSTANCE, propertyDelegates[0]);
        premiumDelegate = holder;
    }
}
