/*
 * Shows the phrases of one category in two languages side by side in a RecyclerView, reading them
 * from a bundled JSON asset. onCreate sets up the ads and then calls initUiViews. initUiViews
 * takes the category position and both language names from the intent and maps the target name to
 * a language code. It then has initData fill two parallel lists from the asset before the adapter
 * is built from them. The file-level ttsPhrase engine is shut down and cleared when this screen
 * pauses or stops.
 */
package com.zenbevex.languages.translate.ui

import android.Manifest
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.adapter.PhrasebookDetailAdapter
import com.zenbevex.languages.translate.databinding.ActivityPhraseBookDetailsBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.FirebaseConstants
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.NativeAdMedium
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject
import android.speech.tts.TextToSpeech

/**
 * Declared at top level, so one engine is shared across the module instead of being owned by this
 * activity. StopSpeaking sets it back to null.
 */
var ttsPhrase: TextToSpeech? = null

class phrase_book_details : AppCompatActivity() {
    lateinit var phrasebookbinding: ActivityPhraseBookDetailsBinding
    /**
     * Parallel lists: index i in phraseFrom and in phraseTo is the same phrase in the source and
     * the target language.
     */
    var phraseFrom:ArrayList<String>?=null
    var phraseTo:ArrayList<String>?=null
    var languageFrom:String?=null
    var languageTo:String?=null
    var Stcategory:String?=null
    var phraseadapter:PhrasebookDetailAdapter?=null
    private var adContainerView: FrameLayout? = null
    private var adView:AdView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phrasebookbinding= ActivityPhraseBookDetailsBinding.inflate(layoutInflater)
        setContentView(phrasebookbinding.root)
        adContainerView = this@phrase_book_details.findViewById<FrameLayout>(R.id.ad_view_container)
        adView = AdView(this)
        adContainerView?.addView(adView)
        if (!isNetworkAvailable(this)) {
            // Without a network, the native ad area is hidden only for subscribers.
            if (Pref.getPreferenceObject(this@phrase_book_details).subscribeValueFromPref) {
                phrasebookbinding.nativeAd.visibility = View.GONE
            }
        }
        loadBanner()
       loadAds()


        initUiViews()

        phrasebookbinding.revphrasebookdetail.layoutManager =LinearLayoutManager(this)
        phrasebookbinding.backButton.setOnClickListener {
            finish()
        }

    }
    private fun loadAds() {
        NativeAdMedium(this).loadNativeMediumAds(
            this@phrase_book_details, this@phrase_book_details,
            ConstantsData.nativePhrase,
            phrasebookbinding.nativeAdLayout,
            phrasebookbinding.loadingText
        )

    }


    private fun initUiViews()
    {
        // Requires extras with "position", "language1" and "language2". The language names double
        // as the JSON keys that initData reads.
        val position=intent.extras!!.getInt("position")
        languageFrom=intent.extras!!.getString("language1")
        languageTo=intent.extras!!.getString("language2")
        val buttonTitles = resources.getStringArray(R.array.categories_phrases)
        val languageCodes=resources.getStringArray(R.array.Languages_phrases)
        val languageNames=resources.getStringArray(R.array.Countries_phrases)
        // Languages_phrases and Countries_phrases are parallel arrays, so the index of the target
        // name picks its code. The name must be present, because -1 is not a valid index.
        val toIndex=languageNames.findIndex(languageTo)
        val toLanguageCode=languageCodes[toIndex]
        Stcategory=buttonTitles[position]

        // The category title names the asset, so a title of "Travel" reads "Travel.json".
        initData(Stcategory+".json")

       phrasebookbinding.revphrasebookdetail.layoutManager=LinearLayoutManager(this)
        // The adapter is built only when initData produced both lists, and it receives the target
        // language code rather than its name.
        phraseadapter=phraseFrom?.let { from -> phraseTo?.let { to -> PhrasebookDetailAdapter(from,to,toLanguageCode) } }
        phrasebookbinding.revphrasebookdetail.adapter=phraseadapter
        phraseadapter!!.notifyDataSetChanged()


    }
    /**
     * Expects an object whose "Data" array holds one object per phrase, keyed by language name. A
     * JSONException is logged and leaves the lists holding whatever was read before it.
     */
    private fun initData(fileName:String) {
        try {
            val obj = JSONObject(loadJSONFromAsset(fileName))
            val phraseArray = obj.getJSONArray("Data")
            phraseFrom = ArrayList()
            phraseTo = ArrayList()
            for (i in 0 until phraseArray.length()) {
                val phraseObject = phraseArray.getJSONObject(i)
                val from = phraseObject.getString(languageFrom)
                val to = phraseObject.getString(languageTo)
                Log.d("Details-->",phraseObject.getString(languageFrom))
                Log.d("Details-->",phraseObject.getString(languageTo))
                phraseFrom!!.add(from)
                phraseTo!!.add(to)

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Reads the whole asset in one read into a buffer sized by available() and decodes it as
     * UTF-8. Returns null on IOException.
     */
    fun loadJSONFromAsset(fileName:String?): String? {

        val json: String
        try {
            val inputStream = applicationContext.getAssets().open(fileName!!)

            val size = inputStream.available()

            val buffer = ByteArray(size)

            inputStream.read(buffer)

            inputStream.close()

            json = String(buffer, StandardCharsets.UTF_8)


        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

        return json

    }

    /**
     * The null check is needed because StopSpeaking uses !! and clears ttsPhrase. When pause is
     * followed by stop, the engine is therefore shut down only once.
     */
    override fun onStop() {
        if (ttsPhrase!=null)
        {
            StopSpeaking()

        }

        super.onStop()
    }

    override fun onPause() {
        if (ttsPhrase!=null)
        {
            StopSpeaking()

        }

        super.onPause()
    }
    private fun StopSpeaking()
    {
        ttsPhrase!!.shutdown()

        ttsPhrase=null
    }
    override fun onResume() {
        validatePermissionAgain()
        super.onResume()
    }
    private fun validatePermissionAgain() {
        // The result is not used
        ContextCompat.checkSelfPermission(
            this@phrase_book_details,
            Manifest.permission.RECORD_AUDIO
        )
    }

    fun controlAdVisibility(visibility: Int) {
        phrasebookbinding.nativeAd.visibility = visibility
    }
    /**
     * Subscribers skip the banner, and the unit id comes from the R.string.banner key. This screen
     * requests a collapsible banner at the bottom.
     */
    private fun loadBanner() {
        if (!Pref.getPreferenceObject(this).subscribeValueFromPref) {
            FirebaseConstants.instanceOfRemoteConfig().getKeyForRemoteConfig(
                getString(
                    R.string.banner
                )

            ) { valueid ->
                adView?.adUnitId = valueid
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                val adRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                adView?.setAdSize(adSize)
                adView?.loadAd(adRequest)
            }
        }
    }
    /**
     * Banner width in dp is the screen width in pixels divided by density, truncated. For example,
     * 720 px at 2.0 gives 360.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    companion object {
        /**
         * Scans in order and returns the first index equal to value, or -1 for a null array or no
         * match. For example, ["English", "French"].findIndex("French") returns 1.
         */
        fun Array<String>?.findIndex(value: String?): Int {
            if (this == null) {
                return -1
            }

            for (index in this.indices) {
                if (this[index] == value) {
                    return index
                }
            }

            return -1
        }
    }
}
