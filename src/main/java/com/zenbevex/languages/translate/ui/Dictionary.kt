/*
 * Looks up the first word typed or spoken into the search field in an online English dictionary,
 * then shows one definition and one example, with buttons that read either aloud. A search tap
 * hides the keyboard, may show an interstitial ad and calls getData. getData builds a Retrofit
 * client, fetches the entries asynchronously, writes the filtered definition into output1 through
 * safetyCheck and writes the example into output2. The speaker buttons read back whatever those
 * two views hold, so they depend on an earlier search. mTTs is shared by every speak call and by
 * the lifecycle callbacks, which stop and shut it down when the screen pauses, stops or is
 * destroyed.
 */
package com.zenbevex.languages.translate.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zenbevex.languages.translate.Dictionary.ApiInterface
import com.zenbevex.languages.translate.Dictionary.MyDataItem
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.databinding.ActivityDictionaryBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.FirebaseConstants
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.NativeAdMedium
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Also acts as the click listener for the search, speaker, cross and back views, and onClick
 * dispatches on the view id.
 */
class Dictionary : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityDictionaryBinding
    /**
     * Request code that ties the recognizer's result back to this screen in onActivityResult.
     */
    private val REQUEST_CODE_SPEECH_INPUT = 100
    /**
     * Holds the engine from the latest speak call. Each call replaces it with a new instance, and
     * it stays null until something has been spoken.
     */
    private var mTTs: TextToSpeech? = null
    /**
     * Retrofit requires the base URL to end with a slash; the rest of the request path comes from
     * ApiInterface.
     */
    val BASE_URL = "https://api.dictionaryapi.dev/api/v2/entries/en/"
    /**
     * Raw concatenated definitions from the last response; shownMeaning is the filtered copy that
     * output1 shows.
     */
    var meaning: String? = null
    var shownMeaning: String? = null
    /**
     * Created in onCreate and added to the container before loadBanner sets its unit id, size and
     * request.
     */
    private var adView: AdView? = null
    private var adContainerView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Offline subscribers lose the native ad area; in every other case it stays as the layout
        // declares it.
        if (!isNetworkAvailable(this)) {
            if (Pref.getPreferenceObject(this@Dictionary).subscribeValueFromPref){
                binding.nativeAd.visibility = View.GONE
            }
        }

        // The banner view must be in the container before loadBanner runs, because loadBanner's
        // asynchronous callback only configures and loads it.
        adContainerView = findViewById(R.id.ad_view_container)
        adView = AdView(this@Dictionary)
        adContainerView?.addView(adView)
        loadBanner()

        loadAds()
        views()

        // Launches the system recognizer for free-form English, and the spoken text comes back in
        // onActivityResult.
        binding.speechToTextID.setOnClickListener {
            val intentLan = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi, Speak something")
            }

            // startActivityForResult throws when no app handles the intent, and the message is
            // then shown as a toast.
            try {
                startActivityForResult(intentLan, REQUEST_CODE_SPEECH_INPUT)
            } catch (e: Exception) {
                Toast.makeText(this@Dictionary, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Preloads the interstitial that later search taps and back presses show, and requests the
     * native ad into nativeAdLayout.
     */
    private fun loadAds() {
        getInterstitialAdInstance()?.loadIntersAd(this@Dictionary, ConstantsData.dictionaryIntersId)

        NativeAdMedium(this)
            .loadNativeMediumAds(
                this, this,
                ConstantsData.nativeDictionary,
                binding.nativeAdLayout, binding.loadingText
            )
    }

    private fun views() {
        binding.search.setOnClickListener(this@Dictionary)
        binding.speaker.setOnClickListener(this@Dictionary)
        binding.speaker2.setOnClickListener(this@Dictionary)
        binding.cross.setOnClickListener(this@Dictionary)
        binding.backButton.setOnClickListener(this@Dictionary)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SPEECH_INPUT) {
            // A cancelled recognition or one with no data leaves the search field unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val results: ArrayList<String>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first recognition result is used. It fills the field but is not
                // searched until the search button is tapped.
                binding.etsearch.setText(results?.get(0).toString())
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backButton -> {
                finish()
            }
            R.id.search -> {
                // Disabling the button for 1000 ms stops rapid taps from starting overlapping
                // requests and progress dialogs.
                binding.search.isEnabled = false
                Handler().postDelayed({
                    binding.search.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                closeKeyboard(this, binding.etsearch)
                // Both branches run the same search. The first branch also stops and shuts down
                // any speech still playing from the previous result.
                if (mTTs != null) {
                    mTTs!!.stop()
                    mTTs!!.shutdown()
                    // An empty field shows a toast and hides the result panel instead of sending a
                    // request.
                    if (binding.etsearch.text.toString().isEmpty()) {
                        Toast.makeText(this, "Enter any word", Toast.LENGTH_SHORT).show()
                        binding.tvTranslate.visibility = View.GONE
                        binding.etsearch.setText("")
                    } else {
                        getInterstitialAdInstance()?.showIntersAd(this)
                        getData()
                    }
                } else {
                    if (binding.etsearch.text.toString().isEmpty()) {
                        Toast.makeText(this, "Enter any word", Toast.LENGTH_SHORT).show()
                        binding.tvTranslate.visibility = View.GONE
                        binding.etsearch.setText("")
                    } else {
                        getInterstitialAdInstance()?.showIntersAd(this)
                        getData()
                    }
                }


            }
            // Any running speech is stopped before speakMeaning creates a new engine, so the old
            // reading does not continue alongside the new one.
            R.id.speaker -> {
                if (mTTs != null) {
                    mTTs!!.stop()
                    mTTs!!.shutdown()
                    speakMeaning()
                } else {
                    speakMeaning()
                }
            }
            R.id.speaker2 -> {
                if (mTTs != null) {
                    mTTs!!.stop()
                    mTTs!!.shutdown()
                    speakExample()
                } else {
                    speakExample()
                }
            }
            R.id.cross -> {
                binding.tvTranslate.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new Retrofit client on every search, shows a dialog and enqueues the lookup.
     * Retrofit delivers the callbacks on the main thread, so they can update views directly.
     */
    private fun getData() {
        var progressDialog = ProgressDialog(this@Dictionary)
        progressDialog.setTitle("Fetching Data")
        progressDialog.setMessage("Please wait...")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // This call replaces the style set on the line above, so the dialog shows a spinner.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)

        progressDialog.show()
        val apiInterface =
            Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(BASE_URL)
                .build().create(ApiInterface::class.java)

        val editTextValue: String = binding.etsearch.text.toString()
        // Splitting on a single space with limit 2 turns "run fast now" into ["run", "fast now"],
        // so "run" is sent.
        val nSpaceRegex = Regex(" ")
        // Only the first word is looked up
        val nSpaceParts = nSpaceRegex.split(editTextValue, 2)

        apiInterface.getData(nSpaceParts[0]).enqueue(object : Callback<List<MyDataItem>> {
            override fun onResponse(call: Call<List<MyDataItem>>, response: Response<List<MyDataItem>>) {
                // Retrofit gives a null body for non-success responses, so a word the service does
                // not know ends up in the "No meaning found" branch.
                if (response.body() != null) {

                    val responseBody = response.body()!!

                    val stringBuilder = StringBuilder()
                    val stringBuilder2 = StringBuilder()
                    // Takes only the first definition of the first meaning of each returned entry,
                    // appended with no separator. A null example is appended as the text "null".
                    for (myData in responseBody) {
                        val myMeanings = myData.meanings[0]
                        val definitions = myMeanings.definitions[0]
                        stringBuilder.append(definitions.definition)
                        stringBuilder2.append(definitions.example)
                        progressDialog.dismiss()
                    }
                    binding.tvTranslate.visibility = View.VISIBLE

                    // With definitions "A cat." and "A pet." meaning is "A cat.A pet.".
                    meaning = stringBuilder.toString()
                    shownMeaning = meaning
                    // dropLast(1) then removes the last character, so "A cat.A pet." becomes
                    // "A cat.A pet", and the filter below leaves "A catA pet" because "." is not
                    // in the allowed set.
                    shownMeaning = shownMeaning!!.dropLast(1)
                    val notAllowed = Regex("[^A-Za-z0-9- ,]")
                    shownMeaning = notAllowed.replace(shownMeaning!!, "")
                    safetyCheck()
                    var example = stringBuilder2.toString()
                    // Removes those "null" texts: two entries without examples give "nullnull",
                    // which becomes empty and is then replaced by "Example not found".
                    example = example.replace("null", "")
                    if (example.isEmpty()) {
                        example = "Example not found"
                    }
                    binding.output2.setText("1- " + example)
                    binding.tvTranslate.visibility = View.VISIBLE
                    // The field is cleared, so the next search needs new input.
                    binding.etsearch.setText("")
                } else {
                    Toast.makeText(this@Dictionary, "No meaning found..!", Toast.LENGTH_SHORT).show()
                    binding.etsearch.setText("")
                    binding.tvTranslate.visibility = View.GONE
                    progressDialog.dismiss()
                }
                progressDialog.dismiss()
            }

            // Reached on network or response conversion failures, and the result panel keeps its
            // previous contents.
            override fun onFailure(call: Call<List<MyDataItem>>, t: Throwable) {
                Toast.makeText(this@Dictionary, "No internet connection something went wrong..!", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Shows shownMeaning, or hides the result panel when filtering left nothing, so this must run
     * after shownMeaning is set.
     */
    fun safetyCheck() {
        if (shownMeaning!!.isEmpty()) {
            binding.output1.setText("Meaning not found")
            binding.tvTranslate.visibility = View.GONE
        } else {
            binding.output1.setText(shownMeaning)
        }
    }

    /**
     * Disables the button for 4000 ms, then creates a fresh engine. Speech can start only inside
     * the init listener, once the engine reports SUCCESS.
     */
    private fun speakMeaning() {
        binding.speaker.isEnabled = false
        Handler().postDelayed(
            { binding.speaker.isEnabled = true
                Log.d("OKAy", "resend1") }, 4000)
        val toSpeak = binding.output1.text.toString()
        if (toSpeak == "") {
            Toast.makeText(this@Dictionary, "Enter text", Toast.LENGTH_SHORT).show()
        } else {
            mTTs = TextToSpeech(
                this@Dictionary,
                TextToSpeech.OnInitListener { status ->
                    if (status == TextToSpeech.SUCCESS) {
                        mTTs!!.language = Locale.US
                        mTTs!!.setSpeechRate(1f)
                        // Because the engine was just created, QUEUE_ADD queues only this text,
                        // read at the normal rate of 1f.
                        mTTs!!.speak(toSpeak, TextToSpeech.QUEUE_ADD, null)
                    }
                })
        }
    }
    private fun speakExample() {
        binding.speaker2.isEnabled = false
        Handler().postDelayed(
            { binding.speaker2.isEnabled = true
                Log.d("OKAy", "resend1") }, 4000)

        val toSpeak = binding.output2.text.toString()

        if (toSpeak == "") {
            Toast.makeText(this@Dictionary, "Enter text", Toast.LENGTH_SHORT).show()
        } else {
            mTTs = TextToSpeech(
                this@Dictionary,
                TextToSpeech.OnInitListener { status ->
                    if (status == TextToSpeech.SUCCESS) {
                        mTTs!!.language = Locale.US
                        // The example is read at half speed, 0.5f, compared with 1f for the
                        // meaning.
                        mTTs!!.setSpeechRate(0.5f)
                        mTTs!!.speak(toSpeak, TextToSpeech.QUEUE_ADD, null)
                    }
                })
        }
    }

    /**
     * Speech is stopped on pause, stop and destroy so it does not continue after the user leaves
     * the screen. stopSpeaking does nothing while mTTs is null.
     */
    override fun onStop() {
        stopSpeaking()
        super.onStop()
    }

    override fun onPause() {
        stopSpeaking()
        super.onPause()
    }

    override fun onDestroy() {
        stopSpeaking()
        super.onDestroy()
    }

    private fun stopSpeaking() {
        if (mTTs != null) {
            mTTs!!.stop()
            mTTs!!.shutdown()
        }
    }

    /**
     * Hides the soft keyboard for the window of v and removes focus from the field.
     */
    private fun closeKeyboard(mContext: Context, v: View) {
        val imm =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE and applies it to the
     * native ad area.
     */
    fun controlAdVisibility(isAdVisible: Int) {
        binding.nativeAd.visibility = isAdVisible
    }

    /**
     * Shows the interstitial if an instance exists, then finishes in the same call.
     */
    override fun onBackPressed() {
        getInterstitialAdInstance()?.showIntersAd(this)
        finish()
    }
    private fun loadBanner() {
        // Subscribers get no banner. For everyone else, the unit id is fetched by the
        // R.string.banner key, and the request is built and loaded only inside that callback.
        if (!Pref.getPreferenceObject(this).subscribeValueFromPref) {
            FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(getString(R.string.banner),
                { valueId ->
                    adView?.adUnitId = valueId

                    val networkExtras = Bundle()
                    // Requests a collapsible banner anchored at the top of the screen.
                    networkExtras.putString("collapsible", "top")
                    val adRequest = AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, networkExtras).build()

                    adView?.setAdSize(adSize)
                    // Load the adaptive banner ad.
                    adView?.loadAd(adRequest)
                }
            )
        }
    }

    /**
     * Width in dp for an anchored adaptive banner, recomputed on each access. For example, 1080 px
     * at density 2.75 gives 392 dp after truncation.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density

            val adWidth = (widthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

}
