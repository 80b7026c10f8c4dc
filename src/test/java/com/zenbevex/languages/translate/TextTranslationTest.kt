/*
 * Exercises the text translation screen against StandInServer, which is started before each test:
 * translating from the home card, empty input, special characters, error paths, passed-in and
 * spoken text, copy, share, speech, the language sheets and the side swap. Helpers open the screen
 * with string extras, pick the first language from a sheet, and run a translation by clearing the
 * output, tapping translate and waiting in real time. Several tests open fresh screens to check
 * that a swap or pick is kept across launches.
 */
package com.zenbevex.languages.translate

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.extensions.List_Lan
import com.zenbevex.languages.translate.standin.StandInServer
import com.zenbevex.languages.translate.ui.HomeScreen
import com.zenbevex.languages.translate.ui.TextTranslation
import com.zenbevex.languages.translate.utils.TextTranslationApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.util.Locale

/** Text translation against the stand-in translate server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextTranslationTest {
    @Before
    fun server() = StandInServer.ensureStarted()

    /**
     * Each pair becomes a string extra on an intent for the translation screen.
     */
    private fun open(vararg extra: Pair<String, String>) = User.start(
        Intent(User.app, TextTranslation::class.java).apply { extra.forEach { putExtra(it.first, it.second) } }
    ) as TextTranslation

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Gives the resource ids the two flag images were made from, left side (titleImage1) first.
     */
    private fun Activity.flags() = listOf(R.id.titleImage1, R.id.titleImage).map { shadowOf(v<ImageView>(it).drawable).createdFromResId }

    /** Picks the first language of the sheet that the given side opens. */
    private fun pickFirst(screen: Activity, side: Int) {
        User.click(screen, side)
        // The latest dialog is the language sheet that the click just opened.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Position 0 is the first language in the list; clicking it selects that language for the
        // side.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        User.idle()
    }

    private fun translate(screen: Activity): String {
        // The output is cleared first, so the wait ends only on a new answer and not on the
        // previous one.
        screen.v<TextView>(R.id.outputText).text = ""
        User.click(screen, R.id.translate)
        User.waitFor { screen.text(R.id.outputText).isNotEmpty() }
        return screen.text(R.id.outputText)
    }

    @Test
    fun typedEnglishIsTranslatedToSpanishFromHomesTextCard() {
        val screen = User.open(User.home(), R.id.textt)
        screen.v<EditText>(R.id.input_text).setText("hello world")
        // The default sides are English to Spanish, so "hello world" comes back as Spanish.
        assertEquals("hola Mundo", translate(screen))
        // Exactly one dialog, the progress one, was shown, and it is closed once the answer
        // arrives.
        val progress = ShadowDialog.getShownDialogs().single()
        assertEquals("Translating Your Text", shadowOf(progress).title)
        assertFalse(progress.isShowing)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.tv_translate).visibility)
        User.save(screen, "5-text-translation")
        User.click(screen, R.id.backButton)
        // Back starts the home screen explicitly instead of only finishing.
        assertEquals(HomeScreen::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyInputAsksForTextAndSendsNothing() {
        val screen = open()
        User.click(screen, R.id.translate)
        // The real sleep gives any background work time to run before the check that nothing came
        // back.
        Thread.sleep(500)
        User.idle()
        assertEquals("Enter something", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.text(R.id.outputText))
    }

    @Test
    fun ampersandPercentAndNewlineAreMaskedAndRestored() {
        val screen = open()
        var result: String? = null
        val api = TextTranslationApi(screen)
        api.setTranslationComplete(object : TextTranslationApi.TranslationComplete {
            override fun translationCompleted(translation: String?, language: String?) { result = translation }
        })
        // The arguments go text, target, source, as the Spanish results show.
        api.runTranslation("Good morning\nbread & butter 5% off", "es", "en")
        User.waitFor { result != null }
        // The newline survives, and the spaces around & are lost: "bread & butter" comes back as
        // "Pan&Mantequilla".
        assertEquals("Buenos días\nPan&Mantequilla 5% Fuera", result)
        result = null
        // # and + pass through unchanged.
        api.runTranslation("room #5 and 2+2", "es", "en")
        User.waitFor { result != null }
        assertEquals("Sala #5 y 2+2", result)
    }

    @Test
    fun missingPairOrDownServerEndsInTheAppsMessage() {
        val screen = open()
        screen.v<EditText>(R.id.input_text).setText("hello")
        pickFirst(screen, R.id.customSpinner2)
        // The first language in the list is "af"; the server has no English to af pair, so the app
        // shows its network message.
        assertEquals("af", screen.text(R.id.code2))
        assertEquals("There seems to be a network issue!", translate(screen))
        // The target goes back to es, so the second failure comes only from the proxy.
        screen.v<TextView>(R.id.code2).text = "es"
        val down = ServerSocket(0)
        val closed = down.localPort
        // The port is bound and then closed, so nothing listens there and each connection through
        // the proxy is refused.
        down.close()
        val proxies = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closed)))
            override fun connectFailed(uri: URI, sa: SocketAddress, e: java.io.IOException) {}
        })
        try {
            assertEquals("There seems to be a network issue!", translate(screen))
        } finally {
            // The default selector is restored even if the assertion fails, so later tests connect
            // normally.
            ProxySelector.setDefault(proxies)
        }
    }

    @Test
    fun passedInOrSpokenTextIsTranslatedThenCopiedSharedAndSpoken() {
        // The speakResult extra fills the input box on start.
        val spoken = open("speakResult" to "thank you")
        assertEquals("thank you", spoken.text(R.id.input_text))
        User.click(spoken, R.id.speechToTextID)
        val ask = shadowOf(spoken).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.intent.action)
        // The recognizer is asked for English, the code of the left side.
        assertEquals("en", ask.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(spoken).receiveResult(ask.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good night")))
        assertEquals("good night", spoken.text(R.id.input_text))
        assertEquals(View.VISIBLE, spoken.v<View>(R.id.translate).visibility)

        // The regText extra also fills the input and shows the translate button.
        val screen = open("regText" to "thank you")
        assertEquals(View.VISIBLE, screen.v<View>(R.id.translate).visibility)
        User.click(screen, R.id.speak_output)
        // Speaking with no output yet only shows a toast.
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast())
        assertEquals("gracias", translate(screen))
        User.click(screen, R.id.copyOuput)
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("gracias", clipboard.primaryClip!!.getItemAt(0).text.toString())
        User.click(screen, R.id.share_output)
        // Share is wrapped in a chooser; the text is inside its EXTRA_INTENT.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("gracias", share.getStringExtra(Intent.EXTRA_TEXT))
        User.click(screen, R.id.speak_output)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("gracias", tts.lastSpokenText)
        // Speech uses the locale of the target code, es.
        assertEquals(Locale("es"), tts.currentLanguage)
    }

    @Test
    fun bothLanguageSheetsCloseWithDismissOnceTheirAdHasLoaded() {
        val screen = User.open(User.home(), R.id.textt)
        for (side in listOf(R.id.customSpinner, R.id.customSpinner2)) {
            User.click(screen, side)
            val sheet = ShadowDialog.getLatestDialog()
            // The test waits for the native ad view to fill before it expects the dismiss button
            // to be enabled.
            User.waitFor { sheet.findViewById<ViewGroup>(R.id.nativeAdLayout)!!.childCount > 0 }
            val dismiss = sheet.findViewById<View>(R.id.idBtnDismiss)!!
            assertTrue(dismiss.isEnabled)
            dismiss.performClick()
            assertFalse(sheet.isShowing)
        }
    }

    @Test
    fun swapExchangesTheSidesAndKeepsThemClearEmptiesBoth() {
        val screen = open()
        User.click(screen, R.id.switch_sides)
        // A swap exchanges both the language names and the codes.
        assertEquals(listOf("Spanish", "es", "English", "en"),
            listOf(R.id.customSpinner, R.id.code1, R.id.customSpinner2, R.id.code2).map { screen.text(it) })
        // A freshly opened screen still shows the swap, so it was kept.
        val again = open()
        assertEquals("es" to "en", again.text(R.id.code1) to again.text(R.id.code2))
        assertEquals(listOf(R.drawable.spain, R.drawable.united_kingdom), again.flags())
        again.v<EditText>(R.id.input_text).setText("gracias")
        assertEquals("thank you", translate(again))
        User.click(again, R.id.clear)
        // The joined text is empty only if both boxes are empty.
        assertEquals("", again.text(R.id.input_text) + again.text(R.id.outputText))
    }

    @Test
    fun aSwapAfterOneSideWasPickedKeepsBothFlags() {
        pickFirst(open(), R.id.customSpinner2)
        User.click(open(), R.id.switch_sides)
        // After a pick and a swap on other instances, the left flag is the first language's flag
        // and the right is back to the UK.
        assertEquals(listOf(List_Lan.lang[0].titleImage, R.drawable.united_kingdom), open().flags())
    }
}
