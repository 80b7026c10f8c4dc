// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which is
// not served here and whose billing service these machines lack. It answers unpaid: the
// connection sets up OK, queries return the products and purchases that StandInStore holds (none
// unless a test's own call adds them), a billing flow for a product the store lacks answers
// ITEM_UNAVAILABLE, and a flow for a product it has answers USER_CANCELED: it takes no payment.
// Every answer arrives on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored in this stub, unlike Play Billing, where the client uses it to bind
     * to the Play Store's billing service.
     */
    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is the only check here; Play Billing's own build() also throws unless
         * enablePendingPurchases() was called, and this stub has no such method.
         */
        @NonNull
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(@NonNull final BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params,
            @NonNull final SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : StandInStore.products()) {
            if (params.skus.contains(details.getSku()) && params.skuType.equals(details.getType())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(@NonNull String skuType, @NonNull final PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        final List<Purchase> owned = new ArrayList<>();
        for (Map.Entry<Purchase, String> entry : StandInStore.purchases().entrySet()) {
            if (skuType.equals(entry.getValue())) {
                owned.add(entry.getKey());
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * The activity is ignored in this stub, unlike Play Billing, which opens its purchase screen
     * over it; no screen appears here.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        final BillingResult launched;
        if (!ready) {
            launched = disconnected();
        } else {
            String sku = params.skuDetails.getSku();
            StandInStore.recordFlow(sku);
            launched = StandInStore.product(sku) == null
                    ? result(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase: " + sku)
                    : result(BillingResponseCode.OK, "");
        }
        final BillingResult outcome = launched.getResponseCode() == BillingResponseCode.OK
                ? result(BillingResponseCode.USER_CANCELED, "The stand-in store took no payment")
                : launched;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, null));
        return launched;
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
            @NonNull final AcknowledgePurchaseResponseListener listener) {
        final BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else if (StandInStore.acknowledge(params.purchaseToken)) {
            answer = result(BillingResponseCode.OK, "");
        } else {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase holds this token");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing connection is not set up");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
