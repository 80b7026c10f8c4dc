package com.zenbevex.languages.translate.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The phrasebook's choices: the positions picked in its two language spinners and the names of
 * the input and output languages shown above each phrase. Stored in the "PhraseBook" file; the
 * defaults are the first two languages of categ_phras.json (English, Spanish).
 */
public class Prefrences {
    /**
     * Spinner positions default to 0 and 1 and the names to English and Spanish, so a first launch
     * shows two different languages.
     */
    private static final String PREF_FILE = "PhraseBook";
    private static final String INIT_FROM_LANG = "initfromlang";
    private static final String INIT_TO_LANG = "inittolang";
    private static final String INPUT_DATA = "phrasebookinputdata";
    private static final String OUTPUT_DATA = "phrasebookonputdata";

    private final SharedPreferences sharedPreferences;

    public Prefrences(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every instance over the same file shares
        // the same values.
        sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public int getInitfromlang() {
        return sharedPreferences.getInt(INIT_FROM_LANG, 0);
    }

    public void setInitfromlang(int position) {
        // commit writes synchronously, so a new Prefrences or a relaunch reads the value at once.
        // Its result is ignored.
        sharedPreferences.edit().putInt(INIT_FROM_LANG, position).commit();
    }

    public int getInittolang() {
        return sharedPreferences.getInt(INIT_TO_LANG, 1);
    }

    public void setInittolang(int position) {
        sharedPreferences.edit().putInt(INIT_TO_LANG, position).commit();
    }

    public String getPhrasebookinputdata() {
        return sharedPreferences.getString(INPUT_DATA, "English");
    }

    public void setPhrasebookinputdata(String language) {
        sharedPreferences.edit().putString(INPUT_DATA, language).commit();
    }

    public String getPhrasebookonputdata() {
        return sharedPreferences.getString(OUTPUT_DATA, "Spanish");
    }

    public void setPhrasebookonputdata(String language) {
        sharedPreferences.edit().putString(OUTPUT_DATA, language).commit();
    }
}
