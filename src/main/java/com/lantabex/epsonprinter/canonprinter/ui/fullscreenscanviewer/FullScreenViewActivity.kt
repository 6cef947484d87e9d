/*
 * Shows a document's pages as a horizontal list that snaps to one page per swipe, with delete,
 * OCR, edit and back buttons and a banner that is hidden for pro users. inflateBinding builds the
 * binding by looking up each required view. initListeners reads the intent extras, sets up the
 * list and starts observing the document row. initObservers adds the scroll listener and the
 * button handlers. The scroll listener indexes contentList with adapter positions, so that list
 * must hold the same items in the same order as the adapter; selectedEntity, kept by the listener,
 * is what onRestart refreshes.
 */
package com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import unnamed.BaseBindingActivity
import unnamed.FullScreenContentAdapter
import unnamed.FullScreenViewBinding
import unnamed.FullScreenViewVM
import unnamed.ViewBindingUtil
import unnamed.AppState
import unnamed.DocumentObserver
import unnamed.FullScreenClickListener
import java.util.ArrayList

@Suppress("DEPRECATION")
class FullScreenViewActivity : BaseBindingActivity<FullScreenViewBinding>() {

    /**
     * Injected through Koin on first access; initListeners uses its repository to reach the
     * document DAO directly.
     */
    val viewModel by inject<FullScreenViewVM>()
    @JvmField
    var filePath: String? = null
    @JvmField
    var selectedEntity: ContentEntity? = null
    @JvmField
    var document: DocumentEntity? = null
    /**
     * Stays empty when the intent carries no DocumentID extra, and that value is still passed to
     * the DAO query.
     */
    var documentId = ""
    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Created on first use, normally when initListeners assigns it to rvImage; the scroll listener
     * reads its itemCount for the page counter.
     */
    val adapter by lazy {
        FullScreenContentAdapter(this)
    }
    /**
     * Read by the scroll listener at the settled adapter position, so an index past its end
     * throws.
     */
    @JvmField
    var contentList: ArrayList<ContentEntity> = arrayListOf()

    /**
     * Shows a page counter once scrolling settles and hides it during drags and flings; it also
     * records the settled page as selectedEntity.
     */
    class ScrollListener(
        private val binding: FullScreenViewBinding,
        private val activity: FullScreenViewActivity
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.tvIndex.visibility = View.VISIBLE
                // The cast relies on initListeners having installed a LinearLayoutManager before
                // any scroll happens.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With the PagerSnapHelper the settled page fills the view, so the first visible
                // item is the current page; for the third of five pages this gives 2, and the
                // counter reads "3/5".
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                activity.selectedEntity = activity.contentList[firstVisibleItemPosition]
                binding.tvIndex.text = String.format(
                    "%d/%d", firstVisibleItemPosition + 1, activity.adapter.itemCount
                )
                // This is the same binding instance that initObservers passed to the constructor.
                val activityBinding = activity.binding
                activityBinding.tvIndex.visibility = View.VISIBLE
                // Hide the page index again after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // Each idle state posts its own hide, and earlier posts are not cancelled, so
                    // an older callback can hide the counter less than 4000 ms after a later stop.
                    activityBinding.tvIndex.visibility = View.GONE
                }, 4000)
            } else {
                // Covers both dragging and settling, so the counter is never shown while pages
                // move.
                binding.tvIndex.visibility = View.GONE
            }
        }
    }

    override fun initViews() {
    }

    override fun initObservers() {
        binding.apply {
            // The four buttons share one listener class and differ only in the integer passed: 0
            // for delete, 1 for OCR, 2 for edit, 3 for back.
            rvImage.addOnScrollListener(ScrollListener(this, this@FullScreenViewActivity))
            imgDel.setOnClickListener(FullScreenClickListener(this@FullScreenViewActivity, 0))
            imgOcr.setOnClickListener(FullScreenClickListener(this@FullScreenViewActivity, 1))
            imgEdit.setOnClickListener(FullScreenClickListener(this@FullScreenViewActivity, 2))
            imgBack.setOnClickListener(FullScreenClickListener(this@FullScreenViewActivity, 3))
        }
    }

    override fun initListeners() {
        binding.apply {
            // The id is overwritten only when the extra is present; otherwise the empty default
            // remains.
            intent.getStringExtra("DocumentID")?.let {
                documentId = it
            }

            filePath = intent.getStringExtra("FilePath")

            // The activity is the lifecycle owner, so DocumentObserver gets updates only while the
            // activity is active and is removed when it is destroyed.
            viewModel.repository.localDataSource.database.documentDao().getDocumentById(documentId).observe(
                this@FullScreenViewActivity,
                DocumentObserver(binding, this@FullScreenViewActivity, 12)
            )
            // Snapping makes each swipe stop on exactly one page, which is what the scroll
            // listener's first-visible lookup depends on.
            val snapHelper = PagerSnapHelper()
            rvImage.layoutManager =
                LinearLayoutManager(this@FullScreenViewActivity, RecyclerView.HORIZONTAL, false)
            rvImage.isNestedScrollingEnabled = false
            rvImage.setHasFixedSize(true)
            rvImage.adapter = adapter
            snapHelper.attachToRecyclerView(rvImage)

            // Collection runs in lifecycleScope and stops when the activity is destroyed; the
            // banner is shown only while the flag is false.
            AppState.isProUnlock.onEach { isPro ->
                flBanner.visibility = if (isPro) View.GONE else View.VISIBLE
            }.launchIn(lifecycleScope)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // This rebinds only the page last settled on when the activity returns after being
        // stopped, instead of rebinding every page.
        adapter.notifyItemChanged(contentList.indexOf(selectedEntity))
    }

    /**
     * The views are checked in a fixed order, and id always holds the last one looked up, so the
     * exception names the first missing view; if imgDel is absent, the message names imgDel.
     * cslHeader and cslTool must exist but are not kept in the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): FullScreenViewBinding {
        val view = inflater.inflate(R.layout.full_screen_view_act, null, false)
        var id = R.id.cslHeader
        if ((ViewBindingUtil.findChildViewById(R.id.cslHeader, view) as ConstraintLayout?) != null) {
            id = R.id.cslTool
            if ((ViewBindingUtil.findChildViewById(R.id.cslTool, view) as ConstraintLayout?) != null) {
                id = R.id.flBanner
                val flBanner = ViewBindingUtil.findChildViewById(R.id.flBanner, view) as FrameLayout?
                if (flBanner != null) {
                    id = R.id.imgBack
                    val imgBack = ViewBindingUtil.findChildViewById(R.id.imgBack, view) as ImageView?
                    if (imgBack != null) {
                        id = R.id.imgDel
                        val imgDel = ViewBindingUtil.findChildViewById(R.id.imgDel, view) as ImageView?
                        if (imgDel != null) {
                            id = R.id.imgEdit
                            val imgEdit = ViewBindingUtil.findChildViewById(R.id.imgEdit, view) as ImageView?
                            if (imgEdit != null) {
                                id = R.id.imgOcr
                                val imgOcr = ViewBindingUtil.findChildViewById(R.id.imgOcr, view) as ImageView?
                                if (imgOcr != null) {
                                    id = R.id.rvImage
                                    val rvImage = ViewBindingUtil.findChildViewById(R.id.rvImage, view) as RecyclerView?
                                    if (rvImage != null) {
                                        id = R.id.tvFileName
                                        val tvFileName = ViewBindingUtil.findChildViewById(R.id.tvFileName, view) as TextView?
                                        if (tvFileName != null) {
                                            id = R.id.tvIndex
                                            val tvIndex = ViewBindingUtil.findChildViewById(R.id.tvIndex, view) as TextView?
                                            if (tvIndex != null) {
                                                return FullScreenViewBinding(
                                                    view as ConstraintLayout, flBanner, imgBack, imgDel, imgEdit,
                                                    imgOcr, rvImage, tvFileName, tvIndex
                                                )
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
