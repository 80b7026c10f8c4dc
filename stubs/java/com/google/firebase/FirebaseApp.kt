// Stand-in for com.google.firebase.FirebaseApp (Firebase, a Google service not reachable here):
// the process's default app, holding the application context the Firebase stand-ins need.
package com.google.firebase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseApp private constructor(val applicationContext: Context) {

    /** The app's Remote Config; a new app (a new process or test) starts from nothing. */
    internal val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig(applicationContext) }

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        /** Makes the default app for this application, or returns it when it has one already. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            val applicationContext = context.applicationContext ?: context
            // A different application context replaces the default app here, where Firebase keeps
            // and returns the first one.
            defaultApp?.let { if (it.applicationContext === applicationContext) return it }
            return FirebaseApp(applicationContext).also { defaultApp = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = defaultApp
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
