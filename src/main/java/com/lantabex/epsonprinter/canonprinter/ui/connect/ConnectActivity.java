/*
 * Shows printers found on the local network and opens the main screen for the one the user taps.
 * The view model's NsdManager browses DNS-SD for "_ipp._tcp" services from initViews until
 * onDestroy, and a DeviceListObserver observes the view model's devices. The RecyclerView gets a
 * lazily built DeviceAdapter over the devices list held here, and its taps go to
 * DeviceClickHandler. That adapter can be built only after initListeners has stored the activity
 * in connectActivity. The premium flow is collected in the activity's lifecycle scope.
 */
package com.lantabex.epsonprinter.canonprinter.ui.connect;

import android.net.nsd.NsdManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import unnamed.ConnectActivityBinding;
import unnamed.ConnectPremiumBannerCoroutine;
import unnamed.ConnectViewModel;
import unnamed.DeviceAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.DeviceListObserver;
import unnamed.OnEachFlow;
import unnamed.OnStartFlow;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtil;
import unnamed.ViewExtensions;

public final class ConnectActivity extends BaseBindingActivity<ConnectActivityBinding> {
    /**
     * Holds this same activity once set; the adapter initializer reads it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ConnectActivity connectActivity;
    /**
     * The list handed to DeviceAdapter when the adapter is built; it starts empty.
     */
    public final ArrayList devices = new ArrayList<>();
    /**
     * Created on first getValue and cached after that; the first read happens in initListeners,
     * right after connectActivity is set.
     */
    public final Lazy adapter$delegate;
    /**
     * Resolved through Koin by ConnectViewModelLazy on first read; SYNCHRONIZED means concurrent
     * first reads still get a single value.
     */
    public final Lazy viewModel$delegate;

    public ConnectActivity() {
        final class DeviceAdapterInitializer extends Lambda<DeviceAdapter> implements Function0<DeviceAdapter> {
            @Override
            public final DeviceAdapter invoke() {
                ConnectActivity activity = ConnectActivity.this;
                ConnectActivity context = activity.connectActivity;
                // connectActivity is only set once initListeners() has run
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectActivity");
                    // Unreachable, because the call above always throws; it lets this path end
                    // without a return value.
                    throw null;
                }
                ArrayList list = activity.devices;
                // Bound to this activity, so a tapped device starts MainActivity from here.
                DeviceClickHandler clickHandler = new DeviceClickHandler(ConnectActivity.this);
                return new DeviceAdapter(context, list, clickHandler);
            }

            public DeviceAdapterInitializer() {
                super(0);
            }
        }
        // Kotlin's lazy with no mode is synchronized as well; the result is kept after the first
        // successful run, but if the initializer throws (connectActivity unset), the next read
        // runs it again.
        adapter$delegate = LazyKt.lazy(new DeviceAdapterInitializer());
        // No qualifier and no parameters, so Koin resolves the plain ConnectViewModel definition.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConnectViewModelLazy(this, null, null));
    }

    @Override
    public final void initViews() {
        ((ConnectViewModel) viewModel$delegate.getValue()).devices.observe(this, new DeviceListObserver(this));
        ConnectViewModel viewModel = (ConnectViewModel) viewModel$delegate.getValue();
        // Browses DNS-SD for IPP services over TCP; the same listener object must later go to
        // stopServiceDiscovery, since NsdManager identifies the request by its listener.
        viewModel.nsdManager.discoverServices("_ipp._tcp", NsdManager.PROTOCOL_DNS_SD, viewModel.discoveryListener);
    }

    @Override
    public final void initObservers() {
        getBinding().imgBack.setOnClickListener(new ClickDispatcher(this, 2));
    }

    @Override
    public final void initListeners() {
        // Must come before the adapter is read just below, or the adapter initializer throws.
        connectActivity = this;
        RecyclerView rvListDevice = getBinding().rvListDevice;
        rvListDevice.setAdapter((DeviceAdapter) adapter$delegate.getValue());
        rvListDevice.setLayoutManager(new LinearLayoutManager(rvListDevice.getContext()));
        OnStartFlow premiumFlow = AppState.premiumFlow;
        ConnectPremiumBannerCoroutine collector = new ConnectPremiumBannerCoroutine(this);
        // Each premium-state value goes to the banner collector; collection runs in this
        // activity's lifecycle scope.
        ViewExtensions.launchIn(new OnEachFlow(collector, premiumFlow), ViewExtensions.lifecycleScope(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConnectViewModel viewModel = (ConnectViewModel) viewModel$delegate.getValue();
        // Stops the browse started in initViews, passing the same listener instance the view model
        // gave to discoverServices.
        viewModel.nsdManager.stopServiceDiscovery(viewModel.discoveryListener);
    }

    @Override
    public final ConnectActivityBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root later becomes the binding's root,
        // cast to ConstraintLayout.
        View view = inflater.inflate(com.lantabex.epsonprinter.canonprinter.R.layout.connect_act, null, false);
        int missingId = com.lantabex.epsonprinter.canonprinter.R.id.cslHeader;
        // Required views are checked in order, and missingId holds the id being checked so the error names
        // the first missing one. cslHeader is required but not kept in the binding.
        if ((ConstraintLayout) ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.cslHeader, view) != null) {
            missingId = com.lantabex.epsonprinter.canonprinter.R.id.flBanner;
            FrameLayout flBanner = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.flBanner, view);
            if (flBanner != null) {
                missingId = com.lantabex.epsonprinter.canonprinter.R.id.imgBack;
                ImageView imgBack = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.imgBack, view);
                if (imgBack != null) {
                    missingId = com.lantabex.epsonprinter.canonprinter.R.id.progressBar;
                    ProgressBar progressBar = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.progressBar, view);
                    if (progressBar != null) {
                        missingId = com.lantabex.epsonprinter.canonprinter.R.id.rvListDevice;
                        RecyclerView rvListDevice = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.rvListDevice,
                                view);
                        if (rvListDevice != null) {
                            // Reached only when all five looked-up views exist.
                            return new ConnectActivityBinding((ConstraintLayout) view, flBanner, imgBack, progressBar, rvListDevice);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Example: if flBanner is absent, missingId was set to flBanner just before its lookup, so
        // the message ends with that id's resource name, of the form package:id/flBanner.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
