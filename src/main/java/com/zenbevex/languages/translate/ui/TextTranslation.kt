/*
 * An activity that takes text (typed, passed in by intent extras, or dictated through the speech
 * recognizer), sends it with a source and a target code to TextTranslationApi, and shows the
 * result in the output box, where it can be spoken, copied, shared or cleared. Each side's
 * language lives in on-screen views as a name and a code, plus a flag drawable id in Inputflag1
 * (target) or Inputflag2 (source). Two bottom-sheet pickers each change one side, and swaping
 * exchanges the sides. Names and codes are saved through PrefManagerText, and flags are saved
 * under "FlagOut" and "FlagIn" in the "MydataST" preferences. One TextToSpeech field is shared:
 * many actions shut it down and speaker() replaces it. Banner, app-open, interstitial and native
 * ads are loaded at start and shown on translate, on back and in the pickers.
 */
package com.zenbevex.languages.translate.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.MyApplication
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.SharedPreferences.PrefManagerText
import com.zenbevex.languages.translate.adapter.BottomSheetAdapter
import com.zenbevex.languages.translate.databinding.ActivityTextTranslationBinding
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding
import com.zenbevex.languages.translate.extensions.List_Lan
import com.zenbevex.languages.translate.newAdmobClasses.ads.FirebaseConstants
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.newAdmobClasses.ads.loadNativeAdmob
import com.zenbevex.languages.translate.utils.TextTranslationApi
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.NativeAdMedium
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.zenbevex.myapplication.adapter.Languages
import com.facebook.ads.NativeAdLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray
import org.json.JSONException
import java.util.Locale

class TextTranslation : AppCompatActivity(), View.OnClickListener {
    /**
     * Set first in onCreate. Every method here touches it, so nothing may run before the inflate
     * there.
     */
    lateinit var binding: ActivityTextTranslationBinding
    /**
     * Both lists are rebuilt as fresh copies of List_Lan.lang each time a picker opens. The picker
     * adapters are handed List_Lan.lang itself, not these copies.
     */
    private lateinit var newArrayList: ArrayList<Languages>
    /**
     * Points at the RecyclerView inside whichever bottom sheet was built most recently.
     */
    private lateinit var newRecyclerview: RecyclerView
    /**
     * Created in onCreate with this activity. traslateData starts each request through it and
     * registers the completion callback.
     */
    private lateinit var translationApi: TextTranslationApi
    private lateinit var tempArrayList: ArrayList<Languages>
    /**
     * Flag id for the target side, drawn in titleImage and tvflag1 and saved under "FlagOut". It
     * starts as the flag of index 2 of List_Lan.lang.
     */
    private var Inputflag1: Int? = List_Lan.lang[2].titleImage
    /**
     * Flag id for the source side, drawn in titleImage1 and tvflag and saved under "FlagIn". It
     * starts as the flag of index 19 of List_Lan.lang.
     */
    private var Inputflag2: Int? = List_Lan.lang[19].titleImage
    /**
     * Used in onCreate to restore the saved language names and codes of both sides.
     */
    private var prefManager: PrefManagerText? = null
    /**
     * The source and target codes, copied from code1 and code2 at the moment of each translation.
     */
    var input_lan_Code: String? = null
    var output_lan_Code: String? = null
    /**
     * A new dialog is made for every translation. The completion callback and parseResult dismiss
     * it, and dismissing twice is harmless.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * The input text after line breaks and periods are turned into spaces, as sent to the API.
     */
    var string_translate: String? = null
    /**
     * The last stored FlagOut and FlagIn values that gettingflag read.
     */
    var left: Int? = null
    var right: Int? = null
    /**
     * Read from settings on each speak tap. The TTS init callback unwraps them with !!, so they
     * must be set before the engine is created.
     */
    private var speedvalue: Float? = null
    private var pitchValue: Float? = null
    /**
     * Counts translate taps. showInterstitials uses its parity to decide when to show and when to
     * preload.
     */
    var count = 0
    /**
     * The current speech engine. After stopSpeaking or an explicit shutdown it still points at the
     * dead instance until speaker() replaces it.
     */
    private var mTTs: TextToSpeech? = null
    /**
     * Flipped by parseResult on each successful parse.
     */
    private var adOnEven = true
    /**
     * Created and attached in onCreate. loadBanner later gives it a unit id and a size, and only
     * then loads it.
     */
    private var adView: AdView? = null
    private var adContainerView: FrameLayout? = null

    /**
     * Builds the screen in a fixed order: inflate the binding, fill the input from intent extras,
     * set up the ads, wire the listeners, start TTS, restore the saved flags and then the names
     * and codes, and finally add the input watcher and raise the keyboard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)


        // The binding must exist before setContentView and before any view access below.
        binding = ActivityTextTranslationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        translationApi = TextTranslationApi(this)

        // The "speakResult" extra only fills the input box. Unlike the "regText" case below, it
        // leaves the translate button's visibility as the layout sets it.
        val shared = intent.getStringExtra("speakResult")

        if (shared != null) {
            binding.inputText.setText(shared)

        }
        adContainerView = findViewById(R.id.ad_view_container)
        adView = AdView(this)
        adContainerView?.addView(adView)
        // The native ad container is hidden only when both conditions hold: there is no network
        // and the subscription flag is set.
        if (!isNetworkAvailable(this@TextTranslation) && Pref.getPreferenceObject(this@TextTranslation).subscribeValueFromPref) {

            binding.nativeAd.visibility = View.GONE

        }
        // loadBanner does nothing for subscribers. Otherwise it loads into the adView attached
        // just above.
        loadBanner()

        loadAds()

        // Pasted text from the "regText" extra also makes the translate button visible, so it can
        // be translated at once.
        val shared_Data_Paste_Intent = intent.getStringExtra("regText")
        if (shared_Data_Paste_Intent != null) {
            binding.inputText.setText(shared_Data_Paste_Intent)
            binding.translate.visibility = View.VISIBLE
        }
        // Routes the clicks of the listed views to onClick.
        uiviews()


        clickItems()


        // The engine speaks an empty string at start-up. Any later stopSpeaking or speak-button tap
        // shuts this instance down, and speaker() then makes a new one.
        mTTs = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                mTTs!!.setLanguage(Locale.US)
                mTTs!!.setSpeechRate(1f)
                mTTs!!.speak("", TextToSpeech.QUEUE_ADD, null)
            }
        }
        // Lets the output TextView scroll its own text. The touch listener set in scroll() keeps
        // the outer scroll view from stealing those drags.
        binding.outputText.movementMethod = ScrollingMovementMethod()
        prefManager = PrefManagerText(this@TextTranslation)
        // These restore the flag images from "MydataST". They must run after the binding exists
        // and before the default flag ids are changed.
        GetSharedPreference1()
        GetSharedPreference2()

        // Each side is restored only when both its saved name and its saved code are non-empty.
        // Otherwise the layout's text stays. Side 1 (customSpinner, code1) is the source.
        if (!prefManager?.getAlan1().isNullOrEmpty() && !prefManager?.getAcode1().isNullOrEmpty()) {

            binding.customSpinner.text = prefManager?.getAlan1()
            binding.code1.text = prefManager?.getAcode1()
            binding.tvlan.text = prefManager?.getAlan1()




        }


        if (!prefManager?.getAlan2().isNullOrEmpty() && !prefManager?.getAcode2().isNullOrEmpty()) {



            binding.customSpinner2.text = prefManager?.getAlan2()
            binding.code2.text = prefManager?.getAcode2()
            binding.tvlan2.text = prefManager?.getAlan2()





        }
        // scroll() installs the touch listeners that decide whether a drag scrolls a text box or
        // the whole page.
        scroll()
        // Every change to the input, including setText from clearText or from a recognition
        // result, hides the tvTranslate label and stops speech before the text changes.
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                binding.tvTranslate.visibility = View.GONE
                stopSpeaking()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Raises the keyboard on the input box as soon as the screen opens.
        showSoftKeyboard(this@TextTranslation, binding.inputText)
    }
    //=================== Keyboard Intent ===============
    fun showSoftKeyboard(context: Context, editText: EditText) {
        try {
            editText.requestFocus()
            editText.postDelayed({
                val imm = context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, 0)
            }, 200)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the keyboard for whatever view currently has focus in the activity. currentFocus can
     * be null.
     */
    private fun showKeyboard(activity: Activity) {
        val view = activity.currentFocus
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Preloads three ads: the app-open ad used on back navigation, the interstitial used on
     * translate taps, and a medium native ad into nativeAdLayout, with loadingText shown while it
     * loads.
     */
    private fun loadAds() {
        // Load Open Ad
        (application as MyApplication).loadAd(
            this,
            ConstantsData.backAppOpen
        )

        // Load Interstitial Ad
         getInterstitialAdInstance()?.loadIntersAd(
            this,
            ConstantsData.textInterstitialsId
        )

        // Load Native Medium Ad
        NativeAdMedium(this@TextTranslation).loadNativeMediumAds(
            this,
            this@TextTranslation,
            ConstantsData.nativeHomeId,
            binding.nativeAdLayout,
            binding.loadingText
        )
    }


    //================== OnActivity Result =======================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Calling super first keeps the default result dispatch to fragments.
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code that the mic button passes. Only the first recognition result is
        // put into the input box.
        if (requestCode == 100) {

                if(resultCode== Activity.RESULT_OK && data!=null){
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    binding.inputText.setText(result?.get(0).toString())

                    // The translate button is shown so that the dictated text can be translated
                    // right away.
                    binding.translate.visibility = View.VISIBLE
                }
        }
    }

    /**
     * Wires the mic button, the clear button and a second input watcher. The mic starts
     * recognition in the source language, and its result arrives in onActivityResult under code
     * 100.
     */
    private fun clickItems() {
        binding.speechToTextID.setOnClickListener {
            // Intent to show Google Speech to text
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The recognizer gets the source code from code1 as its language tag. Changing the
            // source picker therefore changes the dictation language.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, binding.code1.text.toString())

            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi, Speak something")

            // If no activity can handle the recognize intent, startActivityForResult throws, and
            // the exception message is shown as a toast instead of crashing.
            try {
                startActivityForResult(intent, 100)
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.clear.setOnClickListener {
            clearText()
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Eleven views share this activity as their click listener, and onClick tells them apart by
     * view id.
     */
    private fun uiviews() {
        binding.speakOutput.setOnClickListener(this)
        binding.copyOuput.setOnClickListener(this)
        binding.shareOutput.setOnClickListener(this)
        binding.translate.setOnClickListener(this)
        binding.deleteOutput.setOnClickListener(this)

        binding.customSpinner2.setOnClickListener(this)
        binding.customSpinner.setOnClickListener(this)
        binding.expand1.setOnClickListener(this)
        binding.expand2.setOnClickListener(this)
        binding.switchSides.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
    }

    //=================================  Click Method  ======================

    override fun onClick(view: View?) {
        // Most branches either stop speech or shut down the engine first, so audio from an earlier
        // output never plays over a new action.
        when (view?.id) {

            R.id.backButton -> {
                if (isNetworkAvailable(this@TextTranslation)
                ) {
                    // Network is available, show AppOpen ad for back navigation
                    showAppOpen()
                } else {
                    // Network is not available, finish the activity directly
                    finish()
                }
            }
            // The old engine is shut down and speaker() builds a new one, which then speaks the
            // output once it is ready.
            R.id.speak_output -> {
                mTTs?.shutdown()
                speaker()
            }
            // customSpinner2 opens the target-side picker. The view is disabled for one second so
            // a double tap cannot open two sheets.
            R.id.customSpinner2 -> {
                mTTs?.shutdown()

                binding.customSpinner2.isEnabled = false
                Handler().postDelayed({
                    binding.customSpinner2.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                //============= Show Data =====================
                bottomSheet()
            }

            // customSpinner opens the source-side picker, with the same one-second tap guard.
            R.id.customSpinner -> {
                mTTs?.shutdown()

                binding.customSpinner.isEnabled = false
                Handler().postDelayed({
                    binding.customSpinner.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                //============= Show Data =====================
                bottomSheet2()
            }
            // expand1 is a second way into the source-side picker, and expand2 below is a second
            // way into the target-side picker.
            R.id.expand1 -> {
                mTTs?.shutdown()

                binding.expand1.isEnabled = false
                Handler().postDelayed({
                    binding.expand1.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                //============= Show Data =====================
                bottomSheet2()
            }
            R.id.expand2 -> {
                mTTs?.shutdown()

                binding.expand2.isEnabled = false
                Handler().postDelayed({
                    binding.expand2.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                //============= Show Data =====================
                bottomSheet()
            }
            R.id.switch_sides -> {
                mTTs?.shutdown()
                swaping()
            }
            // The interstitial step runs before the empty check, so a tap with empty input still
            // advances count and can show an ad.
            R.id.translate -> {
                stopSpeaking()
                showInterstitials()
                // Disabling the button for one second blocks a second tap from starting a parallel
                // translation and dialog.
                binding.translate.isEnabled = false
                Handler().postDelayed({
                    binding.translate.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                closeSoftKeyboard(
                    this,
                    binding.inputText
                )
                // Only a length of zero is refused. Input made only of spaces is still sent.
                if (binding.inputText.length() == 0) {
                    Toast.makeText(
                        this,
                        "Enter something",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    traslateData()
                }
            }
            R.id.copyOuput -> {
                binding.copyOuput.isEnabled = false
                Handler().postDelayed({
                    binding.copyOuput.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)

                copyTextToClipboard()
            }
            R.id.share_output -> {
                binding.shareOutput.isEnabled = false
                Handler().postDelayed({
                    binding.shareOutput.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)
                shareData()
            }
            // Clears both boxes as well as the output, the same as the clear button.
            R.id.delete_output -> clearText()
        }
    }

    /**
     * Worked sequence: on tap 1, count is 0, so the ad shows, count becomes 1, and a new one
     * loads. On tap 2 nothing shows, count becomes 2 and nothing loads. On tap 3 it shows again
     * and loads. So ads show on taps 1, 3, 5 and so on, each followed by a preload.
     */
    private fun showInterstitials() {
        // Show on every second translation, preload for the next one
        if (count % 2 == 0) {
            this@TextTranslation.getInterstitialAdInstance()?.showIntersAd(
                this@TextTranslation,
            )
        }

        count++

        if (count % 2 != 0) {
            getInterstitialAdInstance()?.loadIntersAd(
                this,
                ConstantsData.textInterstitialsId
            )
        }
    }


    //======================== BottomSheet PopUp ===================================
    private fun bottomSheet() {
        // Picker for the target side. Choosing a row sets titleImage, tvflag1, the customSpinner2
        // and tvlan2 names and code2, then saves the names and codes, and the flag under
        // "FlagOut".
        stopSpeaking()

        tempArrayList = ArrayList()
        newArrayList = ArrayList()
        tempArrayList.addAll(List_Lan.lang)
        newArrayList.addAll(tempArrayList)

        // Inflate the BottomsheetlayoutBinding view
        val bottomSheetDialog = BottomSheetDialog(this)
        val dialogBinding = BottomsheetlayoutBinding.inflate(layoutInflater)
        val view = dialogBinding.root
        val button = dialogBinding.idBtnDismiss

        // The list and the search box are looked up in the inflated sheet, not in the activity
        // layout.
        newRecyclerview = view.findViewById(R.id.recyclerView)
        val search = view.findViewById<SearchView>(R.id.search)


        // Of the callbacks, the first reveals the AdMob layout and the second the Facebook layout.
        // Each hides the shimmer placeholder and enables the dismiss button.
        loadNativeAdmob(this@TextTranslation, view.findViewById(R.id.nativeAdLayout),
            getString(R.string.Native), R.layout.ad_native_tiny, view.findViewById<NativeAdLayout>(R.id.fbAdLayout),
            R.layout.custom_ad_tiny_fb, true,
            { _ ->
                dialogBinding.nativeAd.nativeAdLayout.root.visibility = View.VISIBLE
                dialogBinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
                dialogBinding.idBtnDismiss.isEnabled = true
            },
            {
                dialogBinding.nativeAd.fbAdLayout.root.visibility = View.VISIBLE
                dialogBinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
                dialogBinding.idBtnDismiss.isEnabled = true
            },
            {
                // The dismiss button stays disabled while the ad loads and is re-enabled once it
                // loads or fails.
                dialogBinding.idBtnDismiss.isEnabled = false
            },
            {
                dialogBinding.idBtnDismiss.isEnabled = true
            }
        )


        // Adapter class initialized and list is passed in the param.
        val itemAdapter = BottomSheetAdapter(List_Lan.lang, object : BottomSheetAdapter.onItemClickListener {
            override fun onItemClick(languages: Languages) {
                binding.titleImage.setImageResource(languages.titleImage)
                binding.tvflag1.setImageResource(languages.titleImage)
                binding.customSpinner2.text = languages.heading
                binding.tvlan2.text = languages.heading
                binding.code2.text = languages.code
                // SharedPref reads all four values back from the views, so it must run after the
                // view updates above, or it would save the old target.
                SharedPref()

                // Saving the flag also sets Inputflag1, which swaping and the next start both use.
                SharedPrefFlag2(languages)
                bottomSheetDialog.dismiss()
            }
        })

        newRecyclerview.adapter = itemAdapter
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                itemAdapter.filter.filter(newText)
                return false
            }
        })
        // A vertical LinearLayoutManager is needed for the list to lay out any rows at all.
        newRecyclerview.layoutManager = LinearLayoutManager(this)
        newRecyclerview.setHasFixedSize(true)
        // This replaces the listener set above, so only this one ever runs for this search box.
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // implement filtering here
                itemAdapter.filter.filter(newText)
                return true
            }
        })


        // Set OnClickListener for the dismiss button
        button.setOnClickListener { bottomSheetDialog.dismiss() }

        // Set the dialog properties
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)

        // Show the dialog
        bottomSheetDialog.show()
    }

    /**
     * Picker for the source side. It mirrors bottomSheet, but writes titleImage1, tvflag, the
     * customSpinner and tvlan names and code1, and saves the flag under "FlagIn" through
     * SharedPrefFlag3.
     */
    private fun bottomSheet2() {
        stopSpeaking()


        tempArrayList = ArrayList()
        newArrayList = ArrayList()
        tempArrayList.addAll(List_Lan.lang)
        newArrayList.addAll(tempArrayList)

        // Inflate the BottomsheetlayoutBinding view
        val bottomSheetDialog = BottomSheetDialog(this)
        val dialogBinding = BottomsheetlayoutBinding.inflate(layoutInflater)
        val view = dialogBinding.root
        val button = dialogBinding.idBtnDismiss

        // Here the ad is requested before the list views are looked up. Its callbacks behave as in
        // bottomSheet.
        loadNativeAdmob(this@TextTranslation, view.findViewById(R.id.nativeAdLayout),
            getString(R.string.Native), R.layout.ad_native_tiny, view.findViewById<NativeAdLayout>(R.id.fbAdLayout),
            R.layout.custom_ad_tiny_fb, true,
            { _ ->
                dialogBinding.nativeAd.nativeAdLayout.root.visibility = View.VISIBLE
                dialogBinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
                dialogBinding.idBtnDismiss.isEnabled = true
            },
            {
                dialogBinding.nativeAd.fbAdLayout.root.visibility = View.VISIBLE
                dialogBinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
                dialogBinding.idBtnDismiss.isEnabled = true
            },
            {
                dialogBinding.idBtnDismiss.isEnabled = false
            },
            {
                dialogBinding.idBtnDismiss.isEnabled = true
            }
        )


        newRecyclerview = view.findViewById(R.id.recyclerView)
        val search = view.findViewById<SearchView>(R.id.search)

        // Adapter class initialized and list is passed in the param.
        val itemAdapter = BottomSheetAdapter(List_Lan.lang, object : BottomSheetAdapter.onItemClickListener {
            override fun onItemClick(languages: Languages) {
                binding.titleImage1.setImageResource(languages.titleImage)
                binding.customSpinner.text = languages.heading
                binding.tvlan.text = languages.heading
                binding.tvflag.setImageResource(languages.titleImage)
                binding.code1.text = languages.code
                // As in bottomSheet, saving comes after the source views are updated, because
                // SharedPref reads them.
                SharedPref()

                // Saves the source flag under "FlagIn" and sets Inputflag2 to match.
                SharedPrefFlag3(languages)


                bottomSheetDialog.dismiss()
            }
        })

        newRecyclerview.adapter = itemAdapter
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                itemAdapter.filter.filter(newText)
                return false
            }

        })
        newRecyclerview.layoutManager = LinearLayoutManager(this)
        newRecyclerview.setHasFixedSize(true)
        // This replaces the listener set above, for the same reason as in bottomSheet.
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // implement filtering here
                itemAdapter.filter.filter(newText)
                return true
            }
        })
        // Set OnClickListener for the dismiss button
        button.setOnClickListener { bottomSheetDialog.dismiss() }

        // Set the dialog properties
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)

        // Show the dialog
        bottomSheetDialog.show()
    }

    /**
     * Hides the keyboard through the view's window token and then drops focus, so it does not pop
     * up again on that field.
     */
    private fun closeSoftKeyboard(mcontext: Context, v: View) {
        val imm =
            mcontext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }

    //==================== TranslateData Process ================================
    private fun traslateData() {
        // Example: "Hi.\nBye" becomes "Hi. Bye" and then "Hi  Bye", with two spaces, before it is
        // sent.
        string_translate = binding.inputText
            .text.toString().replace("\n", " ").replace(".", " ")
        // The dialog shows while the translation runs; its result, or a message, dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle("Translating Your Text")
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.show()
        // The codes are read from the views at this moment, so a picker change made before the tap
        // takes effect.
        input_lan_Code = binding.code1.text.toString()
        output_lan_Code = binding.code2.text.toString()
        // The argument order is text, target code, source code: output_lan_Code comes before
        // input_lan_Code.
        translationApi.runTranslation(string_translate!!, output_lan_Code!!, input_lan_Code!!)
        translationApi.setTranslationComplete(object : TextTranslationApi.TranslationComplete {
            // The callback shows the tvTranslate label, puts the translation in the output box and
            // closes the progress dialog.
            override fun translationCompleted(translation: String?, language: String?) {

                    binding.tvTranslate.visibility = View.VISIBLE
                    progressDialog?.dismiss()
                    binding.outputText.text = translation
                    progressDialog?.dismiss()
            }


        })

    }


    /**
     * Parses a reply made of nested JSON arrays. It fills the output box and closes the dialog,
     * and returns the last translated segment and its source joined by a space.
     */
    fun parseResult(inputJson: String?): String {
        var translated: String? = null
        // source starts empty, but translated starts null.
        var source: String = ""

        try {
            // The first element of the outer array is expected to be an array of segment arrays.
            // For [[["Hola","Hello"]]], translated is "Hola" and source is "Hello".
            val mainArray: JSONArray = JSONArray(inputJson).get(0) as JSONArray
            // Each pass overwrites translated and source, so only the last segment remains after the
            // loop.
            for (i in 0 until mainArray.length()) {
                val data: JSONArray = mainArray.get(i) as JSONArray
                translated = "" + data.get(0)
                source = "" + data.get(1)
            }

            // This runs only when the whole parse succeeds. The catch paths skip it.
            adOnEven = !adOnEven

            binding.tvTranslate.visibility = View.VISIBLE
            progressDialog?.dismiss()
        } catch (e: JSONException) {
            binding.tvTranslate.visibility = View.GONE
            progressDialog?.dismiss()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()

            e.printStackTrace()
        } catch (e: Exception) {
            binding.tvTranslate.visibility = View.GONE
            progressDialog?.dismiss()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
        // This runs after either catch as well. On a parse failure translated is still null, so the
        // output text is cleared and the method returns "null ".
        binding.outputText.text = translated
        progressDialog?.dismiss()
        // For [[["Hola","Hello"]]] this returns "Hola Hello". With an empty segment array the loop
        // never runs, and "null " comes back with no toast.
        return translated + " " + source
    }

    // ========================= Scrollable Screen ===================================
    private fun scroll() {
        // This listener and the first one on scrollview are replaced by the last two below. Only
        // the later pair is active.
        binding.inputText.setOnTouchListener(OnTouchListener { v, event ->
            if (binding.inputText.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@OnTouchListener true
                    }
                }
            }
            false
        })

        binding.scrollview.setOnTouchListener(OnTouchListener { v, event ->
            binding.outputText.parent
                .requestDisallowInterceptTouchEvent(false)
            false
        })

        // This listener is not replaced. Touching the output text stops its parent from
        // intercepting, so the ScrollingMovementMethod set in onCreate can scroll it.
        binding.outputText.setOnTouchListener { v, event ->
            binding.outputText.parent
                .requestDisallowInterceptTouchEvent(true)

            false
        }



        // Touching the page itself lets the parent intercept again, so a drag scrolls the whole
        // screen.
        binding.scrollview.setOnTouchListener( { v, event ->
            binding.inputText.parent
                .requestDisallowInterceptTouchEvent(false)
            false
        })

        // Touching the input box blocks the parent from intercepting, so the box scrolls its own
        // text. Returning false keeps normal cursor and focus handling.
        binding.inputText.setOnTouchListener( { v, event ->
            binding.inputText.parent
                .requestDisallowInterceptTouchEvent(true)
            false
        })


    }

    /**
     * Reads the speech settings, then builds a fresh engine that speaks the current output. The
     * caller has already shut down any previous engine.
     */
    private fun speaker() {
        val getvaluesfromsett = getSharedPreferences("settingsValues", MODE_PRIVATE)

        // "speedValue" goes into speedvalue and "pitchValue" into pitchValue, as Settings stores
        // them. Both fall back to 0.7 when missing.
        pitchValue = getvaluesfromsett?.getFloat("pitchValue", Settings.DEFAULT_VALUE)
        speedvalue = getvaluesfromsett?.getFloat("speedValue", Settings.DEFAULT_VALUE)
        val to_be_spoken = binding.outputText.text.toString()
        // With empty output only a toast appears and no engine is created, so mTTs stays on the
        // shut-down instance.
        if (to_be_spoken == "") {
            Toast.makeText(this, "Enter text", Toast.LENGTH_SHORT).show()
        } else {
            // A new engine is created on every tap, and speaking happens only after init reports
            // SUCCESS, in the language of the target code.
            mTTs = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    // Locale.forLanguageTag takes the target code as a BCP 47 tag. A code it
                    // cannot parse gives an empty locale rather than an exception.
                    mTTs!!.setLanguage(Locale.forLanguageTag(binding.code2.text.toString()))
                    mTTs!!.setSpeechRate(speedvalue!!)
                    mTTs!!.setPitch(pitchValue!!)
                    // QUEUE_ADD on a fresh engine starts speaking at once, because its queue is
                    // empty.
                    mTTs!!.speak(to_be_spoken, TextToSpeech.QUEUE_ADD, null)
                }
            })
        }
    }

    /**
     * Stops speech, empties both boxes and hides the label. Setting the input text also fires the
     * watcher from onCreate.
     */
    private fun clearText() {
        stopSpeaking()
        binding.inputText.setText("")

        binding.outputText.setText("")
        binding.tvTranslate.visibility = View.GONE
    }

    /**
     * stop() drops anything queued, and shutdown() releases the engine. A new speak therefore
     * needs speaker() to create a fresh instance.
     */
    private fun stopSpeaking() {
        mTTs?.let {
            it.stop()
            it.shutdown()
        }
    }

    /**
     * Speech also stops whenever the activity loses the foreground, which includes opening the
     * recognizer or the share chooser.
     */
    override fun onPause() {
        stopSpeaking()
        super.onPause()
    }


    /**
     * Sends the output text as text/plain through the system chooser, so the user picks the
     * receiving app. Empty output is shared as is.
     */
    private fun shareData() {
        stopSpeaking()
        val text_to_share = binding.outputText.text.toString()
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text_to_share)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    /**
     * Copies the output text under the label "text" and confirms with a long toast. Empty output
     * is copied too.
     */
    private fun copyTextToClipboard() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", binding.outputText.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text copied to clipboard", Toast.LENGTH_LONG).show()
    }


    /**
     * Exchanges the two sides on screen (names, codes, labels and flags), then saves the swapped
     * names and codes and swaps the stored flags. Example: source en and target fr become source
     * fr and target en.
     */
    private fun swaping() {
        val firstSpinner = binding.customSpinner.text.toString()
        val secondSpinner = binding.customSpinner2.text.toString()
        binding.customSpinner.text = secondSpinner
        binding.customSpinner2.text = firstSpinner
        // swap code
        val firstCode = binding.code1.text.toString()
        val secondCode = binding.code2.text.toString()
        binding.code1.text = secondCode
        binding.code2.text = firstCode
        //----------- Swapping Images ============
        val tempFlag = Inputflag1
        Inputflag1 = Inputflag2
        Inputflag2 = tempFlag

        // After the field swap, Inputflag1 holds the former source flag and now goes on the target
        // side's images.
        binding.titleImage.setImageResource(Inputflag1!!)

        binding.titleImage1.setImageResource(Inputflag2!!)
        val firstLabel = binding.tvlan.text.toString()
        binding.tvlan.text = binding.tvlan2.text.toString()
        binding.tvlan2.text = firstLabel

        binding.tvflag1.setImageResource(Inputflag1!!)
        binding.tvflag.setImageResource(Inputflag2!!)


        // SharedPref must follow the text swap because it reads the views. gettingflag then swaps
        // the flags stored in "MydataST".
        SharedPref()
        gettingflag()
    }



    /// ============ SHARED PREFERENCE =============================
    private fun SharedPref() {
        binding.customSpinner.error = null
        binding.code1.error = null

        voiceSharePref(

            binding.customSpinner.text.toString(),
            binding.code1.text.toString(),

            binding.customSpinner2.text.toString(),
            binding.code2.text.toString()
        )
    }


    //----------- Swap the images in Shared pref =============

    // ========================= Getting Flag ====================================
    private fun gettingflag() {
        val prefs = getSharedPreferences("MydataST", MODE_PRIVATE)


        // A key never saved counts as its on-screen default, so the pair written back is swapped.
        left = prefs?.getInt("FlagOut", List_Lan.lang[2].titleImage)
        Inputflag1 = left
        right = prefs?.getInt("FlagIn", List_Lan.lang[19].titleImage)
        Inputflag2 = right


        // Only when both stored values are 0 is the default pair written instead: index 19 as
        // FlagIn and index 2 as FlagOut.
        if (left == 0 && right == 0) {
            SharedPrefswap(List_Lan.lang[19].titleImage, List_Lan.lang[2].titleImage)
        } else {
            SharedPrefswap(left, right)
        }
    }

    /**
     * Writes flagIn to "FlagIn" and Inputflag2, and flagOut to "FlagOut" and Inputflag1. A null
     * argument throws at the !!.
     */
    private fun SharedPrefswap(flagIn: Int?, flagOut: Int?) {
        val prefs = getSharedPreferences("MydataST", MODE_PRIVATE)

        val editor = prefs?.edit()
        editor?.putInt("FlagIn", flagIn!!)
        Inputflag2 = flagIn!!

        editor?.putInt("FlagOut", flagOut!!)
        Inputflag1 = flagOut!!

        // commit writes synchronously on the calling thread, here the main thread, before
        // returning.
        editor?.commit()

    }


    //=================  Show Keybaord Function ============================
    fun showKeyboard(ettext: EditText) {
        ettext.requestFocus()
        ettext.postDelayed({
            val keyboard = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(ettext, 0)
        }, 200)
    }


    /**
     * A new PrefManagerText is made for each save. The values are passed in the order source name,
     * source code, target name, target code.
     */
    private fun voiceSharePref(alan1: String, acode1: String, alan2: String, acode2: String) {
        PrefManagerText(this@TextTranslation).voiceSharePref(alan1,acode1,alan2,acode2)

    }




    /**
     * Stores the chosen target flag under "FlagOut" and sets Inputflag1 to match, so a later swap
     * or restart uses it.
     */
    private fun SharedPrefFlag2(languages: Languages) {
        val prefs = getSharedPreferences("MydataST", MODE_PRIVATE)

        val editor = prefs?.edit()
        editor?.putInt("FlagOut", languages.titleImage)
        Inputflag1 = languages.titleImage
        editor?.commit()
    }

    /**
     * Stores the chosen source flag under "FlagIn" and sets Inputflag2 to match.
     */
    private fun SharedPrefFlag3(languages: Languages) {
        val prefs = getSharedPreferences("MydataST", MODE_PRIVATE)

        val editor = prefs?.edit()

        editor?.putInt("FlagIn", languages.titleImage)
        Inputflag2 = languages.titleImage
        editor?.commit()
    }

    //==================== Getting Shared Prefrences result ====================================
    fun GetSharedPreference1() {
        val prefs = getSharedPreferences("MydataST", MODE_PRIVATE)

        Inputflag1 = prefs?.getInt("FlagOut", Inputflag1!!)
        if (Inputflag1 == 1) {

        } else {
            binding.titleImage.setImageResource(Inputflag1!!)
            binding.tvflag1.setImageResource(Inputflag1!!)
        }
    }

    // Get Shared value ( Image ) Value in Shared Pref Memory
    fun GetSharedPreference2() {
        // Reads "FlagIn", falling back to the current Inputflag2. It draws that flag on
        // titleImage1 and tvflag unless the value is 1.
        val prefs = getSharedPreferences("MydataST", MODE_PRIVATE)

        Inputflag2 = prefs?.getInt("FlagIn", Inputflag2!!)
        if (Inputflag2 == 1) {
        } else {
            binding.titleImage1.setImageResource(Inputflag2!!)
            binding.tvflag.setImageResource(Inputflag2!!)
        }
    }



    /**
     * Sets the native ad container's visibility to the given View constant, such as View.GONE.
     */
    fun controlAdVisibility(visibility: Int) {
        binding.nativeAd.visibility = visibility
    }

    /**
     * Matches the back button in onClick. With network, navigation waits for the app-open ad flow.
     * Without it, the activity just finishes.
     */
    override fun onBackPressed() {
        if (isNetworkAvailable(this@TextTranslation)
        ) {
            // Network is available, show AppOpen ad for back navigation
            showAppOpen()
        } else {
            // Network is not available, finish the activity directly
            finish()
        }
    }

    /**
     * When the ad flow completes, a new HomeScreen is started and this activity finishes. Back
     * therefore always lands on a fresh HomeScreen.
     */
    private fun showAppOpen() {
        (application as MyApplication).showAdIfAvailable(this, object :
            MyApplication.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                val i = Intent(this@TextTranslation, HomeScreen::class.java)
                startActivity(i)
                finish()
            }
        })


    }

    /**
     * Subscribers get no banner. Otherwise the unit id comes from remote config under the banner
     * key, and the request asks for a collapsible banner anchored at the top.
     */
    private fun loadBanner() {
        val preference = Pref.getPreferenceObject(this)
        if (preference.subscribeValueFromPref) {

        } else {
            FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(getString(R.string.banner)) { valueId ->

                adView?.adUnitId = valueId
                val extras = Bundle()
                extras.putString("collapsible", "top")
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
                adView?.setAdSize(getAdSize())
                adView?.loadAd(adRequest)
            }
        }
    }

    /**
     * Example: with a screen 1080 px wide at density 2.75, the width is 392.7 dp, truncated to
     * 392. The adaptive size then fixes the height for the current orientation.
     */
    private fun getAdSize(): AdSize {
        // Use the full screen width in dp as the ad width.
        val display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
}
