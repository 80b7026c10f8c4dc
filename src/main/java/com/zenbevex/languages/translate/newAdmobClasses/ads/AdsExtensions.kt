package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * True while the device has a connected network; every ad path and the splash decide on it.
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, which counts as offline.
    // Connected does not prove the internet is reachable.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Runs block on the main thread once delay milliseconds have passed.
 */
fun afterDelay(delay: Long, block: () -> Unit) {
    // No Handler or token is returned, so a posted block can't be removed and always runs.
    Handler(Looper.getMainLooper()).postDelayed(block, delay)
}

/**
 * Asks the consent service for the user's ad consent (showing its form when one is required)
 * and runs onConsentReady once ads may be requested. Without consent, or when the request fails
 * and no earlier consent allows ads, onConsentReady is never called and no ad is loaded.
 */
fun adMobConsentInfo(activity: Activity, onConsentReady: () -> Unit) {
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)
    // Built with default parameters: no debug geography or test devices.
    val params = ConsentRequestParameters.Builder().build()
    consentInformation.requestConsentInfoUpdate(activity, params, {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            formError?.let { Log.e("Consent", "form: ${it.message}") }
            // Checked after the form, since the user's answer there decides. A form error alone
            // doesn't stop ads when consent already allows them.
            if (consentInformation.canRequestAds()) {
                onConsentReady()
            }
        }
    }, { requestConsentError ->
        Log.e("Consent", "update: ${requestConsentError.message}")
        // An earlier session's consent still counts.
        if (consentInformation.canRequestAds()) {
            onConsentReady()
        }
    })
}
