/*
 * Runs a camera screen that lets the user shoot photos for an AI resume import, crops each shot to
 * an on-screen frame, and hands the photo list back through a fragment result. The starting list
 * and the photo limit come in through the arguments built by newInstance. doInitialized copies
 * that list as the baseline and asks for permissions. A full grant starts the camera and binds the
 * preview and capture use cases. Each saved photo is cropped and appended, and reassigning
 * selectedImages refreshes the UI. Completing returns the new list, while going back returns the
 * untouched baseline.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.android.designsystem.extension.getDP
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.ListenableFuture
import core_lib.R.string.g_complete
import core_lib.R.string.g_sure
import core_lib.R.string.resume_cameraPermissionDenied
import core_lib.R.string.resume_maxPhotoCaptureLimit
import core_lib.R.string.resume_photoCaptureFailed
import core_lib.R.string.resume_photoCaptureSuccessful
import dorvovia.app1111.Data.ImageResumeData.SelectedImage
import dorvovia.app1111.Data.ImageResumeData.Source
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R.color.core_resume_import_camera_preview_background
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentCapturePhotoBinding
import dorvovia.app1111.helper.AIResumeHelper
import dorvovia.app1111.view.newResume.adapter.ImagePreviewAdapter
import dorvovia.app1111.view.newResume.dialog.AbortOperationBottomSheetDialog
import java.util.Locale

class CapturePhotoFragment : JobBaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so binding throws if
     * read outside that window.
     */
    private var _binding: FragmentCapturePhotoBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments on every access, falling back to 0 when the key is absent.
     */
    private val maxSelectedImage: Int
        get() = requireArguments().getInt(ARG_MAX_SELECTED_IMAGE, 0)

    /**
     * Every assignment runs updateUI, so code must reassign this property, not just mutate the
     * list, for the preview strip and counter to refresh.
     */
    private var selectedImages = mutableListOf<SelectedImage>()
        set(value) {
            field = value
            updateUI(value)
        }

    /**
     * Stays null until bindCamera runs, so takePhoto does nothing before the camera is bound.
     */
    private var imageCapture: ImageCapture? = null

    private val imagePreviewAdapter by lazy {
        ImagePreviewAdapter(maxSelectedImage, core_resume_import_camera_preview_background).apply {
            onItemClick = { }
        }
    }

    /**
     * A snapshot of the incoming list, returned on every exit path except the complete button.
     */
    private var defaultImages: List<SelectedImage> = emptyList()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. It starts the camera only when every requested permission is
     * granted.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                startCamera()
            } else {
                // 權限被拒時引導使用者前往設定頁
                Snackbar.make(
                    binding.root,
                    getTranslatedText(resume_cameraPermissionDenied),
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    setAction(getTranslatedText(g_sure)) {
                        try {
                            // Opens this app's system settings page so the user can grant the
                            // denied permission by hand.
                            startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.parse("package:${requireContext().packageName}")
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            )
                        } catch (e: Exception) {
                        }
                    }
                    setTextMaxLines(5)
                    animationMode = Snackbar.ANIMATION_MODE_SLIDE
                    show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCapturePhotoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called first, then doInitialized, which assigns selectedImages and so already needs the
        // binding and adapter ready.
        translatedTExtOnView()
        doInitialized()
        setListener()
        setResultCallback()
    }

    override fun handleOnBackPressed() {

        // Asks for confirmation only when there are photos and the list differs element by element
        // from the snapshot. Either way the caller receives the snapshot, so no new photos are
        // kept.
        if (selectedImages.isNotEmpty() && selectedImages != defaultImages) {

            AbortOperationBottomSheetDialog.newInstance()
                .setCallback(object : AbortOperationBottomSheetDialog.Callback {
                    override fun onAbort() {
                        setFragmentResult(
                            RESULT_KEY,
                            bundleOf(
                                KEY_SELECTED_IMAGES to ArrayList(defaultImages)
                            )
                        )
                        gotoBack()
                    }
                })
                .show(childFragmentManager)
        } else {
            setFragmentResult(
                RESULT_KEY,
                bundleOf(
                    KEY_SELECTED_IMAGES to ArrayList(defaultImages)
                )
            )
            gotoBack()
        }
    }

    /**
     * Posted to the preview view so its measured size is read after layout. The Boolean is
     * whatever View.post returns, not the region.
     */
    private fun calculateOverlayRegion(): Boolean = binding.cameraPreview.post {
        val camera = binding.cameraPreview
        // 依 0.7 寬高比計算取景框在預覽畫面中的比例位置
        val previewWidth = camera.width.toFloat()
        val previewHeight = camera.height.toFloat()
        val dynamicBottom = binding.imgCapture.height
        val frameTopMargin = 86f.getDP()
        val frameBottomMargin = 32f.getDP()

        // Fits a frame with a width-to-height ratio of 0.7 into the height left after the top
        // margin, the capture button and the bottom margin.
        var frameHeight = previewHeight - frameTopMargin - dynamicBottom - frameBottomMargin
        var frameWidth = frameHeight * 0.7f

        // Take a 1080 by 1920 preview, a 200 px button, and getDP values of 258 and 96. The height
        // is 1920 - 258 - 200 - 96 = 1366 and the width 956.2, which fits, so no clamp happens. A
        // wider result would be clamped to the preview width and the height recomputed from the
        // ratio.
        if (frameWidth > previewWidth) {
            frameWidth = previewWidth
            frameHeight = frameWidth / 0.7f
        }

        // Converts the frame into fractions of the preview size. For the example, top is 258/1920
        // ≈ 0.134 and bottom ≈ 0.134 + 0.711 = 0.846.
        val top = frameTopMargin / previewHeight
        val bottom = top + (frameHeight / previewHeight)
        // Centres the frame horizontally. For the example, left is (1080 - 956.2) / 2 / 1080 ≈
        // 0.057 and right ≈ 0.943.
        val left = (previewWidth - frameWidth) / 2f / previewWidth
        val right = 1f - left

        binding.overlay.setInitialRegion(left, top, right, bottom)
        binding.overlay.setIsFixed(true)
    }

    private fun translatedTExtOnView() {
        binding.run {
            tvHint.text = getTranslatedText(resume_maxPhotoCaptureLimit)
            btnComplete.text = getTranslatedText(g_complete)
        }
    }

    private fun doInitialized() {

        val binding = binding
        val args = requireArguments()
        // The typed getParcelableArrayList overload exists only from API 33. Older versions use
        // the deprecated untyped call. A missing list becomes empty.
        selectedImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(ARG_SELECTED_IMAGES, SelectedImage::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList(ARG_SELECTED_IMAGES)
        } ?: arrayListOf()

        // toList makes a separate copy, so later appends to selectedImages leave the baseline
        // unchanged.
        defaultImages = selectedImages.toList()

        // 配置 RecyclerView
        binding.rvPreviews.run {
            addItemDecoration(
                SpacesItemDecoration(
                    direction = Direction.HORIZONTAL, right = 20.getDP()
                )
            )

            adapter = imagePreviewAdapter
            // Removes item animations from the preview strip.
            itemAnimator = null
        }

        requestPermissionLauncher.launch(
            buildList {
                add(Manifest.permission.CAMERA)
                // Storage write permission is requested only on API 28 and below. On newer
                // versions only the camera permission is needed.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }.toTypedArray()
        )
    }

    private fun setListener() {

        binding.run {

            imgBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            imgCapture.setOnClickListener {
                takePhoto()
            }

            // Returns the current list, including new photos, under the same result key the back
            // path uses.
            btnComplete.setOnClickListener {
                setFragmentResult(
                    RESULT_KEY,
                    bundleOf(
                        KEY_SELECTED_IMAGES to ArrayList(selectedImages)
                    )
                )
                gotoBack()
            }
        }
    }

    private fun setResultCallback() {}

    private fun startCamera() {

        // The provider arrives asynchronously. The listener runs bindCamera on the main thread
        // once the future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // The future is already complete when this listener runs, so get does not block.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .build().also {
                it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            }

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Clears any earlier bindings so repeated calls do not stack use cases on the camera.
            cameraProvider.unbindAll()

            // Without a view port, the method returns before binding, and the overlay and capture
            // button are not made visible.
            val viewPort = binding.cameraPreview.viewPort
                ?: return

            // Sharing one view port lets the preview and the captured image cover the same field
            // of view, which the crop against the overlay relies on.
            val useCaseGroup = UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageCapture!!)
                .setViewPort(viewPort)
                .build()

            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                useCaseGroup
            )

            // Shown only after a successful bind, so the user cannot press capture before the
            // camera is ready.
            binding.overlay.visibility = View.VISIBLE
            binding.imgCapture.visibility = View.VISIBLE

            calculateOverlayRegion()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getTranslatedText(resume_photoCaptureFailed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun takePhoto() {
        // Disabled for the whole capture, so a second tap cannot start an overlapping capture.
        // Both callbacks enable it again.
        binding.imgCapture.isEnabled = false

        imageCapture?.takePicture(
            AIResumeHelper.createCameraXOutputOptions(requireContext()),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    if (_binding == null) return
                    Toast.makeText(
                        requireContext(),
                        getTranslatedText(resume_photoCaptureFailed),
                        Toast.LENGTH_SHORT
                    ).show()

                    binding.imgCapture.isEnabled = true
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    if (_binding == null) return
                    Toast.makeText(
                        requireContext(),
                        getTranslatedText(resume_photoCaptureSuccessful),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Maps the overlay's crop rectangle from preview coordinates onto the saved
                    // photo. A missing saved URI is passed as Uri.EMPTY.
                    val croppedUri = AIResumeHelper.cropImage(
                        context = requireContext(),
                        originUri = (output.savedUri ?: Uri.EMPTY),
                        cameraPreviewWidth = binding.cameraPreview.width,
                        cameraPreviewHeight = binding.cameraPreview.height,
                        cropRectF = binding.overlay.getCropRect()
                    )

                    if (croppedUri != null) {

                        // Appends to the existing list. The index is the size before adding, so a
                        // list of two gets index 2. The following reassignment exists to fire the
                        // setter.
                        val newList = selectedImages.apply {

                            add(
                                SelectedImage(
                                    index = size,
                                    uri = croppedUri,
                                    source = Source.CAMERA
                                )
                            )
                        }

                        selectedImages = newList
                    }

                    binding.imgCapture.isEnabled = true

                    // Reaching the limit finishes automatically through the complete button. With
                    // a limit of 5 and four photos, the fifth capture returns at once. A limit of
                    // 0 finishes after any capture.
                    if (selectedImages.size >= maxSelectedImage) {
                        binding.btnComplete.performClick()
                    }
                }
            })
    }

    private fun updateUI(selectedImages: List<SelectedImage>) {

        val binding = binding

        binding.run {

            // INVISIBLE rather than GONE keeps the controller's layout space while the list is
            // empty.
            clController.visibility = if (selectedImages.isEmpty()) View.INVISIBLE else View.VISIBLE

            imagePreviewAdapter.submitList(selectedImages)

            // Shows the count against the limit, for example "2/5".
            tvCount.text = String.format(
                Locale.getDefault(),
                "%d/%d",
                selectedImages.size,
                maxSelectedImage
            )
        }
    }

    companion object {
        const val RESULT_KEY = "CapturePhotoFragment.RESULT_KEY"
        const val KEY_SELECTED_IMAGES = "CapturePhotoFragment.KEY_SELECTED_IMAGES"
        private const val ARG_MAX_SELECTED_IMAGE = "ARG_MAX_SELECTED_IMAGE"
        private const val ARG_SELECTED_IMAGES = "ARG_SELECTED_IMAGES"

        /**
         * Copies the given list into an ArrayList so it can be stored as a parcelable list in the
         * arguments bundle.
         */
        @JvmStatic
        fun newInstance(
            maxSelectedImage: Int,
            selectedImages: List<SelectedImage>
        ) = CapturePhotoFragment().apply {
            arguments = bundleOf(
                ARG_MAX_SELECTED_IMAGE to maxSelectedImage,
                ARG_SELECTED_IMAGES to ArrayList(selectedImages)
            )
        }
    }
}
