/*
 * Converts between the stored floats and seek bar steps of 0.1 over 0 to 20, which covers 0 to
 * 2.0. onCreate reads both stored values into the bars through toProgress. Save turns the bars
 * back into values through toValue and writes them, and Default sets both bars and the store to
 * 0.7. Both buttons write the two keys together through saveValues.
 */
package com.zenbevex.languages.translate.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenbevex.languages.translate.databinding.ActivitySettingsBinding

/**
 * Speech settings: the speed and pitch that the text, voice and phrasebook speak buttons use (the
 * dictionary's keep their own fixed rates), kept in "settingsValues" under "speedValue" and
 * "pitchValue" as the floats TextToSpeech takes. A seek bar step is 0.1, so progress 7 is 0.7,
 * the value Default restores and the readers fall back to. Also share, rate and privacy.
 */
class Settings : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarVT.toolbarTitle.text = "Settings"
        binding.toolbarVT.backButton.setOnClickListener {
            finish()
        }

        binding.seekBarSpeed.max = MAX_PROGRESS
        binding.seekBarPitch.max = MAX_PROGRESS
        val sharedPreferences = getSharedPreferences("settingsValues", Context.MODE_PRIVATE)
        // For example, a stored 1.25 becomes round(12.5) = 13. A stored value above 2.0 would give
        // more than MAX_PROGRESS, and the bar then stays at its max.
        binding.seekBarSpeed.progress =
            toProgress(sharedPreferences.getFloat("speedValue", DEFAULT_VALUE))
        binding.seekBarPitch.progress =
            toProgress(sharedPreferences.getFloat("pitchValue", DEFAULT_VALUE))

        binding.SaveBtn.setOnClickListener {
            // For example, progress 13 saves 1.3, and progress 0 saves 0.1 through toValue.
            saveValues(toValue(binding.seekBarSpeed.progress), toValue(binding.seekBarPitch.progress))
            Toast.makeText(this, "Settings saved", Toast.LENGTH_SHORT).show()
        }
        binding.defaultBtn.setOnClickListener {
            binding.seekBarSpeed.progress = toProgress(DEFAULT_VALUE)
            binding.seekBarPitch.progress = toProgress(DEFAULT_VALUE)
            saveValues(DEFAULT_VALUE, DEFAULT_VALUE)
            Toast.makeText(this, "Default settings restored", Toast.LENGTH_SHORT).show()
        }

        binding.shareCard.setOnClickListener { shareApp() }
        binding.share.setOnClickListener { shareApp() }
        binding.rateCard.setOnClickListener { rateApp() }
        binding.rateUs.setOnClickListener { rateApp() }
        binding.privacy.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/privacy.html")
            )
            startActivity(browserIntent)
        }
    }

    private fun saveValues(speed: Float, pitch: Float) {
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("settingsValues", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putFloat("speedValue", speed)
        editor.putFloat("pitchValue", pitch)
        // commit() writes before it returns, so the toast shown after saveValues comes only after
        // the write has been attempted.
        editor.commit()
    }

    private fun shareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Translate text, voice and phrases: https://play.google.com/store/apps/details?id=$packageName"
        )
        sendIntent.type = "text/plain"
        // The chooser has no title and lets the user pick the sharing app each time.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun rateApp() {
        val uri = Uri.parse("market://details?id=$packageName")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    // A value of 0 would be refused by TextToSpeech, so the lowest step is 0.1.
    private fun toValue(progress: Int): Float = progress.coerceAtLeast(1) / 10f

    /**
     * For example, 0.7 * 10 rounds to 7; rounding rather than truncating stops a float error such
     * as 6.9999 from landing one step low.
     */
    private fun toProgress(value: Float): Int = Math.round(value * 10)

    companion object {
        const val DEFAULT_VALUE = 0.7f
        const val MAX_PROGRESS = 20
    }
}
