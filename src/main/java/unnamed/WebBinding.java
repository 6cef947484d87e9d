/*
 * Holds, by type, the web-page layout's views: a WebView, an EditText, a ProgressBar, a TextView,
 * five ImageViews, a FrameLayout and a second ConstraintLayout besides the root. The constructor
 * stores every argument once; only rootView is private and reachable through getRoot.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/** Views of R.layout.webpage_act that the screen reads. */
public final class WebBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root is read only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * A separate field from rootView; the two are distinct constructor arguments.
     */
    public final ConstraintLayout cslWebPageContainer;
    public final EditText edtUrlInput;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ImageView imgClear;
    public final ImageView imgNext;
    public final ImageView imgPrevious;
    public final ImageView imgReload;
    public final ProgressBar progressLoading;
    public final TextView tvPrint;
    public final WebView webview;

    /**
     * Arguments are matched to fields by position; the five ImageViews share a type, so passing
     * them out of order compiles and swaps them silently.
     */
    public WebBinding(ConstraintLayout rootView, ConstraintLayout cslWebPageContainer, EditText edtUrlInput, FrameLayout flBanner, ImageView imgBack, ImageView imgClear, ImageView imgNext, ImageView imgPrevious, ImageView imgReload, ProgressBar progressLoading, TextView tvPrint, WebView webview) {
        this.rootView = rootView;
        this.cslWebPageContainer = cslWebPageContainer;
        this.edtUrlInput = edtUrlInput;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.imgReload = imgReload;
        this.progressLoading = progressLoading;
        this.tvPrint = tvPrint;
        this.webview = webview;
    }

    /**
     * Returns the stored rootView, not cslWebPageContainer.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
