package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import android.content.Intent;

import com.base.billing.SubscriptionActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Opens the subscription screen from the print preview. The stored activity serves both as context
 * and as the launcher.
 */
public final class PrintSubscribeAction extends Lambda implements Function0<Unit> {
    public final PrintPreviewActivity activity;

    public PrintSubscribeAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.activity = printPreviewActivity;
    }

    @Override
    public final Unit invoke() {
        PrintPreviewActivity printPreviewActivity = this.activity;
        printPreviewActivity.startActivity(new Intent(printPreviewActivity, SubscriptionActivity.class));
        return Unit.INSTANCE;
    }
}
