/*
 * Loads a medium native ad for a given ad unit id into a FrameLayout, with a TextView placeholder
 * shown while loading. The loader's native-ad callback inflates a fresh binding, fills it through
 * populateNativeAdView, swaps it into the frame and slides it in. The listener's onAdLoaded then
 * shows the frame and hides the placeholder. A failure only logs, so the placeholder stays up.
 * Video in the ad starts muted.
 */
package com.zenbevex.languages.translate.zeeAd

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.util.Log

import com.zenbevex.languages.translate.databinding.MediumNativeAdLayoutBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdMedium(var context: Context) {
    fun loadNativeMediumAds(
        activity: Activity,
        context: Context?,
        id: String,
        frameLayout: FrameLayout,
        shimmer: TextView
    ) {

        // Starts in the loading state. The frame stays hidden until onAdLoaded, so a failed
        // request never reveals the frame.
        frameLayout.visibility = View.GONE
        shimmer.visibility = View.VISIBLE

        // The builder gets its native callback, options and listener from the calls below and is
        // only built right before loadAd, so all of them must be attached before that chain.
        var adLoader: AdLoader.Builder =
            AdLoader.Builder(activity, id)

        adLoader.forNativeAd { nativeAd ->

            if (activity.isDestroyed) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // A new layout is inflated for each ad, so each ad gets its own NativeAdView.
            val unifiedAdBinding: MediumNativeAdLayoutBinding =
                MediumNativeAdLayoutBinding.inflate(LayoutInflater.from(context))
            populateNativeAdView(nativeAd, unifiedAdBinding)
            // Clearing first keeps a single ad view in the frame when this method runs again for
            // the same frame.
            frameLayout.removeAllViews()
            frameLayout.addView(unifiedAdBinding.root)

            // Moves the frame from one full height above its resting place (y from -1 to 0 of its
            // own height) down into position, with x left at 0.
            var animation: TranslateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0F,
                TranslateAnimation.RELATIVE_TO_SELF,
                0F,
                TranslateAnimation.RELATIVE_TO_SELF,
                -1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0F
            )
            // The slide lasts 500 ms.
            animation.setDuration(500)
            frameLayout.startAnimation(animation)

        }

        // Video assets start muted. These options go onto the same builder before it is built.
        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        val adOptions =
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

        adLoader.withNativeAdOptions(adOptions)

        adLoader.withAdListener(object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
            }

            // On failure the frame stays GONE and the placeholder stays visible. Only a log line
            // records the error message.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.e("Ads", "Native onAdFailedToLoad " + loadAdError.message)
            }

            // Swaps the placeholder for the frame once the SDK reports the load.
            override fun onAdLoaded() {
                super.onAdLoaded()
                frameLayout.visibility = View.VISIBLE
                shimmer.visibility = View.GONE
                Log.e("Ads", "onAdLoaded: ")
            }
        }).build().loadAd(
            AdRequest.Builder()
                .build()
        )
    }

    /**
     * Binds each view in the layout to its asset role on the NativeAdView, copies the ad's assets
     * into those views, then registers the ad with setNativeAd after the views are filled.
     */
    private fun populateNativeAdView(
        nativeAd: NativeAd,
        unifiedAdBinding: MediumNativeAdLayoutBinding
    ) {
        val adView: NativeAdView = unifiedAdBinding.root

        // Set the media view.
        adView.setMediaView(unifiedAdBinding.adMedia)

        // Set other ad assets.
        adView.setHeadlineView(unifiedAdBinding.adHeadline)
        adView.setBodyView(unifiedAdBinding.adBody)
        adView.setCallToActionView(unifiedAdBinding.adCallToAction)

        adView.setIconView(unifiedAdBinding.adAppIcon)
        adView.setPriceView(unifiedAdBinding.adPrice)
        adView.setStarRatingView(unifiedAdBinding.adStars)
        adView.setStoreView(unifiedAdBinding.adStore)
        adView.setAdvertiserView(unifiedAdBinding.adAdvertiser)

        // The headline is set without a null check, unlike the optional assets below.
        unifiedAdBinding.adHeadline.text = nativeAd.headline

        // Media is attached only when the ad carries media content.
        nativeAd.mediaContent?.let { unifiedAdBinding.adMedia.setMediaContent(it) }

        // These assets aren't guaranteed to be in every NativeAd, so check
        // before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift when
            // an ad has no body.
            unifiedAdBinding.adBody.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.adBody.visibility = View.VISIBLE
            unifiedAdBinding.adBody.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
        } else {
            unifiedAdBinding.adCallToAction.visibility = View.VISIBLE
            unifiedAdBinding.adCallToAction.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            unifiedAdBinding.adAppIcon.visibility = View.VISIBLE
        } else {
            unifiedAdBinding.adAppIcon.setImageDrawable(
                nativeAd.icon?.drawable
            )
            unifiedAdBinding.adAppIcon.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            unifiedAdBinding.adPrice.visibility = View.GONE
        } else {
            unifiedAdBinding.adPrice.visibility = View.GONE
            unifiedAdBinding.adPrice.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            unifiedAdBinding.adStore.visibility = View.GONE
        } else {
            unifiedAdBinding.adStore.visibility = View.GONE
            unifiedAdBinding.adStore.text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            unifiedAdBinding.adStars.visibility = View.GONE
        } else {
            // starRating is read again after the null check and converted from Double to Float for
            // the rating bar.
            unifiedAdBinding.adStars.rating = nativeAd.starRating!!.toFloat()
            unifiedAdBinding.adStars.visibility = View.GONE
        }

        if (nativeAd.advertiser == null) {
            unifiedAdBinding.adAdvertiser.visibility = View.GONE
        } else {
            unifiedAdBinding.adAdvertiser.text = nativeAd.advertiser
            unifiedAdBinding.adAdvertiser.visibility = View.GONE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad, if there is media content.
        val mediaContent: MediaContent? = nativeAd.getMediaContent()
        // vc is null when the ad has no media content, so the block below is skipped.
        val vc = mediaContent?.getVideoController()

        vc?.apply {
            // Lifecycle callbacks are registered only for ads that hold video. The onVideoEnd
            // override just calls the base method.
            if (mediaContent?.hasVideoContent() == true) {
                // The VideoController will call methods on this object when events occur
                // in the video lifecycle.
                vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
            }
        }

    }
}
