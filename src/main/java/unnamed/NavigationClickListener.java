/*
 * Handles the web page's navigation buttons. One listener class serves all three buttons, and the
 * action code passed in at construction decides what a click does to the bound WebView.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

/**
 * The web page's navigation buttons: 0 goes back, 1 goes forward (each only when the history
 * allows), 2 reloads.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final WebBinding binding;
    public final int action;

    public NavigationClickListener(WebBinding binding, int action) {
        this.binding = binding;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The WebView is read from the binding on each click, not cached when the listener is
        // built.
        WebView webView = binding.webview;
        switch (action) {
            case 0:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                // Returning here stops the switch from falling through to the reload below.
                return;
            case 1:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                return;
            // Any code other than 0 or 1 reloads, so 2 and also 7 both reload the page.
            default:
                webView.reload();
        }
    }
}
