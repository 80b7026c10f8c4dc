package com.zenbevex.languages.translate.sub

/**
 * Plain copies of what the billing store returns, handed to the listeners so that the screens do
 * not depend on the billing library's own types.
 */
object DataWrappers {

    // A subscription product as the store prices it; price is the store's formatted price text.
    data class SkuDetails(
        val sku: String,
        val title: String?,
        val price: String?,
    )

    // One purchased product id of a purchase that passed the licence key check.
    data class PurchaseInfo(
        val sku: String,
        val orderId: String?,
        val purchaseToken: String,
        val purchaseTime: Long,
        val isAutoRenewing: Boolean,
    )
}
