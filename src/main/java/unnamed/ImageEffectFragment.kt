/*
 * Shows a loaded image with a horizontal row of filter thumbnails and a brightness and contrast
 * panel, and previews each slider change. setupView picks the source or output URI from the host
 * editor activity and loads it with Glide into a target. The target stores the bitmap, hides the
 * loading indicator and fills the thumbnail list from a background job. Slider moves go through
 * applyFilter, which cancels the previous job and filters a copy scaled to 400 px on its longest
 * side on the IO dispatcher. It then posts the result to the preview on the main thread.
 * sourceBitmap stays the unfiltered base, while filteredBitmap holds the latest result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

class ImageEffectFragment : BaseBindingFragment<ImageEffectBinding>() {

    /**
     * Binds the layout by hand, with id always naming the lookup in progress, so a failed lookup
     * breaks out of the loop and the thrown NullPointerException names the missing view.
     * cslEditor, cslHeader and tvEnter are only checked for presence and are not kept in the
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ImageEffectBinding {
        val view = inflater.inflate(R.layout.fragment_image_effect, null, false)
        var id = R.id.cslEditor
        bind@ do {
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = R.id.cslHeader
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) break@bind
            id = R.id.edtFileName
            val edtFileName = ViewBindings.findChildViewById<EditText>(view, id) ?: break@bind
            id = R.id.flBanner
            val flBanner = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break@bind
            id = R.id.flDocumentName
            val flDocumentName = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = R.id.imageEditor
            val editorView = ViewBindings.findChildViewById<View>(view, id) ?: break@bind

            // Views inside the editor panel are reported against the panel itself
            var editorId = R.id.gl20
            // The editor panel's children are looked up inside editorView under their own
            // editorId, so a failure there is reported by the throw after this inner loop.
            // Failures of the later top-level views break to the outer loop and report id instead.
            editor@ do {
                val gl20 = ViewBindings.findChildViewById<Guideline>(editorView, editorId) ?: break@editor
                editorId = R.id.gl25
                val gl25 = ViewBindings.findChildViewById<Guideline>(editorView, editorId) ?: break@editor
                editorId = R.id.gl60
                val gl60 = ViewBindings.findChildViewById<Guideline>(editorView, editorId) ?: break@editor
                editorId = R.id.sbBright
                val sbBright = ViewBindings.findChildViewById<SeekBar>(editorView, editorId) ?: break@editor
                editorId = R.id.sbContrast
                val sbContrast = ViewBindings.findChildViewById<SeekBar>(editorView, editorId) ?: break@editor
                editorId = R.id.tvReset
                val tvReset = ViewBindings.findChildViewById<TextView>(editorView, editorId) ?: break@editor
                val imageEditor = ImageEditorBinding(
                    editorView as ConstraintLayout, gl20, gl25, gl60, sbBright, sbContrast, tvReset
                )

                id = R.id.imgBack
                val imgBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
                id = R.id.imgPreview
                val imgPreview = ViewBindings.findChildViewById<ImageFilterView>(view, id) ?: break@bind
                id = R.id.rvFilter
                val rvFilter = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break@bind
                id = R.id.tvEdit
                val tvEdit = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
                id = R.id.tvEnter
                if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
                id = R.id.tvSave
                val tvSave = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
                return ImageEffectBinding(
                    view as ConstraintLayout, edtFileName, flBanner, flDocumentName, imageEditor,
                    imgBack, imgPreview, rvFilter, tvEdit, tvSave
                )
            } while (false)
            // Reached only when a lookup inside the editor panel failed.
            val resourceName = editorView.resources.getResourceName(editorId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } while (false)
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var imageUri: Uri? = null

    var loaded: Boolean = false
    /**
     * The unfiltered bitmap from Glide; every slider filter starts from it, and applyFilter does
     * nothing while it is null.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * The image last put in the preview: the loaded bitmap at first, then each slider result,
     * which is the 400 px scaled copy rather than the full-size image.
     */
    var filteredBitmap: Bitmap? = null

    /** The filter job of the last slider change; a newer change cancels it, so only its result shows. */
    private var filterJob: Job? = null

    val viewModel: DocumentDetailSaver by inject()

    /** Whether the tools panel (brightness and contrast) is showing instead of the filter row. */
    var panelShown: Boolean = false

    var document: DocumentEntity? = null
    var content: ContentEntity? = null

    override fun setupListeners() {
        // FilterClickListener gets code 0 for the back icon and code 1 for the edit label, to tell
        // the two clicks apart.
        binding.imgBack.setOnClickListener(FilterClickListener(this, 0))
        binding.tvEdit.setOnClickListener(FilterClickListener(this, 1))
        // A new SaveDocumentLambda is created and invoked on every tap.
        binding.tvSave.setOnClickListener { SaveDocumentLambda(binding, this)() }
        // The document name row is visible only while EditorActivity.isEditing is false.
        binding.flDocumentName.visibility = if (EditorActivity.isEditing) View.GONE else View.VISIBLE
        binding.imageEditor.tvReset.setOnClickListener(ClickDispatcher(binding, 7))
    }


    private class BitmapLoadTarget(
        private val activity: EditorActivity,
        private val fragment: ImageEffectFragment,
        private val binding: ImageEffectBinding
    ) : CustomTarget<Bitmap>() {

        /**
         * Glide calls this on the main thread once the bitmap is decoded; it ends the loading
         * indicator that setupView started.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Khi việc load ảnh thành công
            dismissProgressDialog()

            fragment.sourceBitmap = resource
            fragment.filteredBitmap = resource

            binding.imgPreview.setImageBitmap(resource)

            fragment.sourceBitmap = resource
            fragment.filteredBitmap = resource
            binding.imgPreview.setImageBitmap(resource)

            // Nếu sourceBitmap đã có thì mới khởi tạo danh sách thumbnail filter
            if (fragment.sourceBitmap != null) {

                // Tạo Adapter cho danh sách filter thu nhỏ
                val thumbnailAdapter = ThumbnailAdapter(
                    fragment.requireActivity(),
                    FilterSelectListener(fragment)
                )


                // Thumbnails are built on an IO coroutine outside the fragment's lifecycle scope,
                // while the adapter is attached below without waiting for that job.
                CoroutineScope(Dispatchers.IO).launch(block = FilterThumbnailJob(fragment, activity, thumbnailAdapter))


                with(binding.rvFilter) {
                    // Thiết lập RecyclerView hiển thị theo chiều ngang
                    layoutManager = LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                    adapter = thumbnailAdapter

                    // Nested scrolling is off and the size is fixed, so the row scrolls on its own
                    // and adapter changes don't force a relayout of the RecyclerView.
                    isNestedScrollingEnabled = false

                    setHasFixedSize(true)


                }
            }

        }

        /**
         * Nothing is released here, so the fragment's bitmap fields keep the last resource.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    override fun initData() {

    }
    override fun setupView() {
        val binding = this.binding

        val activity = this.activity as EditorActivity

        activity.showLoading()
        // sourceUri is shown when EditorActivity.isEditing is false, and outputUri when it is
        // true.
        val shownImageUri = if (EditorActivity.isEditing.not()) activity.sourceUri else activity.outputUri

        imageUri = shownImageUri

        // Glide.with(this) ties the request to the fragment's lifecycle. The memory cache is
        // skipped, so each load comes from the disk cache or the URI itself.
        Glide.with(this)
            .asBitmap()
            .load(imageUri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(BitmapLoadTarget(activity, this, binding))


        val seekBars = listOf(binding.imageEditor.sbBright, binding.imageEditor.sbContrast)

        // Each slider is set to 1, and incrementProgressBy(1) moves it to 2 when the max allows.
        // The listener is attached afterwards, so these setup changes apply no filter.
        seekBars.forEach {
            it.progress = 1
            with(it) {
                incrementProgressBy(1)
                setOnSeekBarChangeListener(seekBarListener)
            }
        }
        // The same observer class serves two cases: mode 0 for save results, and mode 1 for the
        // content row looked up by the ContentID extra.
        viewModel.saveResult.observe(viewLifecycleOwner, EditorDocumentObserver(this, 0))
        val contentID = (this.activity as EditorActivity).intent.getStringExtra("ContentID")
        // Without a ContentID extra, no content row is observed.
        contentID?.let {
            viewModel.repository.localDataSource.database.documentDao().getContentById(it)
                .observe(viewLifecycleOwner, EditorDocumentObserver(this, 1))
        }
        val stateFlow = AppState.stateFlow

        // The AppState flow is collected in the fragment's lifecycleScope, so collection stops
        // when the fragment is destroyed rather than when its view is.
        stateFlow.onEach(AppStateAction(this)).launchIn(lifecycleScope)

    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {

        // fromUser is never checked, so programmatic progress changes apply a filter too.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Khi giá trị của thanh trượt thay đổi

            // seekBar: SeekBar bị thay đổi
            // progress: Giá trị hiện tại
            // fromUser: Ghi nhận thay đổi: true = người dùng, false = lập trình viên

            if (seekBar != null) {
                // Each change builds a new Filter with one sub-filter applied to sourceBitmap, so
                // brightness and contrast never stack; moving contrast replaces the brightness
                // result in the preview.
                val editor = binding.imageEditor
                // when compares by identity against the panel's two SeekBars, so any other SeekBar
                // is ignored.
                when (seekBar) {
                    editor.sbBright -> {
                        // Lấy giá trị thuộc tính
                        val filterItem = Filter()
                        filterItem.addSubFilter(BrightnessSubFilter(progress))
                        // Áp dụng bộ lọc
                        applyFilter(filterItem)
                    }
                    editor.sbContrast -> {
                        // Lấy giá trị thuộc tính
                        val filterItem = Filter()
                        // Contrast takes a float, so progress 2 becomes 2.0f, while brightness
                        // takes the raw int.
                        filterItem.addSubFilter(ContrastSubFilter(progress.toFloat()))
                        // Áp dụng bộ lọc
                        applyFilter(filterItem)
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Lúc bắt đầu đụng đến
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Lúc không còn đụng đến
        }
    }

    fun applyFilter(filterItem: Filter) {
        // If this is called before Glide delivers the bitmap, it does nothing.
        sourceBitmap?.let {
            // Cancelling is cooperative: the pixel work below does not suspend, but withContext
            // checks for cancellation, so a cancelled job's result never reaches the preview.
            filterJob?.cancel()
            filterJob = CoroutineScope(Dispatchers.IO).launch {

                // Lấy tỉ lệ co bitmap, sử dụng chiều dài lớn nhất chia 400
                val scale = when {
                    it.width > it.height -> it.width / 400f
                    else -> it.height / 400f
                }

                val scaledWidth = (it.width / scale).roundToInt()
                val scaledHeight = (it.height / scale).roundToInt()

                // A mutable ARGB_8888 copy, as the filters change its pixels in place.
                val thumb = Bitmap.createScaledBitmap(it, scaledWidth, scaledHeight, false).copy(Bitmap.Config.ARGB_8888, true)

                // Giá trị được trả về sau khi áp dụng filter
                val filtered = filterItem.processFilter(thumb)

                // --- Set image to view after finished = Main thread
                withContext(Dispatchers.Main) {
                    filteredBitmap = filtered
                    this@ImageEffectFragment.binding.imgPreview.setImageBitmap(filteredBitmap)
                }
            }
        }
    }
}
