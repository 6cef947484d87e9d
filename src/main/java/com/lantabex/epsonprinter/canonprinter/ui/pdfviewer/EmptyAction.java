/*
 * A zero-argument Kotlin callback that does nothing and returns Unit, shared through INSTANCE
 * wherever a no-op Function0 is needed.
 */
package com.lantabex.epsonprinter.canonprinter.ui.pdfviewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
