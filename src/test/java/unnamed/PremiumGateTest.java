/*
 * Opens each screen listed in SCREENS, runs the main looper, and checks its banner slot. In the
 * default state the slot is visible and holds an AdView as its first child. With BillingPref's
 * premium flag set, the slot is GONE. tearDown resets the flag and stops Koin, so state does not
 * carry between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.base.billing.BillingPref;
import com.google.android.gms.ads.AdView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;
import com.lantabex.epsonprinter.canonprinter.ui.settings.SettingsActivity;
import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium gate on the screens that collect the premium state: banner slots for users who have not paid, none for subscribers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {
    /**
     * Each row pairs a screen class with the id of its banner container; MainActivity uses
     * flBannerAd, the others flBanner. A new gated screen needs only a new row.
     */
    private static final Object[][] SCREENS = {
            {MainActivity.class, R.id.flBannerAd}, {SettingsActivity.class, R.id.flBanner},
            {WebPageActivity.class, R.id.flBanner}, {TextScanActivity.class, R.id.flBanner},
            {AllDocsActivity.class, R.id.flBanner}, {ViewDocumentActivity.class, R.id.flBanner},
    };

    @After
    public void tearDown() {
        BillingPref.INSTANCE.setPremium(false);
        DefaultContextExtKt.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static View bannerSlot(Object[] screen) {
        // The cast holds because every first entry in SCREENS is an Activity class.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
        // Idle after setup, so posted work that fills or hides the slot has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById((Integer) screen[1]);
    }

    @Test
    public void userWhoHasNotPaidSeesABannerOnEveryScreen() {
        // Runs pending start-up work before any screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        for (Object[] screen : SCREENS) {
            View slot = bannerSlot(screen);
            // The screen class is the assertion message, so a failure names the screen.
            assertEquals(screen[0].toString(), View.VISIBLE, slot.getVisibility());
            // The slot is treated as a container whose first child must be the ad.
            assertTrue(screen[0].toString(), ((ViewGroup) slot).getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void subscriberSeesNoBanner() {
        shadowOf(Looper.getMainLooper()).idle();
        // After the start-up restore (tested in SubscriptionActivityTest), the stored state says premium.
        BillingPref.INSTANCE.setPremium(true);
        for (Object[] screen : SCREENS) {
            assertEquals(screen[0].toString(), View.GONE, bannerSlot(screen).getVisibility());
        }
    }
}
