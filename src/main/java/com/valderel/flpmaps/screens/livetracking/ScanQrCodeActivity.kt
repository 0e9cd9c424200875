/*
 * Scans barcodes with the back camera through CameraX and ML Kit and returns the first text-type
 * value to the caller as an activity result. onCreate sets up insets and calls scanQrCode, which
 * checks camera permission and creates the analysis executor. When permission is present, init
 * starts rotating hint texts and waits for the camera provider, and bindPreview then binds a
 * preview with tap-to-focus and pinch-to-zoom, plus an analysis use case. A text barcode unbinds
 * the camera, sets RESULT_OK with the "result" extra and finishes.
 */
package com.valderel.flpmaps.screens.livetracking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.valderel.flpmaps.R
import com.valderel.flpmaps.databinding.ActivityScanQrCodeBinding
import com.valderel.flpmaps.screens.BaseActivity
import com.valderel.flpmaps.utils.ActivityStackManager
import com.valderel.flpmaps.utils.Permissions
import com.valderel.flpmaps.utils.Utils
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

class ScanQrCodeActivity : BaseActivity(), CameraXConfig.Provider,
    View.OnClickListener {

    private val TAG = "ScanQrCodeActivity"
    private lateinit var binding: ActivityScanQrCodeBinding
    private lateinit var mCurrentActivity: ScanQrCodeActivity

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    /**
     * Cumulative pinch zoom ratio, kept between 0.1 and 5.0 and sent to the camera as a float on
     * each scale step.
     */
    private var mScalefactor = 1.0
    /**
     * Single thread that runs the ML Kit analyzer callbacks. It is created in scanQrCode and shut
     * down in onDestroy.
     */
    private lateinit var analysisExecutor: ExecutorService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityScanQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Must be set before scanQrCode, because validatePermission and init read this lateinit
        // field as their context.
        mCurrentActivity = this

        scanQrCode()
    }

    /**
     * Only the back button id is handled, and it goes through the same task-root check as the
     * system back. Clicks from any other view do nothing.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            binding.btnBack.id -> {
                onBackPressed()
            }
        }
    }

    private fun scanQrCode() {

        validatePermission()

        // This is assigned after init has already run, but bindPreview only reads it inside the
        // provider listener. That listener is posted to the main executor, so it runs after this
        // method returns.
        analysisExecutor = Executors.newSingleThreadExecutor()
    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    private fun validatePermission() {
        // When this returns false, nothing is bound here. Only a later onActivityResult with
        // request code 11 calls init again.
        if (Permissions.hasCameraPermissions(mCurrentActivity)) {
            init()
        }

    }

    fun init() {
        val strList = arrayOf<String>(
            ContextCompat.getString(mCurrentActivity, R.string.scan_text1),
            ContextCompat.getString(mCurrentActivity, R.string.scan_text2),
            ContextCompat.getString(mCurrentActivity, R.string.scan_text3)
        )
        // Cycles through the hint texts every five seconds
        val handler = object : Runnable {
            var i = 0
            override fun run() {
                binding.textview.setText(strList[i])
                i++
                if (i == strList.size) {
                    i = 0
                }
                binding.textview.postDelayed(this, 5000)
            }
        }
        binding.textview.post(handler)
        cameraProviderFuture = ProcessCameraProvider.getInstance(mCurrentActivity)
        // The listener runs on the main executor, so bindPreview can touch views and bind to this
        // lifecycle safely from the main thread.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            } catch (e: ExecutionException) {
                Utils.showLogs(TAG, " Exception " + e)
            } catch (e: InterruptedException) {
                Utils.showLogs(TAG, " Exception " + e)
            }
        }, ContextCompat.getMainExecutor(mCurrentActivity))
    }


    @SuppressLint("UnsafeOptInUsageError")
    fun bindPreview(cameraProvider: ProcessCameraProvider) {

        val preview = Preview.Builder().build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val imageAnalysis = ImageAnalysis.Builder().setImageQueueDepth(0).build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        try {

            // Clears any use cases bound earlier, so a repeated init does not stack a second
            // preview on the camera.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            val cameraControl = camera.cameraControl
            // ACTION_DOWN is consumed, and any ACTION_UP starts focus at the touch point,
            // including the finger lift that ends a pinch. Only the remaining events, such as
            // moves and extra pointers, reach the scale detector.
            binding.previewView.setOnTouchListener { view, event ->

                if (event.action == MotionEvent.ACTION_DOWN) return@setOnTouchListener true
                else if (event.action == MotionEvent.ACTION_UP) {
                    // Converts view coordinates into a camera metering point, so the point matches
                    // what the preview shows.
                    val factory = binding.previewView.meteringPointFactory
                    val point = factory.createPoint(event.x, event.y)
                    val action = FocusMeteringAction.Builder(point).build()
                    cameraControl.startFocusAndMetering(action)
                    return@setOnTouchListener true
                }

                scaleGestureDetector.onTouchEvent(event)
                return@setOnTouchListener true
            }

            // Created after the touch listener is set, but touches can only arrive after this
            // method returns, so the lateinit field is ready by then.
            scaleGestureDetector =
                ScaleGestureDetector(mCurrentActivity, object : ScaleGestureDetector.OnScaleGestureListener{
                    override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
                        // Each step multiplies the running ratio. For example, 2.0 times 1.5 gives
                        // 3.0, while 4.0 times 1.5 gives 6.0, which is clamped to 5.0.
                        mScalefactor *= scaleGestureDetector.scaleFactor
                        mScalefactor = max(0.1, min(mScalefactor, 5.0))
                        cameraControl.setZoomRatio(mScalefactor.toFloat())
                        return true
                    }

                    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector): Boolean {
                        return true
                    }

                    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {

                    }
                })

            // The clamped zoom is applied once at bind time. From the initial 1.0, this stays 1.0.
            mScalefactor = max(0.1, min(mScalefactor, 5.0))
            cameraControl.setZoomRatio(mScalefactor.toFloat())
            // Binding analysis with the same selector and lifecycle adds it to the camera that
            // already carries the preview. It does not replace the preview.
            cameraProvider.unbind(imageAnalysis)
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis)

            imageAnalysis.setAnalyzer(analysisExecutor
            ) { image: ImageProxy ->
                val mediaImage = image.image
                if (mediaImage != null) {
                    // The frame's rotation is passed along so ML Kit reads the image upright
                    // whatever the device orientation.
                    val imageRotationDegrees = image.imageInfo.rotationDegrees
                    val inputImage = InputImage
                        .fromMediaImage(mediaImage, imageRotationDegrees)
                    // A new scanner client is built for every frame and closed in the complete
                    // listener, together with the frame.
                    val options = BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                        .build()
                    val scanner = BarcodeScanning.getClient(options)
                    // The ImageProxy is closed only once processing completes, after either the
                    // success or the failure listener. CameraX therefore delivers no newer frame
                    // to the analyzer until this one is done.
                    scanner.process(inputImage)
                        .addOnSuccessListener {
                            // Every detected barcode is checked in turn. The first text-type value
                            // finishes the activity.
                            for (barcode in it) {
                                if (barcode != null) {
                                    // The camera is unbound only for a barcode whose type is
                                    // handled below, so other types leave scanning running.
                                    when (barcode.valueType) {
                                        Barcode.TYPE_TEXT -> {
                                            // Unbinding here stops the preview and further
                                            // analysis before the result is returned.
                                            cameraProvider.unbindAll()
                                            val title = barcode.rawValue!!
                                            val qrResult = if (title.isNotEmpty()) title else ""
                                            Utils.showLogs(TAG, " Result $qrResult")

                                            val intent = Intent()
                                            // The caller reads the scanned value under the key
                                            // "result".
                                            intent.putExtra("result", qrResult)
                                            setResult(Activity.RESULT_OK, intent)
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                        .addOnFailureListener {
                            // Scanning failure only shows a toast. Analysis keeps running with the
                            // next frame.
                            Toast.makeText(mCurrentActivity,"Not Found", Toast.LENGTH_SHORT).show()
                        }
                        .addOnCompleteListener { image.close(); scanner.close() }
                }
            }
        } catch (e: IllegalStateException) {
            // Binding errors of this type are printed and otherwise ignored, leaving the screen
            // without a camera.
            e.printStackTrace()
        }
    }


    fun pickImage() {
        // Opens the system document picker for any image type, with crop-style extras asking for a
        // 256 by 256 square. Its result comes back under request code 1.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.flags = Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
        intent.type = "image/*"

        //Setup for croped
        intent.putExtra("crop", "true")
        intent.putExtra("scale", true)
        intent.putExtra("outputX", 256)
        intent.putExtra("outputY", 256)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("return-data", true)
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 11 restarts init. Any other request code falls through with no action.
        if (requestCode == 11) {
            init()
        }
    }


    /**
     * Gets the provider again and, on the main thread, unbinds every use case, which stops both
     * the preview and analysis. This replaces the stored future.
     */
    fun unbind() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(mCurrentActivity)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                unbindCamera(cameraProvider)
            } catch (e: ExecutionException) {
                Utils.showLogs(TAG, "Exception $e")
            } catch (e: InterruptedException) {
                Utils.showLogs(TAG, "Exception $e")
            }
        }, ContextCompat.getMainExecutor(mCurrentActivity))
    }

    /**
     * This only unbinds all use cases.
     */
    private fun unbindCamera(cameraProvider: ProcessCameraProvider) {
        cameraProvider.unbindAll()
    }

    override fun onBackPressed() {
        // When no other activity sits below this one in the task, the main home screen is opened
        // instead of the default back behaviour.
        if (isTaskRoot){
            ActivityStackManager.startMainHomeScreen(mCurrentActivity)
        }else{
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets an already queued analyzer task finish, while accepting no new ones.
        analysisExecutor.shutdown()
    }
}
