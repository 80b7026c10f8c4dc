package com.zenbevex.languages.translate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.zenbevex.languages.translate.ui.BillingActivity
import com.zenbevex.languages.translate.ui.HomeScreen
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the app as a user does: from the launcher intent, screen after screen. */
object User {
    val app get() = RuntimeEnvironment.getApplication()

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the screen that the intent names, as the system would. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the screen through create, start, resume and visible. idle then runs the work
        // it posted.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The screen that the given one started last. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    /** Online and unsubscribed: the splash, the plans screen, then closed to the home screen. */
    fun home(): HomeScreen {
        val splash = launch()
        // 11 s covers the online splash countdown.
        pass(11_000)
        val plans = next(splash)
        assertEquals(BillingActivity::class.java, plans.javaClass)
        return open(plans, R.id.close) as HomeScreen
    }

    /** Taps the view with the given id and returns the screen that the tap started. */
    fun open(from: Activity, id: Int): Activity {
        click(from, id)
        return next(from)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Runs only the main-thread tasks that are due now. The paused clock does not move.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the paused clock forward by ms and runs every task that falls due meanwhile.
     */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits (in real time) for work off the main thread, such as a server's answer, to land. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        // This uses the wall clock, since the looper clock cannot speed up other threads. On
        // timeout it returns quietly and the caller's assertion fails.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // Each round runs what other threads posted back to the main thread.
            idle()
        }
    }

    /** Saves what the screen shows under target/screens/. */
    fun save(activity: Activity, name: String) {
        val root: View = activity.window.decorView
        // A fixed 480 × 960 size makes every screenshot the same size, whatever the qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 960)
        val bitmap = Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888)
        // The white fill shows under any transparent parts of the window.
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
