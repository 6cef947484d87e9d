/*
 * A zero-argument callback that returns Unit and does nothing else. It is shared through INSTANCE
 * as the cancel action of PrintPreviewActivity's discard dialog.
 */
package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public DismissAction() {
        super(0);
    }
}
