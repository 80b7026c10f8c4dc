/*
 * Loads an app-open ad whose unit id is read from Firebase Remote Config, and shows it over a
 * given activity. Each path ends by calling onAdDismissed: after the ad is dismissed, after it
 * fails to show, or after a five-second wait with no usable ad. The constructor registers
 * lifecycle callbacks, all of which are empty, and initializes MobileAds. An ad counts as usable
 * only within 5000 ms of loading.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date

class AppOpenConversation(private val application: Application) : Application.ActivityLifecycleCallbacks
{
    private var appOpenAd: AppOpenAd? = null
    // Millisecond timestamp of the last successful load. It stays 0 until the first load.
    private var loadTime: Long = 0L
    private val handler = Handler(Looper.getMainLooper())
    private var remoteConfig: FirebaseRemoteConfig? = FirebaseRemoteConfig.getInstance()

    init {
        application.registerActivityLifecycleCallbacks(this)
        MobileAds.initialize(application) {}
    }

    fun loadAd() {


        // The unit id is the Remote Config value for the key activappopen. The load is skipped
        // only when remoteConfig itself is null.
        val adUnitId = remoteConfig?.getString("activappopen") // آپ کا AdMob ایپ اوپن ایڈ آئی ڈی
        Log.e("zh", "id "+ remoteConfig?.getString("activappopen"))
        if (adUnitId != null) {
            val request = AdRequest.Builder().build()
            AppOpenAd.load(application, adUnitId, request, 1, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    // Stamping the load time lets isAdAvailable judge the ad's age.
                    loadTime = Date().time
                    Log.e("zh", "onAdLoaded: appopen")

                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    appOpenAd = null
                    Log.e("zh", "onAdFailedToLoad: appopen")

                }
            })
        }
    }

    fun showAdIfAvailable(activity: Activity, onAdDismissed: () -> Unit) {
        if (isAdAvailable()) {
            // Both the dismiss and failure callbacks clear the ad, so each loaded ad is shown at
            // most once.
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    appOpenAd = null
                    onAdDismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    onAdDismissed()
                }
            }
            appOpenAd?.show(activity)
        } else {
            // 5 سیکنڈ بعد ایڈ نہ ہو تو آگے بڑھ جائیں
            loadAd()
            // Gives the fresh load up to 5 seconds; if nothing has arrived by then, the caller
            // moves on without an ad. A load that finished in time is shown then.
            handler.postDelayed({
                // Example: a load started at t and finished at t+3000 is 2000 ms old at the check,
                // so it is under the limit and is shown through the recursive call.
                if (!isAdAvailable()) {
                    onAdDismissed()
                } else {
                    showAdIfAvailable(activity, onAdDismissed)
                }
            }, 5000) // 5 seconds timeout
        }
    }

    private fun isAdAvailable(): Boolean {
        // Example: an ad loaded at 10,000 ms is usable through 14,999 ms. Any later check treats
        // it as unavailable, and a fresh load is needed.
        return appOpenAd != null && Date().time - loadTime < 5000  // 5 سیکنڈ تک ریلوڈ نہ ہو تو ایڈ پرانا سمجھا جائے گا
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
