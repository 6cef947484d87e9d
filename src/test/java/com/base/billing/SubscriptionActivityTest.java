package com.base.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.chibatching.kotpref.Kotpref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppState;
import unnamed.BillingManager;
import unnamed.ProductCatalog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionActivityTest {
    private static final String MAIN = "com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity";

    @Before
    public void connectBilling() {
        Application app = RuntimeEnvironment.getApplication();
        Kotpref.INSTANCE.init(app);
        BillingPref.INSTANCE.setPremium(false);
        BillingClient.clearTestPurchases();
    }

    @After
    public void forgetPurchases() {
        BillingClient.clearTestPurchases();
    }

    /** What HPPrinterApp.onCreate does. */
    private void startBilling() {
        Application app = RuntimeEnvironment.getApplication();
        BillingManager billingManager = BillingManager.instance;
        billingManager.billingClient = BillingClient.newBuilder(app).setListener(billingManager).enablePendingPurchases().build();
        billingManager.billingClient.startConnection(billingManager);
        billingManager.context = app;
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SubscriptionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("KEY_CLASS", MAIN);
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void listsTheProductsAndCloseOpensTheTarget() {
        startBilling();
        SubscriptionActivity activity = open();
        assertEquals(ProductCatalog.products.size(), activity.binding.rvProductItems.getAdapter().getItemCount());
        assertEquals(ProductCatalog.products.get(0).id, activity.productItem.id);

        activity.binding.imgClose.performClick();
        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(AppState.isPremium());
    }

    @Test
    public void buyingTheChosenProductMakesTheUserPremiumAndLeaves() {
        startBilling();
        SubscriptionActivity activity = open();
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
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP, "premium_lifetime");
        startBilling();
        assertTrue(BillingPref.INSTANCE.isPremium());
        assertTrue(AppState.isPremium());
    }

    @Test
    public void withoutAPurchaseTheBuyButtonLeavesTheUserUnpaid() {
        startBilling();
        SubscriptionActivity activity = open();
        activity.binding.tvContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppState.isPremium());
        assertFalse(activity.isFinishing());
    }
}
