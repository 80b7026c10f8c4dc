/*
 * Checks the tutorial pager: reaching it from the offline splash, swiping, the previous and next
 * buttons, the automatic advance, the exits to the plans or home, and the callbacks of the shared
 * interstitial object. Screen size is fixed so that the pager has real bounds for the synthetic
 * swipe. Page position is read from the tText1 label, which shows the 1-based page number.
 */
package com.zenbevex.languages.translate

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenbevex.languages.translate.newAdmobClasses.ads.InterestialAdmobClass
import com.zenbevex.languages.translate.ui.BillingActivity
import com.zenbevex.languages.translate.ui.HomeScreen
import com.zenbevex.languages.translate.ui.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class TutorialTest {
    private fun page(t: TutorialActivity) = t.findViewById<TextView>(R.id.tText1)!!.text.toString()
    private fun shown(t: TutorialActivity, id: Int) = t.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** A finger dragged right to left across the middle of the pages, as the screen shows them. */
    private fun swipeLeft(t: TutorialActivity) {
        val vp = t.findViewById<View>(R.id.vp)!!
        // Window coordinates match the points that dispatchTouchEvent expects.
        val at = IntArray(2).also { vp.getLocationInWindow(it) }
        val y = at[1] + vp.height / 2f
        val time = SystemClock.uptimeMillis()
        // Sends nine events 20 ms apart, down, moves, then up, with x going from 90% to 10% of the
        // pager's width.
        for (step in 0..8) t.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20L,
            when (step) { 0 -> MotionEvent.ACTION_DOWN; 8 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE },
            at[0] + vp.width * (0.9f - step * 0.1f), y, 0))
        // Idling lets the pager settle on the new page.
        User.idle()
    }

    @Test
    fun pagesSlideAndTheTutorialLeadsToThePlansOrHome() {
        val cm = User.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = User.launch()
        User.pass(3000)
        val tutorial = User.next(splash) as TutorialActivity
        assertEquals("1", page(tutorial))
        val vp = tutorial.findViewById<ViewGroup>(R.id.vp)!!
        // The child whose left edge is 0 is the page in view; the others sit off screen.
        val words = (0 until vp.childCount).map { vp.getChildAt(it) }.first { it.left == 0 }
            .findViewById<TextView>(R.id.tText)!!
        assertEquals(tutorial.getString(R.string.text_translator), words.text.toString())
        // True only if the text is actually drawn on screen.
        assertTrue(words.getGlobalVisibleRect(Rect()))
        swipeLeft(tutorial)
        assertEquals("2", page(tutorial))
        assertTrue(shown(tutorial, R.id.previous))
        // After 1500 ms the pager advances by itself.
        User.pass(1500)
        assertEquals("3", page(tutorial))
        User.click(tutorial, R.id.previous)
        assertEquals("2", page(tutorial))
        User.click(tutorial, R.id.next)
        assertEquals("3", page(tutorial))
        assertEquals(BillingActivity::class.java, User.open(tutorial, R.id.start).javaClass)
        // skipped opens home and also finishes the tutorial.
        assertEquals(HomeScreen::class.java, User.open(tutorial, R.id.skipped).javaClass)
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun theButtonsFollowThePageWhicheverWayItChanges() {
        val tutorial = User.start(Intent(User.app, TutorialActivity::class.java)) as TutorialActivity
        val vp = tutorial.findViewById<ViewPager>(R.id.vp)!!
        assertTrue(!shown(tutorial, R.id.previous) && shown(tutorial, R.id.next))
        // Previous on the first page stays at 0.
        User.click(tutorial, R.id.previous)
        assertEquals(0, vp.currentItem)
        // Four taps from 0 stop at 3, the last page, where next is hidden.
        repeat(4) { User.click(tutorial, R.id.next) }
        assertEquals(3, vp.currentItem)
        assertEquals("4", page(tutorial))
        assertTrue(shown(tutorial, R.id.previous) && !shown(tutorial, R.id.next))
        // On the last page the timer wraps to page 0 instead of stopping.
        User.pass(1500)
        assertEquals(0, vp.currentItem)
        assertEquals("1", page(tutorial))
        assertTrue(!shown(tutorial, R.id.previous) && shown(tutorial, R.id.next))
        User.pass(1500)
        assertEquals("2", page(tutorial))
        assertTrue(shown(tutorial, R.id.previous) && shown(tutorial, R.id.next))
    }

    @Test
    fun theSharedInterstitialsReportEveryShowEvenOneThatFails() {
        val tutorial = User.start(Intent(User.app, TutorialActivity::class.java))
        val ads = InterestialAdmobClass.getInstance()
        val heard = ArrayList<Boolean>()
        // The callback on this path is expected to report true, the first entry in heard.
        ads.showFBInterstitialAd(tutorial) { heard.add(it) }
        User.idle()
        ads.loadInterstitialAd(tutorial, "mainIntersId") {}
        User.idle()
        // The loaded ad is shown directly first, so its callbacks have run before the shared show
        // call.
        ads.admobInterAd!!.show(tutorial)
        User.idle()
        ads.showInterstitialAd(tutorial, "mainIntersId", { heard.add(it) }, false)
        User.idle()
        // The later showInterstitialAd call reports false, and the loaded ad is cleared
        // afterwards.
        assertEquals(listOf(true, false), heard)
        assertEquals(null, ads.admobInterAd)
    }
}
