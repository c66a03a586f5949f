/*
 * Lets the user collect up to four resume images from the camera or the gallery, merge them into
 * one PDF and upload it for AI parsing. Every change to the selection goes through the
 * selectedImages setter, which refreshes the grid, the count label and the confirm button
 * together. Camera shots come back as a fragment result from CapturePhotoFragment; gallery picks
 * come from the system photo picker or from an ACTION_OPEN_DOCUMENT fallback. Confirming builds a
 * PDF through AIResumeHelper and then calls either the logged-in or the device-id upload endpoint,
 * depending on fromPage. Leaving the screen deletes the cached camera and PDF files before going
 * back.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.app.Activity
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
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.DP
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.NotLoginUploadResumePDFResponse
import com.lorderel.newapi.model.UploadResumePDFResponse
import com.google.android.material.snackbar.Snackbar
import dorvovia.app1111.Data.ImageResumeData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmetAiImportImageResumeBinding
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.helper.AIResumeHelper
import dorvovia.app1111.helper.SignupImportingResumeHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.newResume.adapter.SelectImageResumeAdapter
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog
import dorvovia.app1111.view.newResume.dialog.ImageOptionDialog
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class AIImportImageResumeFragment : JobBaseFragment() {

    private var _binding: FragmetAiImportImageResumeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws,
     * because the backing field is null there.
     */
    private val binding get() = _binding!!

    private val apiRepository: ApiRepository by inject()
    /**
     * Resolved once, on first use. When the fragment has no arguments bundle at all, the ordinal
     * of ResumeMain is passed to findMode instead.
     */
    private val fromPage: AddResumeBottomSheetDialog.FromPage by lazy {
        AddResumeBottomSheetDialog.FromPage.findMode(
            arguments?.getInt(ARG_FROM_PAGE)
                ?: AddResumeBottomSheetDialog.FromPage.ResumeMain.ordinal
        )
    }
    /**
     * Built lazily with the same cap of four that the count label and the remaining-slot maths
     * use.
     */
    private val selectImageResumeAdapter by lazy { SelectImageResumeAdapter(MAX_SELECTED_IMAGE) }
    /**
     * Only reassignment runs updateUI, so a change made in place stays invisible until the
     * property is assigned again.
     */
    private var selectedImages: MutableList<ImageResumeData> = mutableListOf()
        set(value) {
            field = value
            updateUI(value)
        }

    /**
     * Each entry maps a permission to whether it was granted. The first denial shows an indefinite
     * snackbar whose action opens this app's settings page, and returns without navigating.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        for(permission in permissions) {
            if(!permission.value) {
                Snackbar.make(binding.root, getTranslatedText(core_lib.R.string.resume_cameraPermissionDenied), Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(getTranslatedText(core_lib.R.string.g_sure)) { openAppSettings() }
                    setTextMaxLines(5)
                    setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                }.show()
                return@registerForActivityResult
            }
        }
        // Reached only when every requested permission was granted; only the SelectedImage entries
        // are handed to the capture screen.
        gotoNextPage(CapturePhotoFragment.newInstance(MAX_SELECTED_IMAGE, selectedImages.filterIsInstance<ImageResumeData.SelectedImage>()))
    }

    /**
     * The picker can return more items than there are free slots, so the list is trimmed. With
     * three images already chosen, getMaxSelectable gives 1 and only the first URI is kept.
     */
    private val multiplePhotoPicker: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uriList ->
            handleImageSelected(uriList.take(getMaxSelectable()))
        }

    /**
     * A cancelled or empty result still calls handleImageSelected with an empty list, which drops
     * earlier gallery picks and keeps camera images.
     */
    private val photoPickerFallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode != Activity.RESULT_OK) {
                handleImageSelected(emptyList())
                return@registerForActivityResult
            }

            val uriList = mutableListOf<Uri>()
            val intent = result.data ?: run {
                handleImageSelected(emptyList())
                return@registerForActivityResult
            }

            // Multi-select results arrive in clipData, capped at the free slot count; a single
            // pick may arrive only in intent.data, which is why that is checked below when nothing
            // was collected.
            intent.clipData?.let { clipData ->
                for (i in 0 until clipData.itemCount.coerceAtMost(getMaxSelectable())) {
                    uriList.add(clipData.getItemAt(i).uri)
                }
            }

            if(uriList.isEmpty()) {
                intent.data?.let { uri ->
                    uriList.add(uri)
                }
            }

            handleImageSelected(uriList)
        }

    /**
     * Counts every selected entry, gallery ones included. With four selected, 4 - 4 = 0 is raised
     * to 1, so a picker always allows at least one item.
     */
    private fun getMaxSelectable() = (MAX_SELECTED_IMAGE - selectedImages.size).coerceAtLeast(1)

    /**
     * Throws if the fragment has no arguments; a missing key reads as 0, which keeps the confirm
     * button disabled.
     */
    private fun getAiRemainingTimes() = requireArguments().getInt(ARG_AI_REMAINING_TIMES, 0)

    // Gallery picks replace the previous gallery picks; camera images are kept
    private fun handleImageSelected(uriList: List<Uri>) {
        // Example: [camera#0, gallery#1, gallery#2] plus one new URI becomes [camera, new] and is
        // renumbered 0 and 1. The 0 given to new entries is overwritten by reindexed.
        val newList = selectedImages
            .filterNot { it is ImageResumeData.SelectedImage && it.source == ImageResumeData.Source.GALLERY }
            .plus(uriList.map { ImageResumeData.SelectedImage(0, it, ImageResumeData.Source.GALLERY) })
            .reindexed()
        selectedImages = newList.toMutableList()
    }

    // Numbers the selected images in list order
    private fun List<ImageResumeData>.reindexed(): List<ImageResumeData> {
        var counter = 0
        return map {
            if (it is ImageResumeData.SelectedImage) {
                // Entries that are not SelectedImage keep their place in the list but do not use
                // up a number.
                it.copy(counter++)
            } else {
                it
            }
        }
    }

    private fun sendConfirmButtonClickEvent() {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_resume_import_photo_confirm),
            CatchLogEvent.CLICK
        )
        // The count is formatted into the event name itself, so each image count is logged as a
        // separate event.
        FirebaseAnalyticsManager.sendEvent(
            getString(
                R.string.event_resume_import_photo_import_count,
                selectedImages.size
            ),
            CatchLogEvent.CLICK
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: doInitialized assigns selectedImages, which runs updateUI, so the adapter
        // must already be attached, and listeners are set only after the grid exists.
        super.onViewCreated(view, savedInstanceState)
        translatedTExtOnView()
        doInitialized()
        setListener()
        setResultCallback()
    }

    private fun doInitialized() {
        binding.apply {
            // A width of at least 600dp counts as a tablet and gets four columns; anything
            // narrower gets two.
            val isTablet = resources.displayMetrics.widthPixels >= Utils.dpToPx(600)
            rvImages.apply {
                layoutManager = GridLayoutManager(
                    requireContext(),
                    if (isTablet) 4 else 2,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = selectImageResumeAdapter
            }
            // The assignment triggers the setter, which shows "0/4" and disables the confirm
            // button from the start.
            selectedImages = mutableListOf()
        }
    }

    private fun setListener() {
        binding.apply {
            imgBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            imgTutorial.setOnClickListener {
                Method.launchBrowser(getBaseActivity(), "https://help.example/249829/")
            }
            selectImageResumeAdapter.apply {
                onImageSelectorClick = { showImageOptionDialog() }
                // Tapping an image does nothing; only the selector and remove callbacks have
                // effects.
                onImageItemClick = { }
                onImageRemoveClick = { images -> onImageRemoved(images) }
            }
            btnConfirmImport.setOnClickListener {
                if(fromPage == AddResumeBottomSheetDialog.FromPage.ResumeMain) {
                    sendConfirmButtonClickEvent()
                }
                // Runs in the view's lifecycle scope, so PDF generation is cancelled if the view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    AIResumeHelper.generatePdfWithImages(
                        requireContext(),
                        selectedImages.filterIsInstance<ImageResumeData.SelectedImage>()
                            .map { image ->
                                if (image.uri.scheme == "content") {
                                    // Content URIs pass through unchanged; any other scheme is
                                    // rebuilt as a file URI from its path.
                                    image.uri
                                } else {
                                    Uri.fromFile(File(image.uri.path.toString()))
                                }
                            },
                        { showProgressView() },
                        { pdfFile ->
                            dismissProgressView()
                            // The progress view is dismissed here and shown again by
                            // callApiUploadResumePdf, so it covers both the PDF build and the
                            // upload.
                            callApiUploadResumePdf(pdfFile)
                        },
                        { showErrorAndClear() }
                    )
                }
            }
        }
    }

    private fun showImageOptionDialog() {
        ImageOptionDialog.newInstance().setCallback(
            object : ImageOptionDialog.Callback {
                override fun onCamera() {
                    val permissions = mutableListOf(android.Manifest.permission.CAMERA)
                    // Write access to external storage is requested alongside the camera only on
                    // Android 9 (API 28) and below.
                    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    requestCameraPermissionLauncher.launch(permissions.toTypedArray())
                }

                override fun onGallery() {
                    // Uses the system photo picker, limited to images, when the device offers it;
                    // otherwise falls back to the document picker.
                    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
                        val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        multiplePhotoPicker.launch(request)
                    } else {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "image/*"
                            if (getMaxSelectable() > 1) {
                                // Multiple selection is requested only when more than one slot is
                                // free.
                                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }
                        }
                        photoPickerFallback.launch(intent)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    private fun openAppSettings() {
        // A failure to open settings is only logged; the user stays on this screen.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:" URI points the details screen at this app.
            intent.data = Uri.parse("package:${requireContext().packageName}")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e, "開啟權限設定失敗")
        }
    }

    private fun setResultCallback() {
        // These key strings must match the ones the capture screen uses when it sets its result.
        setFragmentResultListener(
            "CapturePhotoFragment.RESULT_KEY"
        ) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(
                    "CapturePhotoFragment.KEY_SELECTED_IMAGES",
                    ImageResumeData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<ImageResumeData>("CapturePhotoFragment.KEY_SELECTED_IMAGES")
            }
            // The returned list replaces the whole selection, gallery picks included; a null
            // result leaves it unchanged.
            result?.let { selectedImages = it }
        }
    }

    private fun onImageRemoved(image: ImageResumeData.SelectedImage) {
        // The list is changed in place and then assigned back to itself, only so that the setter
        // runs. The remaining images keep their old numbers.
        selectedImages = selectedImages.apply { remove(image) }
    }

    private fun updateUI(selectedImages: List<ImageResumeData>) {
        binding.apply {
            selectImageResumeAdapter.submitList(selectedImages)
            // Shows the selection as count over cap, for example "2/4".
            tvImageImportCount.text = String.format(
                Locale.getDefault(),
                "%d/%d",
                selectedImages.size,
                MAX_SELECTED_IMAGE
            )
            // Needs both a positive remaining-use count from the arguments and at least one image.
            // The count is fixed when the fragment is created, so the button does not react to
            // uploads.
            btnConfirmImport.isEnabled =
                getAiRemainingTimes() > 0 && selectedImages.isNotEmpty()
        }
    }

    fun showErrorAndClear() {
        dismissProgressView()
        Toast.makeText(
            requireContext(),
            getTranslatedText(core_lib.R.string.home_aMinorError),
            Toast.LENGTH_SHORT
        ).show()
        // Any failure while building the PDF throws away the whole selection.
        selectedImages = mutableListOf()
    }

    private fun callApiUploadResumePdf(pdfFile: File) {
        showProgressView()
        lifecycleScope.launch {
            // Both branches dismiss the progress view when the response arrives; only a response
            // of the expected type with status 1 counts as success and leads back.
            when (fromPage) {
                AddResumeBottomSheetDialog.FromPage.ResumeMain -> {
                    // Without logged-in user data, an empty token string is sent.
                    apiRepository.uploadResumePdf(
                        UserPreference.getUserData()?.getNcAccessToken() ?: "",
                        ResumeImportFrom.CAMERA,
                        pdfFile
                    ) { data ->
                        dismissProgressView()
                        // Only a success lambda is passed to handler; the status check inside it
                        // decides between leaving and showing the server message.
                        data.handler(getBaseActivity(), {
                            val response = data.rtnData as? UploadResumePDFResponse
                            if (response != null && response.status == 1) {
                                gotoBack()
                            } else {
                                showBaseSnackBar(response?.message ?: "", SnackBarType.ERROR)
                            }
                        })
                    }
                }

                AddResumeBottomSheetDialog.FromPage.Login -> {
                    // The not-logged-in upload is keyed by device ID instead of an access token.
                    apiRepository.notLoginUploadResumePdf(
                        ResumeImportFrom.CAMERA,
                        PreferenceHelper.getDeviceId(),
                        pdfFile
                    ) { data ->
                        dismissProgressView()
                        val response = data.rtnData as? NotLoginUploadResumePDFResponse
                        if (response != null && response.status == 1) {
                            // On success the returned uuid is stored for the signup import flow,
                            // and the completion event is sent before leaving.
                            SignupImportingResumeHelper.INSTANCE.apply {
                                setupImportingResumeId(
                                    ResumeImportFrom.CAMERA.value,
                                    response.data.uuid
                                )
                                sendEvent(
                                    getBaseActivity(),
                                    getBaseActivity().getString(R.string.event_login_page_click_resume_photo_import_complete)
                                )
                            }
                            gotoBack()
                        } else {
                            // A wrong response type or a non-1 status shows the server message, or
                            // an empty snackbar when there is none.
                            showBaseSnackBar(response?.message ?: "", SnackBarType.ERROR)
                        }
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root view is returned for the framework to attach.
        _binding = FragmetAiImportImageResumeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released; later binding
        // access throws.
        _binding = null
    }

    override fun handleOnBackPressed() {
        // With images selected, a discard prompt is shown instead of leaving. Only its onCancel
        // callback is handled here; it clears the caches and leaves, and otherwise the user stays
        // on this screen.
        if(selectedImages.isNotEmpty()) {
            PromptMessageDialog.newInstance(
                title = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.g_return),
                    ContextCompat.getColor(baseActivity, R.color.core_text_error)
                ),
                message = getTranslatedText(core_lib.R.string.resume_unsavedChangesWarning),
                cancelText = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.resume_discard),
                    ContextCompat.getColor(baseActivity, R.color.core_text_error)
                ),
                confirmText = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.g_continueOperation),
                    ContextCompat.getColor(baseActivity, R.color.core_text_hint)
                )
            ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onCancel(check: Boolean) {
                    deleteCacheFilesAndGoBack()
                }

            }).show(childFragmentManager)
            return
        }
        // An empty selection leaves at once, still clearing the cached files.
        deleteCacheFilesAndGoBack()
    }

    private fun deleteCacheFilesAndGoBack() {
        // Cached files are deleted before navigation, so they do not outlive the screen.
        AIResumeHelper.deleteAllCameraXAndPdfCachedFiles(requireContext())
        gotoBack()
    }

    companion object {
        private const val ARG_FROM_PAGE = "ARG_FROM_PAGE"
        private const val ARG_MAX_AI_IMPORT_TIMES = "ARG_MAX_AI_IMPORT_TIMES"
        private const val ARG_AI_REMAINING_TIMES = "ARG_AI_REMAINING_TIMES"
        /**
         * The cap shared by the adapter, the count label and the free-slot calculation.
         */
        private const val MAX_SELECTED_IMAGE = 4
        @JvmStatic
        fun newInstance(fromPage: Int, maxAiImportTimes: Int, aiRemainingTimes: Int) = AIImportImageResumeFragment().apply {
                arguments = bundleOf(
                    ARG_FROM_PAGE to fromPage,
                    ARG_MAX_AI_IMPORT_TIMES to maxAiImportTimes,
                    ARG_AI_REMAINING_TIMES to aiRemainingTimes
                )
            }
    }


    /**
     * Builds the hint as a bulleted list: two common bullets, then extra bullets that depend on
     * the entry page.
     */
    private fun translatedTExtOnView() {

        binding.apply {
            tvTitle.text = getTranslatedText(core_lib.R.string.resume_aIImportImageResume)
            tvImageImportTitle.text = getTranslatedText(core_lib.R.string.resume_captureResumeForAiParsing)
            tvImageImportHint.apply {
                setLineSpacing(4f.DP, 1.0F)
                text = TextMethod.createBulletListText(
                    requireContext(),
                    10.DP,
                    4f.DP,
                    R.color.core_text_header,
                    getTranslatedText(core_lib.R.string.resume_aiResumeParsingLimitHint),
                    getTranslatedText(core_lib.R.string.resume_maxImageUploadLimit),
                    *when (fromPage) {
                        AddResumeBottomSheetDialog.FromPage.ResumeMain -> {
                            arrayOf(
                                getTranslatedText(core_lib.R.string.resume_oneImportAtATime),
                                getTranslatedText(core_lib.R.string.resume_dailyImportLimit, arguments?.getInt(ARG_MAX_AI_IMPORT_TIMES) ?: -1)
                            )
                        }
                        else -> {
                            arrayOf(
                                getTranslatedText(core_lib.R.string.resume_oneImportAtLogin),
                            )
                        }
                    }
                )
            }

            // Only the resume-main entry shows the remaining-use count on the button; other
            // entries show a plain confirm label.
            btnConfirmImport.text = when (fromPage) {
                AddResumeBottomSheetDialog.FromPage.ResumeMain -> {
                    getTranslatedText(core_lib.R.string.resume_confirmImportRemainingTimes, getAiRemainingTimes())
                }
                else -> {
                    getTranslatedText(core_lib.R.string.resume_confirmImport)
                }
            }
        }
    }
}
