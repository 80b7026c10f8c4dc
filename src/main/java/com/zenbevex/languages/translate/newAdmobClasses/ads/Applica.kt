package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.app.Application
import android.content.Context
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds

class Applica : Application() {

    override fun onCreate() {
        super.onCreate()
        // Both ad SDKs start here, before any activity exists, so every screen can assume they
        // were initialised.
        MobileAds.initialize(this)
        val context: Context = this
        AudienceNetwork.initialize(context)

        AdSettings.setTestMode(false)
    }
}
