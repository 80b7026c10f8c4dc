package com.zenbevex.languages.translate.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbevex.languages.translate.MainActivity
import com.zenbevex.myapplication.adapter.textModel

/**
 * Keeps the voice conversation history (MainActivity.users) across launches, stored as one JSON
 * string in the "ClientList" file.
 */
class PrefManager(var context: Context) {

    /**
     * Reading this loads the saved history into MainActivity.users and returns it; with nothing
     * saved yet, MainActivity.users is left as it is.
     */
    val client_list: ArrayList<textModel>
        get() {
            val clientPreferences: SharedPreferences =
                context.getSharedPreferences("ClientList", Context.MODE_PRIVATE)
            val json: String? = clientPreferences.getString("client_list", null)
            // With no saved key, json is null and MainActivity.users is left unchanged.
            if (json != null) {
                val type = object : TypeToken<ArrayList<textModel>>() {}.type
                // Gson gives null for the JSON text "null", and that also leaves users unchanged.
                val saved: ArrayList<textModel>? = Gson().fromJson(json, type)
                if (saved != null) {
                    // The list object is replaced, so references to the old list held elsewhere do
                    // not see the loaded history.
                    MainActivity.users = saved
                }
            }
            return MainActivity.users
        }

    /**
     * Writes the whole of MainActivity.users; commit() stores it before the call returns.
     */
    fun saveClient_list() {
        val clientPreferences: SharedPreferences =
            context.getSharedPreferences("ClientList", Context.MODE_PRIVATE)
        val clientEditor: SharedPreferences.Editor = clientPreferences.edit()
        // An empty history is written as "[]", so the next read loads an empty list rather than
        // leaving users as it was.
        clientEditor.putString("client_list", Gson().toJson(MainActivity.users))
        clientEditor.commit()
    }
}
