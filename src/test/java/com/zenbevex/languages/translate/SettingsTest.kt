/*
 * Drives the settings screen along the path a user takes and checks its saved speech values where
 * other screens use them. The first test saves two seek bar positions, reopens settings to see
 * them restored, then translates text and reads the rate and pitch that the speak button hands to
 * text-to-speech. The second test checks the default button and the intents that the share, rate
 * and privacy rows start.
 */
package com.zenbevex.languages.translate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.zenbevex.languages.translate.ui.Settings
import com.zenbevex.languages.translate.ui.TextTranslation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The !! fails the test at once if the screen has no view with that id.
     */
    private fun bar(a: Activity, id: Int) = a.findViewById<SeekBar>(id)!!

    @Test
    fun savedSpeedAndPitchAreThoseTheSpeakButtonUses() {
        val home = User.home()
        val settings = User.open(home, R.id.settings) as Settings
        // The bars move in tenths: progress 15 and 4 are expected below as rate 150 and pitch 40
        // in hundredths.
        bar(settings, R.id.seekBarSpeed).progress = 15
        bar(settings, R.id.seekBarPitch).progress = 4
        User.click(settings, R.id.SaveBtn)
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast())
        User.click(settings, R.id.backButton)
        val again = User.open(home, R.id.settings)
        assertEquals(listOf(15, 4), listOf(bar(again, R.id.seekBarSpeed).progress, bar(again, R.id.seekBarPitch).progress))

        val text = User.open(home, R.id.textt) as TextTranslation
        text.findViewById<EditText>(R.id.input_text)!!.setText("good morning")
        User.click(text, R.id.translate)
        val output = text.findViewById<TextView>(R.id.outputText)!!
        // The translation lands off the main thread, so this waits in real time.
        User.waitFor { output.text.isNotEmpty() }
        User.click(text, R.id.speak_output)
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The shadow does not run initialisation by itself; reporting SUCCESS lets the queued
        // speech go through.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(output.text.toString(), shadowOf(tts).lastSpokenText)
        // Rate and pitch are read from the private mParams bundle that the speech object keeps.
        val params = ReflectionHelpers.getField<Bundle>(tts, "mParams")
        assertEquals(listOf(150, 40), listOf(params.getInt("rate"), params.getInt("pitch")))
    }

    @Test
    fun defaultRestoresNormalValuesAndRowsOpenTheirLinks() {
        val settings = User.open(User.home(), R.id.settings)
        bar(settings, R.id.seekBarSpeed).progress = 20
        User.click(settings, R.id.defaultBtn)
        // Default gives progress 7 on both bars, stored as 0.7 in the preferences checked next.
        assertEquals(listOf(7, 7), listOf(bar(settings, R.id.seekBarSpeed).progress, bar(settings, R.id.seekBarPitch).progress))
        val prefs = settings.getSharedPreferences("settingsValues", 0)
        assertEquals(listOf(0.7f, 0.7f), listOf(prefs.getFloat("speedValue", 0f), prefs.getFloat("pitchValue", 0f)))
        // Each click's started intent is taken in turn, so the list is ordered share, rate,
        // privacy.
        val started = listOf(R.id.share, R.id.rateUs, R.id.privacy).map {
            User.click(settings, it)
            shadowOf(settings).nextStartedActivity
        }
        // Share goes through a chooser; its inner text ends with the store-style id of this
        // package.
        assertEquals(true, started[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${settings.packageName}"))
        // Rate opens a market: link and privacy an https page.
        assertEquals(listOf("market", "https"), started.drop(1).map { it.data!!.scheme })
    }
}
