/*
 * Tests the web page screen, reached from MainActivity's web page entry. It covers the default
 * address, how Go treats typed text, and the WebViewClient callbacks that show and hide the
 * progress bar. It also covers the back and reload buttons and printing. Printing goes through
 * RecordingPrintManager, whose static names and adapters hold each print job. A subscriber's print
 * gives a one-page PDF; a user without premium instead gets a bottom sheet whose upgrade button
 * opens SubscriptionActivity.
 */
package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.RecordingPrintManager;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrintWebPageTest {

    @After
    public void tearDown() {
        // Runs after each test, because the recorded print jobs are read through static fields
        // that outlive a single test.
        RecordingPrintManager.tearDownApp();
    }

    /**
     * Advances the main looper by one second, so click handlers and other posted work have run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Opens the web screen the way a user does. It clicks cslWebPage on MainActivity and builds
     * WebPageActivity from the intent Main started, so the screen gets Main's extras.
     */
    private static WebPageActivity fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.cslWebPage).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    @Test
    public void aPageIsBrowsedAndPrintedThroughTheWebView() throws Exception {
        // A premium_yearly subscription is added before Main starts, so this user counts as paid
        // and printing is not gated.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        WebPageActivity activity = fromMain();
        WebView web = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://google.com", shadow.getLastLoadedUrl());

        EditText address = activity.findViewById(R.id.edtUrlInput);
        address.setText("https://epson.com/support");
        // Calling onEditorAction with IME_ACTION_GO runs the field's action handling, as pressing
        // Go would.
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://epson.com/support", shadow.getLastLoadedUrl());
        // The shadow WebView loads nothing, so the test calls the activity's own client callbacks
        // directly.
        WebViewClient client = shadow.getWebViewClient();
        ProgressBar progress = activity.findViewById(R.id.progressLoading);
        client.onPageStarted(web, "https://epson.com/support", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // onPageStarted writes the page's URL into the address field.
        assertEquals("https://epson.com/support", address.getText().toString());
        // A host-lookup error on the main frame must hide the progress bar that onPageStarted
        // showed.
        client.onReceivedError(web, mainFrame("https://epson.com/support"), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(View.GONE, progress.getVisibility());

        // With canGoBack true, the previous button goes back; each button press is counted once.
        shadow.setCanGoBack(true);
        activity.findViewById(R.id.imgPrevious).performClick();
        activity.findViewById(R.id.imgReload).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(1, shadow.getReloadInvocations());

        activity.findViewById(R.id.tvPrint).performClick();
        // The job name is the app name, a space and the current URL.
        assertEquals(activity.getString(R.string.app_name) + " https://epson.com/support", RecordingPrintManager.names.get(0));
        // The first recorded adapter's output is spooled and loaded with PDFBox; the page prints
        // as one PDF page.
        try (PDDocument written = Loader.loadPDF(RecordingPrintManager.spool(RecordingPrintManager.adapters.get(0)))) {
            assertEquals(1, written.getNumberOfPages());
        }
    }

    /**
     * Builds a plain GET request for the main frame, with no redirect, gesture or headers. The
     * error is therefore treated as the page's own failure, not a sub-resource's.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Types text into the address field of the web screen opened from Main, presses Go, and gives the URL loaded. */
    private static String loadedOnGo(String typed) {
        WebPageActivity activity = fromMain();
        EditText address = activity.findViewById(R.id.edtUrlInput);
        address.setText(typed);
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void goOnTextThatIsNoAddressSearchesForIt() {
        assertEquals("https://google.com/search?q=epson xp-4100 manual", loadedOnGo("epson xp-4100 manual"));
    }

    @Test
    public void goOnAnAddressWithoutSchemeOpensItOverHttp() {
        assertEquals("http://epson.com/support", loadedOnGo("epson.com/support"));
    }

    @Test
    public void printOffersThePlansToAUserWhoHasNotPaid() {
        WebPageActivity activity = fromMain();
        activity.findViewById(R.id.tvPrint).performClick();
        idle();
        // No print job was recorded, so the gate stopped the print before the print manager.
        assertTrue(RecordingPrintManager.names.isEmpty());
        // The plans are offered in a DialogFragment tagged "Bottom Sheet".
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        sheet.requireDialog().findViewById(R.id.btnUpgrade).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
