/*
 * Lists stored documents and lets the user search, refresh and open them. initListeners attaches a
 * lazily built FileListAdapter, whose taps go to FileClickHandler, to the RecyclerView. It also
 * launches LoadInternalDocumentsCoroutine in the view model's scope, observes the view model's
 * files, and collects the premium flow in the activity's lifecycle scope. initObservers hands
 * swipe-to-refresh, back, the search field's editor action and the clear icon to helper listeners
 * built with the binding and this activity. getViewModel and getAdapter give other classes access
 * to the two lazy values.
 */
package com.lantabex.epsonprinter.canonprinter.ui.document.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.ClickDispatcher;
import unnamed.ClearSearchClickListener;
import unnamed.DispatchListener;
import unnamed.EditorActionHandler;
import unnamed.FileListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadInternalDocumentsCoroutine;
import unnamed.MultiCallback;
import unnamed.OnEachFlow;
import unnamed.OnStartFlow;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtil;
import unnamed.ViewExtensions;
import unnamed.ViewDocumentBinding;
import unnamed.ViewDocumentPremiumJob;
import unnamed.ViewDocumentViewModel;

public final class ViewDocumentActivity extends BaseBindingActivity {
    /**
     * The single companion instance; it holds no state.
     */
    public static final ViewDocumentActivity.Companion Companion = new ViewDocumentActivity.Companion(0);
    public static final String scopeName;
    /**
     * Built by ViewDocumentViewModelLazy through Koin on first read; SYNCHRONIZED keeps concurrent
     * first reads to one instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewDocumentViewModelLazy(this, null, null));
    /**
     * Assigned in the constructor; the adapter itself is created on first read, in initListeners
     * or through getAdapter.
     */
    public final Lazy adapter$delegate;
    /** The running search's observer of the files (EditorActionHandler); a new search, Clear or refresh removes it. */
    public MultiCallback searchObserver;

    static {
        scopeName = "Scope";
    }

    public ViewDocumentActivity() {
        final class DocumentAdapterInitializer extends Lambda<FileListAdapter> implements Function0<FileListAdapter> {
            @Override
            public final FileListAdapter invoke() {
                // Needs nothing but this activity, so reading the adapter before initListeners has
                // no precondition.
                return new FileListAdapter(ViewDocumentActivity.this, new FileClickHandler(ViewDocumentActivity.this));
            }

            public DocumentAdapterInitializer() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, and an initializer that throws is run again on
        // the next read.
        adapter$delegate = LazyKt.lazy(new DocumentAdapterInitializer());
    }

    @Override
    public final void initObservers() {
        ViewDocumentBinding binding = (ViewDocumentBinding) getBinding();
        binding.swipeRefreshLayout.setOnRefreshListener(new DispatchListener(binding, this, 8));
        binding.imgBack.setOnClickListener(new ClickDispatcher(this, 6));
        // Search starts from the keyboard's action key on edtSearch, not on each keystroke,
        // because only an editor-action listener is set.
        binding.edtSearch.setOnEditorActionListener(new EditorActionHandler(this, binding, 1));
        binding.imgCancel.setOnClickListener(new ClearSearchClickListener(binding, this));
    }

    @Override
    public final void initListeners() {
        RecyclerView rvDocuments = ((ViewDocumentBinding) getBinding()).rvDocuments;
        rvDocuments.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not pass its scroll deltas to a scrolling
        // parent.
        rvDocuments.setNestedScrollingEnabled(false);
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes need not re-measure the list itself.
        rvDocuments.setHasFixedSize(true);
        rvDocuments.setAdapter((FileListAdapter) adapter$delegate.getValue());
        ViewDocumentViewModel viewModel = (ViewDocumentViewModel) viewModel$delegate.getValue();
        // Loading runs in the view model's coroutine scope, not in this activity's lifecycle
        // scope.
        ViewExtensions.launch(ViewExtensions.viewModelScope(viewModel), null, new LoadInternalDocumentsCoroutine(viewModel), 3);
        // Returns the same cached view model as above; reading the Lazy again creates no second
        // one.
        ViewDocumentViewModel observedViewModel = (ViewDocumentViewModel) viewModel$delegate.getValue();
        // Each files update goes to a DispatchListener built with the view model and this
        // activity.
        observedViewModel.files.observe(this, new DispatchListener(observedViewModel, this, 9));
        OnStartFlow premiumFlow = AppState.premiumFlow;
        ViewDocumentPremiumJob collector = new ViewDocumentPremiumJob(this);
        // Premium-state values go to ViewDocumentPremiumJob; collection is bound to this
        // activity's lifecycle scope.
        ViewExtensions.launchIn(new OnEachFlow(collector, premiumFlow), ViewExtensions.lifecycleScope(this));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent; the root is cast to ConstraintLayout for the binding.
        View view = inflater.inflate(com.lantabex.epsonprinter.canonprinter.R.layout.view_document_act, null, false);
        // i tracks the id being looked up, so on failure the error names the first view that is
        // missing.
        int i = com.lantabex.epsonprinter.canonprinter.R.id.cslHeader;
        // cslHeader, cslSearch and tvFileName must exist but are not kept in the binding.
        if ((ConstraintLayout) ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.cslHeader, view) != null) {
            i = com.lantabex.epsonprinter.canonprinter.R.id.cslSearch;
            if ((ConstraintLayout) ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.cslSearch, view) != null) {
                i = com.lantabex.epsonprinter.canonprinter.R.id.edtSearch;
                EditText edtSearch = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.edtSearch, view);
                if (edtSearch != null) {
                    i = com.lantabex.epsonprinter.canonprinter.R.id.flBanner;
                    FrameLayout flBanner = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.flBanner, view);
                    if (flBanner != null) {
                        i = com.lantabex.epsonprinter.canonprinter.R.id.imgBack;
                        ImageView imgBack = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.imgBack, view);
                        if (imgBack != null) {
                            i = com.lantabex.epsonprinter.canonprinter.R.id.imgCancel;
                            ImageView imgCancel = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.imgCancel,
                                    view);
                            if (imgCancel != null) {
                                i = com.lantabex.epsonprinter.canonprinter.R.id.llEmpty;
                                LinearLayout llEmpty = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.llEmpty,
                                        view);
                                if (llEmpty != null) {
                                    i = com.lantabex.epsonprinter.canonprinter.R.id.rvDocuments;
                                    RecyclerView rvDocuments = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.rvDocuments,
                                            view);
                                    if (rvDocuments != null) {
                                        i = com.lantabex.epsonprinter.canonprinter.R.id.swipeRefreshLayout;
                                        SwipeRefreshLayout swipeRefreshLayout = ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.swipeRefreshLayout,
                                                view);
                                        if (swipeRefreshLayout != null) {
                                            i = com.lantabex.epsonprinter.canonprinter.R.id.tvFileName;
                                            if ((TextView) ViewBindingUtil.findChildViewById(com.lantabex.epsonprinter.canonprinter.R.id.tvFileName,
                                                    view) != null) {
                                                // Reached only when all ten looked-up views are
                                                // present.
                                                return new ViewDocumentBinding((ConstraintLayout) view, edtSearch, flBanner, imgBack, imgCancel,
                                                        llEmpty, rvDocuments, swipeRefreshLayout);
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
        String resourceName = view.getResources().getResourceName(i);
        // Example: with llEmpty absent, i was set to llEmpty before its lookup, so the message
        // ends with that id's resource name, of the form package:id/llEmpty.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {}

    /**
     * Returns the cached view model, creating it through Koin on the first call.
     */
    public final ViewDocumentViewModel getViewModel() {
        return (ViewDocumentViewModel) viewModel$delegate.getValue();
    }

    /**
     * Returns the shared adapter, building it on the first call with a FileClickHandler bound to
     * this activity.
     */
    public final FileListAdapter getAdapter() {
        return (FileListAdapter) adapter$delegate.getValue();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored; this constructor only calls the private one.
         */
        public Companion(int i) {
            this();
        }
    }
}
