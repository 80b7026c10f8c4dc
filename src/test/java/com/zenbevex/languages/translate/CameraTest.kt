/*
 * Robolectric tests of ImageProcessingActivity. A gallery image's recognised text goes on to
 * TextTranslation. A capture with no text gives a toast and keeps the screen. The flash button
 * toggles the torch. Camera permission is granted before each test so the screen can open its
 * camera. Native graphics mode makes the Canvas drawing produce real pixels for recognition to
 * read.
 */
package com.zenbevex.languages.translate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import androidx.camera.core.TorchState
import com.zenbevex.languages.translate.ui.ImageProcessingActivity
import com.zenbevex.languages.translate.ui.TextTranslation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Camera translation: a picture's text recognised and handed to the text translation screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTest {
    @Before
    fun grantCamera() = shadowOf(User.app).grantPermissions(Manifest.permission.CAMERA)

    /**
     * Starts the camera screen directly, without going through home.
     */
    private fun camera() = User.start(Intent(User.app, ImageProcessingActivity::class.java)) as ImageProcessingActivity

    @Test
    fun galleryImageWordsReachTextTranslation() {
        val camera = User.open(User.home(), R.id.cameraCard) as ImageProcessingActivity
        User.click(camera, R.id.galleryTakeImage)
        // The gallery button is expected to ask for content; the test answers that same intent
        // with a picked file.
        val pick = shadowOf(camera).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // A 900 by 300 white image with two lines of 60px text on baselines 110 and 200, so
        // recognition should return them in that order.
        val image = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 60f }
        Canvas(image).run { drawText("The cat is black", 40f, 110f, paint); drawText("Good morning", 40f, 200f, paint) }
        val file = File(camera.cacheDir, "picked.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        User.idle()
        User.click(camera, R.id.translate)
        User.waitFor { shadowOf(camera).peekNextStartedActivity() != null }
        val translation = User.next(camera) as TextTranslation
        // The two recognised lines are joined with a newline, sent as the "regText" extra and also
        // put into the input field.
        assertEquals("The cat is black\nGood morning", translation.intent.getStringExtra("regText"))
        assertEquals("The cat is black\nGood morning", translation.binding.inputText.text.toString())
    }

    @Test
    fun blankCaptureSaysNoTextFoundOnTheSameScreenAndRetakeShowsThePreview() {
        val camera = camera()
        // After a capture, the image and translate layouts must both show; the test expects no
        // text to be recognised in this image.
        User.click(camera, R.id.takeCameraImage)
        assertEquals(View.VISIBLE, camera.binding.imageLay.visibility)
        assertEquals(View.VISIBLE, camera.binding.translationLayout.visibility)
        User.click(camera, R.id.translate)
        User.waitFor { ShadowToast.getTextOfLatestToast() == "No text found" }
        assertEquals("No text found", ShadowToast.getTextOfLatestToast())
        // No screen is started and the camera screen keeps running, so the user can try again.
        assertNull(shadowOf(camera).nextStartedActivity)
        assertFalse(camera.isFinishing)
        // Pressing capture again leaves the still image and returns to the live preview.
        User.click(camera, R.id.takeCameraImage)
        assertEquals(View.VISIBLE, camera.binding.cameraLay.visibility)
        assertEquals(View.GONE, camera.binding.imageLay.visibility)
    }

    @Test
    fun flashButtonTogglesTheTorch() {
        val camera = camera()
        // The camera must already be bound when start returns, or the !! fails; torchState is read
        // again after each click.
        val torch = camera.camera!!.cameraInfo.torchState
        assertEquals(TorchState.OFF, torch.value)
        User.click(camera, R.id.flashBtn)
        assertEquals(TorchState.ON, torch.value)
        User.click(camera, R.id.flashBtn)
        assertEquals(TorchState.OFF, torch.value)
    }
}
