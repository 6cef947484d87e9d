/*
 * Lists the card templates of one collection named by intent extras, and opens a card as a PDF
 * once a download completes. initViews reads collectionId and name, then starts
 * LoadCollectionCoroutine in the view model's scope. It also feeds each viewModel.templates list
 * into the adapter, whose view types set grid spans through GridSpanSizeLookup. A card click runs
 * DownloadCardAction when a network is connected, and otherwise offers Wi-Fi settings. The
 * download receiver lives from onCreate to onDestroy; when it fires it dismisses the loading
 * dialog and opens the file named by fileName in StorageConfig.downloadDir.
 */
package com.lantabex.epsonprinter.canonprinter.ui.templatedetail

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.base.zao
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity
import java.io.File
import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.CancelDialogAction
import unnamed.DetailTemplateBinding
import unnamed.DetailTemplatePremiumBannerCoroutine
import unnamed.DetailViewModel
import unnamed.DialogHelper
import unnamed.DownloadCardAction
import unnamed.DownloadDialogFragment
import unnamed.LoadCollectionCoroutine
import unnamed.MultiCallback
import unnamed.OnEachFlow
import unnamed.UiState
import unnamed.StorageConfig
import unnamed.TemplateAdapter
import unnamed.WifiSettingsAction
import unnamed.collectIn
import unnamed.koinOf
import unnamed.launchIn
import unnamed.scopeOf
import unnamed.showToast
import unnamed.viewModelScopeOf

class DetailTemplateActivity : BaseBindingActivity<DetailTemplateBinding>() {

    /**
     * Base name, without the .pdf extension, that openPdf looks for.
     */
    var fileName: String = ""

    /**
     * Resolved from Koin on first access; the synchronized lazy hands every caller the same
     * instance.
     */
    val viewModel: DetailViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        koinOf(this).get(DetailViewModel::class, null, null)
    }
    var collectionId: String = ""
    val adapter: TemplateAdapter by lazy {
        // onItemClick is passed as a function reference, so card clicks come back into this
        // activity.
        TemplateAdapter(this@DetailTemplateActivity, ::onItemClick)
    }
    val loadingDialog = DownloadDialogFragment()

    /**
     * Reacts to any completed download that matches the filter and opens whatever fileName holds
     * at that moment.
     */
    var downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // Only a dialog that is showing is dismissed.
            if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()

            openPdf(this@DetailTemplateActivity)
        }
    }

    override fun initObservers() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initViews() {
        // The load coroutine starts only with a non-null id; without one, a toast shows and the
        // screen goes back.
        intent.getStringExtra("collectionId")?.let {
            collectionId = it
            val model = viewModel
            launchIn(viewModelScopeOf(model), block = LoadCollectionCoroutine(model, collectionId))
        } ?: run {
            showToast(this@DetailTemplateActivity, getString(R.string.collection_id_invalid))
            onBackPressed()
        }
        // A missing name only shows a toast; the screen stays open with its default title.
        intent.getStringExtra("name")?.let { binding.titleText.text = it }
            ?: run {
                showToast(this@DetailTemplateActivity, getString(R.string.collection_name_is_invalid))
            }

        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = this@DetailTemplateActivity.adapter
            // The lookup turns each item's view type into a span out of these 3 columns.
            layoutManager = GridLayoutManager(this@DetailTemplateActivity, 3).apply {
                spanSizeLookup = GridSpanSizeLookup(binding)
            }
        }
        // Each new templates list replaces the adapter's data through setDataToAdapter.
        viewModel.templates.observe(this@DetailTemplateActivity, ::setDataToAdapter)

        OnEachFlow(DetailTemplatePremiumBannerCoroutine(this), AppState.onStart).collectIn(scopeOf(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered here and unregistered in onDestroy, so it lives exactly as
        // long as the activity.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The broadcast comes from the system's download provider, so the receiver is exported.
        zao.zaa(this, downloadReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    override fun initListeners() {
    }

    override fun inflateBinding(inflater: LayoutInflater): DetailTemplateBinding = DetailTemplateBinding.inflate(layoutInflater)

    private fun setDataToAdapter(list: List<Any>) {
        adapter.setData(list)
    }

    /** The card request's state: MultiCallback's template kind shows loading, the cards, or an error toast. */
    fun onLiveDataChanged(model: DetailViewModel, state: UiState<List<CardDetail>>) = MultiCallback(model, this, 0).accept(state)

    private fun onItemClick(item: CardDetail) {
        val downloadAction = DownloadCardAction(item, this)
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null active network counts as disconnected.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {
            downloadAction.invoke()
        } else {
            // No download is attempted offline; the positive button runs WifiSettingsAction and
            // the negative one runs CancelDialogAction.
            DialogHelper.showDialog(
                activity = this@DetailTemplateActivity,
                title = getString(R.string.no_internet),
                message = getString(R.string.no_internet_message),
                btPosText = getString(R.string.wifi_setting),
                btNegText = getString(R.string.cancel),
                btPosAction = WifiSettingsAction(this),
                btNegAction = CancelDialogAction
            )
        }
    }

    companion object{
        @JvmStatic
        fun openPdf(activity: DetailTemplateActivity) {
            // For example, fileName "card1" gives "<downloadDir>/card1.pdf".
            val path = "${StorageConfig.downloadDir}/${activity.fileName}.pdf"

            val fileUri = Uri.fromFile(File(path))
            PDFReaderActivity.start(activity, fileUri)
        }
    }




    private class GridSpanSizeLookup(private val binding: DetailTemplateBinding) :
        GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(pos: Int): Int {
            // The view type comes from the adapter attached to the recycler view; with no adapter,
            // the method returns -1 without consulting spanSizeOf.
            val viewType = binding.recyclerView.adapter?.getItemViewType(pos) ?: return -1
            return spanSizeOf(viewType)
        }
        companion object {
            /**
             * This equals the 3 columns given to GridLayoutManager in initViews, which is how type
             * 2 covers a full row.
             */
            private const val spanCount = 3
        }

        // view type 2 fills the whole row, view type 1 takes a single cell
        private fun spanSizeOf (viewType: Int) : Int {

            // View types other than 1 and 2 return -1.
            return when(viewType) {
                2 -> spanCount
                1 -> 1

                else -> { -1 }
            }

        }

    }
}
