/*
 * A full-screen CameraX screen that takes one photo: the front or back of a senior or PWD ID, or a
 * selfie. The photo is saved as a JPEG through MediaStore, and its URI is returned to the caller.
 * onViewCreated runs three steps in order. initView reads the intent extras and sets the file-name
 * prefix, the overlay, the instruction texts and the selfie flag. setOnClickListeners builds the
 * MediaStore output options from that prefix. startCamera then binds preview, capture and analysis
 * use cases to the activity lifecycle. A capture stores the saved URI and switches to the preview
 * layout. From there, "use this photo" returns the URI and "retake" rebinds the camera. While the
 * activity is started, an orientation listener keeps the rotation of the capture and analysis use
 * cases matched to how the device is held.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.senior_pwd_discount.registration

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import ph.valvato.mcdelivery.R
import ph.valvato.mcdelivery.base.BaseMainActivity
import ph.valvato.mcdelivery.databinding.ActivitySeniorPwdCustomTakeAPhotoBinding
import ph.valvato.mcdelivery.utils.visible

class SeniorPwdCustomCameraActivity :  BaseMainActivity<ActivitySeniorPwdCustomTakeAPhotoBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_senior_pwd_custom_take_a_photo
    override fun reloadApiCalls() {}

    private var selectedPhotoTypeFileName: String = ""
    private var isSelectedPhotoForSelfie: Boolean = false
    private lateinit var imageCapture: ImageCapture
    private lateinit var imageAnalysis: ImageAnalysis
    /**
     * Holds the MediaStore URI of the last saved photo. onImageSaved sets it, and the "use this
     * photo" button returns it as a string.
     */
    var uriPhotoTaken: Uri =  Uri.parse("")

    /**
     * Created lazily on the first enable(), which comes from initView or onStart. The
     * isInitialized checks are needed because orientation events can arrive before startCamera's
     * asynchronous callback has created the use cases.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Monitors orientation values to determine the target rotation value.

                val rotation: Int = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }

                // ORIENTATION_UNKNOWN is -1, which the when above maps to ROTATION_0. Returning
                // here keeps a flat or unknown reading from forcing the rotation to 0. For
                // example, a reading of 90 degrees gives ROTATION_270.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }

                if (this@SeniorPwdCustomCameraActivity::imageAnalysis.isInitialized) {
                    imageAnalysis.targetRotation = rotation
                }
                if (this@SeniorPwdCustomCameraActivity::imageCapture.isInitialized) {
                    imageCapture.targetRotation = rotation
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            orientationEventListener.enable()

            intent.extras?.let { b ->
                val isSeniorIdSelected = b.getBoolean("EXTRA_SELECTED_DISCOUNT_TYPE", false)
                val selectedPhotoType = b.getString("EXTRA_SELECTED_PHOTO_TYPE").orEmpty()
                // Only "BACK" and "SELFIE" are matched; any other value, including a missing one,
                // is treated as the ID front.
                when (selectedPhotoType) {
                    "BACK" -> {
                        isSelectedPhotoForSelfie = false
                        selectedPhotoTypeFileName = "mcdo_id_back"
                        ContextCompat.getDrawable(
                            this@SeniorPwdCustomCameraActivity,
                            R.drawable.ic_front_id_overlay
                        ).let { ivOverlay.setImageDrawable(it) }

                        val instruction1 = getString(R.string.take_a_photo_id_reminder)
                        instructionReminder.text = instruction1

                        val instruction2 = getString(if (isSeniorIdSelected) R.string.take_a_photo_senior_id_back else R.string.take_a_photo_pwd_id_back)
                        instructionTitle.text = instruction2
                    }
                    "SELFIE" -> {
                        // Setting this flag to true makes startCamera pick the front camera. It
                        // must therefore be set before startCamera runs, which the order in
                        // onViewCreated ensures.
                        isSelectedPhotoForSelfie = true
                        selectedPhotoTypeFileName = "mcdo_id_selfie"
                        ContextCompat.getDrawable(
                            this@SeniorPwdCustomCameraActivity,
                            R.drawable.ic_selfie_overlay
                        ).let { ivOverlay.setImageDrawable(it) }

                        val instruction1 = getString(R.string.take_a_photo_selfie_reminder)
                        instructionReminder.text = instruction1

                        val instruction2 = getString(R.string.take_a_photo_selfie_title)
                        instructionTitle.text = instruction2
                    }
                    else -> {
                        isSelectedPhotoForSelfie = false
                        selectedPhotoTypeFileName = "mcdo_id_front"
                        ContextCompat.getDrawable(
                            this@SeniorPwdCustomCameraActivity,
                            R.drawable.ic_front_id_overlay
                        ).let { ivOverlay.setImageDrawable(it) }

                        val instruction1 = getString(R.string.take_a_photo_id_reminder)
                        instructionReminder.text = instruction1

                        val instruction2 = getString(if (isSeniorIdSelected) R.string.take_a_photo_senior_id_front else R.string.take_a_photo_pwd_id_front)
                        instructionTitle.text = instruction2
                    }
                }
            }

            // The screen starts in capture mode; the preview layout is shown only after a photo is
            // saved.
            showHidePreview(false)
        }
    }

    private fun setOnClickListeners() {
        binding.apply {
            // This path is used only by takePhoto, to build a File whose earlier copy is deleted.
            // The photo itself is written through the MediaStore output options below.
            val photoPathUrl =
                "${
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                }/McdoDelivery-Images"
            // The timestamp and options are built once, when the listeners are set. Every capture
            // and retake in this activity instance therefore reuses the same display name, for
            // example "mcdo_id_front_<millis>".
            val currentTimestamp = System.currentTimeMillis()
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "${selectedPhotoTypeFileName}_${currentTimestamp}")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is only added on API 29 and above (greater than P); older versions
                // get no relative path entry.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/McdoDelivery-Images")
                }
            }
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(
                    contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ).build()

            // Creating the use case here lets takePhoto work even if the camera callback has not
            // run yet. startCamera keeps this instance instead of replacing it.
            if ( !this@SeniorPwdCustomCameraActivity::imageCapture.isInitialized) {
                imageCapture = ImageCapture.Builder().build()
            }
            btnTakeAPhoto.setOnClickListener { takePhoto(photoPathUrl, outputOptions, currentTimestamp) }
            // Hides the preview, then rebinds the camera; startCamera unbinds everything first, so
            // repeated retakes do not stack bindings.
            btnRetakePhoto.setOnClickListener {
                showHidePreview(false)
                startCamera()
            }
            btnUseThisPhoto.setOnClickListener {
                val returnIntent = Intent().apply {
                    putExtra("EXTRA_SAVED_PHOTO_URI", uriPhotoTaken.toString())
                }
                // The caller reads EXTRA_SAVED_PHOTO_URI from a RESULT_OK intent.
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    private fun showHidePreview(isPreview: Boolean) {
        binding.layoutPreview.visible(isPreview)
        binding.layoutTakeAPhoto.visible(!isPreview)
    }

    private fun startCamera() {
        // The listener runs on the main thread once the provider future completes, so get()
        // returns without blocking.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                if (!this::imageAnalysis.isInitialized) {
                    // The analysis use case is bound only so it receives target-rotation updates;
                    // no analyzer is set on it in this class.
                    imageAnalysis = ImageAnalysis.Builder().build()
                }
                val cameraProvider = cameraProviderFuture.get()

                // Preview
                val preview = Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                    }

                if ( !::imageCapture.isInitialized) {
                    imageCapture = ImageCapture.Builder().build()
                }

                // Select back camera as a default
                val cameraSelector = if (isSelectedPhotoForSelfie) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }


                // unbindAll clears any earlier binding, such as one from a previous retake, before
                // binding again. A binding failure is logged and shown in an error modal instead
                // of crashing the screen.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector,
                        preview,
                        imageCapture,
                        imageAnalysis
                    )
                } catch(exc: Exception) {
                    Log.e(TAG, "Use case binding failed", exc)
                    modal.showError(
                        getString(R.string.oops),
                        "Take a Photo Failed.  ${exc.message}",
                        getString(R.string.ok)
                    ) {
                        true
                    }
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    private fun takePhoto(
        outputDirectory: String,
        outputOptions: ImageCapture.OutputFileOptions,
        currentTimestamp: Long
    ) {

        // The name mirrors the MediaStore display name with a .jpg suffix under the public
        // Pictures/McdoDelivery-Images folder.
        val file = File(
            "$outputDirectory/${selectedPhotoTypeFileName}_$currentTimestamp.jpg"
        )

        if (file.exists()) {
            file.delete()
        }

        // Get a stable reference of the modifiable image capture use case
        if (!this::imageCapture.isInitialized) {
            // Repeats the guard from setOnClickListeners, so takePicture always has a use case to
            // call.
            imageCapture = ImageCapture.Builder().build()
        }

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // On failure the screen stays in capture mode, and uriPhotoTaken keeps its
                // previous value.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                    modal.showError(
                        getString(R.string.oops),
                        "Take a Photo Failed.  ${exc.message}",
                        getString(R.string.ok)
                    ) {
                        true
                    }
                }

                // savedUri is the row that MediaStore inserted for these output options.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    uriPhotoTaken = output.savedUri as Uri
                    // The callback can arrive after the activity is destroyed; the guard stops any
                    // view or Glide work on a dead activity.
                    if (!isDestroyed) {
                        showHidePreview(true)
                        // Disk and memory caching are off so that the preview always decodes the
                        // image from the URI itself, not from a cached copy.
                        Glide.with(this@SeniorPwdCustomCameraActivity)
                            .load(uriPhotoTaken)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(binding.ivPreview)
                    }
                }
            }
        )
    }


    override fun onStart() {
        super.onStart()
        // Together with onStop, this limits orientation tracking to while the screen is visible;
        // initView also enables it once on creation.
        orientationEventListener.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    override fun onViewCreated() {

        initView()
        // Must come after initView, because the output options capture selectedPhotoTypeFileName
        // when they are built.
        setOnClickListeners()
        startCamera()
    }

    companion object{
        private const val TAG = "CameraXGFG"
    }

}
