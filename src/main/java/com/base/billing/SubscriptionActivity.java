/*
 * Runs a subscription screen. onCreate inflates the layout and checks that every required view
 * exists, then builds the binding and reads an optional target class name from the intent. It
 * shows a warning when the billing client is disconnected, schedules a delayed action and wires
 * the click listeners and the product list. It also collects two flows: one pairs the selected
 * position with the product list, and the other carries purchases. Back presses and
 * launchTargetOrFinish open the named target activity, if there is one, before finishing.
 */
package com.base.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.lantabex.epsonprinter.canonprinter.R;

import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.SubscriptionClickListener;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.CombineTransform;
import unnamed.ViewExtensions;
import unnamed.DelayedLaunch;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.OnEachFlow;
import unnamed.PremiumPlansCoroutine;
import unnamed.PremiumProductsCoroutine;
import unnamed.ProductAdapter;
import unnamed.ProductItem;
import unnamed.RefreshPurchaseCoroutine;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SubscriptionBinding;
import unnamed.ViewBindingUtil;

public final class SubscriptionActivity extends BaseActivity {
    public static final Companion Companion = new Companion(0);
    /**
     * Intent extra key whose string value names the activity class to open on leaving; onCreate
     * copies it into targetClassName.
     */
    private static final String KEY_CLASS = "KEY_CLASS";
    /**
     * Assigned in onCreate only after every required view has been found.
     */
    public SubscriptionBinding binding;
    /**
     * Shared BillingManager instance captured at construction; onCreate reads its billingClient,
     * productsFlow and purchaseFlow.
     */
    public final BillingManager billingData;
    /**
     * Built on the first getValue in onCreate; NONE mode does no locking, so first access must
     * come from a single thread. The adapter receives a ProductSelectionListener, which writes
     * chosen positions into selectedPosition.
     */
    public final Lazy<ProductAdapter> adapter = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> new ProductAdapter(this, new ProductSelectionListener(this)));
    /**
     * Combined with billingData.productsFlow in onCreate, so each change of position produces a
     * new paired emission.
     */
    public final MutableStateFlow<Integer> selectedPosition;
    /**
     * Empty means no follow-up activity; onCreate overwrites it with the intent extra, which is
     * null when the extra is absent.
     */
    public String targetClassName = "";
    public ProductItem productItem;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int ignored) {
            this();
        }
    }

    public SubscriptionActivity() {
        BillingManager.Companion.getClass();
        billingData = BillingManager.instance;
        Integer initialPosition = 0;
        // Selection always starts at the first item.
        selectedPosition = StateFlowKt.MutableStateFlow(initialPosition);
    }

    /**
     * Starts the activity named by targetClassName in this app's context, then finishes in every
     * case, so the screen closes whether or not a target was given.
     */
    public final void launchTargetOrFinish() {
        CharSequence target = targetClassName;
        // A null value (extra absent) and the empty default both count as having no target, so
        // only finish runs.
        boolean isEmpty = target == null || target.length() == 0;
        if (!isEmpty) {
            Intent intent = new Intent();
            String className = targetClassName;
            Intrinsics.checkNotNull(className);
            intent.setClassName(this, className);
            startActivity(intent);
        }
        finish();
    }
    
    @Override
    public final void onBackPressed() {
        launchTargetOrFinish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 512 lets the window extend beyond the screen bounds
        getWindow().setFlags(512, 512);
        // Inflated without a parent; the root is later cast to NestedScrollView and becomes the
        // content view.
        View view = getLayoutInflater().inflate(R.layout.subscription_act, null, false);
        // The required IDs are checked one after another. i always holds the ID being checked, so
        // a miss at any depth reports that ID's resource name in the exception at the end. Only
        // imgClose, rvProductItems, tvContinue, tvPrivacy and tvTermOfUse are kept in the binding;
        // the others only have to exist.
        int i = R.id.cslPre;
        if (ViewBindingUtil.findChildViewById(i, view) != null) {
            i = R.id.imageView2;
            if (ViewBindingUtil.findChildViewById(i, view) != null) {
                i = R.id.imageView3;
                if (ViewBindingUtil.findChildViewById(i, view) != null) {
                    i = R.id.imgClose;
                    ImageView imageView3 = (ImageView) ViewBindingUtil.findChildViewById(i, view);
                    if (imageView3 != null) {
                        i = R.id.linearLayoutPolicy;
                        if (ViewBindingUtil.findChildViewById(i, view) != null) {
                            i = R.id.llItemSubs;
                            if (ViewBindingUtil.findChildViewById(i, view) != null) {
                                i = R.id.rvProductItems;
                                RecyclerView recyclerView = (RecyclerView) ViewBindingUtil.findChildViewById(i, view);
                                if (recyclerView != null) {
                                    i = R.id.textView2;
                                    if (ViewBindingUtil.findChildViewById(i, view) != null) {
                                        i = R.id.textView3;
                                        if (ViewBindingUtil.findChildViewById(i, view) != null) {
                                            i = R.id.tvContinue;
                                            TextView textView3 = (TextView) ViewBindingUtil.findChildViewById(i, view);
                                            if (textView3 != null) {
                                                i = R.id.tvPrivacy;
                                                TextView textView4 = (TextView) ViewBindingUtil.findChildViewById(i, view);
                                                if (textView4 != null) {
                                                    i = R.id.tvTermOfUse;
                                                    TextView textView5 = (TextView) ViewBindingUtil.findChildViewById(i, view);
                                                    if (textView5 != null) {
                                                        i = R.id.tvUpgrade;
                                                        if (ViewBindingUtil.findChildViewById(i, view) != null) {
                                                            // The layout's root view itself must be the
                                                            // NestedScrollView.
                                                            NestedScrollView scrollView = (NestedScrollView) view;
                                                            SubscriptionBinding binding2 = new SubscriptionBinding(scrollView, imageView3, recyclerView, textView3, textView4, textView5);
                                                            this.binding = binding2;
                                                            setContentView(scrollView);
                                                            // Can be null; launchTargetOrFinish treats null the
                                                            // same as empty.
                                                            String string = getIntent().getStringExtra(KEY_CLASS);
                                                            this.targetClassName = string;
                                                            // A null client stops onCreate with an
                                                            // uninitialized-property exception instead of
                                                            // continuing without billing.
                                                            BillingClient billingClient = billingData.billingClient;
                                                            if (billingClient != null) {
                                                                // State 0: the billing client is disconnected
                                                                if (billingClient.getConnectionState() == 0) {
                                                                    // The warning does not halt setup; the rest of
                                                                    // onCreate still runs while disconnected.
                                                                    Toast.makeText(this, getResources().getString(R.string.please_login_google_play_to_continue), Toast.LENGTH_LONG).show();
                                                                }
                                                                Looper mainLooper = Looper.getMainLooper();
                                                                // Posts DelayedLaunch, built with this activity and
                                                                // argument 4, to the main thread to run after 5000
                                                                // ms.
                                                                new Handler(mainLooper).postDelayed(new DelayedLaunch(this, 4), 5000);
                                                                SubscriptionBinding binding3 = this.binding;
                                                                if (binding3 != null) {
                                                                    // Each clickable view gets its own listener, built
                                                                    // with this activity and a distinct index from 0 to
                                                                    // 3.
                                                                    binding3.imgClose.setOnClickListener(new SubscriptionClickListener(this, 0));
                                                                    binding3.tvContinue.setOnClickListener(new SubscriptionClickListener(this, 1));
                                                                    binding3.tvPrivacy.setOnClickListener(new SubscriptionClickListener(this, 2));
                                                                    binding3.tvTermOfUse.setOnClickListener(new SubscriptionClickListener(this, 3));
                                                                    RecyclerView recyclerView2 = binding3.rvProductItems;
                                                                    // A vertical, non-reversed list with nested
                                                                    // scrolling turned off, so the outer
                                                                    // NestedScrollView does the scrolling.
                                                                    recyclerView2.setHasFixedSize(true);
                                                                    Context context = recyclerView2.getContext();
                                                                    recyclerView2.setLayoutManager(new LinearLayoutManager(context, 1, false));
                                                                    recyclerView2.setAdapter(adapter.getValue());
                                                                    recyclerView2.setNestedScrollingEnabled(false);
                                                                    // combine pairs the latest selection with the latest
                                                                    // product list through CombineTransform. Each pair
                                                                    // passes through the OnEachFlow wrappers holding
                                                                    // PremiumPlansCoroutine and
                                                                    // PremiumProductsCoroutine, and the result is
                                                                    // launched in the scope returned by
                                                                    // ViewExtensions.lifecycleScope.
                                                                    ViewExtensions.launchIn(new OnEachFlow(new PremiumProductsCoroutine(this), new OnEachFlow(new PremiumPlansCoroutine(this), FlowKt.combine(this.selectedPosition, this.billingData.productsFlow, new CombineTransform()))), ViewExtensions.lifecycleScope(this));
                                                                    // Each emission of billingData.purchaseFlow is
                                                                    // handed to RefreshPurchaseCoroutine in the same
                                                                    // scope.
                                                                    ViewExtensions.launchIn(new OnEachFlow(new RefreshPurchaseCoroutine(this), this.billingData.purchaseFlow), ViewExtensions.lifecycleScope(this));
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the numeric ID left in
        // i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
