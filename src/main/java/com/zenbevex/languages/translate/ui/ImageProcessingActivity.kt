/*
 * Turns a camera shot or a gallery picture into text for translation. onCreate shows the live
 * preview and starts CameraX once the camera permission is held, either at once or from the
 * permission result. takePhoto and the gallery result both end in showImage, which keeps the
 * bitmap in takenImage and swaps the layouts. recognizeText runs ML Kit's Latin text recognizer on
 * takenImage under a progress dialog and passes any text it finds on. startCamera fills camera and
 * imageCapture, and capture and flash read them.
 */
package com.zenbevex.languages.translate.ui

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenbevex.languages.translate.R
import com.zenbevex.languages.translate.databinding.ActivityImageProcessingBinding
import com.zenbevex.languages.translate.newAdmobClasses.ads.Pref
import com.zenbevex.languages.translate.zeeAd.CollapsibleBannerAmobAdTop
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File

/**
 * Camera translation. cameraLay holds the live preview with the capture, gallery and flash
 * buttons; imageLay shows the picture taken or picked, with the translate card. Translate reads
 * the picture's text and hands it to TextTranslation in "regText".
 */
class ImageProcessingActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityImageProcessingBinding
    /**
     * The two request codes only have to differ, so that onRequestPermissionsResult and
     * onActivityResult can each tell their own request's answer.
     */
    private val CAMERA_PERMISSION_CODE = 101
    private val GALLERY_REQUEST_CODE = 102
    /**
     * startCamera builds this before binding, so it can be set while camera is still null after a
     * failed bind; takePhoto checks both for that reason.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set once the camera is bound; null while the permission is missing, so capture and flash
     * only answer with a toast until then.
     */
    var camera: Camera? = null
    /**
     * The picture on screen, set only by showImage and read by recognizeText; it stays set after a
     * retake switches back to the preview, where the translate card is hidden.
     */
    var takenImage: Bitmap? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Subscribers get no banner request at all.
        if (!Pref.getPreferenceObject(this).subscribeValueFromPref) {
            CollapsibleBannerAmobAdTop(this).loadBanner(findViewById(R.id.ad_view_container))
        }

        views()
        // The preview layout shows before any permission answer, so with the permission denied the
        // screen keeps an empty preview while the gallery button still works.
        showCamera()

        // With the permission already held the camera starts at once; otherwise startCamera waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }
    }

    private fun views() {
        binding.backButton.setOnClickListener(this@ImageProcessingActivity)
        binding.takeCameraImage.setOnClickListener(this@ImageProcessingActivity)
        binding.galleryTakeImage.setOnClickListener(this@ImageProcessingActivity)
        binding.flashBtn.setOnClickListener(this@ImageProcessingActivity)
        binding.translate.setOnClickListener(this@ImageProcessingActivity)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backButton -> {
                finish()
            }
            R.id.takeCameraImage -> {
                // With a picture on screen the button goes back to the live preview for a retake.
                if (binding.imageLay.visibility == View.VISIBLE) {
                    showCamera()
                } else {
                    takePhoto()
                }
            }
            R.id.galleryTakeImage -> {
                openGallery()
            }
            R.id.flashBtn -> {
                toggleFlash()
            }
            R.id.translate -> {
                recognizeText()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // grantResults is empty when the request was interrupted, and that case takes the same
            // path as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                // The gallery still works without the camera.
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //================== Camera =======================
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider future has completed, so get()
        // returns without blocking and the views can be touched here.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()
            try {
                // Rebinding replaces whatever an earlier start left bound.
                cameraProvider.unbindAll()
                // The use cases are bound to this activity's lifecycle, so the camera opens while
                // the activity is started and closes when it stops, with no release call needed.
                camera = cameraProvider.bindToLifecycle(
                    this,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                Log.e("ImageProcessing", "Camera binding failed", e)
                Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val capture = imageCapture
        if (camera == null || capture == null) {
            Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show()
            return
        }
        // A single fixed file in the app cache, overwritten by each capture.
        val photoFile = File(cacheDir, "camera_image.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // decodeStream returns null for data it cannot decode, and that case ends in
                    // the toast below.
                    val bitmap = photoFile.inputStream().use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        showImage(bitmap)
                    } else {
                        Toast.makeText(this@ImageProcessingActivity, "Image not loaded", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("ImageProcessing", "Capture failed", exception)
                    Toast.makeText(this@ImageProcessingActivity, "Capture failed", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Switches the torch to the opposite of the state the camera reports.
     */
    private fun toggleFlash() {
        val cam = camera
        if (cam == null) {
            Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show()
            return
        }
        // torchState is LiveData, and its value can be null before the camera reports a state;
        // null is not ON, so in that case the press turns the torch on.
        val torchOn = cam.cameraInfo.torchState.value == TorchState.ON
        cam.cameraControl.enableTorch(!torchOn)
    }

    //================== Gallery =======================
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // The catch covers devices with no activity that picks images.
        try {
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_REQUEST_CODE) {
            val uri = data?.data
            // A cancelled pick comes back with a result code other than RESULT_OK and leaves the
            // screen as it was.
            if (resultCode == Activity.RESULT_OK && uri != null) {
                val bitmap = try {
                    // openInputStream can return null, and that case gives the same toast as an
                    // image that does not decode.
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    Log.e("ImageProcessing", "Gallery image not read", e)
                    null
                }
                if (bitmap != null) {
                    showImage(bitmap)
                } else {
                    Toast.makeText(this, "Image not loaded", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The live preview; the translate card shows only with a picture.
     */
    private fun showCamera() {
        binding.cameraLay.visibility = View.VISIBLE
        binding.imageLay.visibility = View.GONE
        binding.translationLayout.visibility = View.GONE
    }

    private fun showImage(bitmap: Bitmap) {
        takenImage = bitmap
        binding.takeImageVIew.setImageBitmap(bitmap)
        binding.cameraLay.visibility = View.GONE
        binding.imageLay.visibility = View.VISIBLE
        binding.translationLayout.visibility = View.VISIBLE
    }

    //================== Text Recognition =======================
    private fun recognizeText() {
        val bitmap = takenImage
        if (bitmap == null) {
            Toast.makeText(this, "Take a picture first", Toast.LENGTH_SHORT).show()
            return
        }
        // Because the dialog is not cancelable, it stays on screen until one of the recognizer
        // listeners below dismisses it.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setTitle("Reading Text")
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()

        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        // Rotation 0 hands the bitmap to the recognizer as decoded, with no turn applied.
        recognizer.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { visionText ->
                progressDialog?.dismiss()
                val text = visionText.text
                // Text that is empty or only whitespace counts as nothing found, and no
                // translation screen opens.
                if (text.isBlank()) {
                    Toast.makeText(this, "No text found", Toast.LENGTH_SHORT).show()
                } else {
                    // TextTranslation fills its input box from "regText" and shows its translate
                    // button.
                    val intent = Intent(this@ImageProcessingActivity, TextTranslation::class.java)
                    intent.putExtra("regText", text)
                    startActivity(intent)
                }
            }
            .addOnFailureListener { e ->
                progressDialog?.dismiss()
                Log.e("ImageProcessing", "Text recognition failed", e)
                Toast.makeText(this, "Text not recognized", Toast.LENGTH_SHORT).show()
            }
    }

    override fun onDestroy() {
        // The dialog is dismissed here because one still showing when the activity is destroyed,
        // for example while recognition is still running, would leak its window.
        progressDialog?.dismiss()
        super.onDestroy()
    }
}
