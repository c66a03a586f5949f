/*
 * Lets the user crop one image, given by URI, to a fixed aspect ratio in two steps: a crop view
 * with rotate and crop buttons, then a preview with re-crop and submit buttons. A caller builds
 * the launch intent with newIntent. onCreate reads the extras and turns a file name in the cache
 * directory into a FileProvider content URI, so a FileProvider must be registered under
 * "$packageName.provider" with paths covering the cache directory, or getUriForFile throws. The
 * crop button writes the result to that URI in the background. onCropImageComplete then switches
 * to the preview, and submit returns the same URI to the caller.
 */
package dorvovia.app1111.UtilsView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageView.CropResult
import com.canhub.cropper.CropImageView.Guidelines
import com.canhub.cropper.CropImageView.OnCropImageCompleteListener
import com.canhub.cropper.CropImageView.ScaleType

import dorvovia.app1111.R
import dorvovia.app1111.databinding.ActicityCropImageBinding

import java.io.File

class CropImageActivity : AppCompatActivity(), OnCropImageCompleteListener {

    companion object {
        private const val TAG = "CropImageActivity"
        private const val ARG_IMAGE_URI = "ARG_IMAGE_URI"
        private const val ARG_SIZE_X = "ARG_SIZE_X"
        private const val ARG_SIZE_Y = "ARG_SIZE_Y"
        private const val ARG_CROP_IMAGE_NAME = "ARG_CROP_IMAGE_NAME"

        private const val DEFAULT_SIZE_X = 220
        private const val DEFAULT_SIZE_Y = 280
        private const val DEFAULT_CROP_IMAGE_NAME = "crop_image.jpg"

        /**
         * sizeX and sizeY are passed to setAspectRatio, so they act only as a ratio (220 by 280 by
         * default), not as output pixels. A null imageUri is accepted and makes the screen show
         * its no-image text instead of the crop controls.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            imageUri: Uri?,
            sizeX: Int = DEFAULT_SIZE_X,
            sizeY: Int = DEFAULT_SIZE_Y,
            cropImageName: String = DEFAULT_CROP_IMAGE_NAME
        ): Intent {
            return Intent(context, CropImageActivity::class.java).apply {
                putExtra(ARG_IMAGE_URI, imageUri)
                putExtra(ARG_SIZE_X, sizeX)
                putExtra(ARG_SIZE_Y, sizeY)
                putExtra(ARG_CROP_IMAGE_NAME, cropImageName)
            }
        }
    }

    private val binding by lazy { ActicityCropImageBinding.inflate(layoutInflater) }

    private var mImageUri: Uri? = null
    /**
     * Content URI of the output file. It is built from a fixed name in cacheDir, so every crop
     * with the same name overwrites the previous file.
     */
    private var mSavedUri: Uri? = null
    private var mAspectX: Int = DEFAULT_SIZE_X
    private var mAspectY: Int = DEFAULT_SIZE_Y
    private var mCropImageName: String = DEFAULT_CROP_IMAGE_NAME

    /**
     * The extras must be read before setViewComponent and setListener, because they use the aspect
     * values, the image URI and mSavedUri.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = getString(R.string.title_crop_image)
        setupSystemBarsPadding()
        getArgsAndSetupSaveDest()
        setViewComponent()
        setListener()
        setBackPress()
    }

    private fun setupSystemBarsPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun getArgsAndSetupSaveDest() {
        intent.apply {
            // Reading the extra as a Parcelable and safe-casting it means a missing or non-Uri
            // extra becomes null rather than throwing.
            mImageUri = getParcelableExtra<Parcelable>(ARG_IMAGE_URI) as? Uri
            mAspectX = getIntExtra(ARG_SIZE_X, DEFAULT_SIZE_X)
            mAspectY = getIntExtra(ARG_SIZE_Y, DEFAULT_SIZE_Y)
            mCropImageName = getStringExtra(ARG_CROP_IMAGE_NAME) ?: DEFAULT_CROP_IMAGE_NAME
        }

        val saveDest = File(cacheDir, mCropImageName)
        mSavedUri = FileProvider.getUriForFile(this, "$packageName.provider", saveDest)
    }

    private fun setViewComponent() = binding.run {
        cropImageView.apply {
            setAspectRatio(mAspectX, mAspectY)
            // With the ratio fixed, dragging keeps the crop window at sizeX:sizeY. For example,
            // with the defaults a window 220 wide is 280 tall.
            setFixedAspectRatio(true)
            guidelines = Guidelines.ON
            scaleType = ScaleType.FIT_CENTER
            isAutoZoomEnabled = true
            isShowProgressBar = true
            cropRect = Rect(0, 0, 0, 0)
            setOnCropImageCompleteListener(this@CropImageActivity)
        }

        // Without an image, the step-1 buttons are hidden, so no crop can be started.
        mImageUri?.let {
            cropImageView.setImageUriAsync(it)
        } ?: let {
            noImageText.visibility = View.VISIBLE
            step1ButtonLayout.visibility = View.GONE
        }
    }

    private fun setBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back from the preview returns to cropping, and back from cropping closes the
                // activity without setting a result.
                if (binding.step2ButtonLayout.visibility == View.VISIBLE) {
                    showStep1()
                } else {
                    finish()
                }
            }
        })
    }

    private fun setListener() = binding.run {
        rotateButton.setOnClickListener { cropImageView.rotateImage(90) }
        // Runs asynchronously and writes a PNG at quality 100 to mSavedUri. The outcome arrives in
        // onCropImageComplete.
        cropButton.setOnClickListener { cropImageView.startCropWorkerTask(1000, 1000, CropImageView.RequestSizeOptions.NONE, Bitmap.CompressFormat.PNG, 100, mSavedUri) }
        reCropButton.setOnClickListener { showStep1() }
        submitButton.setOnClickListener {
            // The caller gets the cropped file's content URI as the result intent's data.
            setResult(Activity.RESULT_OK, Intent("", mSavedUri))
            finish()
        }
    }

    /**
     * On failure the crop step stays visible and only a toast is shown.
     */
    override fun onCropImageComplete(view: CropImageView, result: CropResult) {
        if (result.isSuccessful) {
            binding.cropImageCompleteView.setImageURI(result.uriContent)
            showStep2()
        } else {
            Toast.makeText(this, getString(R.string.cut_photo_fail), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showStep1() = binding.run {
        cropImageView.visibility = View.VISIBLE
        cropImageCompleteView.apply {
            visibility = View.GONE
            // Clearing the image also resets the URI the ImageView remembers. Without this, a
            // re-crop would write to the same mSavedUri, and setImageURI with an unchanged URI
            // would not reload the new file.
            setImageBitmap(null)
        }
        step2ButtonLayout.visibility = View.GONE
        step1ButtonLayout.visibility = View.VISIBLE
    }

    private fun showStep2() = binding.run {
        cropImageView.visibility = View.GONE
        cropImageCompleteView.visibility = View.VISIBLE
        step1ButtonLayout.visibility = View.GONE
        step2ButtonLayout.visibility = View.VISIBLE
    }
}
