/*
 * Starts the Audience Network SDK at most once and logs the init result through a new listener
 * instance of this class.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds

class AudienceNetwork : AudienceNetworkAds.InitListener {
    companion object {
        fun initialize(context: Context) {
            // The check keeps a repeated call from building a second init request.
            if (!AudienceNetworkAds.isInitialized(context)) {
                AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(AudienceNetwork())
                    .initialize()
            }
        }
    }

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d("FBAudienceNetwork", result.message)
    }
}
