package com.base.billing;

import java.util.Objects;

import unnamed.ExtraPropertyHolder;
import kotlin.reflect.KProperty;
import unnamed.MutablePropertyReference1Impl;
import unnamed.PropertyHost;
import kotlin.jvm.internal.Reflection;

/**
 * Singleton holding one stored boolean flag. isPremium and setPremium both go through
 * premiumDelegate, keyed by propertyDelegates[0].
 */
public final class BillingPref extends PropertyHost {
    public static final ExtraPropertyHolder premiumDelegate;
    public static final BillingPref INSTANCE;
    public static final KProperty<Object>[] propertyDelegates;

    public final boolean isPremium() {
        return (Boolean) premiumDelegate.getValue(this, propertyDelegates[0]);
    }

    public final void setPremium(boolean premium) {
        premiumDelegate.setValue(this, propertyDelegates[0], premium);
    }

    private BillingPref() {
        super(0);
    }

    static {
        final KProperty[] kPropertyArr = new KProperty[1];
        final MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(BillingPref.class, "isPremium", "isPremium()Z", 0);
        Objects.requireNonNull(Reflection.factory);
        kPropertyArr[0] = propertyReference;
        propertyDelegates = kPropertyArr;
        // INSTANCE must exist before booleanPref and provideDelegate receive it. propertyDelegates
        // is filled first because provideDelegate reads index 0.
        INSTANCE = new BillingPref();
        ExtraPropertyHolder holder = PropertyHost.booleanPref(INSTANCE);
        holder.provideDelegate(INSTANCE, propertyDelegates[0]);
        premiumDelegate = holder;
    }
}
