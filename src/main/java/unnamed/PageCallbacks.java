package unnamed;

/**
 * Page load events that WebPageViewClient forwards from the WebView.
 */
public interface PageCallbacks {
    void onProgressChanged(int progress);

    void onPageFinished(String url);

    void onPageStarted();

    /** The load ended without finishing (an error). */
    void onLoadStopped();
}
