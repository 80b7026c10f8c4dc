/*
 * Runs a two-sided speech translation screen. Each mic button starts the system speech recognizer
 * in that side's language. The recognized text is stripped of symbols and posted to a translate
 * endpoint, and parseResult turns the reply into a chat entry. That entry is added to the front of
 * MainActivity.users, saved, and shown in reverse so the newest sits at the bottom. The mic field
 * carries the chosen side from the click through recognition and translation to parseResult, which
 * clears it; language names and codes are persisted through PrefManagerSpeak, and flag images
 * under FlagOut and FlagIn in the MydataSTT preferences. Tapping an entry rebuilds the shared MTTs
 * engine to speak it, and pause, stop and destroy shut that engine down.
 */
package com.zenbevex.languages.translate.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenbevex.languages.translate.MainActivity
import com.zenbevex.languages.translate.MyApplication
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.SharedPreferences.PrefManagerSpeak
import com.zenbevex.languages.translate.adapter.BottomSheetAdapter
import com.zenbevex.languages.translate.adapter.ChatAdapter
import com.zenbevex.languages.translate.databinding.ActivitySpeakerTranslationBinding
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding
import com.zenbevex.languages.translate.extensions.List_Lan
import com.zenbevex.languages.translate.newAdmobClasses.ads.FirebaseConstants
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.newAdmobClasses.ads.loadNativeAdmob
import com.zenbevex.languages.translate.utils.PrefManager
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.NativeAdMedium
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.zenbevex.myapplication.adapter.Languages
import com.zenbevex.myapplication.adapter.textModel
import com.facebook.ads.NativeAdLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion

import org.json.JSONArray
import org.json.JSONException

import java.util.Locale

var mTTs: TextToSpeech? = null

// Shared text-to-speech engine of this screen
@JvmField var MTTs: TextToSpeech? = null

/**
 * Implements View.OnClickListener so one onClick dispatches, by view id, every control that
 * uiviews registers.
 */
class
SpeakerTranslation : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySpeakerTranslationBinding
    // Ties the recognizer launch in speaker to the check in onActivityResult; results arriving
    // with any other request code are ignored.
    private val REQUEST_CODE_SPEECH: Int = 100
    // Source and target language codes of the latest request, picked from code1 and code2
    // according to mic.
    var inputCode: String? = null
    var outputCode: String? = null
    // Side of the current recording: "1" after the imageView3 button, "0" after imageVieww3, and
    // null once parseResult has stored the entry; every later step branches on it.
    var mic: String? = null
    // Number of finished recognitions seen by showInterstitials; its parity decides when an
    // interstitial is shown.
    var count = 0
    // Incremented by counter_check once for each successfully parsed translation.
    var counter = 0
    private var pref_manage: PrefManagerSpeak? = null
    // Flag drawable for the titleImage side; it defaults to the image of List_Lan.lang[2] until
    // GetSharedPreference1 reads FlagOut.
    private var Inputflagleft: Int? = List_Lan.lang[2].titleImage
    // Flag drawable for the titleImage1 side; it defaults to the image of List_Lan.lang[19] until
    // GetSharedPreference2 reads FlagIn.
    private var Inputflagright: Int? = List_Lan.lang[19].titleImage
    // Loaded by GetSharedPreferenceSettings and dereferenced with !! whenever a chat entry is
    // spoken, so that load must come before any speaking.
    private var pitchValue: Float? = null
    private var speedvalue: Float? = null
    // Both lists are rebuilt as copies of List_Lan.lang each time a language sheet opens.
    private lateinit var tempo_ArrayList:ArrayList<Languages>
    private lateinit var n_ArrayList:ArrayList<Languages>
    lateinit var SpeachAdapter: ChatAdapter


    // Points at the list inside whichever language sheet was opened last.
    private lateinit var Recyclerview: RecyclerView

    // Created in onCreate, but given its unit ID and size only inside loadBanner's remote config
    // callback.
    private var adView: AdView? = null

    private var adContainerView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakerTranslationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //banner ad
        adContainerView = findViewById(R.id.ad_view_container)

        // The banner view is attached empty here; loadBanner supplies its unit ID, size and
        // request later.
        adView = AdView(this)
        adContainerView?.addView(adView)

        //banner ad

        //Native ads:
        if (
            !isNetworkAvailable(this) && Pref.getPreferenceObject(this).subscribeValueFromPref)
        {
            // Hidden only when the device is offline and the subscription flag is set; in every
            // other case the layout's own visibility stays.
            binding.nativeAd.visibility = View.GONE
        }

        loadBanner()
        loadAds()
        // Pitch and speed must be loaded before the chat adapter below can speak an entry.
        GetSharedPreferenceSettings()
        // Created before the restore checks below, which read through it.
        pref_manage = PrefManagerSpeak(this)
        // Both flag reads write into binding views, so they must follow setContentView.
        GetSharedPreference1()
        GetSharedPreference2()


        // Each side's saved name and code are restored only when both are non-empty, so a
        // half-saved side keeps the layout's default text.
        if (!pref_manage?.getLan1().isNullOrEmpty()) {
            if (!pref_manage?.getCode1().isNullOrEmpty()) {
                binding.customSpinner.setText(pref_manage?.getLan1())
                binding.code1.setText(pref_manage?.getCode1())
            }
        }
        if (!pref_manage?.getLan2().isNullOrEmpty()) {
            if (!pref_manage?.getCode2().isNullOrEmpty()) {
                binding.customSpinner2.setText(pref_manage?.getLan2())
                binding.code2.setText(pref_manage?.getCode2())
            }
        }


        // Replaces whatever engine the shared MTTs holds; on successful init it sets US English at
        // normal rate.
        MTTs = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {


                MTTs!!.language = Locale.US
                MTTs!!.setSpeechRate(1.0f)
                MTTs!!.speak("", TextToSpeech.QUEUE_ADD, null)

            }

        }
        uiviews()



        // The history list is built here only when MainActivity.users already has entries;
        // otherwise the recycler gets no adapter until the first translation.
        if (MainActivity.users.size>=1) {
            // reversed() makes a new list with the oldest entry first, so the newest entry, which
            // parseResult inserts at index 0 of users, shows last.
            SpeachAdapter = ChatAdapter(MainActivity.users.reversed(), object : ChatAdapter.onItemClickListener {

                override fun SpeakItem(model: textModel) {
                    if (MTTs != null) {
                        // Each tap tears down the current engine and builds a new one, so speaking
                        // still works after onPause or onStop has shut the previous engine down.
                        MTTs!!.shutdown()

                    }
                    MTTs = TextToSpeech(this@SpeakerTranslation) { status ->
                        if (status == TextToSpeech.SUCCESS) {

                            MTTs!!.language = Locale.US
                            // Speed and pitch come from GetSharedPreferenceSettings, which falls
                            // back to Settings.DEFAULT_VALUE for a missing key.
                            MTTs!!.setSpeechRate(speedvalue!!)
                            MTTs!!.setPitch((pitchValue!!))
                            MTTs!!.speak(model.outputword, TextToSpeech.QUEUE_ADD, null)
                        }

                    }
                }

            })

            viewChanges()
            binding.recycler.adapter = SpeachAdapter
            //For existing user

        }


    }

    // Requests the app-open, interstitial and medium native ads up front so that showAppOpen,
    // showInterstitials and the native slot can use them later.
    private fun loadAds() {
        (application as MyApplication).loadAd(this, ConstantsData.backAppOpen)
        getInterstitialAdInstance()?.loadIntersAd(this, ConstantsData.speakInterstitialsId)
        NativeAdMedium(this).loadNativeMediumAds(this,this, ConstantsData.nativeConversation,
            binding.nativeAdLayout, binding.loadingText)
    }

    // Routes each tappable control to onClick; a view that is not registered here never reaches
    // the when in onClick.
    private fun uiviews() {

        binding.customSpinner2.setOnClickListener(this)
        binding.customSpinner.setOnClickListener(this)
        binding.expand1.setOnClickListener(this)
        binding.expand2.setOnClickListener(this)
        binding.switchSides.setOnClickListener(this)

        binding.buttonAudio.setOnClickListener(this)
        binding.buttonAudio2.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.imageVieww3.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)
    }

    // Dispatches by view id; an id that is not listed falls through with no effect.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageView3 -> {
                CheckSelfLeft()
            }
            R.id.imageVieww3 -> {
                CheckSelfRight()
            }

            //Switching Sides
            R.id.switch_sides -> {
                // Stops any playback before the labels and flags change sides.
                if (MTTs != null) {
                    MTTs!!.shutdown();
                }

                swapingLan()

            }

            //Left Section
            R.id.customSpinner2 -> {
                if (MTTs != null) {
                    MTTs!!.shutdown();
                }
                // Disabling the button for 1000 ms keeps a quick double tap from opening two
                // sheets; the spinner and expand buttons of each side open the same sheet.
                binding.customSpinner2.setEnabled(false)
                Handler().postDelayed(
                    {
                        binding.customSpinner2.setEnabled(true)
                        Log.d("OKAy", "resend1")
                    },
                    1000 // value in milliseconds
                )
                bottomSheetLeft()

            }
            // expand2 opens the same sheet as customSpinner2, with the same one-second lockout.
            R.id.expand2 -> {
                if (MTTs != null) {
                    MTTs!!.shutdown();
                }
                binding.expand2.setEnabled(false)
                Handler().postDelayed(
                    {
                        binding.expand2.setEnabled(true)
                        Log.d("OKAy", "resend1")
                    },
                    1000 // value in milliseconds
                )
                bottomSheetLeft()
            }

            //Right Section
            R.id.customSpinner -> {
                // customSpinner and expand1 open the sheet that edits customSpinner, code1 and
                // titleImage1.
                if (MTTs != null) {
                    MTTs!!.shutdown();
                }
                binding.customSpinner.setEnabled(false)
                Handler().postDelayed(
                    {
                        binding.customSpinner.setEnabled(true)
                        Log.d("OKAy", "resend1")
                    },
                    1000 // value in milliseconds
                )
                bottomSheetRight()
            }
            R.id.expand1 -> {
                if (MTTs != null) {
                    MTTs!!.shutdown();
                }
                binding.expand1.setEnabled(false)
                Handler().postDelayed(
                    {
                        binding.expand1.setEnabled(true)
                        Log.d("OKAy", "resend1")
                    },
                    1000 // value in milliseconds
                )
                bottomSheetRight()
            }
            R.id.backButton -> {
                // When online, the app-open path runs and then opens HomeScreen; when offline, the
                // screen just closes.
                if (isNetworkAvailable(this@SpeakerTranslation)) {
                    showAppOpen()
                } else
                    finish()
            }



        }
    }

    // Builds and shows a fresh bottom sheet for choosing the language of customSpinner2, code2 and
    // titleImage; each open makes a new dialog, binding and adapter.
    private fun bottomSheetLeft() {
        tempo_ArrayList=ArrayList()
        n_ArrayList= ArrayList()
        tempo_ArrayList.addAll(List_Lan.lang)
        n_ArrayList.addAll(tempo_ArrayList)
        val bottomsheetDialogue = BottomSheetDialog(this)
        val bottomsheetLayoutBinding = BottomsheetlayoutBinding.inflate(layoutInflater)
        val view = bottomsheetLayoutBinding.root
        val mbutton = bottomsheetLayoutBinding.idBtnDismiss

        // The four callback objects only toggle ad and shimmer views inside this sheet's binding,
        // so they stay tied to this one dialog.
        loadNativeAdmob(
            this,
            view.findViewById<FrameLayout>(R.id.nativeAdLayout),
            getString(R.string.Native),
            R.layout.ad_native_tiny,
            (view.findViewById<NativeAdLayout>(R.id.fbAdLayout)),
            R.layout.custom_ad_tiny_fb,
            true,
            SpeakerTranslationBottomSheetLeft1(bottomsheetLayoutBinding),
            SpeakerTranslationBottomSheetLeft2(bottomsheetLayoutBinding),
            SpeakerTranslationBottomSheetLeft3(bottomsheetLayoutBinding),
            SpeakerTranslationBottomSheetLeft4(bottomsheetLayoutBinding)
        )

        Recyclerview = view.findViewById(R.id.recyclerView)
        val search: SearchView = view.findViewById(R.id.search)


        // The adapter works on List_Lan.lang directly, and the search listener filters the list
        // through this adapter.
        val bottomSheetAdapter = BottomSheetAdapter(
            List_Lan.lang,

            object : BottomSheetAdapter.onItemClickListener {


                @SuppressLint("SetTextI18n")
                override fun onItemClick(languages: Languages) {
                    // The text views are updated first because SharedPref reads them, so the saved
                    // names and codes include this choice.
                    binding.titleImage.setImageResource(languages.titleImage)
                    binding.customSpinner2.setText(languages.heading)
                    binding.code2.setText(languages.code)
                    SharedPref()
                    // Writes the flag under FlagOut and into Inputflagleft, the value swapingLan
                    // and parseResult use for this side.
                    SharedPrefFlag2(languages)


                    bottomsheetDialogue.dismiss()

                }
            }

        )
        Recyclerview.setAdapter(bottomSheetAdapter)

        search.setOnQueryTextListener(SpeakerTranslationBottomSheetLeft5(bottomSheetAdapter))
        Recyclerview.setLayoutManager(LinearLayoutManager(this))
        Recyclerview.setHasFixedSize(true)
        search.setOnQueryTextListener(SpeakerTranslationBottomSheetLeft6(bottomSheetAdapter))

        // The dismiss button and outside taps both close the sheet without changing the selection.
        mbutton.setOnClickListener { bottomsheetDialogue.dismiss() }
        bottomsheetDialogue.setCancelable(true)
        bottomsheetDialogue.setContentView(view)
        bottomsheetDialogue.show()

    }

    // Mirrors bottomSheetLeft for customSpinner, code1 and titleImage1, storing the flag under
    // FlagIn and in Inputflagright.
    private fun bottomSheetRight() {
        tempo_ArrayList=ArrayList()
        n_ArrayList= ArrayList()
        tempo_ArrayList.addAll(List_Lan.lang)
        n_ArrayList.addAll(tempo_ArrayList)
        val bottomsheetDialogue = BottomSheetDialog(this)
        val bottomsheetLayoutBinding = BottomsheetlayoutBinding.inflate(layoutInflater)
        val view = bottomsheetLayoutBinding.root

        val mbutton = bottomsheetLayoutBinding.idBtnDismiss
        loadNativeAdmob(
            this,
            view.findViewById<FrameLayout>(R.id.nativeAdLayout),
            getString(R.string.Native),
            R.layout.ad_native_tiny,
            (view.findViewById<NativeAdLayout>(R.id.fbAdLayout)),
            R.layout.custom_ad_tiny_fb,
            true,
            SpeakerTranslationBottomSheetRight1(bottomsheetLayoutBinding),
            SpeakerTranslationBottomSheetRight2(bottomsheetLayoutBinding),
            SpeakerTranslationBottomSheetRight3(bottomsheetLayoutBinding),
            SpeakerTranslationBottomSheetRight4(bottomsheetLayoutBinding)
        )
        Recyclerview = view.findViewById(R.id.recyclerView)
        val search: SearchView = view.findViewById(R.id.search)


        val bottomSheetAdapter = BottomSheetAdapter(
            List_Lan.lang,

            object : BottomSheetAdapter.onItemClickListener {
                override fun onItemClick(languages: Languages) {

                    binding.titleImage1.setImageResource(languages.titleImage)
                    binding.customSpinner.setText(languages.heading)
                    binding.code1.setText(languages.code)
                    // Saved after the text changes, for the same reason as in the left sheet.
                    SharedPref()
                    SharedPrefFlag3(languages)

                    bottomsheetDialogue.dismiss()

                }
            }

        )
        Recyclerview.setAdapter(bottomSheetAdapter)
        search.setOnQueryTextListener(SpeakerTranslationBottomSheetRight5(bottomSheetAdapter))
        Recyclerview.setLayoutManager(LinearLayoutManager(this))
        Recyclerview.setHasFixedSize(true)
        search.setOnQueryTextListener(SpeakerTranslationBottomSheetRight6(bottomSheetAdapter))

        mbutton.setOnClickListener { bottomsheetDialogue.dismiss() }
        bottomsheetDialogue.setCancelable(true)
        bottomsheetDialogue.setContentView(view)
        bottomsheetDialogue.show()

    }


    // Exchanges the two sides' names, codes and flag images on screen, saves the texts, and then
    // calls gettingCountryFlag to swap the stored flags too. Example: if FlagOut holds A and
    // FlagIn holds B, after the swap FlagOut holds B and FlagIn holds A.
    private fun swapingLan() {


        var firstSpinner = binding.customSpinner.text.toString()
        binding.customSpinner.setText(binding.customSpinner2.text.toString())
        binding.customSpinner2.setText(firstSpinner)
        var firstCode = binding.code1.text.toString()
        binding.code1.setText(binding.code2.text.toString())
        binding.code2.setText(firstCode)
        var tempFlag = Inputflagleft
        Inputflagleft = Inputflagright
        Inputflagright = tempFlag
        binding.titleImage.setImageResource(Inputflagleft!!)
        binding.titleImage1.setImageResource(Inputflagright!!)
        SharedPref()
        gettingCountryFlag()
    }

    // Clears any error shown on customSpinner and code1, then persists all four current texts;
    // callers set the texts first so the stored values match the screen.
    private fun SharedPref() {
        binding.customSpinner.error = null
        binding.code1.error = null

        SharePref(
            binding.customSpinner.text.toString(),
            binding.code1.text.toString(),
            binding.customSpinner2.text.toString(),
            binding.code2.text.toString()
        )

    }

    // Hands the four values to a new PrefManagerSpeak; onCreate later reads them back through
    // getLan1/getCode1 and getLan2/getCode2.
    private fun SharePref(
        inputLan: String?,
        inputCode: String?,
        outputLan: String?,
        outputCode: String?
    ) {
        PrefManagerSpeak(this@SpeakerTranslation).SpeakSharePref(
            inputLan,
            inputCode,
            outputLan,
            outputCode
        )

    }

    //Speak
    private fun speaker() {
        // With mic "1" the recording uses code1's language, and otherwise code2's; in both cases
        // the code goes into EXTRA_LANGUAGE and the result comes back to onActivityResult under
        // REQUEST_CODE_SPEECH.
        if (mic == "1") {
            inputCode = binding.code1.text.toString()
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputCode)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi, Speak something")
            // startActivityForResult throws ActivityNotFoundException when no recognizer can
            // handle the intent; the message is shown as a toast and no recording starts.
            try {
                startActivityForResult(intent, REQUEST_CODE_SPEECH)
            } catch (e: Exception) {
                Toast.makeText(this@SpeakerTranslation, e.message, Toast.LENGTH_SHORT).show()
            }

        } else {//mic = 0
            inputCode = binding.code2.text.toString()
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputCode)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi, Speak something")
            try {
                startActivityForResult(intent, REQUEST_CODE_SPEECH)
            } catch (e: Exception) {
                Toast.makeText(this@SpeakerTranslation, e.message, Toast.LENGTH_SHORT).show()
            }

        }
    }

    // Shows an ad on every other finished recognition and reloads one right after each show. Trace
    // from count = 0: call 1 shows and count becomes 1, so it reloads; call 2 does neither and
    // count becomes 2; call 3 shows again.
    private fun showInterstitials() {
        if (count % 2 == 0) {
            getInterstitialAdInstance()?.showIntersAd(this)
        }

        if (++count % 2 != 0) {
            getInterstitialAdInstance()?.loadIntersAd(this, ConstantsData.speakInterstitialsId)

        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Both branches do the same work; the chosen side matters only later, in trans_user_data
        // and parseResult, which read mic again.
        if (mic == "1") {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE_SPEECH && resultCode == Activity.RESULT_OK && data != null) {
                var speak_result: List<String?>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the recognizer's first, top-ranked hypothesis is kept.
                binding.inputText.setText(speak_result?.get(0).toString())
                showInterstitials()
                trans_user_data()

            }
        } else {//mic == 0
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE_SPEECH && resultCode == Activity.RESULT_OK && data != null) {
                var speak_result: List<String?>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.inputText.setText(speak_result?.get(0).toString())
                showInterstitials()
                trans_user_data()

            }
        }
    }


    // Sends the text in inputText for translation, sanitized, from the mic side's language to the
    // other side's; parseResult handles the reply asynchronously.
    private fun trans_user_data() {
        // Function to remove special characters and emojis from the input string
        fun sanitizeText(text: String): String {
            // Keeps only Unicode letters, digits and whitespace. Example: "Hi! 😊 ok?" becomes "Hi
            // ok".
            val regex = "[^\\p{L}\\p{N}\\s]".toRegex()
            return text.replace(regex, "")
        }

        val inputText = binding.inputText.text.toString()
        val sanitizedInputText = sanitizeText(inputText)


        // The mic side is the source: "1" translates code1 to code2, and any other value
        // translates code2 to code1.
        if (mic == "1") {
            inputCode = binding.code1.text.toString()
            outputCode = binding.code2.text.toString()
        } else {
            inputCode = binding.code2.text.toString()
            outputCode = binding.code1.text.toString()
        }

        // A form POST to the translate endpoint: sl and tl are the codes chosen above, q is the
        // sanitized text, and the remaining fields are fixed.
        Ion.with(this)
            .load(
                "POST",
                "https://translate.googleapis.com/translate_a/single"
            )
            .setHeader("User-Agent", "Mozilla/5.0")
            .setBodyParameter("client", "gtx")
            .setBodyParameter("sl", inputCode)
            .setBodyParameter("tl", outputCode)
            .setBodyParameter("dt", "t")
            .setBodyParameter("q", sanitizedInputText)
            .setBodyParameter("ie", "UTF-8")
            .setBodyParameter("oe", "UTF-8")
            .asString()
            .setCallback(object : FutureCallback<String?> {
                @SuppressLint("SetTextI18n")
                override fun onCompleted(e: Exception?, result: String?) {
                    // A network or request error is only printed; nothing reaches the screen and
                    // no entry is added.
                    if (e != null) {
                        e.printStackTrace()
                        return
                    }
                    parseResult(result)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun parseResult(inputJson: String?): String {
        var input_word: String? = null
        var translated_word = ""

        try {
            val setSpecialCharacter = inputJson?.replace("[^\\p{L}\\p{N}\\s]", "")

            val sentences = JSONArray(setSpecialCharacter).get(0) as JSONArray
            for (i in 0 until sentences.length()) {
                val pair = sentences.get(i) as JSONArray
                input_word = "" + pair[0]
                translated_word = "" + pair[1]
            }
        } catch (e: JSONException) {
            Toast.makeText(this@SpeakerTranslation, "Something went wrong", Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        } catch (e: Exception) {
            Toast.makeText(this@SpeakerTranslation, "Something went wrong", Toast.LENGTH_SHORT)
                .show()

        }
        // Nothing is stored when no segment was parsed, whether because of an error or an empty
        // segment list.
        if (input_word == null) return ""
        counter_check()
        //Inputword
        val sleft = binding.customSpinner.getText()!!.toString().trim()

        //Translatedword
        val sright = binding.customSpinner2.getText()!!.toString().trim()

        //Inputword :
        if (sleft.isEmpty()) {
            // An empty side name only raises a toast; the entry is still added with that empty
            // name.
            Toast.makeText(this, "Error Reported", Toast.LENGTH_SHORT).show()
        }


        //Output Word

        if (sright.isEmpty()) {
            Toast.makeText(this, "Error Reported", Toast.LENGTH_SHORT).show()
        }

        if (mic == "1") {
            // Add items to the ArrayList
            // Entries spoken through the left mic are tagged "1" and carry the left name first;
            // right-mic entries below are tagged "0" with names and flags in the opposite order.
            val user = textModel("1", input_word, translated_word, sleft,
                    sright, Inputflagright!!, Inputflagleft!!)
            // Inserting at index 0 keeps users newest-first; the adapter below shows the list
            // reversed.
            MainActivity.users.add(0, user)

        } else {////////////If mic==0
            // Add items to the ArrayList
            val user = textModel("0", input_word, translated_word, sright,
                    sleft, Inputflagleft!!, Inputflagright!!)
            MainActivity.users.add(0, user)

        }
        // Persists the updated history right after the insert.
        PrefManager(this).saveClient_list()

        Log.e("1122", MainActivity.users.toString())

        // Reversed so that the newest entry, now at index 0, becomes the last row.
        val reversedArrayList = MainActivity.users.reversed()

        // Cleared only after the branch above has used it; CheckSelfLeft and CheckSelfRight set it
        // again before the next recording.
        mic = null

        // A new adapter replaces the old one on every translation and is built from the reversed
        // copy made just above.
        SpeachAdapter = ChatAdapter(reversedArrayList, object : ChatAdapter.onItemClickListener {

            override fun SpeakItem(model: textModel) {
                if (MTTs != null) {
                    MTTs!!.shutdown()

                }
                MTTs = TextToSpeech(this@SpeakerTranslation) { status ->
                    if (status == TextToSpeech.SUCCESS) {
                        MTTs!!.language = Locale.US
                        MTTs!!.setSpeechRate(speedvalue!!)
                        MTTs!!.setPitch(pitchValue!!)
                        MTTs!!.speak(model.outputword, TextToSpeech.QUEUE_ADD, null)
                    }
                }

            }

        })

        // Manage visibility of the recycler view based on the number of items
        viewChanges()

        // Set the adapter to the RecyclerView
        binding.recycler.adapter = SpeachAdapter


        // With the adapter just set, itemCount - 1 is the newest entry; for example, with 5
        // entries the list scrolls to position 4.
        binding.recycler.adapter?.let { adapter ->
            // Notify the adapter that the last item has been inserted
            adapter.notifyItemInserted(adapter.itemCount - 1)

            // Scroll to the last item in the RecyclerView
            binding.recycler.scrollToPosition(adapter.itemCount - 1)
        }



        // Joins the two words with one space; for input_word "a" and translated_word "b" it
        // returns "a b".
        return "$input_word $translated_word"
    }

    // Pause, stop and destroy all stop and shut down the engine, so speech does not go on after
    // the screen leaves the foreground; a later tap on an entry builds a new engine.
    override fun onStop() {
        if (MTTs != null) {
            MTTs!!.stop()
            MTTs!!.shutdown()
        }
        super.onStop()
    }

    override fun onPause() {
        if (MTTs != null) {
            MTTs!!.stop()
            MTTs!!.shutdown()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (MTTs != null) {
            MTTs!!.stop()
            MTTs!!.shutdown()
        }
        super.onDestroy()
    }


    //=========================================================================================
    // Shared Preferences
    private fun SharedPrefFlag2(languages: Languages) {
        // Saves the chosen flag under FlagOut and copies it into Inputflagleft; commit writes
        // synchronously before returning.
        val sharedPreferences = getSharedPreferences("MydataSTT", Context.MODE_PRIVATE)
        var editor: SharedPreferences.Editor? = sharedPreferences?.edit()
        editor?.putInt("FlagOut", languages.titleImage)

        Inputflagleft = languages.titleImage
        editor?.commit()
    }

    // Restores the titleImage flag from FlagOut, falling back to the current Inputflagleft when
    // the key was never written; a stored value of 1 is read but not applied.
    fun GetSharedPreference1() {

        val sharedPreferences = getSharedPreferences("MydataSTT", Context.MODE_PRIVATE)
        Inputflagleft = sharedPreferences?.getInt("FlagOut", Inputflagleft!!)
        if (Inputflagleft != 1)
            binding.titleImage.setImageResource(Inputflagleft!!)


    }

    // Counterpart of SharedPrefFlag2 for FlagIn and Inputflagright.
    private fun SharedPrefFlag3(languages: Languages) {
        val sharedPreferences = getSharedPreferences("MydataSTT", Context.MODE_PRIVATE)
        var editor: SharedPreferences.Editor? = sharedPreferences?.edit()
        editor?.putInt("FlagIn", languages.titleImage)
        Inputflagright = languages.titleImage
        editor?.commit()
    }

    // Counterpart of GetSharedPreference1 for FlagIn, Inputflagright and titleImage1.
    fun GetSharedPreference2() {

        val sharedPreferences = getSharedPreferences("MydataSTT", Context.MODE_PRIVATE)
        Inputflagright = sharedPreferences?.getInt("FlagIn", Inputflagright!!)
        if (Inputflagright != 1)
            binding.titleImage1.setImageResource(Inputflagright!!)

    }

    // Reads the stored pair and writes it back crossed, so the flag under FlagOut moves to FlagIn
    // and the reverse; this is what makes swapingLan's flag swap persist.
    private fun gettingCountryFlag() {
        val sharedPreferences = getSharedPreferences("MydataSTT", Context.MODE_PRIVATE)
        Inputflagleft = sharedPreferences?.getInt("FlagOut", List_Lan.lang[2].titleImage)
        Inputflagright = sharedPreferences?.getInt("FlagIn", List_Lan.lang[19].titleImage)
        // A key never saved counts as its on-screen default (as GetSharedPreference1/2 read it),
        // so the first branch stays unused.
        if (Inputflagleft == 0 && Inputflagright == 0) {
            Prefswap(List_Lan.lang[19].titleImage, List_Lan.lang[2].titleImage)
        } else {
            // Passing the FlagOut value as flagIn is what crosses the two over.
            Prefswap(Inputflagleft, Inputflagright)

        }

    }

    // Writes flagIn under FlagIn and flagOut under FlagOut, and updates Inputflagright and
    // Inputflagleft to match; both arguments must be non-null or !! throws.
    private fun Prefswap(flagIn: Int?, flagOut: Int?) {

        val sharedPreferences = getSharedPreferences("MydataSTT", Context.MODE_PRIVATE)
        var editor: SharedPreferences.Editor? = sharedPreferences?.edit()
        editor?.putInt("FlagIn", flagIn!!)
        Inputflagright = flagIn!!
        editor?.putInt("FlagOut", flagOut!!)
        Inputflagleft = flagOut!!
        editor?.commit()
    }

    // Called once per parsed translation, before the entry is built.
    private fun counter_check() {
        counter += 1

    }

    // Silences playback, locks the imageView3 mic for one second against double taps, marks the
    // left side with mic "1" and starts recognition; mic must be set before speaker, which
    // branches on it.
    private fun CheckSelfLeft() {
        if (MTTs != null) {
            MTTs!!.shutdown();
        }
        binding.imageView3.setEnabled(false)
        Handler().postDelayed(
            {
                binding.imageView3.setEnabled(true)
                Log.d("OKAy", "resend1")
            },
            1000 // value in milliseconds
        )
        mic = "1"
        speaker()


    }

    // Same sequence for imageVieww3 with mic "0", which makes code2 the source language.
    private fun CheckSelfRight() {
        if (MTTs != null) {
            MTTs!!.shutdown();
        }

        binding.imageVieww3.setEnabled(false)
        Handler().postDelayed(
            {
                binding.imageVieww3.setEnabled(true)
                Log.d("OKAy", "resend1")
            },
            1000 // value in milliseconds
        )
        mic = "0"
        speaker()


    }

    // Shows a confirmation that only a button can close; Yes shows a toast and persists the
    // current list through PrefManager, and No persists it without a toast.
    fun Dialog(position: Int) {
        val deleteDialog = AlertDialog.Builder(
            this@SpeakerTranslation,
            R.style.AlertDialogTheme
        )
        deleteDialog
            .setTitle("Delete")
            .setMessage("Do You Want to delete this Item")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, which ->
                Toast.makeText(this@SpeakerTranslation, "Deleted Successfully", Toast.LENGTH_SHORT)
                    .show()
                PrefManager(this@SpeakerTranslation).saveClient_list()
            }
            .setNegativeButton("No") { dialog, which ->
                PrefManager(this@SpeakerTranslation).saveClient_list()
            }
        deleteDialog.create().show()
    }


    // Shows the recycler only while the shared history has entries.
    fun viewChanges() {
        if (MainActivity.users.size > 0) {
            binding.recycler.visibility = View.VISIBLE
        } else {
            binding.recycler.visibility = View.GONE
        }
    }


    // Reads pitch and speed from the settingsValues file; a missing key yields
    // Settings.DEFAULT_VALUE, so both fields are non-null after this call.
    fun GetSharedPreferenceSettings() {
        val sharedPreferences = getSharedPreferences("settingsValues", Context.MODE_PRIVATE)
        pitchValue = sharedPreferences?.getFloat("pitchValue", Settings.DEFAULT_VALUE)
        speedvalue = sharedPreferences?.getFloat("speedValue", Settings.DEFAULT_VALUE)

    }

    // Applies any View visibility constant to the whole native ad container.
    fun controlAdVisibility(visibility: Int) {
        binding.nativeAd.visibility = visibility
    }

    // Uses the same online and offline split as the back button.
    override fun onBackPressed() {
        if (isNetworkAvailable(this@SpeakerTranslation)) {
            showAppOpen()
        } else
            finish()
    }

    // HomeScreen is opened and this screen finished only from the completion callback, so
    // navigation waits until MyApplication reports that the ad step is complete.
    private fun showAppOpen() {
        (application as MyApplication).showAdIfAvailable(
            this@SpeakerTranslation,
            object : MyApplication.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    // Show the Main screen.
                    val intent = Intent(this@SpeakerTranslation, HomeScreen::class.java)
                    startActivity(intent)

                    finish()
                }
            })
    }


    // Skipped entirely for subscribers; otherwise the unit ID arrives asynchronously from remote
    // config under the R.string.banner key. The ad is sized and requested inside that callback
    // because an AdView needs both a unit ID and a size before loadAd.
    private fun loadBanner() {
        if (!Pref.getPreferenceObject(this).subscribeValueFromPref) {
            FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(getString(R.string.banner)) { valueId ->
                adView?.adUnitId = valueId
                val bundle = Bundle()
                // The collapsible extra asks AdMob for a collapsible banner anchored at the top.
                bundle.putString("collapsible", "top")
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                    .build()
                // Get the adaptive ad size.
                adView?.setAdSize(getAdSize())
                adView?.loadAd(adRequest)
            }
        }
    }

    // Converts the screen width from pixels to dp for the anchored adaptive size. Example: 1080 px
    // at density 2.75 gives 392.7, truncated to 392 dp.
    private fun getAdSize(): AdSize {
        // Determine the screen width to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


}
