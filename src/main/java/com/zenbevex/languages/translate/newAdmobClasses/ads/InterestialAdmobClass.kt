/*
 * Manages interstitial ads from AdMob, with a Facebook Audience Network interstitial as a backup,
 * through one shared instance from getInstance. loadInterstitialAd fills admobInterAd and
 * isAdLoaded. showInterstitialAd plays that ad, or falls back to interstitialAdFb, which
 * loadFacebookAd fills. loadAndShowInter wraps both with an optional waiting dialog and a timer,
 * so the caller can continue when the ad ends or the wait runs out. The dismissal callback is
 * stored in onAdDismissed, so the Facebook listener built in loadFacebookAd reports to whichever
 * show call assigned it last.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.zenbevex.languages.translate.R
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterestialAdmobClass {
    /**
     * True only from onAdLoaded until the ad is dismissed, fails to show or fails to load;
     * isAdLoaded() also requires admobInterAd to be non-null.
     */
    private var isAdLoaded = false
    /**
     * Counts AdMob load failures across calls. With adFailedAttempts = 3, failures 1 and 2 start a
     * retry, and failure 3 (3 < 3 is false) starts none.
     */
    var adFailedCounter = 0
    /**
     * Counts Facebook load errors; onError reloads only while it is below 2, so at most two
     * reloads follow the first attempt.
     */
    var adFailedCounterFb = 0

    var admobInterAd: InterstitialAd? = null
    var interstitialAdFb: com.facebook.ads.InterstitialAd? = null

    /**
     * Must be assigned by a show method before the Facebook ad is dismissed, or reading it in
     * onInterstitialDismissed throws UninitializedPropertyAccessException.
     */
    lateinit var onAdDismissed: (Boolean) -> Unit

    /**
     * Private function that shares its name with the field; Kotlin resolves the call and the
     * property separately.
     */
    private fun isAdLoaded(): Boolean = isAdLoaded && admobInterAd != null

    fun loadInterstitialAd(
        activity: Activity, adInterId: String,listener:(Boolean)->Unit,

        ) {
        // When the subscription flag is true, nothing loads and listener is not called; in
        // loadAndShowInter the timer then lets the flow continue.
        if (!Pref.getPreferenceObject(activity).subscribeValueFromPref) {
            adMobConsentInfo(activity) {
                // adInterId is a remote config key, and the value handed back is used as the AdMob
                // ad unit id.
                FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(adInterId) { remoteConfigValue ->
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(activity, remoteConfigValue, adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            admobInterAd = null
                            isAdLoaded = false
                            isInterstitialShown = false
                            adFailedCounter++
                            // Retry in the background until the attempt limit is reached
                            if (adFailedCounter < adFailedAttempts) {
                                // The retry passes an empty listener, so only the first call's
                                // listener hears a result, and the listener(false) below still
                                // fires for this failure.
                                loadInterstitialAd(activity,adInterId) {

                                }
                            }
                            listener(false)
                        }
                        override fun onAdLoaded(ad: InterstitialAd) {
                            admobInterAd = ad
                            isAdLoaded = true
                            isInterstitialShown = false
                            listener(true)
                        }

                    })

                }
            }
        }
    }

    /**
     * Reports true through onAdDismissed when an AdMob or Facebook ad is dismissed, and false when
     * nothing can be shown or showing fails.
     */
    fun showInterstitialAd(
        activity: Activity, adInterId: String, onAdDismissed: (Boolean) -> Unit,
        isFacebookAdEnabled: Boolean = true
    ) {
        this.onAdDismissed = onAdDismissed
        // The callback is attached and the show is started only after the remote config lookup
        // returns.
        FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(adInterId) { remoteConfigValue ->
        admobInterAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                admobInterAd = null
                isAdLoaded = false
                isInterstitialShown = false
                // Reloads in the background with an empty listener, so the next show can use a
                // cached ad.
                if (adLoadAuto) {
                    loadInterstitialAd(activity,adInterId) {

                    }
                }
                // The caller's callback is posted to the UI thread because it may touch views.
                activity.runOnUiThread { onAdDismissed(true) }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                admobInterAd = null
                isAdLoaded = false
                isInterstitialShown = false
                activity.runOnUiThread { onAdDismissed(false) }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                isInterstitialShown = true
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isInterstitialShown = true
            }

        }
        // Uses the raw flag; the safe call skips the show if admobInterAd is null.
        if (isAdLoaded) {
                    admobInterAd?.show(activity)
        } else {
            if (isFacebookAdEnabled) {
                // With no Facebook ad object, false is reported here and the let block below is
                // skipped.
                if (interstitialAdFb == null) {
                    onAdDismissed(false)
                }
                interstitialAdFb?.let { facebookInterstitialAd ->
                    if (facebookInterstitialAd.isAdLoaded && !facebookInterstitialAd.isAdInvalidated) {
                        showFbInterstitial()
                    } else {
                        onAdDismissed(false)
                    }
                }
            } else {
                onAdDismissed(false)
            }
        }
        }
    }

    /**
     * Facebook-only show; if interstitialAdFb is null, onAdDismissed is not called.
     */
    fun showFBInterstitialAd(
        activity: Activity, onAdDismissed: (Boolean) -> Unit,
    ) {
        this.onAdDismissed = onAdDismissed
        interstitialAdFb?.let { facebookInterstitialAd ->
            if (facebookInterstitialAd.isAdLoaded && !facebookInterstitialAd.isAdInvalidated) {
                showFbInterstitial()
            } else {
                onAdDismissed(false)
            }
        }
    }

    /**
     * Shows a cached ad at once, or loads one behind the dialog, and calls listener exactly when
     * either the ad is dismissed or the waitingTimeForAd timer fires first. isTimeUp stops a late
     * load from showing an ad after the flow has moved on, and isAdShow, set once a show starts,
     * leaves listener to that show's end, so the timer does not call it during the ad as well.
     */
    fun loadAndShowInter(
        activity: Activity,
        adInterId: String,
        dialog: Dialog? = null,
        listener: () -> Unit) {
        // Local flags captured by the timer and load lambdas, which tie them to this single call.
        var isTimeUp = false
        var isAdShow = false
        if (isNetworkAvailable(activity)) {
            // Fallback: continue without an ad once the waiting time is over
            afterDelay(waitingTimeForAd) {
                // Skips dismissing the dialog on a destroyed or finishing activity; any exception
                // from dismiss is swallowed so the timer still proceeds.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                }
                isTimeUp = true
                // With an 8000 wait, a load finishing earlier sets isAdShow, so this skips
                // listener and the ad's dismissal calls it. A load finishing later sees isTimeUp
                // and shows nothing, since listener already ran.
                if (!isAdShow) {
                    activity.runOnUiThread { listener() }
                }
            }
            if (isAdLoaded()) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                }
                if (!isTimeUp) {
                    isAdShow = true
                    showInterstitialAd(activity, adInterId, {
                        activity.runOnUiThread { listener() }
                    })
                }
            } else {
                // The dialog is shown only while a fresh load is in progress.
                dialog?.show()
                loadInterstitialAd(activity, adInterId, {
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        if (dialog != null && dialog.isShowing) {
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    if (!isTimeUp) {
                        isAdShow = true
                        showInterstitialAd(activity, adInterId, {
                            activity.runOnUiThread { listener() }
                        })
                    }
                })
            }
        } else {
            // Offline, the listener runs at once and no timer or load starts.
            activity.runOnUiThread { listener() }
        }
    }


    companion object {
        /**
         * Volatile plus the second null check inside synchronized ensures that concurrent first
         * calls create only one instance.
         */
        @Volatile
        private var instance: InterestialAdmobClass? = null

        @JvmStatic
        fun getInstance(): InterestialAdmobClass {
            return instance ?: synchronized(this) {
                instance ?: InterestialAdmobClass().also { instance = it }
            }
        }

        @JvmStatic
        var isInterstitialShown = false
        @JvmStatic
        var waitingTimeForAd:Long = 8000
        @JvmStatic
        var adFailedAttempts: Int = 3
        @JvmStatic
        var adLoadAuto: Boolean = true



    }

    /**
     * The Facebook placement id is the remote config value found under the R.string.FbInter key.
     */
    fun loadFacebookAd(context: Context) {
        if (!Pref.getPreferenceObject(context).subscribeValueFromPref) {
            FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(
                context.getString(
                    R.string.FbInter
                )
            ) { remoteConfigValue ->
                interstitialAdFb = com.facebook.ads.InterstitialAd(context, remoteConfigValue)
                interstitialAdFb?.loadAd(
                    interstitialAdFb!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                        override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                            // Reloads with the same config object and listener, so its errors come
                            // back here.
                            if (adFailedCounterFb < 2) {
                                interstitialAdFb?.loadAd()
                                adFailedCounterFb += 1
                            }
                        }

                        override fun onAdLoaded(ad: Ad) {

                        }

                        override fun onAdClicked(ad: Ad) {


                        }

                        override fun onLoggingImpression(ad: Ad) {
                        }

                        override fun onInterstitialDisplayed(ad: Ad) {

                        }

                        // Reloads for the next show, then reports true through the stored
                        // onAdDismissed.
                        override fun onInterstitialDismissed(ad: Ad) {
                            interstitialAdFb?.loadAd()
                            onAdDismissed(true)

                        }
                    }).build()
                )
            }

        }
    }

    /**
     * Shows only a loaded, valid ad and does not report itself; the result arrives later through
     * onInterstitialDismissed.
     */
    private fun showFbInterstitial() {
        interstitialAdFb?.takeIf { it.isAdLoaded && !it.isAdInvalidated }?.show()
    }

    /**
     * Reports true right after show() returns. Because it stores onAdShown as onAdDismissed, the
     * later Facebook dismissal calls it again with true.
     */
    fun showFbInterstitial(onAdShown: (Boolean) -> Unit) {
        interstitialAdFb?.let { facebookInterstitialAd ->
            this.onAdDismissed = onAdShown
            if (facebookInterstitialAd.isAdLoaded && !facebookInterstitialAd.isAdInvalidated) {
                facebookInterstitialAd.show()
                onAdDismissed(true)
            } else {
                onAdDismissed(false)
            }
        }
    }


}
