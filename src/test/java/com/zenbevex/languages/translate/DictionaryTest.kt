/*
 * Robolectric tests of the Dictionary screen. StandInServer is started and RetrofitOnMainLooper
 * installed before each test. Results show in output1 (meaning) and output2 (numbered example).
 * The visibility of tv_translate tells whether a result is on screen. The tests cover speech
 * input, multi-word input, empty and unknown words, and a server that cannot be reached.
 */
package com.zenbevex.languages.translate

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenbevex.languages.translate.standin.RetrofitOnMainLooper
import com.zenbevex.languages.translate.standin.StandInServer
import com.zenbevex.languages.translate.ui.Dictionary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** The dictionary against the stand-in dictionaryapi.dev (WordNet). */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    @Before
    fun setUp() {
        StandInServer.ensureStarted()
        RetrofitOnMainLooper.install()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * VISIBLE means a looked-up meaning is on screen; GONE means none is shown.
     */
    private val Activity.result get() = findViewById<View>(R.id.tv_translate)!!.visibility

    /** Types the word, taps search and waits for the answer to be handled. */
    private fun search(screen: Activity, word: String) {
        screen.findViewById<EditText>(R.id.etsearch)!!.setText(word)
        // Toasts are cleared so that a later check sees only the toast raised by this search.
        ShadowToast.reset()
        User.click(screen, R.id.search)
        // An empty word is expected to get only a toast and no progress dialog, so the wait is
        // skipped for it.
        if (word.isNotEmpty()) User.waitFor { !ShadowDialog.getLatestDialog().isShowing }
    }

    private fun dictionary() = User.start(Intent(User.app, Dictionary::class.java))

    private fun spoken(screen: Activity, button: Int): String {
        User.click(screen, button)
        // The speaker button creates the engine. The test calls onInit with SUCCESS itself, then
        // reads the text that was spoken.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        return engine.lastSpokenText
    }

    @Test
    fun spokenWordFromHomeShowsItsMeaningAndExampleAndSpeaksThem() {
        val screen = User.open(User.home(), R.id.dictionaryCard)
        User.click(screen, R.id.speechToTextID)
        val mic = shadowOf(screen).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, mic.action)
        shadowOf(screen).receiveResult(mic, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello")))
        assertEquals("hello", screen.text(R.id.etsearch))
        User.click(screen, R.id.search)
        User.waitFor { screen.result == View.VISIBLE }
        assertEquals("An expression of greeting", screen.text(R.id.output1))
        assertEquals("1- every morning they exchanged polite hellos", screen.text(R.id.output2))
        // The search field is emptied after a successful lookup.
        assertEquals("", screen.text(R.id.etsearch))
        assertEquals("An expression of greeting", spoken(screen, R.id.speaker))
        assertEquals("1- every morning they exchanged polite hellos", spoken(screen, R.id.speaker2))
        // The cross hides the result again.
        User.click(screen, R.id.cross)
        assertEquals(View.GONE, screen.result)
        User.click(screen, R.id.backButton)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onlyTheFirstWordIsLookedUpAndTheMeaningKeepsPlainCharacters() {
        val screen = dictionary()
        // Only "dogs" is looked up, and it is answered with the meaning for dog. The expected
        // meaning contains no punctuation.
        search(screen, "dogs bark loudly")
        assertEquals("A member of the genus Canis probably descended from the common wolf that has been " +
            "domesticated by man since prehistoric times occurs in many breeds", screen.text(R.id.output1))
        assertEquals("1- the dog barked all night", screen.text(R.id.output2))
        search(screen, "axes")
        // All meanings for "axes" are joined with no separator between them. The example is
        // numbered "1-".
        assertEquals("An edge tool with a heavy bladed head mounted across a handleA straight line through a " +
            "body or figure that satisfies certain conditionsChop or split with an ax", screen.text(R.id.output1))
        assertEquals("1- axe wood", screen.text(R.id.output2))
        search(screen, "cat")
        // When a word has no example, output2 shows the fallback text and the meaning still shows.
        assertEquals("1- Example not found", screen.text(R.id.output2))
        assertEquals(View.VISIBLE, screen.result)
    }

    @Test
    fun emptyFieldAndUnknownWordShowNoMeaning() {
        val screen = dictionary()
        search(screen, "hello")
        // A successful search comes first, so that the empty search is seen hiding a visible
        // result.
        search(screen, "")
        assertEquals("Enter any word", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.result)
        // An unknown word gives a toast, hides the result and clears the field.
        search(screen, "xyzzyq")
        assertEquals("No meaning found..!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.result)
        assertEquals("", screen.text(R.id.etsearch))
    }

    @Test
    fun serverOutOfReachEndsInTheAppsMessage() {
        val screen = dictionary()
        // HTTPS is sent to a proxy on local port 1, which the test expects to be unreachable. The
        // settings are cleared in finally so they do not leak into other tests.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", "1")
        try {
            search(screen, "hello")
        } finally {
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
        }
        assertEquals("No internet connection something went wrong..!", ShadowToast.getTextOfLatestToast())
        // The progress dialog is closed even when the request fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, screen.result)
    }
}
