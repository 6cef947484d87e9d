package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * A no-op cancel action for the discard dialog. It holds no state, so one shared instance is
 * enough.
 */
public final class DismissAction extends Lambda implements Function0<Unit> {
    public static final DismissAction INSTANCE = new DismissAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public DismissAction() {
        super(0);
    }
}
