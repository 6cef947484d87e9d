/*
 * A zero-argument callback that opens SubscriptionActivity for a PdfViewerActivity. The outer
 * activity starts the intent, while its pdfViewerActivity field supplies the intent's context. If
 * that field is unset, the callback fails before any activity starts.
 */
package com.lantabex.epsonprinter.canonprinter.ui.pdfviewer;

import android.content.Context;
import android.content.Intent;

import com.base.billing.SubscriptionActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SubscribeAction extends Lambda<Unit> implements Function0<Unit> {
    public final PdfViewerActivity activity;

    public SubscribeAction(PdfViewerActivity pdfViewerActivity) {
        super(0);
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Unit invoke() {
        // The activity held by this callback is the one that calls startActivity. The field read
        // next only builds the Intent.
        Context context = this.activity;
        PdfViewerActivity pdfViewerActivity = this.activity.pdfViewerActivity;
        // A null pdfViewerActivity never reaches startActivity: either throwUninitializedPropertyAccessException throws or the
        // throw null does.
        if (pdfViewerActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pdfViewerActivity");
            throw null;
        }
        context.startActivity(new Intent(pdfViewerActivity, SubscriptionActivity.class));
        return Unit.INSTANCE;
    }
}
