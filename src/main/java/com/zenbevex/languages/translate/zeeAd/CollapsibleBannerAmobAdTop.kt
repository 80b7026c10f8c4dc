/*
 * Creates an AdView inside the given FrameLayout and loads a collapsible anchored adaptive banner
 * into it, using ConstantsData.collapsibleBannerId as the unit. The width comes from the
 * container, or from the screen width if the container has not been measured yet, and is converted
 * to dp to pick the size. Each loadBanner call adds a new AdView to the layout.
 */
package com.zenbevex.languages.translate.zeeAd

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CollapsibleBannerAmobAdTop (var context : Context){

    private var adaptiveBannerId : String? = null

    private var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Holds only the AdView from the latest loadBanner call.
     */
    private var adView: AdView? = null

    fun loadBanner(adLayout: FrameLayout) {

        adView = AdView(context)

        val params = FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)

        adView?.setLayoutParams(params)
        adLayout.addView(adView)

        adView?.adUnitId = ConstantsData.collapsibleBannerId


        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager : WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adLayout.width.toFloat()

        // A container that is not laid out yet reports width 0, so the full display width is used
        // instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Adaptive sizes take dp, so for example 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        val extras = Bundle()
        // Passed through addNetworkExtrasBundle, this extra asks AdMob for a collapsible banner
        // anchored at the top.
        extras.putString("collapsible", "top")

        adView?.setAdSize(adSize)

        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        adView?.loadAd(adRequest)

    }

}
