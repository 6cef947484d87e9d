/*
 * Resolves the ViewDocumentViewModel through Koin when a Lazy first asks for it. invoke finds the
 * Koin instance for the given Android component and requests the ViewDocumentViewModel class with
 * the stored qualifier and parameter supplier, either of which may be null. Whether each call
 * gives a new object depends on the Koin definition.
 */
package com.lantabex.epsonprinter.canonprinter.ui.document.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewDocumentViewModel;

public final class ViewDocumentViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ViewDocumentViewModel.class), qualifier, parameters);
    }

    public ViewDocumentViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
