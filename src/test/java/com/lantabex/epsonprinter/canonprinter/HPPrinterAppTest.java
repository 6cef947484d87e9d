package com.lantabex.epsonprinter.canonprinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.base.billing.BillingPref;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.AdsManager;
import unnamed.BillingManager;
import unnamed.DataRepository;

@RunWith(RobolectricTestRunner.class)
public class HPPrinterAppTest {

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void onCreateStartsEveryService() {
        HPPrinterApp app = (HPPrinterApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DataRepository.class), null, null));
        assertFalse(BillingPref.INSTANCE.isPremium());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(BillingManager.instance.billingClient.isReady());
        assertSame(app, BillingManager.instance.context);
        assertNotNull(FirebaseApp.getInstance());
        assertNotNull(AdsManager.Companion.getInstance().interstitialAdsManager);
        assertNotNull(AdsManager.Companion.getInstance().nativeAdsManager);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertSame(activity, app.currentActivity);
    }
}
