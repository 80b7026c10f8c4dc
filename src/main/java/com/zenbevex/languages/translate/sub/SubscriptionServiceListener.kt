package com.zenbevex.languages.translate.sub

/**
 * onPricesUpdated, which IapConnector also calls, comes from BillingServiceListener.
 */
interface SubscriptionServiceListener : BillingServiceListener
{
    // A subscription the store already holds for this user, found when IapConnector connects.
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    // A subscription bought just now through subscribe().
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    // The store holds no subscription for this user (none that passes the licence key check).
    fun onEmptyPurchasedList()
}
