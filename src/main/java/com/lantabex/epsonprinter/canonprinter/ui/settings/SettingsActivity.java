/*
 * Builds the settings screen from the settings layout and wires its rows to outside actions.
 * inflateBinding checks every required child view and throws, naming the first one missing.
 * initObservers reads getBinding() and attaches handlers to the back image and to the premium,
 * rate, share, policy and terms rows. Each row handler is a local Kotlin Lambda of arity one, and
 * each one ends in startActivity with either an explicit or an implicit Intent. initListeners
 * collects the shared AppState.premiumState flow for as long as the activity's lifecycle scope is
 * active.
 */
package com.lantabex.epsonprinter.canonprinter.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.R;

import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import unnamed.PremiumStateCollector;
import unnamed.SettingsActivityBinding;
import unnamed.ViewBindingUtil;
import unnamed.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import unnamed.OnEachFlow;

/**
 * Overrides the four hooks from BaseBindingActivity, with SettingsActivityBinding as the binding
 * type, so getBinding() returns the object built by inflateBinding below.
 */
public final class SettingsActivity extends BaseBindingActivity<SettingsActivityBinding> {
    @Override
    public final void initObservers() {
        // The binding is read once here, and its fields are reused for every listener this method
        // attaches.
        SettingsActivityBinding binding = getBinding();
        // The back image gets a plain OnClickListener, while the five rows below are registered
        // through ViewExtensions.setOnSafeClickListener.
        binding.imgBack.setOnClickListener(new ClickDispatcher(this, 11));
        ConstraintLayout cslPremium = binding.cslPremium;
        // If the binding field is null, this throws a NullPointerException naming "cslPremium", so
        // a broken binding fails here rather than later inside the listener.
        Intrinsics.checkNotNullExpressionValue(cslPremium, "cslPremium");
        // The Lambda base class records the arity, and SettingsActivity.this is captured so the
        // handler can start activities from this screen.
        final class SubscriptionClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // This is the generic Function1 entry point. It casts its argument to View, so any
                // other type throws ClassCastException, and it returns Unit as Kotlin callers
                // expect.
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // An explicit Intent opens SubscriptionActivity with no extras, and this activity
                // stays beneath it on the back stack.
                SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, SubscriptionActivity.class));
            }

            public SubscriptionClickHandler() {
                // The value 1 is the number of parameters that Lambda reports for this function.
                super(1);
            }
        }
        // The handler instance is created once here and reused for every click on the premium row.
        ViewExtensions.setOnSafeClickListener(cslPremium, new SubscriptionClickHandler());
        ConstraintLayout cslRate = binding.cslRate;
        Intrinsics.checkNotNullExpressionValue(cslRate, "cslRate");
        final class RateClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the AppState singleton is touched here. The context check that follows
                // cannot fail, because context is this activity.
                AppState appState = AppState.INSTANCE;
                Context context = SettingsActivity.this;
                appState.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // Open the store app, falling back to the web listing when no store app handles it
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.lantabex.epsonprinter.canonprinter")));
                } catch (Exception e) {
                    // This branch runs for any Exception thrown while starting the first Intent,
                    // such as ActivityNotFoundException when nothing handles the market scheme. It
                    // opens the https listing for the same package id.
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lantabex.epsonprinter.canonprinter")));
                }
            }

            public RateClickHandler() {
                super(1);
            }
        }
        ViewExtensions.setOnSafeClickListener(cslRate, new RateClickHandler());
        ConstraintLayout cslShare = binding.cslShare;
        Intrinsics.checkNotNullExpressionValue(cslShare, "cslShare");
        final class ShareClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AppState appState = AppState.INSTANCE;
                Context context = SettingsActivity.this;
                // The share handler repeats the rate handler's null-check on the context before
                // building its Intent.
                appState.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                try {
                    // ACTION_SEND with type text/plain offers the message to any app that accepts
                    // plain text.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    // The message text comes from the share_message string resource, so it follows
                    // the device locale.
                    String shareMessage = context.getString(R.string.share_message);
                    Intrinsics.checkNotNullExpressionValue(shareMessage, "context.getString(R.string.share_message)");
                    intent.putExtra("android.intent.extra.TEXT",
                            (shareMessage
                            + "https://play.google.com/store/apps/details?id=com.lantabex.epsonprinter.canonprinter ").trim());
                    // createChooser shows the app picker titled "choose one" on every share, even
                    // when the user has set a default app.
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    // Any failure, including no app being able to share, is only printed to the
                    // log, so the tap has no visible effect.
                    e.printStackTrace();
                }
            }

            public ShareClickHandler() {
                super(1);
            }
        }
        ViewExtensions.setOnSafeClickListener(cslShare, new ShareClickHandler());
        ConstraintLayout cslPolicy = binding.cslPolicy;
        Intrinsics.checkNotNullExpressionValue(cslPolicy, "cslPolicy");
        final class PolicyClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    // An implicit ACTION_VIEW with an https URI is usually handled by a browser.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Context context = SettingsActivity.this;
                    intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Privacy_policy"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // If no app can open the link, the exception is logged and the screen stays as
                    // it is.
                    e.printStackTrace();
                }
            }

            public PolicyClickHandler() {
                super(1);
            }
        }
        ViewExtensions.setOnSafeClickListener(cslPolicy, new PolicyClickHandler());
        ConstraintLayout cslTerm = binding.cslTerm;
        Intrinsics.checkNotNullExpressionValue(cslTerm, "cslTerm");
        final class TermsClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    // This handler follows the policy row pattern with a different URL, and it
                    // catches failures in the same way.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Context context = SettingsActivity.this;
                    intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Terms_of_service"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public TermsClickHandler() {
                super(1);
            }
        }
        // This is the last row registration. After it, every clickable row in the binding has
        // exactly one handler.
        ViewExtensions.setOnSafeClickListener(cslTerm, new TermsClickHandler());
    }

    /**
     * Subscriptions that must live with the activity's lifecycle are started here, separately from
     * the click wiring in initObservers.
     */
    @Override
    public final void initListeners() {
        AppState.INSTANCE.getClass();
        // premiumState is a static Flow that every screen reading AppState.premiumState shares.
        Flow premiumState = AppState.premiumState;
        PremiumStateCollector collector = new PremiumStateCollector(this);
        // OnEachFlow pairs the flow with a PremiumStateCollector bound to this activity, and
        // launchCollect runs it in this activity's lifecycle scope.
        ViewExtensions.launchCollect(new OnEachFlow(collector, premiumState), ViewExtensions.lifecycleScope(this));
    }

    /**
     * Nothing is configured here, because all view setup happens in initObservers and
     * initListeners.
     */
    @Override
    public final void initViews() {
    }

    @Override
    public final SettingsActivityBinding inflateBinding(LayoutInflater layoutInflater) {
        // The layout is inflated without a parent and with attachToRoot false, so the returned
        // view is the layout's own root. That root must be a ConstraintLayout for the cast when
        // the binding is built.
        View view = layoutInflater.inflate(R.layout.settings_act, null, false);
        // Each required id is looked up in layout order, and missingId always holds the id being checked.
        // If one is absent, the exception below names the first missing view. The header, icons
        // and labels are only checked for presence and are not kept in the binding.
        int missingId = R.id.cslHeader;
        // The header is only checked for presence, and no reference to it is kept.
        if ((ConstraintLayout) ViewBindingUtil.findChildViewById(missingId, view) != null) {
            missingId = R.id.cslPolicy;
            ConstraintLayout cslPolicy = ViewBindingUtil.findChildViewById(missingId, view);
            if (cslPolicy != null) {
                missingId = R.id.cslPremium;
                ConstraintLayout cslPremium = ViewBindingUtil.findChildViewById(missingId, view);
                if (cslPremium != null) {
                    missingId = R.id.cslRate;
                    ConstraintLayout cslRate = ViewBindingUtil.findChildViewById(missingId, view);
                    if (cslRate != null) {
                        missingId = R.id.cslShare;
                        ConstraintLayout cslShare = ViewBindingUtil.findChildViewById(missingId, view);
                        if (cslShare != null) {
                            missingId = R.id.cslTerm;
                            ConstraintLayout cslTerm = ViewBindingUtil.findChildViewById(missingId, view);
                            if (cslTerm != null) {
                                missingId = R.id.flBanner;
                                // flBanner is the only FrameLayout in the binding, and it is kept
                                // even though nothing in this class uses it.
                                FrameLayout flBanner = ViewBindingUtil.findChildViewById(missingId, view);
                                if (flBanner != null) {
                                    missingId = R.id.imgBack;
                                    ImageView imgBack = ViewBindingUtil.findChildViewById(missingId, view);
                                    if (imgBack != null) {
                                        missingId = R.id.imgPolicy;
                                        if ((ImageView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                            missingId = R.id.imgPremium;
                                            if ((ImageView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                missingId = R.id.imgRate;
                                                if ((ImageView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                    missingId = R.id.imgShare;
                                                    if ((ImageView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                        missingId = R.id.imgTerm;
                                                        if ((ImageView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                            missingId = R.id.linePolicy;
                                                            // The divider lines are looked up as plain View, so
                                                            // any view type with these ids passes the check.
                                                            View linePolicy = ViewBindingUtil.findChildViewById(missingId, view);
                                                            if (linePolicy != null) {
                                                                missingId = R.id.lineRate;
                                                                View lineRate = ViewBindingUtil.findChildViewById(missingId, view);
                                                                if (lineRate != null) {
                                                                    missingId = R.id.lineShare;
                                                                    View lineShare = ViewBindingUtil.findChildViewById(missingId, view);
                                                                    if (lineShare != null) {
                                                                        missingId = R.id.tvPolicy;
                                                                        if ((TextView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                                            missingId = R.id.tvRate;
                                                                            if ((TextView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                                                missingId = R.id.tvShare;
                                                                                if ((TextView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                                                    missingId = R.id.tvTerm;
                                                                                    if ((TextView) ViewBindingUtil.findChildViewById(missingId, view) != null) {
                                                                                        // This is reached only when all lookups succeed. The
                                                                                        // constructor order is root, the five rows, the
                                                                                        // banner, the back image, then the three lines, and
                                                                                        // it must match the SettingsActivityBinding
                                                                                        // constructor.
                                                                                        return new SettingsActivityBinding((ConstraintLayout) view, cslPolicy, cslPremium, cslRate, cslShare, cslTerm, flBanner, imgBack, linePolicy, lineRate, lineShare);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns missingId into the
        // package:type/name form, which makes a layout mismatch quick to locate.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
