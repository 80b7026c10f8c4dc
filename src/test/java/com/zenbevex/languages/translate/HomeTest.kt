/*
 * Robolectric tests of HomeScreen: its notification, the two language pickers with their
 * bottom-sheet search, swapping, the cards that open screens, mic input and the back dialog. pair
 * reads both sides as six items: name, code and flag resource for the source spinner, then the
 * same for the target. Comparing pair(User.home()) against the expected list checks that a choice
 * outlasts a fresh launch.
 */
package com.zenbevex.languages.translate

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.adapter.BottomSheetAdapter
import com.zenbevex.languages.translate.extensions.List_Lan
import com.zenbevex.languages.translate.ui.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()
    /**
     * createdFromResId gives the resource the drawable came from, so flags compare as R.drawable
     * ids.
     */
    private fun flag(a: Activity, id: Int) = shadowOf(a.findViewById<ImageView>(id)!!.drawable).createdFromResId
    private fun pair(a: Activity) = listOf(text(a, R.id.customSpinner), text(a, R.id.code1), flag(a, R.id.titleImage1),
        text(a, R.id.customSpinner2), text(a, R.id.code2), flag(a, R.id.titleImage))

    /**
     * Clicking a spinner opens a dialog; its list is taken from the latest dialog.
     */
    private fun sheet(home: Activity, spinner: Int): RecyclerView {
        User.click(home, spinner)
        return ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    private fun search(list: RecyclerView, query: String, expected: List<String>) {
        list.rootView.findViewById<SearchView>(R.id.search)!!.setQuery(query, false)
        // copycountrieslist holds the filtered entries. The wait also requires the first row view
        // to show expected[0], so the list has been redrawn with the new filter.
        val shown = { (list.adapter as BottomSheetAdapter).copycountrieslist.map { it.heading } }
        User.waitFor { shown() == expected && list.childCount > 0 && text(list, 0) == expected[0] }
        assertEquals(expected, shown())
    }

    private fun text(list: RecyclerView, i: Int) = list.getChildAt(i)!!.findViewById<TextView>(R.id.tvHeading)!!.text.toString()

    /**
     * Searching the full name leaves it as the only entry, so row 0 is that language; picking it
     * must close the sheet.
     */
    private fun pick(home: Activity, spinner: Int, name: String) {
        val list = sheet(home, spinner)
        search(list, name, listOf(name))
        list.getChildAt(0)!!.performClick()
        User.idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun homePostsItsNotificationAndKeepsThePickedPairAcrossLaunches() {
        val home = User.home()
        // The notification has id 1001, uses the custom notification layout and leads back to
        // HomeScreen.
        val note = shadowOf(home.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals(R.layout.notification, note.contentView.layoutId)
        assertEquals(HomeScreen::class.java.name, shadowOf(note.contentIntent).savedIntent.component!!.className)
        pick(home, R.id.customSpinner, "German")
        pick(home, R.id.customSpinner2, "French")
        val expected = listOf("German", "de", R.drawable.germany, "French", "fr", R.drawable.france)
        assertEquals(expected, pair(home))
        assertEquals(expected, pair(User.home()))
    }

    @Test
    fun micResultOpensTextTranslationWithIt() {
        val home = User.home()
        User.click(home, R.id.speechToTextID)
        val ask = shadowOf(home).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ask.action)
        // The default source language is English, so the recogniser is asked for "en".
        assertEquals("en", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning")))
        val screen = User.next(home)
        assertEquals(TextTranslation::class.java, screen.javaClass)
        assertEquals("good morning", screen.findViewById<EditText>(R.id.input_text)!!.text.toString())
    }

    @Test
    fun eachCardOpensItsScreen() {
        val home = User.home()
        // Every card is opened from the same home screen, and each must start the mapped screen.
        mapOf(R.id.textt to TextTranslation::class.java, R.id.enterTxt to TextTranslation::class.java,
            R.id.voiceCard to SpeakerTranslation::class.java, R.id.dictionaryCard to Dictionary::class.java,
            R.id.phraseCard to Phrase::class.java, R.id.cameraCard to ImageProcessingActivity::class.java,
            R.id.bill to BillingActivity::class.java, R.id.settings to Settings::class.java
        ).forEach { (card, screen) ->
            assertEquals(screen, User.open(home, card).javaClass)
        }
        User.click(home, R.id.privacyPol)
        // The privacy button opens an https page; the favourite card opens this package's store
        // page.
        assertEquals("https", shadowOf(home).nextStartedActivity.data!!.scheme)
        User.click(home, R.id.favouriteCard)
        assertEquals("market://details?id=${home.packageName}", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun searchKeepsTheNamesThatStartWithTheQuery() {
        val list = sheet(User.home(), R.id.customSpinner2)
        // Only names starting with "ma" stay, in list order. An empty query brings back the whole
        // List_Lan.lang list.
        search(list, "ma", listOf("Macedonian", "Malagasy", "Malay", "Malayalam", "Maltese", "Maori", "Marathi"))
        search(list, "", List_Lan.lang.map { it.heading })
    }

    @Test
    fun swapExchangesThePairAndKeepsItAcrossLaunches() {
        val home = User.home()
        val start = pair(home)
        assertEquals(listOf("English", "en", R.drawable.united_kingdom, "Spanish", "es", R.drawable.spain), start)
        // The swap is expected to put the target's three items first and the source's three after
        // them.
        val swapped = start.subList(3, 6) + start.subList(0, 3)
        User.click(home, R.id.switch_sides)
        assertEquals(swapped, pair(home))
        // A new launch shows the swapped pair; a second swap restores the start, and that too is
        // kept.
        val again = User.home()
        assertEquals(swapped, pair(again))
        User.click(again, R.id.switch_sides)
        assertEquals(start, pair(again))
        assertEquals(start, pair(User.home()))
    }

    @Test
    fun aSwapAfterOneSideWasPickedKeepsBothFlags() {
        val home = User.home()
        // Only the source is picked before the swap. Both flags must travel with their names, e.g.
        // German with germany on the target side.
        pick(home, R.id.customSpinner, "German")
        User.click(home, R.id.switch_sides)
        val swapped = listOf("Spanish", "es", R.drawable.spain, "German", "de", R.drawable.germany)
        assertEquals(swapped, pair(home))
        assertEquals(swapped, pair(User.home()))
    }

    @Test
    fun backAsksBeforeLeavingRateOrExit() {
        val home = User.home()
        // Each back press must show a dialog; the lambda returns it.
        val dialog = {
            home.onBackPressedDispatcher.onBackPressed()
            ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }
        val rate = dialog()
        rate.findViewById<View>(R.id.btnfeed)!!.performClick()
        // Rate closes the dialog but not the screen and opens the store page. A second back press
        // shows the dialog again, and exit finishes.
        assertFalse(rate.isShowing || home.isFinishing)
        assertEquals("market://details?id=${home.packageName}", shadowOf(home).nextStartedActivity.dataString)
        dialog().findViewById<View>(R.id.exit)!!.performClick()
        assertTrue(home.isFinishing)
    }
}
