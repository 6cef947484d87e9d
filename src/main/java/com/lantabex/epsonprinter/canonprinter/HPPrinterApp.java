package com.lantabex.epsonprinter.canonprinter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.zzbe;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AdsManager;
import unnamed.AppBootstrap;
import unnamed.AppContextHolder;
import unnamed.AppInstanceHolder;
import unnamed.AppLifecycleObserver;
import unnamed.AppOpenAdCallback;
import unnamed.AppOpenAdManager;
import unnamed.BaseApplication;
import unnamed.BillingManager;
import unnamed.CompactArraySet;
import kotlin.jvm.functions.Function1;
import unnamed.GlobalContext;
import unnamed.InterstitialAdsManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KoinAppAlreadyStartedException;
import unnamed.KoinAppDeclaration;
import unnamed.KoinApplication;
import unnamed.KoinStartup;
import unnamed.NativeAdsManager;
import unnamed.ProductCatalog;
import unnamed.ProductItem;
import unnamed.ProductListProvider;
import unnamed.Singleton;
import kotlin.Unit;

public final class HPPrinterApp extends BaseApplication implements ProductListProvider, Application.ActivityLifecycleCallbacks, AppLifecycleObserver {
    public static final Companion Companion = new Companion(0);
    public Activity currentActivity;
    public static HPPrinterApp instance;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        /**
         * Fails for any caller that runs before onCreate has assigned instance.
         */
        public static HPPrinterApp getInstance() {
            HPPrinterApp hPPrinterApp = HPPrinterApp.instance;
            if (hPPrinterApp != null) {
                return hPPrinterApp;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @Override
    public final List<ProductItem> getProducts() {
        ProductCatalog.Companion.getClass();
        return ProductCatalog.products;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager.Companion companion = AppOpenAdManager.Companion;
        String string = getString(R.string.admob_app_open_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admob_app_open_id)");
        companion.getClass();
        // Skipped while an app-open ad is showing, so starting the ad's screen does not replace
        // currentActivity.
        if (!AppOpenAdManager.Companion.getInstance(string).isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppBootstrap.initialize(this);

        // khởi tạo koin DI
        Function1<KoinApplication, Unit> appDeclaration = new KoinAppDeclaration(this);
        KoinStartup.INSTANCE.getClass();
        GlobalContext context = GlobalContext.a;
        context.getClass();
        // The check and the assignment happen under the GlobalContext lock, so only one start can
        // succeed. A second onCreate in the same process throws KoinAppAlreadyStartedException.
        synchronized (context) {
            KoinApplication.c.getClass();
            KoinApplication koinApplication = new KoinApplication(0);
            if (GlobalContext.b != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            GlobalContext.b = koinApplication.a;
            // The declaration runs before instance is assigned below, so calling
            // Companion.getInstance from inside it fails.
            appDeclaration.invoke(koinApplication);
            koinApplication.a();
        }

        Singleton.INSTANCE.getClass();
        AppContextHolder context2 = AppContextHolder.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        context2.getClass();
        // Stores the application context, never the Application subclass itself.
        AppContextHolder.context = applicationContext.getApplicationContext();

        Companion.getClass();
        instance = this;
        AppInstanceHolder.Companion.getClass();
        AppInstanceHolder.application = this;

        // Runs only when the stored value changes. Each delegate still referenced is told through
        // b(), and collected ones are skipped.
        if (AppCompatDelegate.a_4 != 1) {
            AppCompatDelegate.a_4 = 1;
            Object values;
            values = AppCompatDelegate.g_3;
            synchronized (values) {
                CompactArraySet.ElementIterator iterator = (CompactArraySet.ElementIterator) AppCompatDelegate.b.iterator();
                while (iterator.hasNext()) {
                    AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        delegate.b();
                    }
                }
            }
        }

        // khởi tạo BillingClient
        BillingManager.Companion.getClass();
        BillingManager billingManager = BillingManager.instance;
        billingManager.getClass();
        // The billing manager becomes the builder's listener, so it must exist before the client
        // is built.
        BillingClient.Builder builder = new BillingClient.Builder(this);
        builder.c = billingManager;
        builder.a = new zzbe();
        billingManager.billingClient = builder.a();

        new WeakReference<>(this);
        BillingClient billingClient = billingManager.billingClient;
        // Throws if the builder left billingClient unset.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient.g(billingManager);
        billingManager.context = this;

        // khởi tạo Firebase
        FirebaseApp.initializeApp(this);
        // FirebaseCrashlytics.getInstance depends on the default FirebaseApp, so initializeApp
        // must come first.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // This feeds currentActivity, which onStart uses to show the app-open ad.
        registerActivityLifecycleCallbacks(this);
        // Quản lý app onStart() - Lifecycle process owner
        ProcessLifecycleOwner.m.j.a(this);

        AdsManager.Companion.getClass();
        AdsManager adsManager = ((AdsManager.Companion) null).getInstance();
        String string = getString(R.string.admob_interstitial_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admob_interstitial_id)");
        String string2 = getString(R.string.admob_native_id);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.admob_native_id)");
        InterstitialAdsManager.Companion.getClass();
        // Created only on first use. A later onCreate keeps the ad unit id from the first
        // creation.
        if (InterstitialAdsManager.instance == null) {
            InterstitialAdsManager.instance = new InterstitialAdsManager(this, string);
        }
        InterstitialAdsManager interstitialAdsManager = InterstitialAdsManager.instance;
        Intrinsics.checkNotNull(interstitialAdsManager);
        adsManager.interstitialAdsManager = interstitialAdsManager;
        NativeAdsManager.Companion.getClass();
        if (NativeAdsManager.instance == null) {
            NativeAdsManager.instance = new NativeAdsManager(this, string2);
        }
        NativeAdsManager nativeAdsManager = NativeAdsManager.instance;
        Intrinsics.checkNotNull(nativeAdsManager);
        adsManager.nativeAdsManager = nativeAdsManager;
    }

    // Shows the app open ad on the current activity when the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = currentActivity;
        // Nothing is shown if no activity has been created, started or resumed yet.
        if (activity != null) {
            AppOpenAdManager.Companion companion = AppOpenAdManager.Companion;
            String string = getString(R.string.admob_app_open_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admob_app_open_id)");
            companion.getClass();
            AppOpenAdManager.Companion.getInstance(string).showAdIfAvailable(activity, new AppOpenAdCallback());
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Always overwritten, even while an ad is showing, unlike onActivityStarted.
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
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
