/*
 * Starts the app from its launcher intent and advances the main-looper clock to check where the
 * splash leads and when. Offline it opens the tutorial at about three seconds. Online and
 * unsubscribed it waits longer, then opens the plans. A failed app-open ad show still reaches the
 * plans, and a splash closed early starts nothing.
 */
package com.zenbevex.languages.translate

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import com.zenbevex.languages.translate.newAdmobClasses.ads.AppOpenClass
import com.zenbevex.languages.translate.ui.BillingActivity
import com.zenbevex.languages.translate.ui.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app as a user starts it: the launcher intent, the splash, then the screen it leads to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun offlineSplashGoesToTutorialAfterThreeSeconds() {
        val cm = User.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the app sees itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val start = SystemClock.uptimeMillis()
        val splash = User.launch()
        User.save(splash, "1-splash")
        // Advances to just under three seconds after start, however long the launch took.
        User.pass(start + 2900 - SystemClock.uptimeMillis())
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Crossing the three-second mark is what starts the tutorial.
        User.pass(200)
        val tutorial = User.next(splash)
        assertEquals(TutorialActivity::class.java, tutorial.javaClass)
        User.save(tutorial, "2-tutorial")
    }

    @Test
    fun onlineUnsubscribedSplashCountsDownThenShowsThePlans() {
        val splash = User.launch()
        User.pass(5000)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // By 11 seconds in total the splash has finished and started the plans screen.
        User.pass(6000)
        assertTrue(splash.isFinishing)
        val plans = User.next(splash)
        assertEquals(BillingActivity::class.java, plans.javaClass)
        User.save(plans, "2-plans")
    }

    @Test
    fun anAppOpenAdThatFailsToShowStillLeadsToThePlans() {
        val splash = User.launch()
        // The app-open ad must exist once the splash is up; showing it here is expected to fail
        // without blocking the way on.
        AppOpenClass.appOpenAd!!.show(splash)
        User.idle()
        User.pass(11_000)
        assertEquals(BillingActivity::class.java, User.next(splash).javaClass)
    }

    @Test
    fun aSplashLeftEarlyStartsNothingLater() {
        val cm = User.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (online in listOf(true, false)) {
            // The online pass runs first because the network is set to none only for the second
            // pass.
            if (!online) shadowOf(cm).setActiveNetworkInfo(null)
            val splash = Robolectric.buildActivity(MainActivity::class.java,
                User.app.packageManager.getLaunchIntentForPackage(User.app.packageName)).setup()
            // The screen is backed out of and torn down before any timer fires, then the clock
            // passes the longest delay.
            splash.get().onBackPressedDispatcher.onBackPressed()
            splash.pause().stop().destroy()
            User.pass(11_000)
            assertNull(shadowOf(splash.get()).peekNextStartedActivity())
        }
    }
}
