/*
 * Translates text through the Google Translate web endpoint and hands the result to a callback on
 * the UI thread. A runTranslation overload starts a background coroutine, execute picks the
 * auto-detect or fixed-source request, clearString masks the input, and apiCall fetches the JSON
 * for parseResult to read. The callback and the detected language live in shared fields, so
 * setTranslationComplete should be called before a translation finishes. Failures come back as
 * readable message strings, not exceptions.
 */
package com.zenbevex.languages.translate.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException

class TextTranslationApi(val activity: Activity) {
    /**
     * Written only by the auto-detect path, so a manual translation reports the last detected
     * language, or "" if none was detected yet.
     */
    private var language: String = ""
    /**
     * Read only when a result is delivered, so setting it to null before then drops that result.
     */
    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(translationComplete: TranslationComplete?) {
        this.translationComplete = translationComplete
    }

    fun runTranslation(
        text: String,
        outputCode: String
    ) {
        // Each call starts its own scope and is never cancelled, so overlapping calls each deliver
        // their own result.
        CoroutineScope(Dispatchers.Default).launch {
            val result = execute("auto", text, outputCode, null)
            // The network work runs off the main thread, but the callback must reach the UI
            // thread, hence the hop through the activity.
            activity.runOnUiThread {
                if (translationComplete != null) translationComplete!!.translationCompleted(
                    result,
                    language
                )
            }
        }
    }

    fun runTranslation(
        text: String,
        outputCode: String,
        inputCode: String
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            // The "manual" type makes execute use inputCode as the fixed source language.
            val result = execute("manual", text, outputCode, inputCode)
            activity.runOnUiThread {
                if (translationComplete != null) translationComplete!!.translationCompleted(
                    result,
                    language
                )
            }
        }
    }

    private fun forResult(result: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (translationComplete != null) translationComplete!!.translationCompleted(
                result,
                language
            )
        }
    }

    private fun execute(
        type: String, inputText: String, outputCode: String,
        inputCode: String?
    ): String {
        return if (type == "auto") {
            callUrlAndParseResult(inputText, outputCode)
        } else {
            // inputCode is non-null here because only the three-argument runTranslation passes
            // "manual".
            callUrlAndParseResult(
                inputText,
                outputCode,
                inputCode!!
            )
        }
    }

    // Masks characters that would break the query string; parseResult restores them
    private fun clearString(word: String): String {
        var word = word
        // Masking runs only when an '&' or a newline is present, so for example "a & b\nc" becomes
        // "a ^~^ b~~c".
        if (word.contains("&") || word.contains("\n")) {
            word = word.trim { it <= ' ' }.replace("&", "^~^")
            word = word.trim { it <= ' ' }.replace("%", "!^")
            word = word.trim { it <= ' ' }.replace("\n", "~~")
            word = word.trim { it <= ' ' }.replace("-", "")
            word = word.trim { it <= ' ' }.replace("#", "")
        }
        return word
    }

    /**
     * option set to true asks parseResult to also record the detected source language.
     */
    private fun apiCall(url: String, option: Boolean): String {
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.setRequestProperty("User-Agent", "Mozilla/5.0")
            val reader = BufferedReader(
                InputStreamReader(conn.inputStream)
            )
            var inputLine: String?
            val response = StringBuffer()

            // The lines are joined without separators, which is enough because the body is one
            // JSON document.
            while ((reader.readLine().also { inputLine = it }) != null) {
                response.append(inputLine)
            }
            reader.close()
            var translation = parseResult(response.toString(), activity, option)
            // An empty parse result, including a JSONException, becomes a fixed failure message.
            if (translation == "") {
                translation = "Fail to Translate"
            }
            return translation
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return "Oops. There was an error"
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("apiCall", e.cause.toString())
            return "There seems to be a network issue!"
        }
    }

    private fun callUrlAndParseResult(
        inputText: String,
        outputCode: String
    ): String {
        val word = clearString(inputText)
        // The text is form-encoded, so '#', '+', '%' and the like reach the service as typed.
        val url = ("https://translate.googleapis.com" + "/translate_a/single?" + "client=gtx&sl=" + "auto"
                + "&tl=" + outputCode + "&dt=t&q=" + URLEncoder.encode(word.trim { it <= ' ' }, "UTF-8")
            ) + "&ie=UTF-8&oe=UTF-8"

        Log.e("for_translation", url)
        // The sl=auto request is the one whose response is read for the detected language.
        return apiCall(url, true)
    }

    private fun callUrlAndParseResult(
        inputText: String,
        outputCode: String,
        inputCode: String
    ): String {
        val word = clearString(inputText)

        var url = ("https://translate.googleapis.com" + "/translate_a/single?" + "client=gtx" + "&sl=" + inputCode +
                "&tl=" + outputCode + "&dt=t&q=" + URLEncoder.encode(word.trim { it <= ' ' }, "UTF-8")
        ) + "&ie=UTF-8&oe=UTF-8"


        Log.d("uri", url)
        return apiCall(url, false)
    }

    /**
     * Errors leave resultado empty; every path still runs the unmasking below.
     */
    private fun parseResult(
        inputJson: String,
        context: Context,
        option: Boolean
    ): String {
        Log.e("result", inputJson)
        val jsonArray: JSONArray
        val translationArray: JSONArray
        var jsonArray1: JSONArray
        var jsonArray2: JSONArray
        var resultado = ""
        try {
            jsonArray = JSONArray(inputJson)
            // Element 0 is a list of segments, each holding its translated text at index 0, so
            // segments ["Hola ", …] and ["mundo", …] join into "Hola mundo".
            translationArray = jsonArray[0] as JSONArray
            if (option) {
                // The detected source language sits in the last element of the response
                jsonArray1 = jsonArray[jsonArray.length() - 1] as JSONArray
                jsonArray2 = jsonArray1[0] as JSONArray
                language = jsonArray2[0].toString()
            }

            Log.d("Language_", language)

            val sb = StringBuilder()

            for (i in 0 until translationArray.length()) {
                jsonArray1 = translationArray[i] as JSONArray // element 0 holds the translated segment
                sb.append(jsonArray1[0].toString())
            }

            resultado = sb.toString()
        } catch (e: JSONException) {
            Log.e("error_", e.toString())
        } catch (e: Exception) {
            Log.e("error_s", e.toString())
            (context as Activity).runOnUiThread(Runnable {
                Toast.makeText(
                    context,
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            })
        }

        // The service may insert spaces inside the markers, so spaced variants are matched first
        // and the bare ones last.
        resultado = resultado.replace("~~ ", "\n")
            .replace("~ ~ ", "\n")
            .replace("~ ~", "\n")
            .replace("~~", "\n")
            .replace(" !^ ", "%")
            .replace(" ! ^ ", "%")
            .replace("! ^", "%")
            .replace("!^", "%")
            .replace(" ^ ~ ^ ", "&")
            .replace("^ ~ ^", "&")
            .replace(" ^~^ ", "&")
            .replace("^~^", "&")

        return resultado
    }

    /**
     * Receives the joined translation, or an error message, along with the language field.
     */
    interface TranslationComplete {
        fun translationCompleted(translation: String?, language: String?)
    }
}
