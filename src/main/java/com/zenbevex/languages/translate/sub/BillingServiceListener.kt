/*
 * Callback delivering updated SKU details per key, where the map, its keys and its values may be
 * null.
 */
package com.zenbevex.languages.translate.sub

interface BillingServiceListener
{
    fun onPricesUpdated(iapKeyPrices: Map<String?, DataWrappers.SkuDetails?>?)
}
