/*
 * Exercises the voice conversation screen. Each mic starts a recognizer request whose faked result
 * StandInServer translates; the entry is added to the shared MainActivity.users list and shown in
 * the recycler, and the list is shown again on a later launch. Before each test the server is
 * ensured and the list is emptied, as in a new process. Other tests drive ChatAdapter directly for
 * 1 to 30 entries, check that a swap is kept, and check the message shown when an answer cannot be
 * parsed.
 */
package com.zenbevex.languages.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.adapter.ChatAdapter
import com.zenbevex.languages.translate.standin.StandInServer
import com.zenbevex.languages.translate.ui.HomeScreen
import com.zenbevex.languages.translate.ui.SpeakerTranslation
import com.zenbevex.myapplication.adapter.textModel
import org.junit.Assert.assertEquals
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
import org.robolectric.util.ReflectionHelpers

/** Voice conversation: the two mics, the chat list kept across launches, the speaker on an entry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceTest {
    @Before
    fun newProcess() {
        StandInServer.ensureStarted()
        // Emptying the static list keeps earlier tests' entries out, so any entry seen after a
        // reset must be reloaded by the screen itself.
        MainActivity.users = ArrayList()
    }

    private fun openVoice() = User.open(User.home(), R.id.voiceCard)

    private fun say(screen: Activity, mic: Int, words: String) {
        User.click(screen, mic)
        // The recognizer intent is taken from the started activities and answered below.
        val ask = shadowOf(screen).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.action)
        // Delivers the words as if the recognizer had returned them.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }

    private fun shown(screen: Activity): List<Pair<String, String>> {
        // A screenshot is saved on each call, overwriting the last one.
        User.save(screen, "6-voice")
        val list = screen.requireViewById<RecyclerView>(R.id.recycler)
        // Only rows that are laid out are read, so all entries must fit on screen.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.requireViewById<TextView>(R.id.chatInputText).text.toString() to
                it.requireViewById<TextView>(R.id.chatOutput).text.toString()
        }
    }

    /** The rate and pitch, in hundredths, that the speaker on the entry at [row] sets. */
    private fun speakEntry(screen: Activity, row: Int): Pair<Int, Int> {
        screen.requireViewById<RecyclerView>(R.id.recycler).getChildAt(row)
            .requireViewById<View>(R.id.voiceSpeakText).performClick()
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val params = ReflectionHelpers.getField<Bundle>(tts, "mParams")
        return params.getInt("rate") to params.getInt("pitch")
    }

    @Test
    fun bothMicsTranslateIntoTheListWhichOutlivesARestart() {
        User.app.getSharedPreferences("settingsValues", Context.MODE_PRIVATE).edit()
            .putFloat("speedValue", 1.5f).putFloat("pitchValue", 0.8f).commit()
        val screen = openVoice()
        // imageView3 speaks English and imageVieww3 Spanish, as the expected pairs show.
        say(screen, R.id.imageView3, "good morning")
        // The translation is asynchronous, so this waits for the list to grow.
        User.waitFor { MainActivity.users.size == 1 }
        say(screen, R.id.imageVieww3, "la casa es grande")
        User.waitFor { MainActivity.users.size == 2 }
        val talk = listOf("good morning" to "buenos días", "la casa es grande" to "The house is big")
        assertEquals(talk, shown(screen))
        assertEquals(150 to 80, speakEntry(screen, 0))

        // Empties the list, as a restart would, before the screen is opened again.
        MainActivity.users = ArrayList()
        val again = openVoice()
        assertEquals(talk, shown(again))
        // Row 1 speaks its output, the English sentence.
        assertEquals(150 to 80, speakEntry(again, 1))
        assertEquals("The house is big", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        User.click(again, R.id.backButton)
        assertEquals(HomeScreen::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatAdapterShowsEveryEntryInItsOwnCardNewestLast() {
        val parent = User.start(Intent(User.app, SpeakerTranslation::class.java)).requireViewById<RecyclerView>(R.id.recycler)
        for (n in 1..30) {
            // The first argument alternates between "0" and "1"; the third is the input word that
            // the card shows.
            val talk = (0 until n).map { textModel("${it % 2}", "out$it", "in$it", "", "", 0, 0) }
            val adapter = ChatAdapter(talk, object : ChatAdapter.onItemClickListener {
                override fun SpeakItem(currentItem: textModel) {}
            })
            val rows = (0 until adapter.itemCount).map { p ->
                val holder = adapter.createViewHolder(parent, adapter.getItemViewType(p))
                adapter.bindViewHolder(holder, p)
                holder.itemView.requireViewById<TextView>(R.id.chatInputText).text.toString()
            }
            // The message carries n, so a failure names the list size.
            assertEquals("$n entries", talk.map { it.inputword }, rows)
            assertEquals("in${n - 1}", rows.last())
        }
    }

    @Test
    fun aSwapIsKeptAcrossLaunchesWithItsFlags() {
        // The swap is made on one instance, and a fresh start must show it.
        User.click(User.start(Intent(User.app, SpeakerTranslation::class.java)), R.id.switch_sides)
        val again = User.start(Intent(User.app, SpeakerTranslation::class.java))
        assertEquals("Spanish es", again.requireViewById<TextView>(R.id.customSpinner).text.toString() + " " +
            again.requireViewById<TextView>(R.id.code1).text)
        assertEquals(R.drawable.spain, shadowOf(again.requireViewById<ImageView>(R.id.titleImage1).drawable).createdFromResId)
        assertEquals(R.drawable.united_kingdom, shadowOf(again.requireViewById<ImageView>(R.id.titleImage).drawable).createdFromResId)
    }

    @Test
    fun anAnswerThatCannotBeParsedEndsInTheAppsMessage() {
        val screen = User.start(Intent(User.app, SpeakerTranslation::class.java))
        User.click(screen, R.id.customSpinner2)
        val sheet = ShadowDialog.getLatestDialog()
        // The search narrows the list, and the wait stops once one entry is left.
        sheet.requireViewById<SearchView>(R.id.search).setQuery("French", false)
        val languages = sheet.requireViewById<RecyclerView>(R.id.recyclerView)
        User.waitFor { languages.adapter!!.itemCount == 1 }
        languages.measure(0, 0)
        // Measure and layout create the child row so it can be clicked.
        languages.layout(0, 0, 480, 200)
        languages.getChildAt(0).performClick()
        User.idle()
        val again = User.start(Intent(User.app, SpeakerTranslation::class.java))
        // The French pick was kept for the next launch.
        assertEquals("fr", again.requireViewById<TextView>(R.id.code2).text.toString())

        say(again, R.id.imageView3, "good morning")
        // The answer for this pair cannot be parsed, so a toast appears and no entry is added.
        User.waitFor { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertTrue(MainActivity.users.isEmpty())
    }
}
