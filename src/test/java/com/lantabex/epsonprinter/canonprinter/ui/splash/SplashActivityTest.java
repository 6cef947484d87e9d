/*
 * Tests where the splash screen leads, advancing the main looper's clock instead of sleeping. A
 * user without premium is sent to SubscriptionActivity some time between 8000 and 9100 ms, with
 * MainActivity's name in the "KEY_CLASS" extra as the next screen. The splash finishes only later,
 * between 9100 and 9700 ms. A premium user reaches MainActivity within 4100 ms, and the splash is
 * finishing by then.
 */
package com.lantabex.epsonprinter.canonprinter.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.base.billing.BillingPref;
import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        // Resets the stored premium flag and stops Koin, so neither carries into the next test.
        BillingPref.INSTANCE.setPremium(false);
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due, so
     * delayed posts fire at once.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void userWhoHasNotPaidGetsThePlansWithMainAsTheNextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        wait(8000);
        // Nothing has started by 8000 ms, which bounds the splash delay from below.
        assertNull(shadowOf(splash).getNextStartedActivity());
        wait(1100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getStringExtra("KEY_CLASS"));
        // The subscription screen is already started, but the splash has not finished yet;
        // finishing is a separate, later step.
        assertFalse(splash.isFinishing());
        wait(600);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void subscriberGoesStraightToMain() {
        // After the start-up restore (tested in SubscriptionActivityTest), the stored state says premium.
        shadowOf(Looper.getMainLooper()).idle();
        BillingPref.INSTANCE.setPremium(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 4100 ms is enough here, against more than 8000 ms for the user without premium.
        wait(4100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
