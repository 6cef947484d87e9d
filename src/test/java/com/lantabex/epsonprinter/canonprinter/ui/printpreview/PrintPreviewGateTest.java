package com.lantabex.epsonprinter.canonprinter.ui.printpreview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.Screens;

import java.time.Duration;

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
public class PrintPreviewGateTest {

    @Before
    public void initPrefs() {
        // The premium state lives in Kotpref, which the application initialises.
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void printOffersTheUpgradeToAUserWhoHasNotPaid() {
        FragmentActivity activity = Robolectric.buildActivity(
                Screens.load(getClass().getPackage().getName() + ".PrintPreviewActivity", FragmentActivity.class)).setup().get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet"));
        // The print button ignores taps closer together than its debounce interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.findViewById(R.id.tvPrint).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet"));
    }
}
