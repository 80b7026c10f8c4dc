// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, a
// Google service not reachable here). It serves the in-app defaults set with setDefaultsAsync from
// an XML resource (<defaultsMap><entry><key>..</key><value>..</value></entry>..</defaultsMap>);
// a fetch reaches no server, so it completes with nothing new and the defaults stay what getString
// returns ("" for a key without one). The tasks are play-services-tasks' own, so their listeners
// run on the main thread.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context) {

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /** The settings only pace fetches, and no fetch reaches a server. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Replaces the defaults with those of the XML resource. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        return try {
            // Parsed on the caller's thread, so the returned task is already complete; Firebase
            // stores defaults in the background.
            defaults = context.resources.getXml(resourceId).use { parseDefaults(it) }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /** No server answers: nothing new is fetched, so nothing new is activated (false). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    private fun parseDefaults(parser: XmlResourceParser): Map<String, String> {
        val parsed = LinkedHashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    tag = parser.name
                    when (tag) {
                        "entry" -> { key = null; value = null }
                        "value" -> value = ""
                    }
                }
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null && value != null) parsed[key] = value
                    tag = null
                }
            }
            event = parser.next()
        }
        return parsed
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = FirebaseApp.getInstance().remoteConfig
    }
}
