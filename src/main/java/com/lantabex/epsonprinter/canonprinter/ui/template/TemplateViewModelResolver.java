package com.lantabex.epsonprinter.canonprinter.ui.template;

import android.content.ComponentCallbacks;

import unnamed.TemplateViewModel;
import unnamed.ViewExtensions;
import unnamed.di0;
import unnamed.m50;
import unnamed.qv;
import unnamed.zj0;

/* Resolves the TemplateViewModel from the Koin scope of the given component. */
public final class TemplateViewModelResolver extends m50 implements qv {
    public final ComponentCallbacks $this_inject;
    public final di0 $qualifier;
    public final qv $parameters;

    /**
     * super(0) declares a call that takes no arguments. The qualifier and parameters are stored as
     * given and may be null.
     */
    public TemplateViewModelResolver(ComponentCallbacks componentCallbacks, di0 qualifier, qv parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        di0 qualifier = this.$qualifier;
        qv parameters = this.$parameters;
        // Every call runs a fresh Koin lookup for TemplateViewModel with the stored qualifier and
        // parameters; this class caches nothing.
        return ViewExtensions.koinOf(callbacks).a(parameters, zj0.a(TemplateViewModel.class), qualifier);
    }
}
