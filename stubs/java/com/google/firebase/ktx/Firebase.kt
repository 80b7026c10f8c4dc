// Stand-in for com.google.firebase.ktx.Firebase (Firebase's Kotlin entry point, a Google service
// not reachable here): the receiver of the product extensions such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
