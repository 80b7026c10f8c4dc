// Stand-in for Firebase Remote Config's Kotlin builder (com.google.firebase.remoteconfig, a Google
// service not reachable here): remoteConfigSettings { minimumFetchIntervalInSeconds = .. }.
package com.google.firebase.remoteconfig

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
