/*
 * Stores two language names and their codes in the private "LoginDetails" preferences file and
 * reads each one back separately. SpeakSharePref writes all four keys in one edit. Each getter
 * reopens the same file and returns "" for a key that was never written. isUserLogedOut reads the
 * "Email" and "Password" keys from this same file.
 */
package com.zenbevex.languages.translate.SharedPreferences

import android.content.Context
import android.content.SharedPreferences

class PrefManagerSpeak(var context: Context) {

    fun SpeakSharePref(lan1:String?,code1:String?,lan2:String?,code2:String?){

        val speakPreferences:SharedPreferences =context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        val speakEditor:SharedPreferences.Editor=speakPreferences.edit()
        // Passing null to putString removes the key, so a null argument makes the matching getter
        // return "" afterwards.
        speakEditor.putString("lan1",lan1)
        speakEditor.putString("code1",code1)
        speakEditor.putString("lan2",lan2)
        speakEditor.putString("code2",code2)
        // commit saves synchronously on the calling thread and blocks until the write finishes,
        // unlike apply.
        speakEditor.commit()

    }
    fun getLan1():String?{
        val speakPreferences:SharedPreferences =context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        return speakPreferences.getString("lan1","")
    }
    fun getCode1():String?{
        val speakPreferences:SharedPreferences =context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        return speakPreferences.getString("code1","")
    }
    fun getLan2():String?{
        val speakPreferences:SharedPreferences =context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        return speakPreferences.getString("lan2","")
    }
    fun getCode2():String?{
        val speakPreferences:SharedPreferences =context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        return speakPreferences.getString("code2","")
    }


    fun isUserLogedOut(): Boolean {
        val sharedPreferencesManager = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE)
        // Returns true when either key is missing or holds an empty string; the "" defaults keep
        // the !! from firing on absent keys.
        val isEmailEmpty = sharedPreferencesManager.getString("Email", "")!!.isEmpty()
        val isPasswordEmpty = sharedPreferencesManager.getString("Password", "")!!.isEmpty()
        return isEmailEmpty || isPasswordEmpty }
}
