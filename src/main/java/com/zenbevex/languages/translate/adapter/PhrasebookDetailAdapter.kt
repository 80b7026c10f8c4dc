/*
 * Shows phrase pairs, with phrase1 and phrase2 read at the same index, in rows that have copy,
 * share and speak buttons acting on the output text. Context and a Prefrences instance are
 * captured in onCreateViewHolder, and onBindViewHolder and the click handlers use them afterwards.
 * All three buttons share the ttsPhrase engine from the ui package. Copy and share shut down and
 * clear any engine before acting. Speak toggles: it stops an existing engine, or creates one using
 * the pitch and speed saved in settings.
 */
package com.zenbevex.languages.translate.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.ui.Settings
import com.zenbevex.languages.translate.ui.ttsPhrase
import com.zenbevex.languages.translate.utils.Prefrences
import java.util.Locale

class PhrasebookDetailAdapter(
    private val phrase1: List<String>,// Input Language
    private val phrase2: List<String>,// Output Language
    code: String
) :
    RecyclerView.Adapter<PhrasebookDetailAdapter.PhraseBookViewHolder>() {

    /**
     * Used as the Locale language for spoken output, e.g. "fr" gives Locale("fr").
     */
    private val languageCode: String = code
    /**
     * Overwritten from the parent on every onCreateViewHolder call, and dereferenced with !! in
     * the click handlers.
     */
    private var context: Context? = null
    private var speedvalue: Float? = null
    private var pitchValue: Float? = null
    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before it binds the holder it
     * created, so onBindViewHolder can read it.
     */
    lateinit var prefsdata: Prefrences

    class PhraseBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val inputtext: TextView = itemView.findViewById(R.id.edittextInput)
        val outtxt: TextView = itemView.findViewById(R.id.etOutputLanguage)
        val ivspeak: ImageView = itemView.findViewById(R.id.speaker_Text)
        val ivcopy: ImageView = itemView.findViewById(R.id.copyText)
        val ivshare: ImageView = itemView.findViewById(R.id.shareText)
        val inputlangaugetext: TextView = itemView.findViewById(R.id.tvInputLanguage)
        val outputlangaugetext: TextView = itemView.findViewById(R.id.tvOutputLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseBookViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.phrases_items, parent, false)
        context = parent.context
        // A new Prefrences is made for each created holder; the field keeps only the latest one.
        prefsdata = Prefrences(context!!)
        return PhraseBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhraseBookViewHolder, position: Int) {

        // Every row shows the same two language labels from preferences; only the phrase text
        // varies per row.
        holder.inputlangaugetext.setText(prefsdata.phrasebookinputdata)
        holder.outputlangaugetext.setText(prefsdata.phrasebookonputdata)

        holder.inputtext.setText(phrase1[position])
        // phrase2 must be at least as long as phrase1, because the item count comes from phrase1.
        // For example, with 5 input phrases and 4 outputs, binding position 4 throws
        // IndexOutOfBoundsException.
        holder.outtxt.text = phrase2[position]

        holder.ivcopy.setOnClickListener {
            // Both branches copy the output text the same way; the first one also stops and clears
            // any speech in progress.
            if (ttsPhrase != null) {
                ttsPhrase!!.shutdown()
                ttsPhrase = null

                //copy
                val copy = holder.outtxt.text.toString()
                val clipboard =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", copy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()

            } else {
                //copy
                val copy = holder.outtxt.text.toString()
                val clipboard =
                    context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", copy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_LONG).show()

            }
        }
        //share
        holder.ivshare.setOnClickListener {
            // As with copy, any running speech is shut down first, then the output text is sent
            // through a system chooser.
            if (ttsPhrase != null) {
                ttsPhrase!!.shutdown()
                ttsPhrase = null

                val share = Intent()
                val plainText = holder.outtxt.text.toString()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, plainText)
                // A null title lets the chooser use its default heading.
                context!!.startActivity(Intent.createChooser(share, null))
            } else {

                //share
                val share = Intent()
                val plainText = holder.outtxt.text.toString()
                share.action = Intent.ACTION_SEND
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, plainText)
                context!!.startActivity(Intent.createChooser(share, null))
            }


        }
        holder.ivspeak.setOnClickListener {

            // Taps alternate: the first one creates an engine and speaks, the second shuts it down
            // and clears it, and a third speaks again.
            if (ttsPhrase != null) {
                ttsPhrase!!.shutdown()
                ttsPhrase = null
            } else {
                val sharedpreferences =
                    context!!.getSharedPreferences("settingsValues", Context.MODE_PRIVATE)
                // Read on each start, so pitch and speed changed in settings take effect on the
                // next tap; Settings.DEFAULT_VALUE is used when nothing is saved.
                pitchValue = sharedpreferences?.getFloat("pitchValue", Settings.DEFAULT_VALUE)
                speedvalue = sharedpreferences?.getFloat("speedValue", Settings.DEFAULT_VALUE)

                // The engine starts asynchronously and speaks only when it reports SUCCESS, in
                // the language of languageCode. On failure ttsPhrase stays set, so the next tap
                // only shuts it down.
                ttsPhrase = TextToSpeech(context) {
                    if (it == TextToSpeech.SUCCESS) {
                        ttsPhrase!!.language = Locale(languageCode)
                        // The !! calls rely on speedvalue and pitchValue having been assigned just
                        // before the engine was constructed.
                        ttsPhrase!!.setSpeechRate(speedvalue!!)
                        ttsPhrase!!.setPitch(pitchValue!!)
                        ttsPhrase!!.speak(holder.outtxt.text.toString(), TextToSpeech.QUEUE_FLUSH, null)
                    }
                }

            }
        }
    }

    /**
     * The row count follows phrase1 only.
     */
    override fun getItemCount(): Int = phrase1.size

    var textToSpeech: TextToSpeech? = null
    /**
     * Speaks wordToSpeak in the outputcode locale, replacing anything queued, and tags it with the
     * utterance id "MessageId". While textToSpeech is null, both calls do nothing.
     */
    private fun textToSpeech(wordToSpeak: String, outputcode: String) {
        val map: HashMap<String, String> = HashMap()
        map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "MessageId"
        textToSpeech?.language = Locale(outputcode)
        textToSpeech?.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, map)
    }

    companion object {
        private const val TAG = "Phrase_Adapter"
    }
}
