// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play Billing client, standing alone: it connects at once and reaches no store, so nobody has paid
 * for anything. A purchase exists only when a test records one with {@link #addTestPurchase}; a billing
 * flow for any other product ends as cancelled by the user. Like the real client, it answers its
 * listeners later on the main thread.
 */
public class BillingClient {
    /** Purchases recorded by tests, by purchase token, with their product type. */
    private static final Map<String, String> testPurchaseTypes = new LinkedHashMap<>();
    private static final Map<String, Purchase> testPurchases = new LinkedHashMap<>();
    private static int testPurchaseCount;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener listener) {
        connectionState = ConnectionState.CONNECTED;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /** Answers with one ProductDetails for each product asked for, carrying only its id and type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Answers with the purchases of that product type that tests have recorded (none otherwise). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.getProductType(), listener);
    }

    /** The older form of queryPurchasesAsync, taking the product type itself. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (testPurchases) {
            for (Map.Entry<String, Purchase> entry : testPurchases.entrySet()) {
                if (productType.equals(testPurchaseTypes.get(entry.getKey()))) {
                    purchases.add(entry.getValue());
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Opens no purchase screen. The listener is told OK with the recorded purchases when a test has
     * recorded one for each product of the flow, else USER_CANCELED with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult disconnected = disconnected();
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(disconnected, null));
            return disconnected;
        }
        List<Purchase> bought = new ArrayList<>();
        boolean allBought = true;
        synchronized (testPurchases) {
            for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                Purchase found = null;
                for (Purchase purchase : testPurchases.values()) {
                    if (purchase.getProducts().contains(item.getProductDetails().getProductId())) {
                        found = purchase;
                        break;
                    }
                }
                if (found == null) {
                    allBought = false;
                } else if (!bought.contains(found)) {
                    bought.add(found);
                }
            }
        }
        if (allBought) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** Marks the recorded purchase with that token as acknowledged; no other token names a purchase. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult answer;
        synchronized (testPurchases) {
            Purchase purchase = testPurchases.get(params.getPurchaseToken());
            if (purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
            } else {
                try {
                    JSONObject json = new JSONObject(purchase.getOriginalJson());
                    json.put("acknowledged", true);
                    testPurchases.put(params.getPurchaseToken(), new Purchase(json.toString(), purchase.getSignature()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                answer = result(BillingResponseCode.OK, "");
            }
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * For tests only (no app code calls it): records an unacknowledged, purchased product of the given
     * type (ProductType.INAPP or SUBS) and returns it.
     */
    @VisibleForTesting
    public static Purchase addTestPurchase(String productType, String productId) {
        synchronized (testPurchases) {
            testPurchaseCount++;
            String token = "test-purchase-token-" + testPurchaseCount;
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "test-order-" + testPurchaseCount);
                json.put("productId", productId);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("purchaseToken", token);
                json.put("quantity", 1);
                json.put("autoRenewing", ProductType.SUBS.equals(productType));
                json.put("acknowledged", false);
                Purchase purchase = new Purchase(json.toString(), "");
                testPurchaseTypes.put(token, productType);
                testPurchases.put(token, purchase);
                return purchase;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** For tests only: forgets every purchase that tests have recorded. */
    @VisibleForTesting
    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchaseTypes.clear();
            testPurchases.clear();
        }
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    /** The response codes of billing calls. */
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    /** The states of the connection to the billing service. */
    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    /** The types of products. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
