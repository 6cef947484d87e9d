/*
 * Handles the Go action of the URL field on a web page screen. Text that matches Android's web URL
 * pattern is completed by URLUtil.guessUrl and loaded; anything else is appended to a search URL
 * prefix and loaded as a search. The keyboard is hidden after either branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity;

import java.util.regex.Pattern;

public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final WebPageActivity activity;
    public final WebBinding binding;
    public final EditText urlField;


    public UrlEditorActionListener(WebPageActivity activity, WebBinding binding, EditText urlField) {
        this.activity = activity;
        this.binding = binding;
        this.urlField = urlField;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        WebPageActivity activity = this.activity;
        WebBinding binding = this.binding;
        EditText urlField = this.urlField;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(urlField, "$this_run$1");
        if (actionId == EditorInfo.IME_ACTION_GO) {
            Pattern pattern = Patterns.WEB_URL;
            // The match tests activity.inputText rather than the field's current text, so that
            // value must already hold what the user typed when Go is pressed.
            boolean matches = pattern.matcher(activity.inputText).matches();
            WebView webView = binding.webview;
            if (matches)
                webView.loadUrl(URLUtil.guessUrl(activity.inputText));
            else {
                // Not a URL: treat the input as a search query.
                webView.loadUrl(activity.searchUrlPrefix + activity.inputText);
                EditText editText = binding.edtUrlInput;
                // After the search starts loading, the field shows the web view's URL instead of
                // the typed query.
                editText.setText(binding.webview.getUrl(), TextView.BufferType.EDITABLE);
            }
            ViewExtensions.hideKeyboard(urlField);
        }
        return false;
    }
}
