package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.Screens;

import com.chibatching.kotpref.Kotpref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebPageAddressBarTest {

    @Before
    public void initPrefs() {
        // The premium state lives in Kotpref, which the application initialises.
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void goOnTextThatIsNoAddressSearchesForIt() {
        Activity activity = Robolectric.buildActivity(Screens.load(getClass().getPackage().getName() + ".WebPageActivity")).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://google.com", shadowOf(webView).getLastLoadedUrl());

        EditText address = activity.findViewById(R.id.edtUrlInput);
        address.setText("epson xp-4100 manual");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);

        assertEquals("https://google.com/search?q=epson xp-4100 manual", shadowOf(webView).getLastLoadedUrl());
    }
}
