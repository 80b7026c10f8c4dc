/*
 * Keeps the language pair for the voice screen in the private "Details1" preferences file,
 * separate from the "LoginDetails" file that PrefManagerSpeak uses. voiceSharePref saves two names
 * and two codes together, and each getter returns "" until that has run. A flag image number goes
 * in under "flag1" through setImage1 and comes back through getImage1, which reads the file rather
 * than the instance field. isUserLogedOut checks "Email" and "Password" in this same file.
 */
package com.zenbevex.languages.translate.SharedPreferences

import android.content.Context
import android.content.SharedPreferences

class PrefManagerText(var context: Context) {
    private var image1:Int?=null

    /**
     * The parameters are non-null here, so unlike PrefManagerSpeak every call stores all four
     * keys.
     */
    fun voiceSharePref(alan1:String,acode1:String,alan2:String,acode2:String){

        val voicePreferences:SharedPreferences =context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        val voiceEditor:SharedPreferences.Editor=voicePreferences.edit()
        voiceEditor.putString("Alan1",alan1)
        voiceEditor.putString("Acode1",acode1)
        voiceEditor.putString("Alan2",alan2)
        voiceEditor.putString("Acode2",acode2)
        voiceEditor.commit()

    }
    fun getAlan1():String?{
        val voicePreferences:SharedPreferences =context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        return voicePreferences.getString("Alan1","")
    }
    fun getAcode1():String?{
        val voicePreferences:SharedPreferences =context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        return voicePreferences.getString("Acode1","")
    }
    fun getAlan2():String?{
        val voicePreferences:SharedPreferences =context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        return voicePreferences.getString("Alan2","")
    }
    fun getAcode2():String?{
        val voicePreferences:SharedPreferences =context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        return voicePreferences.getString("Acode2","")
    }
    /**
     * This stores the value in this instance's field and under "flag1", which getImage1 reads.
     */
    fun setImage1(image1: Int?) {
        this.image1 = image1
        // A null argument is stored as 0, so after setImage1(null) getImage1 returns 0, the same
        // as when nothing was set.
        context.getSharedPreferences("Details1", Context.MODE_PRIVATE).edit().putInt("flag1", image1 ?: 0).commit()
    }
    fun getImage1():Int?{
        val voicePreferences:SharedPreferences =context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        // Reads the "flag1" key that setImage1 writes and returns 0 when it is absent, never null.
        return voicePreferences.getInt("flag1",0)
    }
    fun isUserLogedOut(): Boolean {
        val sharedPreferencesManager = context.getSharedPreferences("Details1", Context.MODE_PRIVATE)
        // Looks only in "Details1", so values under these keys in "LoginDetails" do not count
        // here.
        val isEmailEmpty = sharedPreferencesManager.getString("Email", "")!!.isEmpty()
        val isPasswordEmpty = sharedPreferencesManager.getString("Password", "")!!.isEmpty()
        return isEmailEmpty || isPasswordEmpty }
}
