/*
 * Keeps one app-open ad loaded and shows it either on request from a splash screen or
 * automatically each time the whole app comes back to the foreground. The constructor registers
 * the instance for per-activity callbacks, which track the activity on screen, and for process
 * lifecycle events, whose ON_START triggers the automatic show; it then starts a first load. The
 * loaded ad lives in a companion field, so every instance reads and clears the same ad. Both show
 * paths install callbacks that clear the ad and the showing flag when it ends, start the next
 * load, and switch the host screen's own ads off and on through controlAdVisibility.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zenbevex.languages.translate.MainActivity
import com.zenbevex.languages.translate.ui.Dictionary
import com.zenbevex.languages.translate.ui.HomeScreen
import com.zenbevex.languages.translate.ui.Phrase
import com.zenbevex.languages.translate.ui.SpeakerTranslation
import com.zenbevex.languages.translate.ui.TextTranslation
import com.zenbevex.languages.translate.ui.phrase_book_details
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The activity argument is used only for the consent step in fetchAd; when it is null, fetchAd
 * never loads anything.
 */
class AppOpenClass(
    private val activity: Activity? = null, private val appClass: Application, private val adId: String
) : Application.ActivityLifecycleCallbacks, LifecycleObserver, LifecycleEventObserver {

    private var fullScreenContentCallback: FullScreenContentCallback? = null
    /**
     * True from the first impression or show event until the ad is dismissed or fails. While it is
     * true, isAdAvailable is false, so no second show or new load starts.
     */
    private var isShowingAd = false
    private var currentActivity: Activity? = null
    /**
     * The activity that was in front when the ad appeared. controlAdVisibility hides that screen's
     * ads and later restores them through this reference.
     */
    private var previousActivity: Activity? = null

    companion object {
        /**
         * Volatile so that a value written by the load callback on one thread is seen by readers
         * on other threads. Because it is in the companion, all instances share it.
         */
        @Volatile
        var appOpenAd: AppOpenAd? = null
    }

    init {
        appClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.fetchAd { }
    }

    fun fetchAd(listener: (Boolean) -> Unit) {
        // Returns without calling the listener when the subscription flag is set, an ad is already
        // usable, or adId is empty.
        if (Pref.getPreferenceObject(appClass).subscribeValueFromPref) return
        if (isAdAvailable() || adId.isEmpty()) return

        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                listener(true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                appOpenAd = null
                listener(false)
            }
        }

        if (!Pref.getPreferenceObject(appClass).subscribeValueFromPref) {
            // The request goes out only after adMobConsentInfo runs its block, and only when a
            // constructor activity was given.
            activity?.let {
                adMobConsentInfo(it) {
                    val request = getAdRequest()
                    AppOpenAd.load(appClass, adId, request, 1, loadCallback)
                }
            }
        }
    }

    fun showAdIfAvailableOnSplash(activity: Activity, listener: (Boolean) -> Unit) {

        // While an interstitial is marked as shown, this returns and the listener is not called.
        if (InterestialAdmobClass.isInterstitialShown) return

        // No usable ad means the splash gets false at once, and no load is started on this path.
        if (isAdAvailable().not()) {
            listener(false)
            return
        }

        if (isAdAvailable()) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    controlAdVisibility(View.VISIBLE)
                    // Starts loading the next ad right after dismissal, so a later show can find
                    // one ready.
                    fetchAd { }
                    listener(true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // An ad that failed to show is dropped, and the caller moves on without it.
                    appOpenAd = null
                    isShowingAd = false
                    super.onAdFailedToShowFullScreenContent(adError)
                    listener(false)
                }

                override fun onAdImpression() {
                    isShowingAd = true
                    super.onAdImpression()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                    // Records which screen sits behind the ad before its ads are hidden.
                    previousActivity = currentActivity
                    controlAdVisibility(View.INVISIBLE)
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd?.let {
                // Shows over the activity the splash passed in, not over the tracked
                // currentActivity.
                it.show(activity)
            } ?: run {
                listener(false)
            }
        } else {
            fetchAd { }
            listener(false)
        }
    }

    /**
     * Automatic variant used on foreground return. It shows over the tracked currentActivity
     * instead of a given one.
     */
    private fun showAdIfAvailable(listener: (Boolean) -> Unit) {

        if (InterestialAdmobClass.isInterstitialShown) return

        if (isAdAvailable()) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    controlAdVisibility(View.VISIBLE)
                    fetchAd { }
                    listener(true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // An ad that failed to show is dropped, and the caller moves on without it.
                    appOpenAd = null
                    isShowingAd = false
                    super.onAdFailedToShowFullScreenContent(adError)
                    listener(false)
                }

                override fun onAdImpression() {
                    isShowingAd = true
                    super.onAdImpression()
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                    previousActivity = currentActivity
                    controlAdVisibility(View.INVISIBLE)
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // When no activity is tracked, nothing is shown and the listener gets false.
            currentActivity?.let {
                appOpenAd?.show(it)
            } ?: run {
                listener(false)
            }
        } else {
            fetchAd { }
            listener(false)
        }
    }

    /**
     * Example: an ad is loaded but currently on screen, so isShowingAd is true and this returns
     * false.
     */
    private fun isAdAvailable() = isShowingAd.not() && appOpenAd != null

    private fun getAdRequest() = AdRequest.Builder().build()

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // No automatic ad before any activity has started, and none while MainActivity is in
            // front.
            if (currentActivity == null) return
            if (currentActivity is MainActivity) return

            showAdIfAvailable { }
        }
    }

    private fun controlAdVisibility(adVisibility: Int) {
        // Only these six screen types are handled; for any other previous activity this does
        // nothing.
        previousActivity?.let {
            when (it) {
                is HomeScreen -> {
                    it.controlAdVisibility(adVisibility)
                }
                is Dictionary -> {
                    it.controlAdVisibility(adVisibility)
                }
                is Phrase -> {
                    it.controlAdVisibility(adVisibility)
                }
                is phrase_book_details -> {
                    it.controlAdVisibility(adVisibility)
                }
                is SpeakerTranslation -> {
                    it.controlAdVisibility(adVisibility)
                }
                is TextTranslation -> {
                    it.controlAdVisibility(adVisibility)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Drops references to a destroyed activity so it is neither shown over nor held in memory.
        if (currentActivity == activity) currentActivity = null
        if (previousActivity == activity) previousActivity = null
    }
}
