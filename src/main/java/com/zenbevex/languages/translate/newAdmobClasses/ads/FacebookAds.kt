package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.content.Context
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAdListener

/**
 * Starts the Audience Network SDK (once per process) and sets its test mode.
 */
fun activateAudienceNetwork(context: Context, isTestMode: Boolean) {
    AudienceNetwork.initialize(context)
    // Overrides the test mode MyApplication set at start.
    AdSettings.setTestMode(isTestMode)
}

/**
 * Loads the Audience Network interstitial whose placement id Remote Config holds under adIdName
 * into the shared InterestialAdmobClass, whose shows fall back to it when AdMob has nothing.
 * Subscribers and offline devices load nothing, and a loaded, unshown ad is kept.
 */
fun loadFacebookInterstitial(context: Context, adIdName: String) {
    if (Pref.getPreferenceObject(context).subscribeValueFromPref || !isNetworkAvailable(context)) return
    val adHolder = InterestialAdmobClass.getInstance()
    // An ad that has been invalidated, or that failed or is still loading, is not kept; a new one
    // replaces it.
    if (adHolder.interstitialAdFb?.let { it.isAdLoaded && !it.isAdInvalidated } == true) return

    FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(adIdName) { placementId ->
        val interstitialAd = com.facebook.ads.InterstitialAd(context, placementId)
        // Stored before the load finishes. A second call during loading sees isAdLoaded false and
        // replaces this ad.
        adHolder.interstitialAdFb = interstitialAd
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                // A failed ad stays in the holder until the next call replaces it.
                override fun onError(ad: Ad, adError: AdError) {
                    Log.e("FBInterstitial", "onError: ${adError.errorMessage}")
                }

                override fun onAdLoaded(ad: Ad) {}

                override fun onAdClicked(ad: Ad) {}

                override fun onLoggingImpression(ad: Ad) {}

                override fun onInterstitialDisplayed(ad: Ad) {}

                // The show call that put the ad up has set onAdDismissed; a fresh ad is loaded
                // for the next show.
                override fun onInterstitialDismissed(ad: Ad) {
                    interstitialAd.loadAd()
                    adHolder.onAdDismissed(true)
                }
            }).build()
        )
    }
}
