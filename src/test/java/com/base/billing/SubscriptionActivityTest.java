/*
 * Drives SubscriptionActivity under Robolectric: opening it, listing the catalog with prices,
 * closing to a target screen, buying a chosen plan, refusing to upgrade without a purchase, and
 * acknowledging a purchase already owned when the app starts. The tests share static state: the
 * BillingClient's test purchases, BillingPref's premium flag and the global Koin context, all
 * reset after each test. Billing answers arrive only when the main looper idles, so every action
 * is followed by an idle before asserting.
 */
package com.base.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lantabex.epsonprinter.canonprinter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppState;
import unnamed.BillingManager;
import unnamed.ProductCatalog;

/** Runs on the manifest's HPPrinterApp, whose onCreate connects billing (answered when the main looper idles). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * Passed as KEY_CLASS; closing the screen is expected to start this class.
     */
    private static final String MAIN = "com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity";

    /**
     * Resets the static state each test changes, so a purchase or premium flag from one test
     * cannot make the next one pass or fail.
     */
    @After
    public void tearDown() {
        BillingClient.clearTestPurchases();
        BillingPref.INSTANCE.setPremium(false);
        // Stops the global Koin context so the next test's application starts from none.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * setup runs the activity through create, start and resume; the idle then lets queued billing
     * replies reach it before the caller asserts.
     */
    private SubscriptionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("KEY_CLASS", MAIN);
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, so this throws for
     * positions off screen.
     */
    private static String rowText(RecyclerView list, int position, int viewId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listsThePlansWithTheirPricesAndCloseOpensTheTarget() {
        SubscriptionActivity activity = open();
        RecyclerView list = activity.binding.rvProductItems;
        // One row per catalog product, and the first product starts out selected.
        assertEquals(ProductCatalog.products.size(), list.getAdapter().getItemCount());
        assertEquals(ProductCatalog.products.get(0).id, activity.productItem.id);
        // Names and prices as the store's product list (stubs' products.csv) gives them.
        assertEquals("Weekly", rowText(list, 0, R.id.tvProductName));
        assertEquals("$4.99", rowText(list, 0, R.id.tvProductPrice));
        assertEquals("$49.99", rowText(list, 2, R.id.tvProductPrice));

        // Closing without buying must open MAIN, finish this screen and leave the user unpaid.
        activity.binding.imgClose.performClick();
        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(AppState.isPremium());
    }

    @Test
    public void buyingTheChosenProductMakesTheUserPremiumAndLeaves() {
        SubscriptionActivity activity = open();
        // Selecting row 1 changes productItem; the test purchase is then added for that id, so the
        // purchase the flow sees matches the chosen plan.
        activity.binding.rvProductItems.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, activity.productItem.id);

        activity.binding.tvContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppState.isPremium());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnedPurchaseIsAcknowledgedAtStartUp() {
        // No activity is opened: the purchase is added before the looper idles, so the
        // application's billing connection finds it on start-up and grants premium.
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, "premium_lifetime");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BillingPref.INSTANCE.isPremium());
        assertTrue(AppState.isPremium());

        List<Purchase> owned = new ArrayList<>();
        // Queries the client directly; the callback fills owned only when the looper idles, and
        // get(0) throws if no purchase came back.
        BillingManager.instance.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> owned.addAll(purchases));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(owned.get(0).isAcknowledged());
    }

    @Test
    public void withoutAPurchaseTheBuyButtonLeavesTheUserUnpaid() {
        // No test purchase exists, so pressing continue must neither grant premium nor close the
        // screen.
        SubscriptionActivity activity = open();
        activity.binding.tvContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppState.isPremium());
        assertFalse(activity.isFinishing());
    }
}
