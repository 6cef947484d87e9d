/*
 * Keeps the web page screen in step with page events. Each callback sets or clears the activity's
 * isLoading flag. The start and stop callbacks also show or hide the progress bar, and a start
 * copies the WebView's current URL into the address box, replacing whatever was typed there.
 */
package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PageCallbacks;
import unnamed.ViewExtensions;
import unnamed.WebBinding;

public final class PageLoadListener implements PageCallbacks {
    public final WebBinding binding;
    public final WebPageActivity activity;

    @Override
    public final void onProgressChanged(int progress) {
        binding.progressLoading.setProgress(progress);
    }


    @Override
    public final void onPageFinished(String url) {
        // Only clears the flag; the bar's visibility and progress are left as they are.
        activity.isLoading = false;
    }

    @Override
    public final void onPageStarted() {

        activity.isLoading = true;

        ProgressBar progressBar = binding.progressLoading;

        Intrinsics.checkNotNullExpressionValue(progressBar, "progressLoading");
        ViewExtensions.visible(progressBar);

        binding.edtUrlInput.setText(binding.webview.getUrl(), TextView.BufferType.EDITABLE);

    }


    @Override
    public final void onLoadStopped() {

        activity.isLoading = false;

        ProgressBar progressBar = binding.progressLoading;

        // Progress is reset to 0 before hiding, so the bar starts empty when the next start
        // callback shows it again.
        progressBar.setProgress(0);

        ViewExtensions.gone(progressBar);

    }

    public PageLoadListener(WebBinding webBinding, WebPageActivity webPageActivity) {
        super();
        binding = webBinding;
        activity = webPageActivity;
    }
}
