/*
 * Declares a Retrofit call that POSTs the translate parameters as form fields to
 * /translate_a/single and returns the raw response body as a String.
 */
package com.zenbevex.languages.translate.utils

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TranslatorResponse {
    @FormUrlEncoded
    @POST("/translate_a/single")
    fun translatorResponse(
        @Field("client") client: String,
        @Field("sl") sl: String,
        @Field("tl") tl: String,
        @Field("dt") dt: String,
        @Field("q") q: String,
        @Field("ie") ie: String,
        @Field("oe") oe: String
    ): Call<String>
}
