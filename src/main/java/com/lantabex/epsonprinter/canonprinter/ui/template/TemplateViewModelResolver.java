/*
 * Used as the lazy initializer for TemplateActivity's view model. Each invoke asks the Koin
 * instance reachable from the stored component for a TemplateViewModel, using the stored qualifier
 * and parameter supplier.
 */
package com.lantabex.epsonprinter.canonprinter.ui.template;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import unnamed.TemplateViewModel;

/* Resolves the TemplateViewModel from the Koin scope of the given component. */
public final class TemplateViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public TemplateViewModelResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Koin throws an exception if no TemplateViewModel definition matches the class and
        // qualifier.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(TemplateViewModel.class), qualifier, parameters);
    }
}
