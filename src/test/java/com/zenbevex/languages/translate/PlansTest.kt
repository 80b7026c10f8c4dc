/*
 * Tests of subscriptions. BillingActivity follows the splash, the chosen plan card starts a
 * purchase flow in StandInStore, and the subscribed flag lives in Pref. Purchases are checked
 * against a licence key in IapConnector. StandInStore is emptied before each test.
 */
package com.zenbevex.languages.translate

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.StandInStore
import com.google.android.material.card.MaterialCardView
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.sub.DataWrappers
import com.zenbevex.languages.translate.sub.IapConnector
import com.zenbevex.languages.translate.sub.SubscriptionServiceListener
import com.zenbevex.languages.translate.ui.BillingActivity
import com.zenbevex.languages.translate.ui.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    private val pref get() = Pref.getPreferenceObject(User.app)

    @Before
    fun emptyStore() = StandInStore.reset()

    private fun colours(plans: BillingActivity) = listOf(R.id.WeeklyCard, R.id.monthlywCard)
        .map { plans.findViewById<MaterialCardView>(it)!!.cardBackgroundColor.defaultColor }

    @Test
    fun theChosenPlanReachesTheStoreAndTheUserStaysUnsubscribed() {
        // Two subscription products with their prices; the monthly price must show on its card.
        for ((sku, price) in listOf("sku_wek_su" to "€1.99", "sku_mon_su" to "€4.99"))
            StandInStore.addProduct(SkuDetails("""{"productId":"$sku","type":"subs","price":"$price"}"""))
        val splash = User.launch()
        // After 11,000 ms of the splash, the plans screen is expected next.
        User.pass(11_000)
        val plans = User.next(splash) as BillingActivity
        assertEquals("€4.99", plans.findViewById<TextView>(R.id.monthlywPrice)!!.text.toString())
        // The selected card is dark and the other light; colours lists the weekly card first, then
        // the monthly one.
        val (dark, light) = Color.parseColor("#3584EC") to Color.parseColor("#99C5FF")
        User.click(plans, R.id.monthlywCard)
        assertEquals(listOf(light, dark), colours(plans))
        User.click(plans, R.id.subscriptionBtn)
        User.click(plans, R.id.WeeklyCard)
        assertEquals(listOf(dark, light), colours(plans))
        User.click(plans, R.id.subscriptionBtn)
        // Each subscribe click starts a flow for the card selected at that moment: monthly first,
        // then weekly. No purchase completes, so the flag stays false.
        assertEquals(listOf("sku_mon_su", "sku_wek_su"), StandInStore.getLaunchedFlows())
        assertFalse(pref.subscribeValueFromPref)
        assertFalse(plans.isFinishing)
        assertEquals(HomeScreen::class.java, User.open(plans, R.id.close).javaClass)
    }

    @Test
    fun anEmptyPurchaseListClearsTheSubscriptionFlag() {
        // With no purchases in the store, both the launch and the plans screen clear a flag that
        // was set to true.
        pref.saveSubscribeValueToPref(true)
        User.launch()
        assertFalse(pref.subscribeValueFromPref)
        pref.saveSubscribeValueToPref(true)
        User.start(Intent(User.app, BillingActivity::class.java))
        assertFalse(pref.subscribeValueFromPref)
    }

    /**
     * Signs the JSON for signedSku but returns the JSON for sku. When the two differ, the
     * signature does not match the purchase data.
     */
    private fun purchase(sku: String, token: String, key: PrivateKey, signedSku: String = sku): Purchase {
        fun json(s: String) = """{"productId":"$s","purchaseToken":"$token"}"""
        val signer = Signature.getInstance("SHA1withRSA").apply { initSign(key); update(json(signedSku).toByteArray()) }
        return Purchase(json(sku), Base64.getEncoder().encodeToString(signer.sign()))
    }

    @Test
    fun onlyAPurchaseThatPassesTheLicenceKeyCheckIsTaken() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        StandInStore.addPurchase("subs", purchase("sku_mon_su", "good", keys.private))
        StandInStore.addPurchase("subs", purchase("sku_wek_su", "forged", keys.private, signedSku = "other"))
        // Both purchases are signed with a key made in this test rather than the app's. The plans
        // screen takes neither: the flag stays false and nothing is acknowledged.
        User.start(Intent(User.app, BillingActivity::class.java))
        assertFalse(pref.subscribeValueFromPref)
        assertTrue(StandInStore.getAcknowledgedTokens().isEmpty())

        val restored = mutableListOf<String>()
        val key = Base64.getEncoder().encodeToString(keys.public.encoded)
        // Given the matching public key, only the "good" purchase is restored and acknowledged.
        // The one signed over other data is dropped, and the empty-list callback never fires.
        IapConnector(User.app, key = key).addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) { restored += purchaseInfo.sku }
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {}
            override fun onEmptyPurchasedList() { restored += "none" }
            override fun onPricesUpdated(iapKeyPrices: Map<String?, DataWrappers.SkuDetails?>?) {}
        })
        User.idle()
        assertEquals(listOf("sku_mon_su"), restored)
        assertEquals(setOf("good"), StandInStore.getAcknowledgedTokens())
    }
}
