/*
 * Checks that each settings row opens its screen and that the premium row is shown to unpaid
 * users. The test runs under a plain Application, so Kotpref is set up by hand before BillingPref
 * is written. tap advances the clock past the click debounce, clicks, and returns the next started
 * intent, or null if none was started.
 */
package com.lantabex.epsonprinter.canonprinter.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.base.billing.BillingPref;
import com.base.billing.SubscriptionActivity;
import com.chibatching.kotpref.Kotpref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import unnamed.SettingsActivityBinding;

/**
 * A plain Application replaces the app's own application class, so none of its startup work runs
 * during this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActivityTest {

    private static Intent tap(View row, ShadowActivity shadow) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndThePremiumRowShowsForUnpaidUsers() {
        // With no app class to do it, Kotpref must be initialised before BillingPref can store the
        // premium flag.
        Kotpref.INSTANCE.init(RuntimeEnvironment.getApplication());
        BillingPref.INSTANCE.setPremium(false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivityBinding binding = activity.getBinding();
        ShadowActivity shadow = shadowOf(activity);
        // Premium is false, so cslPremium must be visible.
        assertEquals(View.VISIBLE, binding.cslPremium.getVisibility());

        assertEquals(SubscriptionActivity.class.getName(), tap(binding.cslPremium, shadow).getComponent().getClassName());
        // The rate row opens the store page by package name, share goes through a chooser, and the
        // policy and terms rows open their web pages.
        assertEquals("market://details?id=com.lantabex.epsonprinter.canonprinter", tap(binding.cslRate, shadow).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, tap(binding.cslShare, shadow).getAction());
        assertEquals("https://en.wikipedia.org/wiki/Privacy_policy", tap(binding.cslPolicy, shadow).getDataString());
        assertEquals("https://en.wikipedia.org/wiki/Terms_of_service", tap(binding.cslTerm, shadow).getDataString());
        // The back image finishes the activity directly, without a confirmation dialog.
        binding.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
