/*
 * Shows a subscription screen with two plan cards, weekly and monthly, and a number that records
 * which card is selected; the subscribe button uses that number to choose the product key it sends
 * to the billing connector. The connector is built in obs at the end of onCreate. Its listener
 * fills in the price labels and writes a subscribed flag to preferences when a purchase is made,
 * restored or found missing. A completed purchase clears the task and opens MainActivity. Close
 * and back both go to HomeScreen and try to show an interstitial ad.
 */
package com.zenbevex.languages.translate.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenbevex.languages.translate.MainActivity
import com.zenbevex.languages.translate.databinding.ActivityBillingBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.activateAudienceNetwork
import com.zenbevex.languages.translate.sub.BillingClientConnectionListener
import com.zenbevex.languages.translate.sub.DataWrappers
import com.zenbevex.languages.translate.sub.IapConnector
import com.zenbevex.languages.translate.sub.SubscriptionServiceListener
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance

class BillingActivity : AppCompatActivity() {
    lateinit var binding: ActivityBillingBinding
    private lateinit var iapConnector: IapConnector
    /**
     * 1 means weekly and 2 means monthly; it starts at 1, so pressing subscribe without touching a
     * card buys the weekly plan.
     */
    private var selectedCardNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activateAudienceNetwork(
            this, false
        )

        // Starts HomeScreen before finishing, so this screen is replaced rather than just removed;
        // the ad call is skipped if no interstitial instance is returned.
        binding.close.setOnClickListener {
            startActivity(Intent(this, HomeScreen::class.java))
            this.getInterstitialAdInstance()?.showIntersAd(this)
            finish()
        }
        binding.WeeklyCard.setOnClickListener {
            selectedCardNumber = 1
            // Each card click paints the chosen card in the darker color and the other in the
            // lighter one, so the highlight always matches selectedCardNumber.
            binding.WeeklyCard.setCardBackgroundColor(Color.parseColor("#3584EC"))
            binding.monthlywCard.setCardBackgroundColor(Color.parseColor("#99C5FF"))
        }
        binding.monthlywCard.setOnClickListener {
            selectedCardNumber = 2
            binding.WeeklyCard.setCardBackgroundColor(Color.parseColor("#99C5FF"))
            binding.monthlywCard.setCardBackgroundColor(Color.parseColor("#3584EC"))
        }
        binding.subscriptionBtn.setOnClickListener {
            Log.e("TAG", "onCreate: ")
            // Any value other than 2 falls back to the weekly key, the same as case 1.
            when (selectedCardNumber) {
                1 -> {
                    iapConnector.subscribe(this, "sku_wek_su")
                }

                2 -> {
                    iapConnector.subscribe(this, "sku_mon_su")
                }
                else -> {
                    iapConnector.subscribe(this, "sku_wek_su")
                }
            }
        }
        // ORing in the underline flag keeps any paint flags the view already has.
        binding.cancelAnyTime.paintFlags = binding.cancelAnyTime.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.cancelAnyTime.setOnClickListener {
            appWebPage("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid")
        }
        // iapConnector is lateinit and is only set here, but the subscribe listener runs only
        // after onCreate returns, so the field is set before any click can reach it.
        obs()
    }

    // Connects to billing and keeps prices and the subscription flag in sync.
    private fun obs() {
        iapConnector = IapConnector(
            context = this,
            subscriptionKeys = listOf("sku_wek_su", "sku_mon_su"),
            key = "YOUR_PLAY_LICENSE_KEY",
            enableLogging = true,
        ).apply {
            addBillingClientConnectionListener(
                object : BillingClientConnectionListener{
                    override fun onConnected(
                        status: Boolean, billingResponseCode: Int
                    ) {
                    }
                }
            )
            addSubscriptionListener(object : SubscriptionServiceListener {
                override fun onPricesUpdated(iapKeyPrices: Map<String?, DataWrappers.SkuDetails?>?) {
                    // A missing map or key leaves the label empty instead of showing "null".
                    binding.WeeklyPrice.text = iapKeyPrices?.get("sku_wek_su")?.price ?: ""
                    binding.monthlywPrice.text = iapKeyPrices?.get("sku_mon_su")?.price ?:""
                }

                // A restored weekly or monthly plan only sets the flag and does not leave the
                // screen; other keys are ignored.
                override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                    when (purchaseInfo.sku) {
                        "sku_wek_su" -> {
                           Pref.getPreferenceObject(this@BillingActivity).saveSubscribeValueToPref(true)
                        }
                        "sku_mon_su" -> {
                            Pref.getPreferenceObject(this@BillingActivity).saveSubscribeValueToPref(true)
                        }
                    }
                }

                override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                    when (purchaseInfo.sku) {
                        "sku_wek_su" -> {
                            Pref.getPreferenceObject(this@BillingActivity).saveSubscribeValueToPref(true)
                            Toast.makeText(this@BillingActivity,"Weekly Package SuccessFully Purchased",Toast.LENGTH_SHORT).show()
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so MainActivity opens with no paywall or older screens behind
                            // it.
                            finishAffinity()
                            startActivity(Intent(this@BillingActivity,MainActivity::class.java))
                        }
                        "sku_mon_su" -> {
                            Pref.getPreferenceObject(this@BillingActivity).saveSubscribeValueToPref(true)
                            Toast.makeText(this@BillingActivity,"Monthly Package SuccessFully Purchased",Toast.LENGTH_SHORT).show()
                            finishAffinity()
                            startActivity(Intent(this@BillingActivity,MainActivity::class.java))
                        }

                    }
                }

                // Clearing the flag here turns premium off when the store reports no purchases,
                // for example after a subscription has lapsed.
                override fun onEmptyPurchasedList() {
                    Pref.getPreferenceObject(this@BillingActivity).saveSubscribeValueToPref(false)
                }
            })
        }
    }
    private fun appWebPage(url: String) {
        val uri = Uri.parse(url)
        var intent = Intent(Intent.ACTION_VIEW, uri)
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://$url"))
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent)
        }
    }

    /**
     * Back does the same as the close button: it opens HomeScreen, may show an ad and finishes
     * this screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeScreen::class.java))
        this.getInterstitialAdInstance()?.showIntersAd(this)
        finish()
    }
}
