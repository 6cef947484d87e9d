/*
 * A zero-argument callback that PrintPreviewActivity gives to UpgradeDialog. Invoking it starts
 * SubscriptionActivity from the stored activity and returns Unit.
 */
package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import android.content.Intent;

import com.base.billing.SubscriptionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrintSubscribeAction extends Lambda<Unit> implements Function0<Unit> {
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
