/*
 * Wraps Firebase Remote Config. Construction sets a 10-second minimum fetch interval and XML
 * defaults, and each key lookup fetches and activates before it reads the string.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import com.zenbevex.languages.translate.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigClass {
    private val remoteConfig = Firebase.remoteConfig

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = 10
            }
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
    }

    fun getKeyForRemoteConfig(adIdName: String, onSuccess: (String) -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onSuccess(remoteConfig.getString(adIdName))
            } else {
                // When the fetch fails, the callback gets the literal "0" rather than the default
                // or cached value.
                onSuccess("0")
            }
        }
    }
}
