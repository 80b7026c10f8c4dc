/*
 * Filters the language list live: each text change is logged and passed to the adapter's filter,
 * and returning false on submit leaves SearchView's default submit handling in place.
 */
package com.zenbevex.languages.translate.ui

import android.util.Log
import androidx.appcompat.widget.SearchView
import com.zenbevex.languages.translate.adapter.BottomSheetAdapter

class SpeakerTranslationBottomSheetLeft5(
    private val adapter: BottomSheetAdapter
) : SearchView.OnQueryTextListener {
    public override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    public override fun onQueryTextChange(newText: String?): Boolean {
        val text = newText!!
        Log.e("Hello", text)
        adapter.getFilter().filter(text)
        return true
    }
}
