/*
 * Robolectric tests of the Phrase screen and phrase_book_details. Two spinners pick the source and
 * target languages, and the category list shows its titles in the source language. Opening a
 * category lists each phrase in both languages. The choices are kept in Prefrences. Before each
 * test ttsPhrase is cleared and real spinner selection is turned on so setSelection reaches the
 * listeners; afterwards the property is cleared. A fixed screen size lets the lists lay out rows
 * that can be found by position.
 */
package com.zenbevex.languages.translate

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.ui.Phrase
import com.zenbevex.languages.translate.ui.phrase_book_details
import com.zenbevex.languages.translate.ui.phrase_book_details.Companion.findIndex
import com.zenbevex.languages.translate.ui.ttsPhrase
import com.zenbevex.languages.translate.utils.Prefrences
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class PhrasebookTest {
    @Before
    fun reset() {
        ttsPhrase = null
        // Without this property Robolectric's Spinner.setSelection would not reach onItemSelected,
        // and no choice would be stored.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun realSpinnersOff() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun phrasebook() = User.start(Intent(User.app, Phrase::class.java)) as Phrase

    /**
     * Positions follow the phrasebook's language order: here 0 is English, 1 Spanish, 2 French, 3
     * German and 4 Italian.
     */
    private fun pick(screen: Activity, from: Int, to: Int) {
        screen.v<Spinner>(R.id.stSpinnertxtfromp).setSelection(from)
        screen.v<Spinner>(R.id.stSpinnertxtTop).setSelection(to)
        User.idle()
    }

    /**
     * Only rows that are laid out have a holder; a row that is not laid out fails the !!.
     */
    private fun row(screen: Activity, id: Int, position: Int = 0) =
        screen.v<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Clicking a category row starts the details screen, which is returned.
     */
    private fun openCategory(screen: Activity, position: Int): Activity {
        row(screen, R.id.stCategoriesView, position).performClick()
        User.idle()
        return User.next(screen)
    }

    private fun text(row: View, id: Int) = row.v<TextView>(id).text.toString()

    @Test
    fun aPairAndACategoryShowThePhrasesInBothLanguages() {
        val phrasebook = User.open(User.home(), R.id.phraseCard)
        assertEquals(Phrase::class.java, phrasebook.javaClass)
        pick(phrasebook, 2, 3)
        // With French as the source, category 3 is titled "Salutations", in the source language.
        assertEquals("Salutations", text(row(phrasebook, R.id.stCategoriesView, 3), R.id.myTitle))
        val details = openCategory(phrasebook, 3)
        assertEquals(phrase_book_details::class.java, details.javaClass)
        val first = row(details, R.id.revphrasebookdetail)
        // Each row shows the input and output language names, then the phrase in each of them.
        assertEquals(listOf("French", "German", "Bonjour", "Hallo"),
            listOf(R.id.tvInputLanguage, R.id.tvOutputLanguage, R.id.edittextInput, R.id.etOutputLanguage)
                .map { text(first, it) })
    }

    @Test
    fun swapExchangesThePairAndChoicesAreKeptAcrossLaunches() {
        // Italian to Spanish; a new launch must restore both positions and show the Italian title
        // "Generale".
        pick(phrasebook(), 4, 1)
        val again = phrasebook()
        assertEquals(4, again.v<Spinner>(R.id.stSpinnertxtfromp).selectedItemPosition)
        assertEquals(1, again.v<Spinner>(R.id.stSpinnertxtTop).selectedItemPosition)
        assertEquals("Generale", text(row(again, R.id.stCategoriesView, 0), R.id.myTitle))
        // The swap button exchanges the pair, so titles turn Spanish and the stored positions
        // become 1 and 4.
        User.click(again, R.id.stComparetextp)
        assertEquals("General", text(row(again, R.id.stCategoriesView, 0), R.id.myTitle))
        val prefs = Prefrences(again)
        assertEquals(listOf(1, 4, "Spanish", "Italian"),
            listOf(prefs.initfromlang, prefs.inittolang, prefs.phrasebookinputdata, prefs.phrasebookonputdata))
        val first = row(openCategory(again, 3), R.id.revphrasebookdetail)
        assertEquals(listOf("Spanish", "Italian", "Hola", "Ciao"),
            listOf(R.id.tvInputLanguage, R.id.tvOutputLanguage, R.id.edittextInput, R.id.etOutputLanguage)
                .map { text(first, it) })
    }

    @Test
    fun aSelectionDeliveredWithoutItsViewIsTaken() {
        val screen = phrasebook()
        for (id in listOf(R.id.stSpinnertxtfromp, R.id.stSpinnertxtTop)) {
            val spinner = screen.v<Spinner>(id)
            // The listener is called with a null view; position 2 must still be stored for both
            // sides.
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        }
        val prefs = Prefrences(screen)
        assertEquals(listOf(2, 2), listOf(prefs.initfromlang, prefs.inittolang))
    }

    @Test
    fun findIndexMapsEveryPhrasebookLanguageToItsCode() {
        val res = User.app.resources
        val names = res.getStringArray(R.array.Countries_phrases)
        val codes = res.getStringArray(R.array.Languages_phrases)
        val languages = JSONObject(User.app.assets.open("categ_phras.json").reader().readText())
            .getJSONArray("languages")
        assertEquals(languages.length(), names.size)
        for (i in 0 until languages.length()) {
            val language = languages.getJSONObject(i)
            assertEquals(language.getString("Code"), codes[names.findIndex(language.getString("Language"))])
        }
        assertEquals(-1, names.findIndex("Klingon"))
        assertEquals(-1, (null as Array<String>?).findIndex("English"))
    }

    @Test
    fun aPhraseIsCopiedSharedAndSpokenInItsLanguage() {
        // A speed of 1.5 and pitch of 0.8 are stored; the engine is expected to get them times
        // 100, as 150 and 80.
        User.app.getSharedPreferences("settingsValues", Context.MODE_PRIVATE).edit()
            .putFloat("speedValue", 1.5f).putFloat("pitchValue", 0.8f).commit()
        val phrasebook = phrasebook()
        // English to German, so the phrase must be spoken with Locale("de").
        pick(phrasebook, 0, 3)
        val details = openCategory(phrasebook, 0)
        val first = row(details, R.id.revphrasebookdetail)
        val phrase = text(first, R.id.etOutputLanguage)
        first.v<View>(R.id.copyText).performClick()
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(phrase, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast())
        first.v<View>(R.id.shareText).performClick()
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(phrase, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        first.v<View>(R.id.speaker_Text).performClick()
        val tts = shadowOf(ttsPhrase)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(phrase, tts.lastSpokenText)
        assertEquals(Locale("de"), tts.currentLanguage)
        val params = ReflectionHelpers.getField<Bundle>(ttsPhrase, "mParams")
        assertEquals(150 to 80, params.getInt("rate") to params.getInt("pitch"))
        // A second tap while an engine exists shuts it down and clears ttsPhrase, so the button
        // toggles speech.
        first.v<View>(R.id.speaker_Text).performClick()
        assertTrue(tts.isShutdown)
        assertNull(ttsPhrase)
    }
}
