/*
 * Runs an in-app browser screen around a WebView, with an address box, back/forward/reload buttons
 * and a print action. inflateBinding builds the WebBinding from the layout, and the init methods
 * read that binding through getBinding(). initViews configures and starts the WebView and
 * subscribes to app state, initObservers attaches the listener objects, and initListeners applies
 * window insets. The helper classes share state through public fields here: PageLoadListener
 * writes isLoading and UrlInputWatcher writes inputText.
 */
package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantabex.epsonprinter.canonprinter.R;

import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import unnamed.ClearUrlClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationClickListener;
import unnamed.OnEachFlow;
import unnamed.OnStartFlow;
import unnamed.SearchFocusListener;
import unnamed.UrlEditorActionListener;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtil;
import unnamed.ViewExtensions;
import unnamed.WebBinding;
import unnamed.WebPagePremiumCoroutine;
import unnamed.WebPageViewClient;

public final class WebPageActivity extends BaseBindingActivity<WebBinding> {
    /**
     * Set true in PageLoadListener.onPageStarted, and false in onPageFinished and onLoadStopped.
     */
    public boolean isLoading;

    public static final int INITIAL_STATE = 0;


    /**
     * First page loaded by initViews.
     */
    public String homeUrl = "https://google.com";

    /**
     * Mirrors the address box text, starting empty; UrlInputWatcher updates it on every edit.
     */
    public String inputText = "";

    public String searchUrlPrefix = "https://google.com/search?q=";

    @Override
    public final void initViews() {
        WebBinding webBinding = getBinding();
        WebView webView = webBinding.webview;

        // The client is set before loadUrl, so the first page load already reports progress and
        // start/stop events to PageLoadListener.
        webView.setWebViewClient(new WebPageViewClient(new PageLoadListener(webBinding, this)));
        webView.loadUrl(homeUrl);

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setUseWideViewPort(true);
        // JavaScript, DOM storage and file/content access are enabled, while pages loaded from
        // file URLs are kept from reading other file URLs or any other origin.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Lets page scripts open windows without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        AppState.Companion.getClass();
        OnStartFlow stateFlow = AppState.stateFlow;
        WebPagePremiumCoroutine premiumCoroutine = new WebPagePremiumCoroutine(this);
        // Wraps stateFlow with WebPagePremiumCoroutine as its per-item action and launches the
        // result in the scope that ViewExtensions.lifecycleScope returns for this activity.
        ViewExtensions.launchIn(new OnEachFlow(premiumCoroutine, stateFlow), ViewExtensions.lifecycleScope(this));
    }



    @Override
    public final void initObservers() {
        WebBinding webBinding = getBinding();

        webBinding.imgClear.setOnClickListener(new ClearUrlClickListener(webBinding));
        EditText urlInput = webBinding.edtUrlInput;
        urlInput.setOnFocusChangeListener(new SearchFocusListener(webBinding, urlInput));
        urlInput.addTextChangedListener(new UrlInputWatcher(webBinding, this));
        urlInput.setOnEditorActionListener(new UrlEditorActionListener(this, webBinding, urlInput));
        webBinding.imgBack.setOnClickListener(new ClickDispatcher(this, 14));
        // Previous, next and reload share NavigationClickListener; the int argument picks which
        // action runs.
        webBinding.imgPrevious.setOnClickListener(new NavigationClickListener(webBinding, 0));
        webBinding.imgNext.setOnClickListener(new NavigationClickListener(webBinding, 1));
        webBinding.imgReload.setOnClickListener(new NavigationClickListener(webBinding, 2));
        TextView printTextView = webBinding.tvPrint;
        Intrinsics.checkNotNullExpressionValue(printTextView, "tvPrint");
        // PrintClickHandler checks premium state on each tap, so the choice between the upgrade
        // sheet and printing is made at click time, not here.
        ViewExtensions.setOnSafeClickListener(printTextView, new PrintClickHandler(webBinding, this));
    }

    @Override
    public final void initListeners() {
        ConstraintLayout cslWebPageContainer = getBinding().cslWebPageContainer;
        Intrinsics.checkNotNullExpressionValue(cslWebPageContainer, "cslWebPageContainer");
        // Applied to the root container, which holds the header, the web view and the action row
        // as descendants.
        ViewExtensions.applyWindowInsets(cslWebPageContainer, false);
    }

    @Override
    public final WebBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent, so root layout params from the XML are not applied and nothing
        // is attached here.
        View view = layoutInflater.inflate(R.layout.webpage_act, null, false);
        // missingId always holds the id being looked up, so the exception below names the first child
        // that is absent.
        int missingId = R.id.cslHeader;
        // Each required child is looked up in a fixed order, and nesting stops at the first null;
        // cslHeader and rlAddress are only checked for presence and are not kept in the binding.
        if (((ConstraintLayout) ViewBindingUtil.findChildViewById(R.id.cslHeader, view)) != null) {
            // The layout root must be a ConstraintLayout; it is passed as both the binding root
            // and cslWebPageContainer.
            ConstraintLayout cslWebPageContainer = (ConstraintLayout) view;
            missingId = R.id.edtUrlInput;
            EditText edtUrlInput = ViewBindingUtil.findChildViewById(R.id.edtUrlInput, view);
            if (edtUrlInput != null) {
                missingId = R.id.flBanner;
                FrameLayout flBanner = ViewBindingUtil.findChildViewById(R.id.flBanner, view);
                if (flBanner != null) {
                    missingId = R.id.imgBack;
                    ImageView imgBack = ViewBindingUtil.findChildViewById(R.id.imgBack, view);
                    if (imgBack != null) {
                        missingId = R.id.imgClear;
                        ImageView imgClear = ViewBindingUtil.findChildViewById(R.id.imgClear, view);
                        if (imgClear != null) {
                            missingId = R.id.imgNext;
                            ImageView imgNext = ViewBindingUtil.findChildViewById(R.id.imgNext, view);
                            if (imgNext != null) {
                                missingId = R.id.imgPrevious;
                                ImageView imgPrevious = ViewBindingUtil.findChildViewById(R.id.imgPrevious, view);
                                if (imgPrevious != null) {
                                    missingId = R.id.imgReload;
                                    ImageView imgReload = ViewBindingUtil.findChildViewById(R.id.imgReload, view);
                                    if (imgReload != null) {
                                        missingId = R.id.imgWeb;
                                        ImageView imgWeb = ViewBindingUtil.findChildViewById(R.id.imgWeb, view);
                                        if (imgWeb != null) {
                                            missingId = R.id.llActionButton;
                                            RelativeLayout llActionButton = ViewBindingUtil.findChildViewById(R.id.llActionButton, view);
                                            if (llActionButton != null) {
                                                missingId = R.id.progressLoading;
                                                ProgressBar progressLoading = ViewBindingUtil.findChildViewById(R.id.progressLoading, view);
                                                if (progressLoading != null) {
                                                    missingId = R.id.rlAddress;
                                                    if (((ConstraintLayout) ViewBindingUtil.findChildViewById(R.id.rlAddress, view)) != null) {
                                                        missingId = R.id.tvPrint;
                                                        TextView tvPrint = ViewBindingUtil.findChildViewById(R.id.tvPrint, view);
                                                        if (tvPrint != null) {
                                                            missingId = R.id.webview;
                                                            WebView webview = ViewBindingUtil.findChildViewById(R.id.webview, view);
                                                            if (webview != null) {
                                                                // Arguments are positional and must match
                                                                // WebBinding's constructor order, with the root
                                                                // given twice.
                                                                return new WebBinding(cslWebPageContainer, cslWebPageContainer, edtUrlInput, flBanner, imgBack, imgClear, imgNext, imgPrevious, imgReload, progressLoading, tvPrint, webview);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, with imgNext absent, the message ends
        // with its full resource name in the form package:id/imgNext.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
