/*
 * Handles a tap on the print control. It stops any page load, then either offers the upgrade sheet
 * to non-premium users or sends the current page to the Android print service. The Kotlin
 * Lambda/Function1 shape lets the activity pass it to setOnSafeClickListener, which calls the
 * generic invoke with the tapped View.
 */
package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;

import com.lantabex.epsonprinter.canonprinter.R;

import unnamed.AppState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.UpgradeDialog;
import unnamed.PrintSheetCallback;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.WebBinding;

public final class PrintClickHandler extends Lambda implements Function1 {
    public final WebBinding binding;
    public final WebPageActivity activity;

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        // Stopping first means the page is not still changing while it is turned into a print
        // document.
        binding.webview.stopLoading();

        WebBinding webBinding = (WebBinding) activity.getBinding();
        AppState.Companion.getClass();

        if (!AppState.isPremium()) {
            new UpgradeDialog(new PrintSheetCallback(activity)).show(activity.getSupportFragmentManager(), "Bottom Sheet");
        } else {
            // The job name is the app name, a space and the URL; if getUrl() returns null, the
            // concatenation writes the text null.
            String jobName = activity.getString(R.string.app_name) + " " + webBinding.webview.getUrl();

            PrintDocumentAdapter printDocumentAdapter = webBinding.webview.createPrintDocumentAdapter(jobName);

            Intrinsics.checkNotNullExpressionValue(printDocumentAdapter, "webview.createPrintDocumentAdapter(jobName)");

            Object systemService = activity.getSystemService("print");
            // A missing or differently typed service yields null, and then the tap does nothing
            // further.
            PrintManager printManager = systemService instanceof PrintManager ? (PrintManager) systemService : null;

            if (printManager != null) {
                try {
                    PrintAttributes printAttributes = new PrintAttributes.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(printManager.print(jobName, printDocumentAdapter, printAttributes), "{\n                    pr…      )\n                }");
                } catch (Exception exc) {
                    // Any failure from print() is shown as a toast with its message; a null
                    // message shows the text null.
                    ViewExtensions.showToast(activity, String.valueOf(exc.getMessage()));
                }
            }
        }
    }

    public PrintClickHandler(WebBinding webBinding, WebPageActivity webPageActivity) {
        super(1);
        binding = webBinding;
        activity = webPageActivity;
    }
}
