/*
 * Stores three boolean flags in the "MyPref" shared preferences file. The subscribe flag defaults
 * to false, and the first-time and from-recent flags default to true. Each read or write opens the
 * file again through the context, and every save commits synchronously.
 */
package com.zenbevex.languages.translate.newAdmobClasses.ads

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmStatic

class Pref(private val context: Context) {

    lateinit var preferenceObject: Pref

    private val PREF_FILE = "MyPref"
    private val SUBSCRIBE_KEY = "subscribe"

    private val FIRST_TIME = "FIRST_TIME"


    private val IsFromRecent = "IsFromRecent"


    /**
     * Mode 0 is Context.MODE_PRIVATE, and this getter runs again on every access.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(PREF_FILE, 0)

    private val preferenceEditObject: SharedPreferences.Editor
        get() {
            val pref = context.getSharedPreferences(PREF_FILE, 0)
            return pref.edit()
        }

    val subscribeValueFromPref: Boolean
        get() = sharedPreferences.getBoolean(SUBSCRIBE_KEY, false)

    fun saveSubscribeValueToPref(value: Boolean) {
        preferenceEditObject.putBoolean(SUBSCRIBE_KEY, value).commit()
    }


    fun getFirstValueFromPref(): Boolean {
        return sharedPreferences.getBoolean(FIRST_TIME, true)

    }

    fun saveFirstValueToPref(value: Boolean) {
        preferenceEditObject.putBoolean(FIRST_TIME, value).commit()
    }


    fun getIsFromRecent(): Boolean {
        return sharedPreferences.getBoolean(IsFromRecent, true)

    }

    fun saveIsFromRecent(value: Boolean) {
        preferenceEditObject.putBoolean(IsFromRecent, value).commit()
    }


    companion object {
        @JvmStatic
        fun getPreferenceObject(context: Context): Pref {
            return Pref(context)
        }
    }
}
