/*
 * Puts a native ad into a screen's frame. loadNativeAdmob gets the AdMob unit id from Remote
 * Config, loads one ad, fills the inflated layout through populateNativeAdView and swaps it into
 * the frame. When AdMob reports a load failure, loadFacebookNative fetches the Audience Network
 * placement id the same way and fills its own layout. Callbacks report the outcome, but a load
 * that finds the activity destroyed ends without calling any of them.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenbevex.languages.translate.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads an AdMob native ad whose unit id Remote Config holds under adIdName, inflates adLayout
 * (rooted in a NativeAdView) with it into adFrame and calls onAdLoaded. When AdMob has nothing and
 * isFacebookEnabled, the Audience Network native ad (placement under R.string.FbNative) is put
 * into fbAdLayout with fbLayout instead, and onFbAdLoaded is called. onLoading runs when a load
 * starts; onAdFailed runs when no ad is to be shown: subscribed, offline, or both networks empty.
 */
fun loadNativeAdmob(
    activity: Activity,
    adFrame: FrameLayout?,
    adIdName: String,
    adLayout: Int,
    fbAdLayout: NativeAdLayout?,
    fbLayout: Int,
    isFacebookEnabled: Boolean,
    onAdLoaded: (NativeAd) -> Unit,
    onFbAdLoaded: () -> Unit,
    onLoading: () -> Unit,
    onAdFailed: () -> Unit
) {
    // Checked before onLoading, so subscribers and offline devices get onAdFailed without any
    // loading callback.
    if (Pref.getPreferenceObject(activity).subscribeValueFromPref || !isNetworkAvailable(activity)) {
        onAdFailed()
        return
    }
    onLoading()
    // The unit id and the ad both arrive later, so the activity may be gone by then; the checks
    // inside the callbacks deal with that.
    FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(adIdName) { adUnitId ->
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed || adFrame == null) {
                    // An ad with nowhere to be shown is destroyed, and none of the caller's
                    // callbacks run.
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // If adLayout's root is not a NativeAdView, nothing is populated, yet the view is
                // still added and onAdLoaded still fires.
                val adView = activity.layoutInflater.inflate(adLayout, adFrame, false)
                (adView as? NativeAdView)?.let { populateNativeAdView(nativeAd, it) }
                // Clearing first leaves a single ad in the frame when the function runs again for
                // the same frame.
                adFrame.removeAllViews()
                adFrame.addView(adView)
                onAdLoaded(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // When fbAdLayout is null or Audience Network is disabled, the chain ends at
                    // onAdFailed. The AdMob error itself is not passed on to the caller.
                    if (isFacebookEnabled && fbAdLayout != null && !activity.isDestroyed) {
                        loadFacebookNative(activity, fbAdLayout, fbLayout, onFbAdLoaded, onAdFailed)
                    } else {
                        onAdFailed()
                    }
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

/**
 * Fills the asset views that the layout has and registers them on adView before setNativeAd;
 * assets the ad lacks are hidden. NativeLargeAd fills its layout with it too.
 */
internal fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    // Each asset lookup is optional, so a layout may leave views out. A small layout without
    // ad_media, for example, skips media registration entirely.
    adView.findViewById<com.google.android.gms.ads.nativead.MediaView>(R.id.ad_media)?.let {
        adView.setMediaView(it)
        nativeAd.mediaContent?.let { mediaContent -> it.setMediaContent(mediaContent) }
    }
    adView.findViewById<TextView>(R.id.ad_headline)?.let {
        adView.setHeadlineView(it)
        it.text = nativeAd.headline
    }
    adView.findViewById<TextView>(R.id.ad_body)?.let {
        adView.setBodyView(it)
        // The body is hidden with INVISIBLE, so it keeps its space; the icon and advertiser views
        // use GONE and collapse.
        it.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        it.text = nativeAd.body
    }
    adView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
        adView.setCallToActionView(it)
        nativeAd.callToAction?.let { callToAction -> it.text = callToAction }
    }
    adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
        adView.setIconView(it)
        it.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        it.setImageDrawable(nativeAd.icon?.drawable)
    }
    adView.findViewById<TextView>(R.id.ad_advertiser)?.let {
        adView.setAdvertiserView(it)
        it.visibility = if (nativeAd.advertiser == null) View.GONE else View.VISIBLE
        it.text = nativeAd.advertiser
    }
    // setNativeAd comes last, after every asset view present in the layout has been registered on
    // adView.
    adView.setNativeAd(nativeAd)
}

/**
 * Loads the Audience Network native ad into fbAdLayout. It calls onFbAdLoaded on success and
 * onAdFailed on error, with no further fallback after that.
 */
private fun loadFacebookNative(
    activity: Activity,
    fbAdLayout: NativeAdLayout,
    fbLayout: Int,
    onFbAdLoaded: () -> Unit,
    onAdFailed: () -> Unit
) {
    FirebaseConstants.instanceOfRemoteConfig()
        .getKeyForRemoteConfig(activity.getString(R.string.FbNative)) { placementId ->
            val nativeAd = com.facebook.ads.NativeAd(activity, placementId)
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                override fun onAdLoaded(ad: Ad) {
                    if (activity.isDestroyed) return
                    val adView = activity.layoutInflater.inflate(fbLayout, fbAdLayout, false)
                    adView.findViewById<TextView>(R.id.native_ad_title)?.text = nativeAd.advertiserName
                    adView.findViewById<TextView>(R.id.native_ad_body)?.text = nativeAd.adBodyText
                    adView.findViewById<TextView>(R.id.native_ad_call_to_action)?.text =
                        nativeAd.adCallToAction
                    // Registers the whole inflated view for clicks, with the layout's
                    // native_ad_media and native_ad_icon as the ad's media and icon views.
                    nativeAd.registerViewForInteraction(
                        adView,
                        adView.findViewById<MediaView>(R.id.native_ad_media),
                        adView.findViewById<MediaView>(R.id.native_ad_icon)
                    )
                    fbAdLayout.removeAllViews()
                    fbAdLayout.addView(adView)
                    onFbAdLoaded()
                }

                override fun onError(ad: Ad, adError: AdError) {
                    onAdFailed()
                }

                override fun onMediaDownloaded(ad: Ad) {}

                override fun onAdClicked(ad: Ad) {}

                override fun onLoggingImpression(ad: Ad) {}
            }).build())
        }
}
