/*
 * Shows a paged tutorial that slides automatically, alongside a native ad and a Facebook
 * interstitial that load on creation. A main-thread Handler reposts autoSlideRunnable every
 * AUTO_SLIDE_INTERVAL while the activity is resumed, and onPause cancels it. Swipes, auto-slides
 * and the previous/next buttons all move the ViewPager, and its page listener keeps the arrow
 * buttons and the page counter in sync. Skip opens HomeScreen, and Start goes on to
 * BillingActivity.
 */
package com.zenbevex.languages.translate.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.adapter.TutorialPagerAdapter
import com.zenbevex.languages.translate.databinding.ActivityTutorialBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.newAdmobClasses.ads.isNetworkAvailable
import com.zenbevex.languages.translate.newAdmobClasses.ads.loadFacebookInterstitial
import com.zenbevex.languages.translate.zeeAd.ConstantsData
import com.zenbevex.languages.translate.zeeAd.getInterstitialAdInstance
import com.zenbevex.languages.translate.zeeAd.nextActivity
import com.zenbevex.languages.translate.zeeAd.NativeLargeAd

class TutorialActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds, used both for the first slide after resume and between later slides.
     */
    private val AUTO_SLIDE_INTERVAL: Long = 1500

    private lateinit var binding: ActivityTutorialBinding

    // Advances to the next page (wrapping around) and reschedules itself
    private val autoSlideRunnable: Runnable = object : Runnable {
        override fun run() {
            // Wraps with modulo: with 4 pages, page 3 gives (3+1)%4 = 0. This relies on the
            // adapter set in onCreate, which runs before onResume starts the runnable.
            val nextPage = (binding.vp.currentItem + 1) % binding.vp.adapter!!.count
            binding.vp.setCurrentItem(nextPage, true)
            handler.postDelayed(this, AUTO_SLIDE_INTERVAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ad container is hidden only when both hold: there is no network and the stored
        // subscribe flag is true.
        if (!isNetworkAvailable(this) && Pref.getPreferenceObject(this).subscribeValueFromPref){
            binding.nativeAd.visibility = View.GONE
        }


        loadFacebookInterstitial(this, getString(R.string.FbInter))

        loadAds()

        binding.skipped.setOnClickListener {
            // finish() drops the tutorial from the back stack, so Back from HomeScreen does not
            // return here.
            startActivity(Intent(this, HomeScreen::class.java))
            finish()
        }

        binding.previous.setOnClickListener {
            navigateToPreviousPage()
        }

        binding.next.setOnClickListener {
            navigateToNextPage()
        }

        binding.start.setOnClickListener{
            nextActivity(BillingActivity::class.java)
        }

        navigateToNextPage()

        binding.vp.adapter = TutorialPagerAdapter(this)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Runs for every page change, including swipes and auto-slides, so the arrows stay
                // correct even when the buttons were not used.
                updateButtonVisibility(position)
                // Positions 0 to 3 map to counter text "1" to "4". Any other position leaves the
                // previous text in place.
                if (position == 0) {
                    binding.tText1.text = "1"
                } else if (position == 1) {
                    binding.tText1.text = "2"
                } else if (position == 2) {
                    binding.tText1.text = "3"
                } else if (position == 3) {
                    binding.tText1.text = "4"
                }
            }
        })
    }

    private fun showInterstitialsAd() {
        // The safe call means nothing is shown when no interstitial instance is available.
        getInterstitialAdInstance()?.showIntersAd(this)
    }

    private fun loadAds() {
        NativeLargeAd(this@TutorialActivity).loadLargeNativeAds(
            this@TutorialActivity,
            this,
            ConstantsData.nativeTutorial,
            binding.nativeAdLayout,
            binding.loadingText
        )
    }


    private fun navigateToPreviousPage() {
        if (binding.vp.currentItem > 0) {
            binding.vp.currentItem = binding.vp.currentItem - 1
            updateButtonVisibility(binding.vp.currentItem)
        }
    }

    private fun navigateToNextPage() {

        // The last index is count - 1. With 4 pages, currentItem 3 fails the check and stays put.
        if (binding.vp.currentItem < (binding.vp.adapter?.count ?: 0) - 1) {
            binding.vp.currentItem = binding.vp.currentItem + 1
            updateButtonVisibility(binding.vp.currentItem)
        }
    }

    private fun updateButtonVisibility(currentPage: Int) {
        // INVISIBLE rather than GONE keeps each button's layout space, so the other controls do
        // not shift as the arrows appear and disappear.
        binding.previous.visibility = if (currentPage > 0) View.VISIBLE else View.INVISIBLE
        binding.next.visibility =
            if (currentPage < (binding.vp.adapter?.count ?: 0) - 1) View.VISIBLE else View.INVISIBLE
    }

    private fun startAutoSliding() {
        // This posts a new chain on every resume. The matching removeCallbacks in onPause keeps
        // only one chain pending at a time.
        handler.postDelayed(autoSlideRunnable, AUTO_SLIDE_INTERVAL)
    }

    private fun stopAutoSliding() {
        // Removing the runnable also cancels the repost it schedules for itself, so no slide fires
        // while the activity is paused.
        handler.removeCallbacks(autoSlideRunnable)
    }

    override fun onResume() {
        super.onResume()
        startAutoSliding()
    }

    override fun onPause() {
        super.onPause()
        stopAutoSliding()
    }
}
