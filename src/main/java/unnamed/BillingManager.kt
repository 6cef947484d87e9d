package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.base.billing.BillingPref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The one Play Billing manager of the app. The Application builds billingClient with this object as
 * its purchases listener, starts the connection with it and sets context. Once connected it loads the
 * store details of the products into productsFlow and restores what the user owns into BillingPref.
 */
class BillingManager private constructor() : PurchasesUpdatedListener, BillingClientStateListener {
    lateinit var billingClient: BillingClient

    /** The Application; when it is a ProductListProvider, its products are the ones offered. */
    @JvmField
    var context: Context? = null

    /** The products on sale, with their store details once they have been loaded. */
    @JvmField
    val productsFlow = MutableStateFlow<List<ProductItem>>(ProductCatalog.products)

    /** Emits once per completed purchase. Nothing is replayed, so a screen that opens later sees none. */
    @JvmField
    val purchaseFlow = MutableSharedFlow<Boolean>(replay = 0, extraBufferCapacity = 1)

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        queryProducts((context as? ProductListProvider)?.products ?: productsFlow.value)
        queryOwnedPurchases()
    }

    override fun onBillingServiceDisconnected() {
        // The subscription screen warns while disconnected; the next app start connects again.
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach(::handlePurchase)
            purchaseFlow.tryEmit(true)
        }
    }

    /** Starts the store's purchase screen for the chosen product; a product without store details can't be bought. */
    fun launchPurchase(activity: Activity, item: ProductItem?) {
        val details = item?.productDetails ?: return
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
    }

    /** MultiCallback answers: on OK the user is premium from now on, else the same purchase is acknowledged again. */
    fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params, MultiCallback(this, purchase, 0))
    }

    private fun queryProducts(products: List<ProductItem>) {
        productsFlow.value = products
        // One query per product type: Play answers a query that mixes types with an error.
        products.groupBy { it.type }.forEach { (type, items) ->
            val list = items.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it.id).setProductType(type.billingType).build() }
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build()) { result, detailsList ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    productsFlow.update { current ->
                        current.map { item -> detailsList.find { it.productId == item.id }?.let { ProductItem(item, it, item.selected) } ?: item }
                    }
                }
            }
        }
    }

    /** Restores the user's purchases of both types: premium exactly when one is owned. */
    private fun queryOwnedPurchases() {
        val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
        val owned = mutableListOf<Purchase>()
        var answered = 0
        var allOk = true
        types.forEach { type ->
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                synchronized(owned) {
                    answered++
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) owned += purchases else allOk = false
                    if (answered == types.size && allOk) {
                        val bought = owned.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        if (bought.isEmpty()) setPremium(false) else bought.forEach(::handlePurchase)
                    }
                }
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) setPremium(true) else acknowledgePurchase(purchase)
    }

    private fun setPremium(premium: Boolean) {
        BillingPref.INSTANCE.setPremium(premium)
        AppState.refresh()
    }

    companion object {
        @JvmField
        val instance = BillingManager()
    }
}
