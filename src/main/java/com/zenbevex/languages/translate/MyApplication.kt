package com.zenbevex.languages.translate

import android.app.Activity
import android.app.Application
import com.zenbevex.languages.translate.newAdmobClasses.ads.AppOpenClass
import com.zenbevex.languages.translate.newAdmobClasses.ads.InterestialAdmobClass
import com.zenbevex.languages.translate.newAdmobClasses.ads.AudienceNetwork
import com.zenbevex.languages.translate.zeeAd.AdmobInterstitials
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class MyApplication : Application() {

    /**
     * The app-wide interstitial; getInterstitialAdInstance makes it on first use.
     */
    var interstitialsAdmobAd: AdmobInterstitials? = null

    /**
     * One AppOpenClass per app-open unit id, since each registers its own lifecycle observers;
     * the loaded ad itself is shared by all of them.
     */
    private val appOpenAds = HashMap<String, AppOpenClass>()
    /**
     * The AppOpenClass of the latest loadAd call. showAdIfAvailable uses only this one, whichever
     * unit id it belongs to.
     */
    private var appOpenClass: AppOpenClass? = null

    override fun onCreate() {
        super.onCreate()
        // Both ad SDKs start here, before any activity exists, so every screen can assume they
        // were initialised.
        MobileAds.initialize(this)
        AudienceNetwork.initialize(this)

        // Audience Network serves live ads from launch, not test ones.
        AdSettings.setTestMode(false)
        // Remote Config serves its in-app defaults from the first screen on.
        FirebaseApp.initializeApp(this)
        // Only defaults are set at start-up, and no fetch happens here.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
    }

    /**
     * Loads the app-open ad of adId; the activity serves the consent step. A unit id seen before
     * fetches again through its AppOpenClass, which does nothing while an ad is held.
     */
    fun loadAd(activity: Activity, adId: String) {
        // A repeat unit id reuses its AppOpenClass rather than making a second one. Either way,
        // appOpenClass ends up as the instance for adId.
        appOpenClass = appOpenAds[adId]?.also { it.fetchAd { } }
            ?: AppOpenClass(activity, this, adId).also { appOpenAds[adId] = it }
    }

    /**
     * Shows the loaded app-open ad over activity and calls the listener once it is dismissed, or
     * at once when there is none to show, so the caller always moves on.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // Read once into a local, so the null check and the show call see the same instance even
        // if loadAd swaps it meanwhile.
        val appOpen = appOpenClass
        // AppOpenClass returns without calling back while an interstitial is up.
        if (appOpen == null || InterestialAdmobClass.isInterstitialShown) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        appOpen.showAdIfAvailableOnSplash(activity) {
            onShowAdCompleteListener.onShowAdComplete()
        }
    }

    /**
     * The splash waits on this callback before it moves on.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }
}
