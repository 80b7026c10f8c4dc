// Part of the Google Play Billing stand-in (not served here), with no counterpart in the real
// library: the stand-in store's shelf, and the seam for tests only. It starts and stays empty (no
// products, no purchases: the app runs unpaid); only a test's own call puts a product or a
// purchase in, and reset() empties it again. It also notes the product ids a billing flow was
// launched for, so a test can see a call reach the stand-in. The app itself never calls anything
// here except through BillingClient.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StandInStore {
    private static final Map<String, SkuDetails> products = new LinkedHashMap<>();
    private static final Map<Purchase, String> purchases = new LinkedHashMap<>();
    private static final Set<String> acknowledgedTokens = new HashSet<>();
    private static final List<String> launchedFlows = new ArrayList<>();

    private StandInStore() {
    }

    /** Test only: the store offers this product from now on. */
    public static synchronized void addProduct(@NonNull SkuDetails details) {
        products.put(details.getSku(), details);
    }

    /** Test only: the user already owns this purchase of the given product type (SkuType). */
    public static synchronized void addPurchase(@NonNull String skuType, @NonNull Purchase purchase) {
        purchases.put(purchase, skuType);
    }

    /** Test only: product ids a billing flow was launched for, in order. */
    @NonNull
    public static synchronized List<String> getLaunchedFlows() {
        return new ArrayList<>(launchedFlows);
    }

    /** Test only: purchase tokens the app acknowledged. */
    @NonNull
    public static synchronized Set<String> getAcknowledgedTokens() {
        return new HashSet<>(acknowledgedTokens);
    }

    /** Test only: back to the empty store the app runs against. */
    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        acknowledgedTokens.clear();
        launchedFlows.clear();
    }

    static synchronized List<SkuDetails> products() {
        return new ArrayList<>(products.values());
    }

    /** The purchases owned, each with its product type. */
    static synchronized Map<Purchase, String> purchases() {
        return new LinkedHashMap<>(purchases);
    }

    @Nullable
    static synchronized SkuDetails product(String sku) {
        return products.get(sku);
    }

    static synchronized void recordFlow(String sku) {
        launchedFlows.add(sku);
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases.keySet()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                acknowledgedTokens.add(purchaseToken);
                return true;
            }
        }
        return false;
    }
}
