// Stand-in for Google Play Billing's PurchasesResponseListener (not served here): receives the
// purchases the stand-in store holds for a product type.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
