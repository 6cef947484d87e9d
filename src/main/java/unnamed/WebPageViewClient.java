/*
 * A WebView client that forwards page-load events to one PageCallbacks listener. It reports start
 * and finish, progress read from the WebView on first visible commit and on each loaded resource,
 * and a stop on a load error. Each override calls the superclass before notifying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lantabex.epsonprinter.canonprinter.ui.webpage.PageLoadListener;

public final class WebPageViewClient extends WebViewClient {
    public final PageCallbacks listener;

    /**
     * The PageLoadListener becomes the PageCallbacks listener that every event is sent to.
     */
    public WebPageViewClient(PageLoadListener pageLoadListener) {
        this.listener = pageLoadListener;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        this.listener.onPageStarted();
    }

    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the finished URL is passed on.
        this.listener.onPageFinished(url);
    }

    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        PageCallbacks listener = this.listener;
        Integer progress = null;
        // Progress is read when the page first becomes visible; a null view leaves progress null,
        // so checkNotNull throws instead of reporting.
        if (view != null) {
            progress = view.getProgress();
        }

        Intrinsics.checkNotNull(progress);
        listener.onProgressChanged(progress);
    }

    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Unlike on commit, a null view here just skips the progress update.
        if (view != null) {
            int progress = view.getProgress();
            this.listener.onProgressChanged(progress);
        }
    }

    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        PageCallbacks listener = this.listener;
      // A failed load ends the loading state: the progress bar resets and hides.
      listener.onLoadStopped();
    }
}
