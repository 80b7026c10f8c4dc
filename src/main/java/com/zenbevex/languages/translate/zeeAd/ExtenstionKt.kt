/*
 * Adds two extension helpers. The first starts an activity by its class from any Context. The
 * second returns the application's single shared AdmobInterstitials, creating and storing it on
 * first request.
 */
@file:JvmName("ExtenstionKt")

package com.zenbevex.languages.translate.zeeAd

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.zenbevex.languages.translate.MyApplication

inline fun Context.nextActivity(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass))
}

/**
 * A null receiver yields null. Otherwise the instance lives in the MyApplication field, so every
 * activity receives the same object. The application must be a MyApplication or the cast throws.
 */
fun Activity?.getInterstitialAdInstance(): AdmobInterstitials? {
    if (this != null) {
        val admobInterstitials = (application as MyApplication).interstitialsAdmobAd

        admobInterstitials?.let {
            return it
        } ?: run {
             (application as MyApplication).interstitialsAdmobAd = AdmobInterstitials()
            return (application as MyApplication).interstitialsAdmobAd
        }
    }
    return null
}
