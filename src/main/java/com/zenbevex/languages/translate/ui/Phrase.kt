/*
 * Shows a phrase book screen: a 3-column grid of category names for a chosen pair of languages,
 * plus a banner, a native ad and interstitials. The language names and the category names come
 * from the "categ_phras.json" asset. Its "languages" array fills the spinners, and each object in
 * its "categories" array is keyed by those same language names. Spinner picks are stored as
 * indices in Prefrences and rebuild the category lists. Tapping a category opens
 * phrase_book_details with the position and both language names. initLanguages must run before
 * languageFrom and languageTo are read from the list, and both must be set before initCategories
 * uses them as JSON keys.
 */
package com.zenbevex.languages.translate.ui

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.adapter.PhraseBookCategories
import com.zenbevex.languages.translate.adapter.RecyclerViewClickListener
import com.zenbevex.languages.translate.databinding.ActivityPhraseBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.FirebaseConstants
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.utils.Prefrences
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.NativeAdMedium
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.StandardCharsets

@Suppress("PrivatePropertyName", "SENSELESS_COMPARISON")
class Phrase : AppCompatActivity(), RecyclerViewClickListener,View.OnClickListener{

    /**
     * Only onClick reads this, and StopSpeaking shuts it down and clears it.
     */
    var tts: TextToSpeech? = null

    var arrayAdapterSt: ArrayAdapter<String>? = null
    /**
     * Filled in step with StcodeList, so index i names the language whose code is StcodeList[i].
     */
    var language_StList: ArrayList<String>? = null
    var StcodeList: ArrayList<String>? = null
    /**
     * Index i here and in categories_StList2 is the same category: this list holds its name in
     * languageFrom and the second holds it in languageTo.
     */
    var categories_StList1: ArrayList<String>? = null
    var categories_StList2: ArrayList<String>? = null
    var listenerSt: RecyclerViewClickListener? = null

    var languageFrom: String? = null
    var languageTo: String? = null
    /**
     * Only the category click handler in this class reads or resets this counter.
     */
    var count = 0

    var speakTranslateCategoriesAdapter: PhraseBookCategories? = null

    private lateinit var Viewbinding:ActivityPhraseBinding

    lateinit var prefsdata: Prefrences

    private var adView: AdView? = null
    private var adContainerView: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Viewbinding = ActivityPhraseBinding.inflate(layoutInflater)
        setContentView(Viewbinding.root)

        adContainerView = findViewById(R.id.ad_view_container)

        // The AdView is created in code and attached to the container before loadBanner, because
        // its unit id and size are set later in the remote config callback.
        adView = AdView(this)
        adContainerView?.addView(adView)
        loadBanner()
        // Hides the native ad area when there is no network and the subscription flag is set.
        if (!isNetworkAvailable(this) && Pref.getPreferenceObject(this).subscribeValueFromPref) {
            Viewbinding.nativeAd.visibility = View.GONE
        }
//Load NativeAd
        loadAds()
        //PHRASE BOOK
        prefsdata = Prefrences(this)
        // Passed to every PhraseBookCategories adapter this screen builds, so all grid taps end up
        // here.
        listenerSt = object : RecyclerViewClickListener {
            override fun onItemClick(position: Int) {
                adcounter++
                val intent_Phrase_Detail = Intent(this@Phrase, phrase_book_details::class.java)
                // At 10 or more the counter resets and the intent is filled but not started; below
                // 10 the details screen opens with the tapped position and both language names.
                if (count >= 10) {
                    count = 0
                    intent_Phrase_Detail.putExtra("position", position)
                    intent_Phrase_Detail.putExtra("language1", languageFrom)
                    intent_Phrase_Detail.putExtra("language2", languageTo)
                } else {
                    intent_Phrase_Detail.putExtra("position", position)
                    intent_Phrase_Detail.putExtra("language1", languageFrom)
                    intent_Phrase_Detail.putExtra("language2", languageTo)
                    startActivity(intent_Phrase_Detail)
                }
                // Runs on every tap, whether or not the details screen was started.
                showinterstialtAd()
            }
            override fun onClick(view: View) {
                TODO("Not yet implemented")
            }
        }

        // Must come before the adapter below, which dereferences language_StList with !!. If the
        // asset JSON fails to parse, the list stays null and that dereference throws.
        initLanguages()
        arrayAdapterSt = ArrayAdapter(
            this,
            R.layout.spinner_design_custom,
            language_StList!!
        )
        arrayAdapterSt!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        Viewbinding.stSpinnertxtfromp?.adapter = arrayAdapterSt
        Viewbinding.stSpinnertxtTop?.adapter = arrayAdapterSt
        // The saved indices restore both spinners. The same indices pick languageFrom and
        // languageTo below, so they must lie inside the language list.
        Viewbinding.stSpinnertxtfromp?.setSelection(prefsdata.getInitfromlang())
        Viewbinding.stSpinnertxtTop?.setSelection(prefsdata.getInittolang())
        //SELECTED LANGUAGE
        languageFrom = language_StList!![prefsdata.getInitfromlang()]
        languageTo = language_StList!![prefsdata.getInittolang()]
        // Reads languageFrom and languageTo as keys, so it has to follow the two assignments
        // above.
        initCategories()
        Viewbinding.stCategoriesView.layoutManager = GridLayoutManager(this, 3)

        speakTranslateCategoriesAdapter = PhraseBookCategories(this, categories_StList1!!, listenerSt!!)

        Viewbinding.stCategoriesView.adapter = speakTranslateCategoriesAdapter

        //SPINNER
        Viewbinding.stSpinnertxtfromp?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Android also calls this after the initial setSelection. The saved index and name
                // are then rewritten, and the grid gets a fresh adapter over the rebuilt
                // from-language names.
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    languageFrom = language_StList!![position]
                    prefsdata.setInitfromlang(position)
                    prefsdata.setPhrasebookinputdata(languageFrom!!)
                    initCategories()
                    speakTranslateCategoriesAdapter = PhraseBookCategories(
                        this@Phrase,
                        categories_StList1!!,
                        listenerSt!!
                    )
                    Viewbinding.stCategoriesView.adapter = speakTranslateCategoriesAdapter
                    speakTranslateCategoriesAdapter!!.notifyDataSetChanged()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        Viewbinding.stSpinnertxtTop?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The grid shows only from-language names, so its adapter is kept. initCategories
                // rebuilds both lists but the adapter still holds the previous list object.
                languageTo = language_StList!![position]
                prefsdata.setPhrasebookonputdata(languageTo!!)
                prefsdata.setInittolang(position)

                initCategories()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // Swaps the stored input and output names through a temporary variable, then exchanges the
        // spinner positions. Changing the spinners fires both selection listeners afterwards, and
        // they store the swapped indices and names again.
        Viewbinding.stComparetextp?.setOnClickListener {
            val language1 = prefsdata.getPhrasebookinputdata()
            prefsdata.setPhrasebookinputdata(prefsdata.getPhrasebookonputdata())
            prefsdata.setPhrasebookonputdata(language1)
            // Captured before the from spinner is overwritten on the next line, so the to spinner
            // can receive the old from position.
            val fromPosition = Viewbinding.stSpinnertxtfromp?.selectedItemPosition
            Viewbinding.stSpinnertxtTop?.let { Viewbinding.stSpinnertxtfromp?.setSelection(it.selectedItemPosition) }
            Viewbinding.stSpinnertxtTop?.setSelection(fromPosition!!)
            // Swaps the in-memory language names so the grid and the next category tap use the new
            // direction.
            val tempData = languageFrom
            languageFrom = languageTo
            languageTo = tempData
            swapList(categories_StList1, categories_StList2)
            speakTranslateCategoriesAdapter = PhraseBookCategories(
                this@Phrase,
                categories_StList1!!,
                listenerSt!!
            )
            Viewbinding.stCategoriesView.adapter = speakTranslateCategoriesAdapter
            speakTranslateCategoriesAdapter!!.notifyDataSetChanged()
        }
        Viewbinding.backButton.setOnClickListener {
            finish()
        }
    }

    //Complete OnCreate Method

    private fun loadAds() {
        // Preloads an interstitial so that later showinterstialtAd calls have one ready. It also
        // loads a medium native ad into nativeAdLayout, with loadingText shown while it loads.
        getInterstitialAdInstance()?.loadIntersAd(this, ConstantsData.phrasesBackInterstitials)
        NativeAdMedium(
           this)
            .loadNativeMediumAds(
                this,
                this,
                ConstantsData.nativePhrase,
                Viewbinding.nativeAdLayout,
                Viewbinding.loadingText
            )
    }

    private fun initLanguages() {
        try {
            val jsonObject1 = JSONObject(loadJSONFromAsset("categ_phras.json"))
            val jsonArray1 = jsonObject1.getJSONArray("languages")
            language_StList = ArrayList()
            StcodeList =
                ArrayList()
            // Each entry adds its "Language" and "Code" strings at the same index of the two
            // lists. A missing key throws JSONException, which stops the loop and leaves the lists
            // partly filled.
            for (i in 0 until jsonArray1.length()) {
                val jsonObject = jsonArray1.getJSONObject(i)
                Log.d("Details-->", jsonObject.getString("Language"))
                val language = jsonObject.getString("Language")
                val codelanguage = jsonObject.getString("Code")
                language_StList!!.add(language)
                StcodeList!!.add(codelanguage)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sizes the buffer from available() and fills it with one read, then decodes the bytes as
     * UTF-8. Returns null if the asset cannot be opened or read, and throws on a null name because
     * of the !!.
     */
    fun loadJSONFromAsset(jsonFileName: String?): String? {
        return try {
            val inputStream = assets.open(jsonFileName!!)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }
    fun showinterstialtAd() {
        getInterstitialAdInstance()?.showIntersAd(this)
    }

    /**
     * Both lists are recreated before the loop, so each call replaces earlier contents. For
     * example, with languageFrom "English", languageTo "French" and the entry
     * {"English":"Greetings","French":"Salutations"}, list 1 gets "Greetings" and list 2 gets
     * "Salutations". A category lacking either key throws JSONException, which is caught and
     * leaves both lists cut short at that entry.
     */
    private fun initCategories() {
        try {
            val jsonObject1 = JSONObject(loadJSONFromAsset("categ_phras.json"))
            val jsonArray1 = jsonObject1.getJSONArray("categories")
            categories_StList1 = ArrayList()
            categories_StList2 = ArrayList()
            for (i in 0 until jsonArray1.length()) {
                val jsonObject = jsonArray1.getJSONObject(i)
                val categoryFrom = jsonObject.getString(languageFrom)
                val categoryTo = jsonObject.getString(languageTo)
                categories_StList1!!.add(categoryFrom)
                categories_StList2!!.add(categoryTo)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v?.id) {
            // An existing speech engine is shut down before the languages are switched.
            R.id.stComparetextp -> if (tts != null) {
                StopSpeaking()
                SwitchLanguage()
            } else {
                SwitchLanguage()
            }
        }
    }

    /**
     * Opens HomeScreen without a transition animation and then shows an interstitial. super is not
     * called, so this screen is not finished here.
     */
    override fun onBackPressed() {
        val intent = Intent(this@Phrase, HomeScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        showinterstialtAd()
    }

    /**
     * Swaps the name and code texts between the input and output views, then saves the new state.
     */
    private fun SwitchLanguage() {
        val currentInputLang = Viewbinding.tvInputLang.text.toString()
        val currentOutputLang = Viewbinding.tvOutputLang.text.toString()
        Viewbinding.tvOutputLang.text = currentInputLang
        Viewbinding.tvInputLang.text = currentOutputLang

        val currentInputLangeCode = Viewbinding.textViewInputCode.text.toString()
        val currentOutputLangeCode = Viewbinding.textViewOutputCode.text.toString()
        Viewbinding.textViewOutputCode.text = currentInputLangeCode
        Viewbinding.textViewInputCode.text = currentOutputLangeCode

        SaveSwitchLang1()
    }

    /**
     * Stores the four texts in the private "Mydata" preferences. commit() writes synchronously.
     */
    private fun SaveSwitchLang1() {
        val sharedPreferences: SharedPreferences? = getSharedPreferences("Mydata", MODE_PRIVATE)
        val editor: SharedPreferences.Editor? = sharedPreferences?.edit()
        editor?.putString("inputLangName", Viewbinding.tvInputLang.text.toString())
        editor?.putString("InputCode", Viewbinding.textViewInputCode.text.toString())
        editor?.putString("outputLangName", Viewbinding.tvOutputLang.text.toString())
        editor?.putString("OutputCode", Viewbinding.textViewOutputCode.text.toString())
        editor?.commit()
    }

    /**
     * After shutdown the field is cleared, so onClick's null check takes the plain switch branch
     * next time.
     */
    private fun StopSpeaking() {
        tts!!.shutdown()
        tts = null
    }

    override fun onItemClick(position: Int) {}
    override fun onResume() {
        validatePermissionAgain()
        super.onResume()
    }

    private fun validatePermissionAgain() {
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
    }

    private var adcounter = 0
    /**
     * Takes a View visibility constant such as View.GONE for the native ad container.
     */
    fun controlAdVisibility(visibility: Int) {
        Viewbinding.nativeAd.visibility = visibility
    }

    //For Banner Ads
    private fun loadBanner() {
        // Subscribers get no banner. Otherwise the unit id is looked up in remote config under the
        // key held in R.string.banner, and the request is built only once that value arrives.
        if (!Pref.getPreferenceObject(this@Phrase).subscribeValueFromPref) {
            FirebaseConstants.instanceOfRemoteConfig()
                .getKeyForRemoteConfig(getString(R.string.banner))
            { keyvalue: String ->
                adView?.adUnitId = keyvalue
                val extras = Bundle()
                // Asks AdMob for a collapsible banner anchored at the top.
                extras.putString("collapsible", "top")
                val adRequest =
                    AdRequest.Builder().addNetworkExtrasBundle(
                        AdMobAdapter::class.java,
                        extras
                    ).build()
                adView?.setAdSize(adSize)
                adView?.loadAd(adRequest)
            }
        }
    }

    /**
     * Converts the screen width from pixels to dp. For example, 1080 px at density 2.625 gives 411
     * dp, and the anchored adaptive size is then chosen for that width in the current orientation.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidth = (outMetrics.widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        }

    private fun swapList(language1List: ArrayList<String>?, language2List: ArrayList<String>?) {}
}
