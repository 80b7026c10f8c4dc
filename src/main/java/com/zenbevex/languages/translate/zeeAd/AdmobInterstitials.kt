/*
 * Loads and shows one AdMob interstitial at a time, and skips loading when
 * ConstantsData.isDataPurchase is set. loadIntersAd sends a request only when no ad is cached and
 * none is loading, and the load callback either stores the ad or just clears the loading flag.
 * showIntersAd shows the cached ad and calls AppOpenAdmobAd.setIntersAdShow(true). Dismissal or a
 * failure to show drops the ad and resets that flag, so loadIntersAd must run again before another
 * ad can be shown.
 */
package com.zenbevex.languages.translate.zeeAd

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitials {
    var interstitialsAdmobAd: InterstitialAd? = null
    var isAdLoading = false


    fun loadIntersAd(mContext: Context,id: String) {
        Log.e("hadier", "loadIntersAd: ")
        if (!ConstantsData.isDataPurchase) {
            // This guard keeps at most one request in flight and one ad cached, so a call made
            // while loading or holding an ad does nothing.
            if (interstitialsAdmobAd == null && !isAdLoading) {
                Log.e("hadier", "startLoadingAd: ")
                Log.e("hadier", "startLoadingAd: context ")
                val adRequest = AdRequest.Builder().build()
                isAdLoading = true

                InterstitialAd.load(
                    mContext, id, adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            Log.e("hadier", "onAdFailedToLoad: ")
                            // No ad is stored on failure, so the next loadIntersAd call tries
                            // again.
                            isAdLoading = false
                            AppOpenAdmobAd.setIntersAdShow(false)
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            Log.e("hadier", "onAdLoaded: ")
                            interstitialsAdmobAd = ad
                            isAdLoading = false

                        }

                    }
                )
            }
        }
    }


    fun showIntersAd(activityContext: Activity) {
        // With no ad cached the call is a no-op and setIntersAdShow is left untouched.
        if (interstitialsAdmobAd != null) {
            AppOpenAdmobAd.setIntersAdShow(true)
            interstitialsAdmobAd?.show(activityContext)
            interstitialsAdmobAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.e("hadier", "onAdDismissedFullScreenContent ")
                        // Clearing the ad here lets the next loadIntersAd pass its null check and
                        // fetch a fresh one.
                        interstitialsAdmobAd = null
                        AppOpenAdmobAd.setIntersAdShow(false)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.e("hadier", "onAdFailedToShowFullScreenContent")
                        interstitialsAdmobAd = null
                        AppOpenAdmobAd.setIntersAdShow(false)

                    }

                }
        }
    }
}
