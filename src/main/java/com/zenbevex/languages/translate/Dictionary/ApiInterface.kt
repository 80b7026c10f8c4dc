package com.zenbevex.languages.translate.Dictionary

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * dictionaryapi.dev's lookup, relative to its base "https://api.dictionaryapi.dev/api/v2/entries/en/":
 * GET {word} answers a list of entries, or 404 for a word it doesn't know.
 */
interface ApiInterface {
    /**
     * Retrofit URL-encodes word as one path segment, so a space or slash in it can't split the
     * path.
     */
    @GET("{word}")
    fun getData(@Path("word") word: String): Call<List<MyDataItem>>
}
