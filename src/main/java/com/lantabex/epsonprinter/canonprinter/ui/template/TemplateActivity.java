/*
 * Shows a vertical list of template collections. A TemplateViewModel is resolved lazily through
 * Koin, its collection fetch is launched in the view model's scope, and a
 * TemplateCollectionsObserver attached to its uiState responds to every update. A lazily built
 * TemplateAdapter fills the RecyclerView, and item taps go to TemplateCollectionClickRef. The
 * shared premium-state flow is also collected for the activity's lifecycle.
 */
package com.lantabex.epsonprinter.canonprinter.ui.template;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import unnamed.OnEachFlow;
import unnamed.TemplateActivityBinding;
import unnamed.TemplateAdapter;
import unnamed.TemplateCollectionFetcher;
import unnamed.TemplateCollectionsObserver;
import unnamed.TemplateStateCollector;
import unnamed.TemplateViewModel;
import unnamed.ViewExtensions;

public final class TemplateActivity extends BaseBindingActivity<TemplateActivityBinding> {
    /**
     * In SYNCHRONIZED mode, the first getValue from any thread runs the resolver exactly once. The
     * null qualifier and null parameters ask Koin for the default TemplateViewModel definition.
     */
    public final Lazy<TemplateViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TemplateViewModelResolver(this, null, null));
    public final Lazy<TemplateAdapter> adapter;

    public TemplateActivity() {
        // Creates the adapter lazily; item clicks go to the collection click reference
        final class AdapterInitializer extends Lambda<TemplateAdapter> implements Function0<TemplateAdapter> {
            @Override
            public final TemplateAdapter invoke() {
                return new TemplateAdapter(TemplateActivity.this, new TemplateCollectionClickRef(TemplateActivity.this));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        // The adapter is built only on first read in initListeners, so the captured
        // TemplateActivity.this is fully constructed by then.
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    @Override
    public final void initObservers() {
        getBinding().backButton.setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public final void initListeners() {
        TemplateActivityBinding binding = getBinding();
        TemplateViewModel templateViewModel = viewModel.getValue();
        templateViewModel.getClass();
        // The fetch is started before the uiState observer is attached.
        ViewExtensions.launch(ViewExtensions.viewModelScope(templateViewModel), null, new TemplateCollectionFetcher(templateViewModel), 3);
        RecyclerView recyclerView = binding.recyclerView;
        // Nested scrolling is disabled, so the list does not pass nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // setHasFixedSize(true) lets RecyclerView skip requesting a new layout of itself when only
        // the adapter's content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter.getValue());
        AppState.INSTANCE.getClass();
        Flow<Boolean> premiumState = AppState.premiumState;
        TemplateStateCollector collector = new TemplateStateCollector(this);
        ViewExtensions.launchCollect(new OnEachFlow<>(collector, premiumState), ViewExtensions.lifecycleScope(this));
        // The observer is tied to this activity's lifecycle and receives each uiState update.
        viewModel.getValue().uiState.observe(this, new TemplateCollectionsObserver(this));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final TemplateActivityBinding inflateBinding(LayoutInflater layoutInflater) {
        // The layoutInflater parameter is not used, and the activity's own inflater is passed
        // instead.
        return TemplateActivityBinding.inflate(getLayoutInflater());
    }
}
