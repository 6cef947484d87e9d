package com.lantabex.epsonprinter.canonprinter.ui.template;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import unnamed.NativeAdListenerFactory;
import unnamed.TemplateActivityBinding;
import unnamed.TemplateAdapter;
import unnamed.TemplateCollectionFetcher;
import unnamed.TemplateStateCollector;
import unnamed.TemplateViewModel;
import unnamed.ViewExtensions;
import unnamed.g01;
import unnamed.m50;
import unnamed.p50;
import unnamed.qv;
import unnamed.s50;
import unnamed.u50;
import unnamed.ws;
import unnamed.xs;
import unnamed.xt0;

/**
 * Template list screen. The view model loads the collections and the adapter shows them; a tapped
 * item goes to TemplateCollectionClickRef.
 */
public final class TemplateActivity extends BaseBindingActivity {
    public static final int $stable;
    /**
     * Resolved through TemplateViewModelResolver with no qualifier and no parameters. The same
     * holder serves every later getValue call.
     */
    public final p50 viewModel = s50.a(u50.SYNCHRONIZED, new TemplateViewModelResolver(this, null, null));
    public final xt0 adapter;

    static {
        $stable = 0;
    }

    public TemplateActivity() {
        // Creates the adapter lazily; item clicks go to the collection click reference
        final class AdapterInitializer extends m50<TemplateAdapter> implements qv<TemplateAdapter> {
            @Override
            public final TemplateAdapter invoke() {
                return new TemplateAdapter(TemplateActivity.this, new TemplateCollectionClickRef(TemplateActivity.this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        adapter = s50.b(new AdapterInitializer());
    }

    @Override
    public final void initObservers() {
        ((TemplateActivityBinding) getBinding()).backButton.setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public final void initListeners() {
        TemplateActivityBinding binding = (TemplateActivityBinding) getBinding();
        TemplateViewModel templateViewModel = (TemplateViewModel) viewModel.getValue();
        templateViewModel.getClass();
        // The fetch runs in the view model's scope rather than the activity's, so it is started
        // again each time initListeners runs.
        ViewExtensions.launch(ViewExtensions.viewModelScope(templateViewModel), null, new TemplateCollectionFetcher(templateViewModel, null), 3);
        RecyclerView recyclerView = binding.recyclerView;
        // Nested scrolling is off and the size is fixed, so the list relies on its parent for
        // scrolling. Adapter changes never resize the RecyclerView itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This first getValue is where AdapterInitializer actually builds the adapter.
        recyclerView.setAdapter((TemplateAdapter) adapter.getValue());
        AppState.INSTANCE.getClass();
        ws premiumState = AppState.premiumState;
        TemplateStateCollector collector = new TemplateStateCollector(this, null);
        ViewExtensions.launchCollect(new xs(collector, premiumState), ViewExtensions.lifecycleScope(this));
        ((TemplateViewModel) viewModel.getValue()).uiState.d(this, new NativeAdListenerFactory(this, 14));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final g01 inflateBinding(LayoutInflater layoutInflater) {
        return TemplateActivityBinding.inflate(getLayoutInflater());
    }
}
