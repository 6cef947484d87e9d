// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play Billing client, standing alone: it connects at once and reaches no store. Product details
 * come from a small product list (products.csv beside this class); nobody has paid for anything. A
 * purchase exists only when a test records one with {@link #addTestPurchase}; a billing flow for any
 * other product ends as cancelled by the user. Like the real client, it answers its listeners later on
 * the main thread.
 */
public class BillingClient {
    /** The store's product list: id, type, billing period, price in micros, formatted price, currency. */
    private static final List<String[]> storeProducts = readStoreProducts();
    /** Purchases recorded by tests, by purchase token. */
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

    private boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener listener) {
        connectionState = ConnectionState.CONNECTED;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    /** Answers with the details of each product asked for that is on the store's list with that type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (String[] row : storeProducts) {
                if (row[0].equals(product.getProductId()) && row[1].equals(product.getProductType())) {
                    details.add(new ProductDetails(row[0], row[1], row[2], Long.parseLong(row[3]), row[4], row[5]));
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /** Answers with the purchases of that product type that tests have recorded (none otherwise). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases.values()) {
                if (purchase.productType.equals(params.getProductType())) {
                    purchases.add(purchase);
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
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
                    if (purchase.productId.equals(item.getProductDetails().getProductId())) {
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
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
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
                answer = result(BillingResponseCode.ITEM_NOT_OWNED);
            } else {
                testPurchases.put(params.getPurchaseToken(), new Purchase(purchase.productType, purchase.productId, params.getPurchaseToken(), true));
                answer = result(BillingResponseCode.OK);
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
            Purchase purchase = new Purchase(productType, productId, token, false);
            testPurchases.put(token, purchase);
            return purchase;
        }
    }

    /** For tests only: forgets every purchase that tests have recorded. */
    @VisibleForTesting
    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /** Reads products.csv: one product a line, fields split at commas; lines starting with # are comments. */
    private static List<String[]> readStoreProducts() {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("products.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split(",", -1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("products.csv could not be read", e);
        }
        return rows;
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
                throw new IllegalArgumentException("setListener was not called");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("enablePendingPurchases was not called");
            }
            return new BillingClient(listener);
        }
    }

    /** The response codes of billing calls. */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    /** The states of the connection to the billing service (the app checks for DISCONNECTED, 0). */
    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTED = 2;
    }

    /** The types of products. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
