package com.zenbevex.languages.translate.sub

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Connects to Play Billing for the given subscription product ids: on connecting it reports the
 * prices the store returns and the subscriptions the user already holds, and subscribe() starts a
 * purchase. key is the app's Play licence public key (base64 X.509 RSA); a purchase is taken only
 * when its signature verifies against it, so a key that does not decode takes no purchase at all.
 * Listener callbacks arrive on the main thread, where the billing client answers.
 */
class IapConnector(
    context: Context,
    private val subscriptionKeys: List<String> = emptyList(),
    private val key: String? = null,
    private val enableLogging: Boolean = false,
) {
    private val TAG = "IapConnector"

    /**
     * Listeners added after billing setup has finished miss its one onConnected call, since setup
     * reports only once.
     */
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()

    // Products the store returned, by product id, needed to launch their purchase.
    private val skuDetailsById = mutableMapOf<String, SkuDetails>()

    /**
     * Every purchase the store reports, whether from subscribe() or not, goes through
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
        .build()

    // The licence public key, or null when it is missing or does not decode to an RSA key.
    private val publicKey: PublicKey? by lazy {
        // With no key, publicKey stays null, so isSignatureValid is false for every purchase and
        // none is ever taken.
        if (key.isNullOrBlank()) {
            log("No licence key given: no purchase can be verified")
            return@lazy null
        }
        try {
            val encoded = Base64.decode(key, Base64.DEFAULT)
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(encoded))
        } catch (e: Exception) {
            log("The licence key does not decode to an RSA public key: no purchase can be verified")
            null
        }
    }

    /**
     * startConnection answers later, so listeners added right after construction still hear about
     * setup.
     */
    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup is passed on with connected false and queries nothing; prices and
                // purchases are asked only on OK.
                val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                log("Billing setup finished: ${billingResult.responseCode} ${billingResult.debugMessage}")
                connectionListeners.forEach { it.onConnected(connected, billingResult.responseCode) }
                if (connected) {
                    querySubscriptionPrices()
                    querySubscriptionPurchases()
                }
            }
        })
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /**
     * Starts the store's purchase flow for the subscription sku. Its details are asked again when
     * the store did not return them on connecting; a product the store does not offer is logged
     * and not bought.
     */
    fun subscribe(activity: Activity, sku: String) {
        // With the client not ready, nothing happens beyond the log: no listener is told.
        if (!billingClient.isReady) {
            log("subscribe($sku): billing client is not ready")
            return
        }
        val details = skuDetailsById[sku]
        if (details != null) {
            launchPurchase(activity, details)
            return
        }
        // This callback runs only when the query answers OK; a failed query only logs, and no
        // purchase starts.
        querySkuDetails(listOf(sku)) { found ->
            val product = found[sku]
            if (product != null) {
                launchPurchase(activity, product)
            } else {
                log("subscribe($sku): the store does not offer this product (ITEM_UNAVAILABLE)")
            }
        }
    }

    private fun launchPurchase(activity: Activity, details: SkuDetails) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
        val result = billingClient.launchBillingFlow(activity, params)
        log("Billing flow for ${details.sku}: ${result.responseCode} ${result.debugMessage}")
    }

    private fun querySubscriptionPrices() {
        // With no product ids given, no query is made and onPricesUpdated is never called.
        if (subscriptionKeys.isEmpty()) return
        querySkuDetails(subscriptionKeys) { found ->
            val prices = found.map { (sku, details) ->
                sku to DataWrappers.SkuDetails(sku = sku, title = details.title, price = details.price)
            }.toMap<String?, DataWrappers.SkuDetails?>()
            subscriptionListeners.forEach { it.onPricesUpdated(prices) }
        }
    }

    // Asks the store for the subscription products and keeps those it returns.
    private fun querySkuDetails(skus: List<String>, onFound: (Map<String, SkuDetails>) -> Unit) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                log("SKU details query failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                return@querySkuDetailsAsync
            }
            // A null list counts as empty, so onFound still runs, with an empty map. putAll keeps
            // products found by earlier queries.
            val found = (skuDetailsList ?: emptyList()).associateBy { it.sku }
            skuDetailsById.putAll(found)
            log("SKU details: ${found.keys}")
            onFound(found)
        }
    }

    private fun querySubscriptionPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                log("Purchases query failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
                return@queryPurchasesAsync
            }
            // Purchases that fail the signature check are dropped first, so a user holding only
            // such purchases gets onEmptyPurchasedList.
            val taken = purchases.filter { isSignatureValid(it) }
            if (taken.isEmpty()) {
                log("No subscription purchases")
                subscriptionListeners.forEach { it.onEmptyPurchasedList() }
                return@queryPurchasesAsync
            }
            // Pending purchases report nothing here. If every taken purchase is pending, neither
            // callback is made.
            taken.forEach { purchase ->
                takePurchase(purchase) { info -> subscriptionListeners.forEach { it.onSubscriptionRestored(info) } }
            }
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // An OK result with a null list reports nothing.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { purchase ->
                if (isSignatureValid(purchase)) {
                    takePurchase(purchase) { info -> subscriptionListeners.forEach { it.onSubscriptionPurchased(info) } }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> log("Purchase canceled by the user")
            else -> log("Purchase failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    // A purchased (not pending) subscription is acknowledged if it is not yet, then reported once
    // per product id it holds.
    private fun takePurchase(purchase: Purchase, report: (DataWrappers.PurchaseInfo) -> Unit) {
        // A pending purchase is neither acknowledged nor reported.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            log("Purchase ${purchase.orderId} is not completed yet (state ${purchase.purchaseState})")
            return
        }
        val infos = purchase.skus.map { sku ->
            DataWrappers.PurchaseInfo(
                sku = sku,
                orderId = purchase.orderId,
                purchaseToken = purchase.purchaseToken,
                purchaseTime = purchase.purchaseTime,
                isAutoRenewing = purchase.isAutoRenewing,
            )
        }
        // An acknowledged purchase is reported without asking the store again.
        if (purchase.isAcknowledged) {
            infos.forEach(report)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Reports come only after the store confirms the acknowledgement; on failure the purchase
        // is logged and not reported.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                infos.forEach(report)
            } else {
                log("Acknowledge failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    // Verifies the purchase's original JSON against its signature with the licence public key.
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // A missing key fails every check without the per-purchase log.
        val publicKey = publicKey ?: return false
        // Any exception, such as a signature that is not valid base64, counts as a failed check.
        val valid = try {
            val signature = Signature.getInstance("SHA1withRSA")
            signature.initVerify(publicKey)
            signature.update(purchase.originalJson.toByteArray(Charsets.UTF_8))
            signature.verify(Base64.decode(purchase.signature, Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
        if (!valid) log("Purchase ${purchase.orderId} failed the signature check and is not taken")
        return valid
    }

    private fun log(message: String) {
        // Logging is off unless enableLogging was passed as true.
        if (enableLogging) Log.d(TAG, message)
    }
}
