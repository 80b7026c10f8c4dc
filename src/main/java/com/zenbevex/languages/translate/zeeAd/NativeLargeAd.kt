/*
 * Loads one native ad for the given unit id into a frame and shows it in place of a placeholder
 * text view. loadLargeNativeAds first hides the frame and shows the placeholder. It then builds an
 * AdLoader whose native-ad callback inflates ad_native_large, fills it with populateNativeAdView
 * and slides it in. The listener's onAdLoaded makes the frame visible and hides the placeholder.
 * When ConstantsData.isDataPurchase is set, both views are hidden and no request is sent.
 */
package com.zenbevex.languages.translate.zeeAd

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.newAdmobClasses.ads.populateNativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The large native ad (ad_native_large), loaded and shown like NativeAdMedium's medium one.
 */
class NativeLargeAd(var context: Context) {
    /**
     * The context parameter may be null; inflation then uses the activity. Each call builds a new
     * loader and sends one request.
     */
    fun loadLargeNativeAds(
        activity: Activity,
        context: Context?,
        id: String,
        frameLayout: FrameLayout,
        shimmer: TextView
    ) {
        // Subscribers get no ad: neither the container nor the placeholder text stays.
        if (ConstantsData.isDataPurchase) {
            frameLayout.visibility = View.GONE
            shimmer.visibility = View.GONE
            return
        }

        // The frame stays hidden until an ad has loaded, so an empty container never takes up
        // space; the placeholder shows in the meantime.
        frameLayout.visibility = View.GONE
        shimmer.visibility = View.VISIBLE

        val adLoader: AdLoader.Builder = AdLoader.Builder(activity, id)

        adLoader.forNativeAd { nativeAd ->
            if (activity.isDestroyed) {
                nativeAd.destroy()
                return@forNativeAd
            }
            val adView = LayoutInflater.from(context ?: activity)
                .inflate(R.layout.ad_native_large, frameLayout, false) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            // The old content is removed first, so a second load replaces the earlier ad instead
            // of stacking another view beside it.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)

            // Slides the container down from one own-height above into place.
            val animation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0F,
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0F
            )
            animation.duration = 500
            frameLayout.startAnimation(animation)
        }

        // Video ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        adLoader.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
        )

        adLoader.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // The placeholder text stays, as with the medium ad.
                Log.e("Ads", "Large native onAdFailedToLoad " + loadAdError.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The frame shows and the placeholder goes only on success; on failure they keep
                // the state set before the request.
                frameLayout.visibility = View.VISIBLE
                shimmer.visibility = View.GONE
            }
        }).build().loadAd(AdRequest.Builder().build())
    }
}
