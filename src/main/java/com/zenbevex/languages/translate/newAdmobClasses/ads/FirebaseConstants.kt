/*
 * Builds a new RemoteConfigClass on each call rather than reusing one.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

object FirebaseConstants {
    fun instanceOfRemoteConfig():RemoteConfigClass{
          return RemoteConfigClass()
    }
}
