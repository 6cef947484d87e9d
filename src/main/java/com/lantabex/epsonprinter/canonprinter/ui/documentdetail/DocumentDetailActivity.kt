/*
 * Shows one document's pages in a two-column grid, lets the user select pages for the delete and
 * PDF actions, and adds pages from the system image picker. start puts the document id and name in
 * the intent. loadDocument reads them and observes two database LiveData: one fills
 * currentDocument, the other feeds the sorted pages to the adapter. Picked images go through
 * onActivityResult to importBitmap, which hands each decoded bitmap to the view model, and
 * currentDocument is then saved with its new page count. The selection tracker built in initViews
 * drives the count label, the delete icon and what the back button does.
 */
package com.lantabex.epsonprinter.canonprinter.ui.documentdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import unnamed.ActionClickListener
import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.ContentAdapter
import unnamed.DocumentDetailBinding
import unnamed.DocumentDetailVM
import unnamed.TouchedItemDetailsLookup
import unnamed.SelectionKeyProvider
import unnamed.dismissProgressDialog
import unnamed.showToast

import java.util.ArrayList
import java.util.Locale

class DocumentDetailActivity : BaseBindingActivity<DocumentDetailBinding>() {

    companion object {
        /**
         * The two extra keys must match the ones loadDocument reads; the name only seeds the
         * header title.
         */
        fun start(context: Context, documentId: String, documentName: String) {
            val intent = Intent(context, DocumentDetailActivity::class.java)
            intent.putExtra("DocumentID", documentId)
            intent.putExtra("Document name", documentName)
            context.startActivity(intent)
        }
    }

    val viewModel: DocumentDetailVM by inject()

    /**
     * Shown in the header when the intent carries no document name.
     */
    private var title = "Unknown"

    /**
     * Set only by the getDocument observer in loadDocument; importBitmap and the picker branch of
     * onActivityResult read it, so that observer must have fired first.
     */
    lateinit var currentDocument: DocumentEntity

    var items = ArrayList<Any>()

    private var documentId = ""

    var filePath = ""

    /** The name typed for the exported PDF (PdfFileNameCallback). */
    var pdfFileName = ""

    /**
     * Built in initViews; onBackPressed and selectionListener read it, so both rely on initViews
     * having run.
     */
    lateinit var contentTracker: SelectionTracker<String>

    /** The document's LiveData that loadDocument observes; a refresh removes their observers before observing anew. */
    private val observedDocument = ArrayList<LiveData<*>>()

    /** Images picked before the document loaded (the screen was recreated while the picker was open). */
    private var pendingPick: Intent? = null

    /**
     * Built on first use, with onItemAction as the handler for a tapped page.
     */
    val adapter by lazy {
        ContentAdapter(this, ::onItemAction)
    }

    private val selectionListener = object : SelectionTracker.SelectionObserver<String>() {
        @Suppress("UNCHECKED_CAST")
        override fun onSelectionChanged() {
            // The count of selected keys decides both the label and the delete icon. For example,
            // 3 selected shows the item_selected plural for 3 with the icon visible, while 0 hides
            // the icon and empties the label.
            val total = contentTracker.selection.size()
            binding.apply {
                if (total != 0) {
                    this@DocumentDetailActivity.run {
                        tvTotal.setText(
                            resources.getQuantityString(R.plurals.item_selected, total, total)
                        )
                    }
                    imgDelete.visibility = View.VISIBLE
                } else {
                    imgDelete.visibility = View.GONE
                    tvTotal.text = ""
                }
            }
        }
    }

    override fun initViews() {
        loadDocument()
        binding.apply {
            Log.d("TAGLISTFILE", "initView: ${adapter.currentList.size}")
            imgDelete.visibility = View.GONE
            // Only the first letter is title-cased, in the default locale; "invoice scan" becomes
            // "Invoice scan", and a name already capitalised is left as is.
            tvFileName.text = title.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            rvContent.apply {
                layoutManager = GridLayoutManager(this@DocumentDetailActivity, 2)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                adapter = this@DocumentDetailActivity.adapter
            }

            // Keys are Strings from SelectionKeyProvider, kept with the string storage strategy;
            // any item may be selected, and selectionListener hears every change.
            contentTracker = rvContent.let { recyclerView ->
                SelectionTracker.Builder<String>(
                    "Content selection",
                    recyclerView,
                    SelectionKeyProvider(adapter),
                    TouchedItemDetailsLookup(1, recyclerView),
                    StorageStrategy.createStringStorage()
                ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
                    .build()
            }.apply { addObserver(selectionListener) }
            // The adapter gets the same tracker, so its items can reflect what is selected.
            adapter.selection = contentTracker
            AppState.buttonPremiumFlow.onStart {

            }.launchIn(lifecycleScope)
        }
    }

    override fun initListeners() {}

    override fun initObservers() {
        binding.apply {
            imgBack.setOnClickListener {
                onBackPressed()
            }

            // A pull to refresh reruns the whole load; the spinner stops in the page observer, or
            // at once when there is no id.
            refreshLayout.setOnRefreshListener {
                loadDocument()
            }
            imgDelete.setOnClickListener(ActionClickListener(this@DocumentDetailActivity, 1))
            imgPdf.setOnClickListener(ActionClickListener(this@DocumentDetailActivity, 2))
            // Opens the picker under request code 200, the code onActivityResult treats as adding
            // pages. With multiple selection the images come back in clipData; a single image
            // comes back in data.
            fabAdd.setOnClickListener {
                Intent().apply {
                    action = Intent.ACTION_OPEN_DOCUMENT
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    startActivityForResult(this, 200)
                }
            }
        }
    }


    fun loadDocument() {
        title = intent.getStringExtra("Document name") ?: title
        val id = intent.getStringExtra("DocumentID")
        if (id != null) {
            documentId = id
            // Drops the observers of the LiveData from any earlier load, so a refresh leaves one
            // observer per query instead of adding another each time.
            observedDocument.forEach { it.removeObservers(this) }
            viewModel.repository.dataSource.database.documentDao().getDocument(documentId)
                .also { observedDocument.add(it) }
                .observe(this@DocumentDetailActivity) {
                    // null once the document is deleted (its last page went in the full-screen viewer).
                    if (it != null) currentDocument = it
                    // pendingPick is cleared before the replay, so a later emission of the
                    // document can't import the same images twice; the replayed call now finds
                    // currentDocument set.
                    pendingPick?.let { picked -> pendingPick = null; onActivityResult(200, Activity.RESULT_OK, picked) }
                }
            // The pages, oldest first; the spinner stops once they are shown.
            viewModel.repository.dataSource.database.documentDao().getDocumentById(documentId)
                .also { observedDocument.add(it) }
                .observe(this@DocumentDetailActivity) {
                    // Pages are shown by ascending dateCreate: pages created at 5, 2 and 9 appear
                    // as 2, 5, 9. A null result or missing contents is passed on as null.
                    adapter.differ.submitList(it?.contents?.sortedBy { page -> page.dateCreate })
                    binding.refreshLayout.isRefreshing = false
                }
        } else {
            // With no id nothing is observed, so the spinner is stopped here.
            binding.refreshLayout.isRefreshing = false
        }

        // As with the document, the old observer is removed before observing again, so refreshes
        // don't stack title observers.
        viewModel.title.removeObservers(this)
        viewModel.title.observe(this) {
            title = it
        }
    }

    /**
     * Opens the full-screen viewer for a tapped page with a shared-element transition from its
     * thumbnail, passing the page's file path, the transition name and its document id.
     */
    private fun onItemAction(content: ContentEntity, view: View) {
        Intent(this, FullScreenViewActivity::class.java).apply {
            // Each tapped view must carry a transition name, or !! throws.
            val transition = ViewCompat.getTransitionName(view)!!
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this@DocumentDetailActivity, view, transition)
            putExtra("FilePath", content.contentPath)
            putExtra("Transition", transition)
            putExtra("DocumentID", content.documentHoldingID)
            startActivity(this, options.toBundle())
        }
    }

    /**
     * Decodes the picked image, adds it to currentDocument through the view model and raises
     * totalPages by one on the in-memory document; the caller then saves that count with
     * viewModel.update.
     */
    private fun importBitmap(activity: DocumentDetailActivity, uri: Uri) {
        val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)

        bitmap?.let {
            activity.currentDocument.apply {
                activity.viewModel.addBitmap(documentID, it)
                totalPages += 1
            }
        } ?: activity.showToast("Bitmap null")
        // Runs whether or not a bitmap came back, so each import closes the progress dialog.
        dismissProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results do nothing; every OK result shows the progress dialog before the
        // request code is looked at.
        if (resultCode == Activity.RESULT_OK) {
            showProgressDialog()
            if (data != null) {
                // 200 is the multiple image picker opened from fabAdd
                if (requestCode == 200){
                    if (!::currentDocument.isInitialized) { pendingPick = data; return }
                    showProgressDialog()
                    data.run {
                        // Each URI gets its own coroutine on lifecycleScope, so two picked images
                        // mean two importBitmap calls and two page increments.
                        if (clipData != null) {
                            for (i in 0 until clipData!!.itemCount) {
                                val uri = clipData!!.getItemAt(i).uri
                                lifecycleScope.launch {
                                    importBitmap(this@DocumentDetailActivity, uri)
                                }
                            }
                        }else{
                            val uri = data.data
                            if (uri != null){
                                lifecycleScope.launch {
                                    importBitmap(this@DocumentDetailActivity, uri)
                                }
                            }
                        }
                    }
                    // currentDocument is lateinit and set only by the LiveData observer in
                    // loadDocument; a pick that comes before it waits there (pendingPick, above).
                    viewModel.update(currentDocument)
                    dismissProgressDialog()
                }else{
                    // For any other request code with a URI, Glide loads it as a bitmap, skipping
                    // the memory cache, and onResourceReady adds it under currentDocument's id.
                    data.data?.also {

                        var bitmap: Bitmap? = null

                        Glide.with(this)
                                .asBitmap().load(it).skipMemoryCache(true)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        bitmap = resource
                                        bitmap?.let { loaded ->
                                            viewModel.addBitmap(currentDocument.documentID, loaded)
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })


                    }
                }
            }
        }
    }

    /**
     * With a selection, the first back press only clears it, and a second one leaves the screen.
     */
    override fun onBackPressed() {
        if (contentTracker.selection.size() > 0){
            contentTracker.clearSelection()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Builds the binding by hand: each required view is looked up in turn, and viewId always holds
     * the id being looked up, so the error below can name it.
     */
    override fun inflateBinding(inflater: LayoutInflater): DocumentDetailBinding {
        val view = inflater.inflate(R.layout.document_detail_act, null, false)
        // Holds the id being looked up, so the first missing view can be reported
        var viewId = R.id.cslHeader
        // Any missing view makes return@run leave this block at once, skipping the binding's
        // return and falling through to the throw; cslHeader and pdfViewer are checked but not
        // kept.
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
            viewId = R.id.fabAdd
            val fabAdd = ViewBindings.findChildViewById<FloatingActionButton>(view, viewId) ?: return@run
            viewId = R.id.flBanner
            val flBanner = ViewBindings.findChildViewById<FrameLayout>(view, viewId) ?: return@run
            viewId = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.imgDelete
            val imgDelete = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.imgPdf
            val imgPdf = ViewBindings.findChildViewById<ImageView>(view, viewId) ?: return@run
            viewId = R.id.pdfViewer
            ViewBindings.findChildViewById<PDFView>(view, viewId) ?: return@run
            viewId = R.id.refreshLayout
            val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, viewId) ?: return@run
            viewId = R.id.rvContent
            val rvContent = ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@run
            viewId = R.id.tvFileName
            val tvFileName = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.tvTotal
            val tvTotal = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            // The inflated root must be a ConstraintLayout, or the cast throws.
            return DocumentDetailBinding(
                view as ConstraintLayout, fabAdd, flBanner, imgBack, imgDelete,
                imgPdf, refreshLayout, rvContent, tvFileName, tvTotal
            )
        }
        // For example, if flBanner is absent, viewId is still R.id.flBanner, and the message names
        // that resource in package:id/flBanner form.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
