/*
 * Shows the saved documents in a list or grid and lets the user search, sort, switch layout,
 * multi-select and delete them, and starts the image picker whose result opens the editor.
 * initObservers wires up the RecyclerView, the selection tracker, the premium banner and the
 * event-bus reload, and it also assigns the lateinit fields that the listeners read. Each list
 * refresh goes through searchDocuments or loadDocuments. Both drop every observer of the view
 * model's documents LiveData and attach a new one, so only the latest search or sort feeds the
 * adapter. The selection observer and the searching flag together decide which of three header
 * bars (tools, search or delete) is visible.
 */
package com.lantabex.epsonprinter.canonprinter.ui.document.scan

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity

import org.koin.android.ext.android.inject

import unnamed.DocumentAdapter
import unnamed.AllDocsClickListener
import unnamed.AllDocsBinding
import unnamed.EventBusCore
import unnamed.AppScopeViewModels
import unnamed.BaseBindingActivity
import unnamed.TouchedItemDetailsLookup
import unnamed.SelectionKeyProvider
import unnamed.DocumentSelectionPredicate
import unnamed.DocumentViewModel
import unnamed.DocumentsUpdatedEvent
import unnamed.ImageSource
import unnamed.ImageSourceDialogFragment
import unnamed.MultiCallback
import unnamed.PermissionType
import unnamed.Permissions
import unnamed.PhotoPicker
import unnamed.AllDocsPremiumBannerCollector
import unnamed.AppState
import unnamed.DocumentThreeColumnSpan
import unnamed.DocumentTwoColumnSpan
import unnamed.ViewBindingUtil
import unnamed.collapse
import unnamed.openDocument
import unnamed.pickImage
import unnamed.setOnSafeClickListener
import unnamed.show

class AllDocsActivity : BaseBindingActivity<AllDocsBinding>() {

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun applyLayout(layoutId: Int, activity: AllDocsActivity) {
            val binding = activity.binding
            val recyclerView = binding.rvDocuments
            val layoutManager = when (layoutId) {
                8 -> {
                    activity.viewType = 8
                    activity.spanCount = 7
                    activity.loadDocuments(activity.sortOrder)
                    GridLayoutManager(activity.allDocsActivity, 2).apply {
                        spanSizeLookup = DocumentTwoColumnSpan(recyclerView)
                    }
                }
                9 -> {
                    activity.viewType = 9
                    activity.spanCount = 10
                    activity.loadDocuments(activity.sortOrder)
                    GridLayoutManager(activity.allDocsActivity, 3).apply {
                        spanSizeLookup = DocumentThreeColumnSpan(recyclerView)
                    }
                }
                else -> {
                    activity.viewType = 7
                    activity.spanCount = 4
                    activity.loadDocuments(activity.sortOrder)
                    LinearLayoutManager(activity.allDocsActivity)
                }
            }
            recyclerView.layoutManager = layoutManager
            val adapter = activity.adapter
            val viewType = activity.viewType
            // Drop cached view holders so they are recreated for the new layout
            recyclerView.recycledViewPool.clear()
            // The adapter's spanCount receives the view type value (7, 8 or 9), not the row step
            // held in the activity's own spanCount.
            adapter.spanCount = viewType
            val size = adapter.itemCount
            // Only positions whose view type is 1 are rebound here; all other positions keep their
            // current binding.
            for (i in 0 until size) {
                if (adapter.getItemViewType(i) == 1) {
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Assigned to this in initObservers; because it is lateinit, any listener or callback that
     * reads it before that assignment throws.
     */
    private lateinit var allDocsActivity: AllDocsActivity
    /**
     * Obtained in initObservers and used only by the search action to hide the keyboard.
     */
    lateinit var inputMethodManager: InputMethodManager
    /**
     * Resolved from Koin on first access through viewModel.
     */
    private val viewModelLazy: DocumentViewModel by inject()
    /**
     * Created on first use; its click callback goes to onDocumentClick.
     */
    private val adapterLazy: DocumentAdapter by lazy {
        DocumentAdapter(this, ::onDocumentClick)
    }
    private val selectedItems: ArrayList<Any> = ArrayList()
    /**
     * Set to true when the search bar opens; selectionListener and onStart read it to choose
     * between the search bar and the tools bar.
     */
    var searching = false

    /** The documents a delete asks about (AllDocsClickListener), kept while its dialog shows. */
    @JvmField
    var selectedDocuments: List<DocumentEntity> = emptyList()
    /**
     * Passed to every loadDocuments call on this screen: applyLayout, the empty-search reset,
     * delete, document events and onStart.
     */
    var sortOrder = 4
    /**
     * These defaults, 7 here and 4 below, match the else branch of applyLayout, which is the
     * linear layout installed in initObservers.
     */
    private var viewType = 7
    private var spanCount = 4
    /** Ads are merged into the document list every spanCount rows. */
    val interleaveStep get() = spanCount

    /**
     * Built in initObservers; its keys are Strings supplied by SelectionKeyProvider.
     */
    lateinit var documentTracker: SelectionTracker<String>

    val viewModel: DocumentViewModel
        get() = viewModelLazy

    val adapter: DocumentAdapter
        get() = adapterLazy

    /**
     * With one or more items selected, the delete bar replaces both other bars and shows the
     * count. For example, 3 selected passes 3 both as the plural quantity and as the format
     * argument. When the selection empties, the searching flag picks which bar comes back.
     */
    val selectionListener = object : SelectionTracker.SelectionObserver<String>() {
        override fun onSelectionChanged() {
            val size = documentTracker.selection.size()
            if (size != 0) {
                binding.cslTools.visibility = View.GONE
                binding.cslSearch.visibility = View.GONE
                binding.cslDelete.visibility = View.VISIBLE
                binding.tvItemSelected.text = resources.getQuantityString(R.plurals.item_selected, size, size)
            } else {
                binding.cslDelete.visibility = View.GONE
                if (searching) {
                    binding.cslTools.visibility = View.GONE
                    binding.cslSearch.visibility = View.VISIBLE
                } else {
                    binding.cslTools.visibility = View.VISIBLE
                    binding.cslSearch.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Looks up each required child view in turn and stores its id in id before the lookup. If a
     * lookup returns null, return@run leaves the block with id still naming that view, so the
     * exception message reports which view is missing. When all lookups succeed, the return inside
     * run returns from inflateBinding itself. cslHeader, cslTool, both guidelines and textView are
     * only checked for presence and are not passed to the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): AllDocsBinding {
        val view = inflater.inflate(R.layout.all_docs_act, null, false)
        var id = R.id.cslDelete
        run {
            val cslDelete = ViewBindingUtil.findChildViewById<ConstraintLayout>(R.id.cslDelete, view) ?: return@run
            id = R.id.cslHeader
            ViewBindingUtil.findChildViewById<ConstraintLayout>(R.id.cslHeader, view) ?: return@run
            id = R.id.cslSearch
            val cslSearch = ViewBindingUtil.findChildViewById<ConstraintLayout>(R.id.cslSearch, view) ?: return@run
            id = R.id.cslTool
            ViewBindingUtil.findChildViewById<ConstraintLayout>(R.id.cslTool, view) ?: return@run
            id = R.id.cslTools
            val cslTools = ViewBindingUtil.findChildViewById<ConstraintLayout>(R.id.cslTools, view) ?: return@run
            id = R.id.edtSearch
            val edtSearch = ViewBindingUtil.findChildViewById<EditText>(R.id.edtSearch, view) ?: return@run
            id = R.id.flBanner
            val flBanner = ViewBindingUtil.findChildViewById<FrameLayout>(R.id.flBanner, view) ?: return@run
            id = R.id.guideline1
            ViewBindingUtil.findChildViewById<Guideline>(R.id.guideline1, view) ?: return@run
            id = R.id.guideline2
            ViewBindingUtil.findChildViewById<Guideline>(R.id.guideline2, view) ?: return@run
            id = R.id.imgBack
            val imgBack = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgBack, view) ?: return@run
            id = R.id.imgDelete
            val imgDelete = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgDelete, view) ?: return@run
            id = R.id.imgGrid
            val imgGrid = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgGrid, view) ?: return@run
            id = R.id.imgPlus
            val imgPlus = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgPlus, view) ?: return@run
            id = R.id.imgSearch
            val imgSearch = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgSearch, view) ?: return@run
            id = R.id.imgSort
            val imgSort = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgSort, view) ?: return@run
            id = R.id.rvDocuments
            val rvDocuments = ViewBindingUtil.findChildViewById<RecyclerView>(R.id.rvDocuments, view) ?: return@run
            id = R.id.textView
            ViewBindingUtil.findChildViewById<TextView>(R.id.textView, view) ?: return@run
            id = R.id.tvCancel
            val tvCancel = ViewBindingUtil.findChildViewById<TextView>(R.id.tvCancel, view) ?: return@run
            id = R.id.tvItemSelected
            val tvItemSelected = ViewBindingUtil.findChildViewById<TextView>(R.id.tvItemSelected, view) ?: return@run

            return AllDocsBinding(
                view as ConstraintLayout, cslDelete, cslSearch, cslTools, edtSearch, flBanner, imgBack, imgDelete,
                imgGrid, imgPlus, imgSearch, imgSort, rvDocuments, tvCancel, tvItemSelected
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // No views initialized here
    }

    override fun initListeners() {
        binding.imgPlus.setOnSafeClickListener {
            // The first callback takes a photo with the camera and the second picks an image from
            // storage. Both wait for the storage permission and use request code 500, which
            // onActivityResult then receives.
            ImageSourceDialogFragment.show(allDocsActivity, {
                Permissions.of(PermissionType.STORAGE).check(allDocsActivity) {
                    PhotoPicker.Builder(allDocsActivity).apply { imageSource = ImageSource.CAMERA }.start(500)
                }
            }, {
                Permissions.of(PermissionType.STORAGE).check(allDocsActivity) {
                    pickImage(500)
                }
            })
        }

        binding.imgBack.setOnClickListener { finish() }

        binding.imgSearch.setOnClickListener {
            binding.cslTools.collapse()
            binding.cslSearch.show()
            searching = true
        }

        binding.tvCancel.setOnClickListener(AllDocsClickListener(binding, this, 1))

        // Only IME_NULL and the search action are handled here; any other action returns false and
        // is left to the default handling. Returning true marks the action as consumed.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId != EditorInfo.IME_NULL) && (actionId != EditorInfo.IME_ACTION_SEARCH)) {
                false
            } else {
                if (binding.edtSearch.text.toString().isNotEmpty()) {
                    inputMethodManager.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                    searchDocuments(binding.edtSearch.text.toString())
                } else {
                    // A blank query does not search for an empty string; it hides the keyboard and
                    // restores the full list in the current sort order.
                    inputMethodManager.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                    viewModel.getAllDocuments()
                    loadDocuments(sortOrder)
                }
                true
            }
        }

        binding.imgSort.setOnClickListener { AllDocsSortSheet.start(this) }

        binding.imgGrid.setOnClickListener { AllDocsLayoutSheet.start(this) }

        binding.imgDelete.setOnClickListener {
            // After the user confirms, the selected keys are deleted and the selection is cleared.
            // Clearing fires selectionListener, which hides the delete bar, and then the list is
            // reloaded.
            DeleteDocumentsDialog.show(allDocsActivity) {
                viewModel.deleteDocuments(documentTracker.selection)
                documentTracker.clearSelection()
                loadDocuments(sortOrder)
            }
        }
    }

    override fun initObservers() {
        // These assignments come first because the click callback, the search action and the image
        // listeners all read these lateinit fields.
        allDocsActivity = this
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        binding.rvDocuments.run {
            // Starts in linear mode to match the default viewType of 7; applyLayout swaps the
            // manager later.
            layoutManager = LinearLayoutManager(allDocsActivity)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = this@AllDocsActivity.adapter
            clipToPadding = false
        }

        // The builder reads the adapter from the RecyclerView, so the adapter is attached above
        // before this runs. The selection predicate decides which items may be selected.
        val trackerBuilder = SelectionTracker.Builder<String>(
            "Document selection",
            binding.rvDocuments,
            SelectionKeyProvider(adapter),
            TouchedItemDetailsLookup(0, binding.rvDocuments),
            StorageStrategy.createStringStorage()
        )
        trackerBuilder.withSelectionPredicate(DocumentSelectionPredicate(adapter))
        documentTracker = trackerBuilder.build()
        documentTracker.addObserver(selectionListener)
        adapter.selection = documentTracker

        // The banner (with an ad) stays until the premium state reports true. launchIn ties the
        // collection to the activity's lifecycle scope.
        AppState.premiumState
            .onEach { isPremium ->
                AllDocsPremiumBannerCollector(this).collect(isPremium)
            }
            .launchIn(lifecycleScope)

        // Reload the list whenever a documents event is posted while the screen is started
        val onEvent = { _: DocumentsUpdatedEvent -> loadDocuments(sortOrder) }
        val dispatcher = Dispatchers.Main.immediate
        val minState = Lifecycle.State.STARTED
        val eventBus = AppScopeViewModels.provider.get(EventBusCore::class.java)
        val eventName = DocumentsUpdatedEvent::class.java.name
        lifecycleScope.launch {
            lifecycle.whenStateAtLeast(minState) {
                eventBus.observeEvent(eventName, false, dispatcher, onEvent)
            }
        }

        // This first observer submits the list unsorted; the next searchDocuments or loadDocuments
        // call removes it.
        viewModel.getAllDocuments().observe(allDocsActivity) { documents ->
            adapter.submitList(documents)
        }

        viewModel.getAllDocuments()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with a non-null Uri opens the editor; a cancelled pick or
        // missing data does nothing.
        if (resultCode == RESULT_OK) {
            val uri: Uri? = when (requestCode) {
                500 -> data?.data
                else -> data?.data
            }
            uri?.let {
                EditorActivity.launch(this, it)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    public override fun onStart() {
        super.onStart()
        // On return to the screen, an open search is repeated with its text; otherwise the full
        // list reloads with the current sort. Afterwards, whichever bar matches searching is
        // shown.
        if (searching && binding.edtSearch.text.toString().isNotEmpty()) {
            searchDocuments(binding.edtSearch.text.toString())
        } else {
            viewModel.getAllDocuments()
            loadDocuments(sortOrder)
        }
        if (searching) {
            binding.cslSearch.show()
            binding.cslTools.collapse()
        } else {
            binding.cslTools.show()
            binding.cslSearch.collapse()
        }
    }

    /**
     * item must be a DocumentEntity, because the cast throws for any other item type.
     */
    private fun onDocumentClick(position: Int, item: Any) {
        Permissions.of(PermissionType.STORAGE).check(allDocsActivity) {
            // The tapped document is opened only after storage permission is granted.
            openDocument(item as DocumentEntity)
        }
    }

    fun searchDocuments(keyword: String) {
        // One observer of the documents at a time: the last search or load replaces the others.
        viewModel.getAllDocuments().removeObservers(allDocsActivity)
        viewModel.getAllDocuments().observe(allDocsActivity, MultiCallback(keyword, this, 7))
    }

    /**
     * LiveData delivers its current value to a newly active observer, so calling this re-sorts an
     * already loaded list without waiting for new data. The sort value is captured in the lambda,
     * so a later change to sortOrder needs another call to take effect.
     */
    fun loadDocuments(sort: Int) {
        viewModel.getAllDocuments().removeObservers(allDocsActivity)
        viewModel.getAllDocuments().observe(allDocsActivity) { documents ->
            adapter.submitSorted(documents, sort)
        }
    }
}
