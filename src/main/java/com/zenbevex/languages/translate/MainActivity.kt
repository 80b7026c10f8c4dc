/*
 * Acts as the splash screen: it registers billing listeners that keep the subscription flag in
 * Pref current, fetches remote config into ConstantsData, then chooses how to leave. When the
 * device is online and the stored flag says not subscribed, it loads an app-open ad and runs a
 * TIME_OUT countdown, after which the ad is shown and BillingActivity opens. Otherwise it waits
 * three seconds and opens TutorialActivity. The countdown and the delayed start are the two
 * pending actions that onDestroy cancels.
 */
package com.zenbevex.languages.translate

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.zenbevex.languages.translate.databinding.ActivityMainBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.sub.BillingClientConnectionListener
import com.zenbevex.languages.translate.sub.DataWrappers
import com.zenbevex.languages.translate.sub.IapConnector
import com.zenbevex.languages.translate.sub.SubscriptionServiceListener
import com.zenbevex.languages.translate.ui.BillingActivity
import com.zenbevex.languages.translate.ui.TutorialActivity
import com.zenbevex.languages.translate.utils.PrefManager
import com.zenbevex.languages.translate.zeeAd.AppOpenAdmobAd
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.zenbevex.myapplication.adapter.textModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
    private lateinit var iapConnector: IapConnector
    private var remoteConfig: FirebaseRemoteConfig? = null
    private lateinit var binding: ActivityMainBinding
    /**
     * Countdown length in milliseconds given to showAppOpenAd on the ad path.
     */
    private var TIME_OUT:Long = 10000
    /**
     * Bound to the main looper so the delayed start runs on the UI thread; onDestroy clears its
     * pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countDownTimer: CountDownTimer? = null
    companion object {
        /**
         * Held in the companion object, so one list is shared by every instance and outlives the
         * activity.
         */
        var users: ArrayList<textModel> = ArrayList()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // for clear dark mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Registers the listeners that write the subscribe flag which the branch below reads from
        // Pref.
        observer() // add for in app purchase

        // Set true here and in onResume; the ad-complete callback sets it false.
        AppOpenAdmobAd.setIntersAdShow(true)
        // Must be assigned before initialRemoteConfigData, which dereferences it with !!.
        remoteConfig = FirebaseRemoteConfig.getInstance()

        initialRemoteConfigData()
        // Both conditions are needed for the ad path; being offline or subscribed leads to the
        // plain delay.
        if (isNetworkAvailable(this) && !Pref.getPreferenceObject(this@MainActivity).subscribeValueFromPref) {
            Log.d("TAG", "onCreate: ad")
            loadSplashAppOpenAd()
            // The countdown starts at once while the ad is still loading, giving the load up to
            // TIME_OUT to finish.
            showAppOpenAd(TIME_OUT)
        }else{
            Log.d("TAG", "onCreate: without ad")
            // display the splash screen for 3 seconds
            handler.postDelayed({
                startActivity(Intent(this, TutorialActivity::class.java))
                finish()
            }, 3000)
        }
        binding.progressBar.progressTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main))
        // get clients
        PrefManager(this).client_list

    }

    private fun loadSplashAppOpenAd() {
        // Runs before the fetch below completes, so it reads the last activated value or the
        // default for the "AppOpen" key.
        remoteConfig?.getString("AppOpen")?.let {
            (application as MyApplication).loadAd(
                this,
                it
            )
        }
    }
    private fun initialRemoteConfigData() {
        remoteConfig!!.setConfigSettingsAsync(
            remoteConfigSettings {
                // A zero interval makes every launch fetch from the server instead of using a
                // cached result.
                minimumFetchIntervalInSeconds = 0
            }
        )
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        remoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.d("zh", "Config parameters updated: ${task.result}")
            } else {
                Log.d("zh", "Config parameters not updated")
            }
            // Runs whether or not the fetch succeeded; on failure the ids come from the previously
            // activated values or defaults.
            remoteConfig?.also {
                // Copies the stored subscription flag so ad code reading ConstantsData sees the
                // same state as Pref.
                ConstantsData.isDataPurchase = Pref.getPreferenceObject(this@MainActivity).subscribeValueFromPref
                ConstantsData.premiumIntersId = it.getString("premiumIntersId")
                ConstantsData.textInterstitialsId = it.getString("textInterstitialsId")
                ConstantsData.speakInterstitialsId = it.getString("speakInterstitialsId")
                ConstantsData.mainIntersId = it.getString("mainIntersId")
                ConstantsData.nativeHomeId = it.getString("nativeHomeId")
                ConstantsData.nativeTutorial = it.getString("nativeTutorial")
                ConstantsData.nativeTextTranslator = it.getString("nativeTextTranslator")
                ConstantsData.nativeConversation = it.getString("nativeConversation")
                ConstantsData.nativePhrase = it.getString("nativePhrase")
                ConstantsData.nativeDictionary = it.getString("nativeDictionary")
                ConstantsData.backAppOpen = it.getString("activappopen")
            }

            // Placed inside the completion because it needs premiumIntersId, which is only set
            // just above.
            getInterstitialAdInstance()?.loadIntersAd(this, ConstantsData.premiumIntersId)
        }
    }

    private fun showAppOpenAd(timer:Long) {
        countDownTimer = object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding one rounds up for display: with 9400 ms left, toSeconds gives 9, stored
                // as 10.
                ConstantsData.noOfSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
            }
            override fun onFinish() {
                // Cleared so readers of noOfSeconds see that the countdown is over.
                ConstantsData.noOfSeconds = 0
                (application as MyApplication).showAdIfAvailable(
                    this@MainActivity,
                    object : MyApplication.OnShowAdCompleteListener {
                        // BillingActivity is opened only through this callback, so on the ad path
                        // navigation waits for the ad flow to end.
                        override fun onShowAdComplete() {
                            val intent = Intent(this@MainActivity, BillingActivity::class.java)
                            startActivity(intent)
                            finish()
                            // Turns interstitials off after leaving the splash; onResume turns
                            // them back on.
                            AppOpenAdmobAd.setIntersAdShow(false)
                        }
                    })
            }
        }.start()
    }
    private fun observer() {
        // Tracks the weekly and monthly subscription keys; the listeners below react to those
        // keys.
        iapConnector = IapConnector(
            context = this,
            subscriptionKeys = listOf("sku_wek_su","sku_mon_su"),
            key = "PLAY_LICENSE_PUBLIC_KEY_PLACEHOLDER",
            enableLogging = true
        )
        // add billing client connection listener
        iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
            override fun onConnected(status: Boolean, billingResponseCode: Int) {

            }
        })

        // add subscription service listener
        iapConnector.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {}
            // A restore of either known key marks the user as subscribed; any other key leaves the
            // flag unchanged.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                val mySku = purchaseInfo.sku
                if (mySku == "sku_wek_su") {
                    Pref.getPreferenceObject(this@MainActivity).saveSubscribeValueToPref(true)
                } else if (mySku == "sku_mon_su") {
                    Pref.getPreferenceObject(this@MainActivity).saveSubscribeValueToPref(true)

                }
            }
            override fun onPricesUpdated(iapKeyPrices: Map<String?, DataWrappers.SkuDetails?>?) {}
            // With no purchases, the subscription flag is cleared and the first flag is set to
            // true.
            override fun onEmptyPurchasedList() {
                Pref.getPreferenceObject(this@MainActivity).also {
                    it.saveSubscribeValueToPref(false)
                    it.saveFirstValueToPref(true)
                }
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Turns interstitials back on each time the activity returns to the foreground.
        AppOpenAdmobAd.setIntersAdShow(true)
    }

    // A user who leaves the splash early is not taken on by its countdown or delayed start.
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
