/*
 * Runs the app's home screen, which holds a pair of translation languages and launches the
 * translation, speech, camera, dictionary, phrase, settings and billing screens. Each side of the
 * pair lives in three places that the pickers and the swap button keep in step: the on-screen
 * name, code and flag views, the Inputflag1/Inputflag2 fields, and storage (flag ids under
 * FlagOut/FlagIn in "MydataST", names and codes through PrefManagerText). Startup restores that
 * state before wiring listeners. Ads run alongside: a remote-config banner unless subscribed, a
 * home native ad, a native ad in each picker, and an interstitial on every second main-card tap.
 */
package com.zenbevex.languages.translate.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.SharedPreferences.PrefManagerText
import com.zenbevex.languages.translate.adapter.BottomSheetAdapter
import com.zenbevex.languages.translate.databinding.ActivityHomeScreenBinding
import com.zenbevex.languages.translate.databinding.BottomsheetlayoutBinding
import com.zenbevex.languages.translate.databinding.CustomFeedbackBinding
import com.zenbevex.languages.translate.extensions.List_Lan
import com.zenbevex.languages.translate.newAdmobClasses.ads.FirebaseConstants
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.newAdmobClasses.ads.loadNativeAdmob
import com.zenbevex.languages.translate.utils.CustomNotificationManager
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.NativeAdMedium
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.zenbevex.myapplication.adapter.Languages
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * The activity is its own click listener: views() registers it on the feature cards, and onClick
 * routes each tap by view id.
 */
class HomeScreen : AppCompatActivity(), View.OnClickListener {

    /**
     * Created and attached to adContainerView in onCreate, then given its unit id, size and
     * request by loadBanner once the remote value arrives.
     */
    private var adView: AdView? = null
    private var adContainerView: FrameLayout? = null

    var num = 1

    /**
     * Filled by gettingflag with the stored FlagOut and FlagIn ids just before they are written
     * back swapped.
     */
    var left: Int? = null
    var right: Int? = null
    var mSlideState: Boolean = false
    /**
     * Drawable id of the flag in titleImage, kept equal to the stored FlagOut value; the field
     * initializer gives the lang[2] flag as the starting value.
     */
    private var Inputflag1: Int? = List_Lan.lang[2].titleImage
    /**
     * Drawable id of the flag in titleImage1, kept equal to the stored FlagIn value; starts as the
     * lang[19] flag.
     */
    private var Inputflag2: Int? = List_Lan.lang[19].titleImage

    /**
     * Both lists are rebuilt as copies of List_Lan.lang each time a language picker opens.
     */
    private lateinit var tempArrayList: ArrayList<Languages>
    private lateinit var newArrayList: ArrayList<Languages>
    /**
     * Created once in onCreate; the swap button, both pickers and onPause shut it down.
     */
    private var mTTs: TextToSpeech? = null
    /**
     * Used only to read back saved names and codes in saveStateOFTranslator; writes go through a
     * new PrefManagerText in voiceSharePref.
     */
    private var prefManager: PrefManagerText? = null

    private lateinit var binding: ActivityHomeScreenBinding

    private lateinit var newRecyclerview: RecyclerView



    /**
     * Order matters: the binding must be set before saveStateOFTranslator and the listeners touch
     * its views, and adView must be in its container before loadBanner configures it from an
     * asynchronous callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the app-wide default to light mode, whatever the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityHomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefManager = PrefManagerText(this@HomeScreen)
        // Engine start-up is asynchronous; only when the listener reports SUCCESS does it set US
        // English at normal rate and queue an empty utterance.
        mTTs = TextToSpeech(
            this@HomeScreen
        ) { status ->
            if (status == TextToSpeech.SUCCESS) {
                mTTs!!.language = Locale.US
                mTTs!!.setSpeechRate(1.0f)
                mTTs!!.speak("", TextToSpeech.QUEUE_ADD, null)
            }
        }
        saveStateOFTranslator()
        setupOnBackPressedCallback()
        // The home native ad is hidden here only when there is no network and the subscription
        // flag is also true; otherwise its visibility is left to the layout and loadAds.
        if (!isNetworkAvailable(this) && Pref.getPreferenceObject(this).subscribeValueFromPref) {
            binding.nativeAd.visibility = View.GONE
        }
        CustomNotificationManager(this@HomeScreen).showCustomNotification()
        adContainerView = findViewById(R.id.ad_view_container)
        adView = AdView(this@HomeScreen)
        adContainerView?.addView(adView)
        loadBanner()
        loadAds()
        clickListenerTranslatorItems()

        binding.bill.setOnClickListener {
            startActivity(Intent(this@HomeScreen,BillingActivity::class.java))
        }
        binding.privacyPol.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/privacy.html")
            )
            startActivity(browserIntent)
        }
        binding.favouriteCard.setOnClickListener {
            // A market: URI that opens this app's own store page, built from the running package
            // name.
            val uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        }
        views()
        binding.cameraCard.setOnClickListener {
            startActivity(Intent(applicationContext, ImageProcessingActivity::class.java))
        }
    }

    /**
     * Flags are restored first, then names and codes. Each side's texts are restored only when
     * both its name and its code are non-empty, so a half-saved side keeps the layout's default
     * texts.
     */
    private fun saveStateOFTranslator() {
        GetSharedPreference1()
        GetSharedPreference2()
        if (prefManager?.getAlan1()?.isNotEmpty() == true && prefManager?.getAcode1()?.isNotEmpty() == true) {
            binding.customSpinner.setText(prefManager?.getAlan1())
            binding.code1.setText(prefManager?.getAcode1())
        }

        if (prefManager?.getAlan2()?.isNotEmpty() == true && prefManager?.getAcode2()?.isNotEmpty() == true) {
            binding.customSpinner2.setText(prefManager?.getAlan2())
            binding.code2.setText(prefManager?.getAcode2())
        }

    }

    /**
     * The stored FlagOut value falls back to the current Inputflag1, so on first launch the
     * lang[2] flag is shown. A stored value of 1 leaves titleImage as the layout set it.
     * Inputflag1 must be non-null on entry.
     */
    fun GetSharedPreference1() {
        val prefs: SharedPreferences? =
            getSharedPreferences("MydataST", Context.MODE_PRIVATE)
        Inputflag1 = prefs?.getInt("FlagOut", Inputflag1!!)
        if (Inputflag1 != 1) {
            binding.titleImage.setImageResource(Inputflag1!!)
        }
    }

    /**
     * Same as GetSharedPreference1 for the right side: FlagIn, falling back to Inputflag2
     * (lang[19]), drawn into titleImage1 unless the value is 1.
     */
    fun GetSharedPreference2() {
        val prefs: SharedPreferences? =
            getSharedPreferences("MydataST", Context.MODE_PRIVATE)
        Inputflag2 = prefs?.getInt("FlagIn", Inputflag2!!)
        if (Inputflag2 != 1) {
            binding.titleImage1.setImageResource(Inputflag2!!)
        }
    }

    private fun clickListenerTranslatorItems() {
        binding.enterTxt.setOnClickListener {
            startActivity(Intent(applicationContext, TextTranslation::class.java))
        }
        // Speech is shut down before the two sides are exchanged.
        binding.switchSides.setOnClickListener {
            mTTs?.shutdown()
            swaping()
        }
        binding.speechToTextID.setOnClickListener {
            // Free-form recognition in the language whose code code1 shows; request code 100 is
            // the one onActivityResult checks.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            Log.d("zh", "clickListenerTranslatorItems: ${binding.code1.text}")
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, binding.code1.text.toString())
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi, Speak something")
            // Launching throws when no activity can handle the recognition intent; the exception
            // message is shown in a toast instead of crashing.
            try {
                startActivityForResult(intent, 100)
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        binding.topBanner.setOnClickListener {
            startActivity(Intent(applicationContext, TextTranslation::class.java))
        }
        // The left name opens bottomSheet2. The view is disabled for 1000 ms, re-enabled by a
        // Handler on the current (main) thread, so repeated taps within a second cannot open
        // several sheets.
        binding.customSpinner.setOnClickListener {
            mTTs?.shutdown()
            binding.customSpinner.isEnabled = false
            Handler().postDelayed({
                binding.customSpinner.isEnabled = true
                Log.d("OKAy","resend1")
            }, 1000)
            bottomSheet2()
        }

        // The right name opens bottomSheet, with the same one-second tap guard.
        binding.customSpinner2.setOnClickListener {
            mTTs?.shutdown()
            binding.customSpinner2.isEnabled = false
            Handler().postDelayed({
                binding.customSpinner2.isEnabled = true
                Log.d("OKAy","resend1")
            }, 1000)
            bottomSheet()
        }
    }

    /**
     * Exchanges names and codes on screen, exchanges the two flag fields and images, saves the new
     * texts with SharedPref, then swaps the stored FlagOut/FlagIn pair in gettingflag.
     */
    private fun swaping() {
        val alan1 = binding.customSpinner.text.toString()
        binding.customSpinner.text = binding.customSpinner2.text.toString()
        binding.customSpinner2.text = alan1
        val acode1 = binding.code1.text.toString()
        binding.code1.text = binding.code2.text.toString()
        binding.code2.text = acode1
        // also runs after Inputflag2 has been read but before the assignment: with Inputflag1 = A
        // and Inputflag2 = B, the block sets Inputflag2 to A and returns B, which becomes
        // Inputflag1.
        Inputflag1 = Inputflag2.also { Inputflag2 = Inputflag1 }
        binding.titleImage.setImageResource(Inputflag1!!)
        binding.titleImage1.setImageResource(Inputflag2!!)
        SharedPref()
        gettingflag()
    }

    /**
     * Reads the stored flags; a key never saved counts as its on-screen default (FlagOut lang[2],
     * FlagIn lang[19], as GetSharedPreference1/2 read them), so the pair written back is swapped.
     */
    private fun gettingflag() {
        val prefs: SharedPreferences? = getSharedPreferences("MydataST", Context.MODE_PRIVATE)
        this.left = prefs?.getInt("FlagOut", List_Lan.lang[2].titleImage)
        Inputflag1 = prefs?.getInt("FlagOut", 0)

        this.right = prefs?.getInt("FlagIn", List_Lan.lang[19].titleImage)
        Inputflag2 = prefs?.getInt("FlagIn", 0)

        // With the defaults above neither value is 0 any more, so the first branch stays unused.
        if (this.left == 0 && this.right == 0) {
            SharedPrefswap(List_Lan.lang[19].titleImage, List_Lan.lang[2].titleImage)
        } else {
            SharedPrefswap(this.left, this.right)
        }
    }

    /**
     * Writes left into FlagIn and right into FlagOut and mirrors them into Inputflag2 and
     * Inputflag1; commit writes synchronously. Trace: gettingflag reads FlagOut = A and FlagIn = B
     * and passes (A, B), leaving FlagIn = A, FlagOut = B, Inputflag2 = A, Inputflag1 = B.
     */
    private fun SharedPrefswap(left: Int?, right: Int?) {
        val prefs: SharedPreferences? = getSharedPreferences("MydataST", Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        editor?.putInt("FlagIn", left!!)
        Inputflag2 = left!!

        editor?.putInt("FlagOut", right!!)
        Inputflag1 = right!!

        editor?.commit()
    }

    /**
     * Loads the main interstitial for later use by showIntersAd and fills the home native slot,
     * which shows loadingText until loading ends.
     */
    private fun loadAds() {
        this@HomeScreen.getInterstitialAdInstance()?.loadIntersAd(
            this@HomeScreen,
            ConstantsData.mainIntersId
        )
        NativeAdMedium(this).loadNativeMediumAds(
            this@HomeScreen,
            this@HomeScreen,
            ConstantsData.nativeHomeId,
            binding.nativeAdLayout,
            binding.loadingText
        )
    }

    /**
     * Only request code 100, from the speech button, is handled; the first recognized candidate is
     * passed to TextTranslation under the "speakResult" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Cancelled or failed recognition returns anything other than RESULT_OK and is ignored.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val res = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                var strSpeech2Text = res?.get(0).toString()
                val intent = Intent(applicationContext, TextTranslation::class.java)
                intent.putExtra("speakResult", strSpeech2Text)
                startActivity(intent)
            }
        }
    }

    /**
     * The settings view is looked up by id rather than through the binding.
     */
    private fun views() {
        binding.voiceCard.setOnClickListener(this)
        binding.textt.setOnClickListener(this)
        binding.dictionaryCard.setOnClickListener(this)
        binding.phraseCard.setOnClickListener(this)
        findViewById<View>(R.id.settings).setOnClickListener(this)
    }

    /**
     * Each feature card starts its screen first and then may show an interstitial over it;
     * settings never triggers an ad.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.voiceCard -> {
                startActivity(Intent(applicationContext, SpeakerTranslation::class.java))
                showIntersAd()
            }
            R.id.textt -> {
                startActivity(Intent(applicationContext, TextTranslation::class.java))
                showIntersAd()
            }
            R.id.dictionaryCard -> {
                startActivity(Intent(applicationContext, Dictionary::class.java))
                showIntersAd()
            }
            R.id.phraseCard -> {
                startActivity(Intent(applicationContext, Phrase::class.java))
                showIntersAd()
            }
            R.id.settings -> startActivity(Intent(applicationContext, Settings::class.java))
        }
    }

    /**
     * The counter lives in ConstantsData and is shared with every caller that reads it there; it
     * is tested before being increased. With the counter at 0 the ad shows, at 1 it does not, at 2
     * it shows again.
     */
    private fun showIntersAd() {
        if (ConstantsData.countCLickMainItem % 2 == 0) {
            this@HomeScreen.getInterstitialAdInstance()?.showIntersAd(this@HomeScreen)
        }
        ConstantsData.countCLickMainItem = ConstantsData.countCLickMainItem + 1
    }

    /**
     * The callback is enabled from the start and tied to this activity's lifecycle, so back never
     * finishes the screen directly; leaving goes through the exit dialog.
     */
    private fun setupOnBackPressedCallback() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ExitDialog()
            }
        }
        this@HomeScreen.onBackPressedDispatcher.addCallback(
            this@HomeScreen, onBackPressedCallback
        )
    }

    /**
     * Holds the most recent exit dialog; its buttons dismiss through this field, and each back
     * press replaces it with a new instance.
     */
    var dialog: ExitDialog? = null
    private fun ExitDialog() {
        dialog = ExitDialog(this@HomeScreen, this@HomeScreen)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    /**
     * Being an inner class, packageName, startActivity and finishAffinity used in its listeners
     * resolve to the enclosing HomeScreen, while layoutInflater is the dialog's own.
     */
    inner class ExitDialog(val mContext: Context, activity: Activity) : Dialog(
        mContext
    ) {
        private lateinit var dialog_binding: CustomFeedbackBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialog_binding = CustomFeedbackBinding.inflate(layoutInflater)
            setContentView(dialog_binding.root)
            dialog_binding.btnfeed.setOnClickListener {
                val uri: Uri = Uri.parse("market://details?id=$packageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // The store page opens in a separate new task and is not kept in history once the
                // user leaves it.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                startActivity(goToMarket)
                dialog?.dismiss()
            }
            dialog_binding.exit.setOnClickListener {
                dialog?.dismiss()
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity()
            }


        }
    }

    /**
     * Sets the home native ad container's visibility to the given View constant (VISIBLE,
     * INVISIBLE or GONE).
     */
    fun controlAdVisibility(visibility: Int) {
        binding.nativeAd.visibility = visibility
    }

    /**
     * Subscribed users get no banner. Otherwise the unit id is fetched by the R.string.banner key
     * from remote config, and the size and request are applied in the callback once it arrives.
     */
    private fun loadBanner() {
        if (!Pref.getPreferenceObject(this).subscribeValueFromPref) {
            //loading using firebase keys

            FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(getString(R.string.banner)) {
                adView?.adUnitId = it

                val extras = Bundle()
                // Network extra asking AdMob to show the banner as a collapsible one anchored at
                // the top.
                extras.putString("collapsible", "top") // or bottom
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AdMobAdapter::class.java, extras
                    )
                    .build()
                adView?.setAdSize(adSize)
                adView?.loadAd(adRequest)
            }
        }
    }

    // Uses the full screen width, in dp, as the ad width.
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    /**
     * Stops any utterance and releases the engine; mTTs is not cleared, so later calls repeat stop
     * and shutdown on the same object.
     */
    private fun stopSpeaking() {
        if (mTTs != null) {
            mTTs!!.stop()
            mTTs!!.shutdown()
        }
    }

    /**
     * Picker for the right-hand side: a chosen language sets titleImage, customSpinner2 and code2,
     * saves all four texts, then stores the flag under FlagOut.
     */
    private fun bottomSheet() {
        stopSpeaking()
        tempArrayList = ArrayList<Languages>()
        newArrayList = ArrayList<Languages>()
        tempArrayList.addAll(List_Lan.lang)
        newArrayList.addAll(tempArrayList)

        val bottomSheetDialog = BottomSheetDialog(this@HomeScreen)
        val dbinding = BottomsheetlayoutBinding.inflate(
            layoutInflater
        )
        val root = dbinding.root

        val dialog_Done_Button = dbinding.idBtnDismiss
        newRecyclerview = root.findViewById<RecyclerView>(R.id.recyclerView)
        val search: androidx.appcompat.widget.SearchView = root.findViewById(R.id.search)


        // The four callbacks, in order, show the AdMob layout, show the fb layout, show the
        // shimmer placeholder with its container, and hide the whole ad block; the first three
        // also set the shimmer's visibility.
        loadNativeAdmob(
            this,
            root.findViewById(R.id.nativeAdLayout),
            getString(R.string.Native),
            R.layout.ad_native_tiny,
            root.findViewById(R.id.fbAdLayout),
            R.layout.custom_ad_tiny_fb,
            true, {
                dbinding.nativeAd.nativeAdLayout.root.visibility = View.VISIBLE
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
            }, {
                dbinding.nativeAd.fbAdLayout.root.visibility = View.VISIBLE
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
            }, {
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.VISIBLE
                dbinding.nativeAd.root.visibility = View.VISIBLE
            }, {
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
                dbinding.nativeAd.root.visibility = View.GONE
            }
        )


        // The adapter gets the full List_Lan.lang list; typing in the search box narrows it
        // through the adapter's filter.
        val adapter = BottomSheetAdapter(List_Lan.lang, object : BottomSheetAdapter.onItemClickListener {
            override fun onItemClick(languages: Languages) {
                binding.titleImage.setImageResource(languages.titleImage)
                binding.customSpinner2.text = languages.heading
                binding.code2.text = languages.code
                SharedPref()
                SharedPrefFlag2(languages)
                bottomSheetDialog.dismiss()
            }
        })


        newRecyclerview.adapter = adapter
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView carry out its default action on submit.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Log.e("Hello", newText!!)
                adapter.filter.filter(newText)
                return true
            }
        })
        newRecyclerview.layoutManager = LinearLayoutManager(this@HomeScreen)
        newRecyclerview.setHasFixedSize(true)

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Log.e("Hello", newText!!)
                adapter.filter.filter(newText)
                return true
            }
        })


        // Done closes the sheet without changing the selection, as does tapping outside, since the
        // sheet is cancelable.
        dialog_Done_Button.setOnClickListener { v1: View? -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(root)
        bottomSheetDialog.show()
    }

    /**
     * Stores the chosen flag as FlagOut and mirrors it into Inputflag1, matching the titleImage
     * update in bottomSheet.
     */
    private fun SharedPrefFlag2(languages: Languages) {
        val prefs: SharedPreferences? = getSharedPreferences("MydataST", Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        editor?.putInt("FlagOut", languages.titleImage)
        Inputflag1 = languages.titleImage
        editor?.commit()
    }

    /**
     * Picker opened from customSpinner: the chosen name and code go to customSpinner and code1,
     * while its flag goes to titleImage1 and is stored under FlagIn by SharedPrefFlag3.
     */
    private fun bottomSheet2() {
        stopSpeaking()
        tempArrayList = ArrayList<Languages>()
        newArrayList = ArrayList<Languages>()
        tempArrayList.addAll(List_Lan.lang)
        newArrayList.addAll(tempArrayList)

        val bottomSheetDialog = BottomSheetDialog(this@HomeScreen)
        val dbinding = BottomsheetlayoutBinding.inflate(
            layoutInflater
        )
        val root = dbinding.root

        val dialog_Done_Button = dbinding.idBtnDismiss

        loadNativeAdmob(
            this,
            root.findViewById(R.id.nativeAdLayout),
            getString(R.string.Native),
            R.layout.ad_native_tiny,
            root.findViewById(R.id.fbAdLayout),
            R.layout.custom_ad_tiny_fb,
            true, {
                dbinding.nativeAd.nativeAdLayout.root.visibility = View.VISIBLE
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
            }, {
                dbinding.nativeAd.fbAdLayout.root.visibility = View.VISIBLE
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
            }, {
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.VISIBLE
                dbinding.nativeAd.root.visibility = View.VISIBLE
            }, {
                dbinding.nativeAd.nativeAdLayoutWithShimmer.root.visibility = View.GONE
                dbinding.nativeAd.root.visibility = View.GONE
            }
        )

        // Looked up again on every call, so newRecyclerview always points at the most recently
        // opened sheet's list.
        newRecyclerview = root.findViewById<RecyclerView>(R.id.recyclerView)
        val search: androidx.appcompat.widget.SearchView = root.findViewById(R.id.search)

        val adapter = BottomSheetAdapter(List_Lan.lang, object : BottomSheetAdapter.onItemClickListener {
            override fun onItemClick(languages: Languages) {
                binding.titleImage1.setImageResource(languages.titleImage)
                binding.customSpinner.text = languages.heading
                binding.code1.text = languages.code
                SharedPref()
                SharedPrefFlag3(languages)
                bottomSheetDialog.dismiss()
            }
        })


        newRecyclerview.adapter = adapter
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Log.e("Hello", newText!!)
                adapter.filter.filter(newText)
                return true
            }
        })

        newRecyclerview.layoutManager = LinearLayoutManager(this@HomeScreen)
        newRecyclerview.setHasFixedSize(true)

        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Log.e("Hello", newText!!)
                adapter.filter.filter(newText)
                return true
            }
        })


        dialog_Done_Button.setOnClickListener { v1: View? -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(root)
        bottomSheetDialog.show()
    }

    /**
     * Clears any error on the left name and code, then saves all four current texts. Callers
     * update the views first, so the saved values are the new ones.
     */
    private fun SharedPref() {
        binding.customSpinner.error = null
        binding.code1.error = null
        val alan1 = binding.customSpinner.text.toString()
        val acode1 = binding.code1.text.toString()
        val alan2 = binding.customSpinner2.text.toString()
        val acode2 = binding.code2.text.toString()
        voiceSharePref(alan1, acode1, alan2, acode2)
    }

    /**
     * Each save goes through a newly created PrefManagerText rather than the prefManager field.
     */
    private fun voiceSharePref(alan1: String, acode1: String, alan2: String, acode2: String) {
        PrefManagerText(this@HomeScreen).voiceSharePref(alan1, acode1, alan2, acode2)
    }

    /**
     * Stores the chosen flag as FlagIn and mirrors it into Inputflag2, matching the titleImage1
     * update in bottomSheet2.
     */
    private fun SharedPrefFlag3(languages: Languages) {
        val prefs: SharedPreferences? = getSharedPreferences("MydataST", Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        editor?.putInt("FlagIn", languages.titleImage)
        Inputflag2 = languages.titleImage
        editor?.commit()
    }


    /**
     * Speech is stopped and the engine released whenever the screen leaves the foreground; mTTs is
     * created only in onCreate.
     */
    override fun onPause() {
        stopSpeaking()
        super.onPause()
    }
}
