/*
 * Sets up the app's process-wide services in a fixed order in onCreate: AppBootstrap, Koin,
 * Kotpref, the static instance, the light theme, the billing client, Firebase, lifecycle listeners
 * and the interstitial and native ad singletons. The activity lifecycle callbacks keep
 * currentActivity pointing at the latest created, resumed or started activity. When the process
 * returns to the foreground, onStart uses that activity to offer an app open ad.
 * Companion.getInstance gives other code the Application object once onCreate has stored it.
 */
package com.lantabex.epsonprinter.canonprinter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.chibatching.kotpref.Kotpref;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AdsManager;
import unnamed.AppBootstrap;
import unnamed.AppOpenAdCallback;
import unnamed.AppOpenAdManager;
import unnamed.BillingManager;
import kotlin.jvm.functions.Function1;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import unnamed.InterstitialAdsManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KoinAppDeclaration;
import unnamed.NativeAdsManager;
import unnamed.ProductCatalog;
import unnamed.ProductItem;
import unnamed.ProductListProvider;
import kotlin.Unit;

public final class HPPrinterApp extends Application implements ProductListProvider, Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final Companion Companion = new Companion(0);
    /**
     * Null until the first activity is created. While it is null, onStart shows nothing.
     */
    public Activity currentActivity;
    /**
     * Assigned once in onCreate and read only through Companion.getInstance.
     */
    public static HPPrinterApp instance;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored. It only delegates to the private constructor.
         */
        public Companion(int i) {
            this();
        }

        /**
         * Returns the stored application. Before onCreate assigns it, Intrinsics throws
         * UninitializedPropertyAccessException, so the throw null line is never reached.
         */
        public static HPPrinterApp getInstance() {
            HPPrinterApp app = HPPrinterApp.instance;
            if (app != null) {
                return app;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @Override
    public final List<ProductItem> getProducts() {
        // The getClass call only touches the companion. The static products list itself is
        // returned, not a copy.
        ProductCatalog.Companion.getClass();
        return ProductCatalog.products;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String appOpenAdId = getString(R.string.admob_app_open_id);
        Intrinsics.checkNotNullExpressionValue(appOpenAdId, "getString(R.string.admob_app_open_id)");
        // The started activity is recorded only when the app open ad manager, looked up with the
        // same id that onStart uses, reports no ad on screen.
        if (!AppOpenAdManager.Companion.getInstance(appOpenAdId).isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs first, before Koin, Kotpref or instance are ready.
        AppBootstrap.initialize(this);

        // khởi tạo koin DI
        Function1<KoinApplication, Unit> appDeclaration = new KoinAppDeclaration(this);
        // Only one start can succeed. A second onCreate in the same process throws
        // KoinAppAlreadyStartedException. The declaration runs before instance is assigned below,
        // so calling Companion.getInstance from inside it fails.
        DefaultContextExtKt.startKoin(appDeclaration);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Kotpref stores the application context, never the Application subclass itself.
        Kotpref.INSTANCE.init(applicationContext);

        // After this line Companion.getInstance succeeds for the steps that follow.
        instance = this;

        // Light theme only: every delegate still referenced is told of the change.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // khởi tạo BillingClient
        BillingManager.Companion.getClass();
        // The manager serves as both the purchases listener given to the builder and the
        // connection state listener given to startConnection. The client must therefore be built
        // before the connection starts.
        BillingManager billingManager = BillingManager.instance;
        billingManager.getClass();
        billingManager.billingClient = BillingClient.newBuilder(this).setListener(billingManager).enablePendingPurchases().build();

        new WeakReference<>(this);
        BillingClient billingClient = billingManager.billingClient;
        // The field was assigned just above. This is only the Kotlin uninitialized-property check.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient.startConnection(billingManager);
        billingManager.context = this;

        // khởi tạo Firebase
        FirebaseApp.initializeApp(this);
        // Comes after initializeApp because FirebaseCrashlytics.getInstance needs the default
        // FirebaseApp to exist.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // The activity callbacks feed currentActivity, and the process observer added next reads
        // it in onStart.
        registerActivityLifecycleCallbacks(this);
        // Quản lý app onStart() - Lifecycle process owner
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AdsManager.Companion.getClass();
        AdsManager adsManager = AdsManager.Companion.getInstance();
        String interstitialAdId = getString(R.string.admob_interstitial_id);
        Intrinsics.checkNotNullExpressionValue(interstitialAdId, "getString(R.string.admob_interstitial_id)");
        String nativeAdId = getString(R.string.admob_native_id);
        Intrinsics.checkNotNullExpressionValue(nativeAdId, "getString(R.string.admob_native_id)");
        InterstitialAdsManager.Companion.getClass();
        // Created only once per process. An existing manager is reused and keeps the ad id it was
        // first built with.
        if (InterstitialAdsManager.instance == null) {
            InterstitialAdsManager.instance = new InterstitialAdsManager(this, interstitialAdId);
        }
        InterstitialAdsManager interstitialAdsManager = InterstitialAdsManager.instance;
        // Throws NullPointerException if the singleton is still null, which the branch above
        // prevents.
        Intrinsics.checkNotNull(interstitialAdsManager);
        adsManager.interstitialAdsManager = interstitialAdsManager;
        NativeAdsManager.Companion.getClass();
        // Same create-once rule as the interstitial manager, with the native ad id.
        if (NativeAdsManager.instance == null) {
            NativeAdsManager.instance = new NativeAdsManager(this, nativeAdId);
        }
        NativeAdsManager nativeAdsManager = NativeAdsManager.instance;
        Intrinsics.checkNotNull(nativeAdsManager);
        adsManager.nativeAdsManager = nativeAdsManager;
    }

    // Shows the app open ad on the current activity when the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Called on the process-wide ON_START, when the app as a whole comes back to the
        // foreground, not once per activity.
        Activity activity = currentActivity;
        if (activity != null) {
            AppOpenAdManager.Companion companion = AppOpenAdManager.Companion;
            String appOpenAdId = getString(R.string.admob_app_open_id);
            Intrinsics.checkNotNullExpressionValue(appOpenAdId, "getString(R.string.admob_app_open_id)");
            companion.getClass();
            // A new AppOpenAdCallback is passed every time the app returns to the foreground.
            AppOpenAdManager.Companion.getInstance(appOpenAdId).showAdIfAvailable(activity, new AppOpenAdCallback());
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Created and resumed activities are recorded without the ad check that onActivityStarted
        // applies.
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Only the null check. currentActivity is left unchanged here.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
