/*
 * Checks what the application's start leaves behind under Robolectric: the billing preference is
 * not premium, the default night mode is light, and the billing manager holds the application.
 * Once an activity is set up, the app records it as its current activity.
 */
package com.lantabex.epsonprinter.canonprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.base.billing.BillingPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class HPPrinterAppTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void onCreateStartsUnpaidInTheLightThemeAndTracksTheShownActivity() {
        HPPrinterApp app = (HPPrinterApp) RuntimeEnvironment.getApplication();
        // Runs whatever was queued on the main looper during start, so it has all run before the
        // checks read the results.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(BillingPref.INSTANCE.isPremium());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertSame(app, BillingManager.instance.context);

        // setup() takes the activity through create, start and resume, and by then the app is
        // expected to hold it as current.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertSame(activity, app.currentActivity);
    }
}
