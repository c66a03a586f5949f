/*
 * The bottom sheet that offers the ways to add a resume (blank, copy, PDF import, photo import,
 * voice). It opens on the page its mode names: the method list, the PDF picker or the voice start
 * page; choosing copy, PDF or voice in the list moves to that page and the back arrow returns to the
 * list. The chosen action goes to the AddResumeCallback and the sheet closes; taps on the add
 * method, back and close are also reported to the ClickEventCallback for logging.
 */
package dorvovia.app1111.view.newResume.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.presentation.base.BaseBottomSheetDialogFragment
import com.lorderel.api.data.JobData.FileData
import com.lorderel.api.data.JobData.ResumeData
import core_lib.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.databinding.DialogBottomSheetAddResumeBinding
import dorvovia.app1111.view.newResume.adapter.AddResumeMethodAdapter
import dorvovia.app1111.view.newResume.adapter.CopyResumeAdapter

/**
 * The sheet's own state is just mode (the visible page) and pdfFile; everything else is read from
 * the arguments that newInstance sets. initialize calls requireArguments, which throws if the
 * sheet was built without them.
 */
class AddResumeBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetAddResumeBinding>(DialogBottomSheetAddResumeBinding::inflate) {

    /**
     * The ordinals matter: newInstance's mode Int is decoded against Mode.entries at startMode, so
     * reordering the entries changes which page a given number opens.
     */
    enum class Mode { ADD_RESUME, COPY_RESUME, PDF_IMPORT, VOICE }

    enum class FromPage {
        ResumeMain, Login;

        companion object {
            /**
             * Decodes the fromPage Int without failing: any ordinal out of range, such as 5 or -1,
             * falls back to ResumeMain.
             */
            fun findMode(ordinal: Int): FromPage = entries.getOrElse(ordinal) { ResumeMain }
        }
    }

    /**
     * Every method has an empty default, so a caller overrides only what it handles. onDismiss is
     * sent on every dismissal, including right after one of the choice methods.
     */
    interface AddResumeCallback {
        fun onDismiss() {}
        fun onEmptyResume() {}
        fun onVoiceCreate() {}
        fun onCopyResume(resumeData: ResumeData) {}
        fun onPdfImport(fileData: FileData) {}
        fun onImageImport(fromPage: FromPage) {}
    }

    /**
     * Logging hooks with no defaults, so an implementer has to supply all four.
     */
    interface ClickEventCallback {
        fun onAddMethodItemClick(mode: Mode)
        fun onBackButtonClick(mode: Mode)
        fun onCloseButtonClick(mode: Mode)
        fun onVoiceResumeGuideButtonClick()
    }

    interface ItemClickListener {
        fun onItemClick(methodData: AddResumeMethodAdapter.MethodData)
    }

    /**
     * Held only in memory, not in the arguments, and every call through them is null-safe, so an
     * unset callback just drops that event.
     */
    private var callback: AddResumeCallback? = null
    private var clickEventCallback: ClickEventCallback? = null

    /**
     * Decoded lazily from the arguments; an ordinal outside Mode.entries throws here, unlike
     * FromPage.findMode, which falls back to a default.
     */
    private val startMode: Mode by lazy { Mode.entries[requireArguments().getInt(ARG_MODE)] }
    /**
     * The page now shown. showPage is its only writer, and the back, close and method-click events
     * report it.
     */
    private var mode: Mode = Mode.ADD_RESUME
    /**
     * The PDF chosen by the picker, null until one is picked; showPdfFile uses it to enable or
     * disable confirm.
     */
    private var pdfFile: FileData? = null

    private val methodAdapter = AddResumeMethodAdapter()
    private val copyResumeAdapter = CopyResumeAdapter()

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val pickPdfLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val uri = result.data?.data
            // A cancelled pick, or one that returns no uri, leaves any earlier pick in place.
            if (result.resultCode != Activity.RESULT_OK || uri == null) return@registerForActivityResult
            pdfFile = FileData().apply {
                this.uri = uri
                name = Method.getFileNameWithExtension(requireContext(), uri)
            }
            showPdfFile()
        }

    private val requestAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                // The system no longer asks: the user is sent to the app's settings page.
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    context = requireContext(),
                    title = getTranslatedText(R.string.error_permission_deined),
                    message = getTranslatedText(R.string.error_permission_try),
                    cancelText = getTranslatedText(R.string.g_cancel),
                    confirmText = getTranslatedText(R.string.g_setting)
                ).setCallback(AddResumeBottomSheetDialogRequestAudioPermissionLauncherCallback(this))
                    .show(childFragmentManager)
            }
            // Runs whatever the outcome, refreshing the permission row and the confirm button from
            // the current permission state.
            showVoicePermission()
        }

    /**
     * All four pages are filled from the arguments up front and only then is the visible one
     * chosen, so later page switches just toggle visibility.
     */
    override fun initialize(binding: DialogBottomSheetAddResumeBinding, view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.tvTitle.text = args.getString(ARG_TITLE, "")

        binding.layoutAddResume.rvAddResumeMethod.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutAddResume.rvAddResumeMethod.adapter = methodAdapter
        // A missing method list becomes an empty list, and the method page then shows no rows.
        @Suppress("DEPRECATION")
        methodAdapter.setMethods(args.getParcelableArrayList<AddResumeMethodAdapter.MethodData>(ARG_METHODS) ?: emptyList())
        methodAdapter.isAiImporting(args.getBoolean(ARG_IS_PDF_IMPORTING))
        methodAdapter.onItemClick = { onMethodClick(it) }

        binding.layoutCopyResume.tvCopyResumeTitle.text = getTranslatedText(R.string.resume_copyExistingResume)
        binding.layoutCopyResume.rvResume.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutCopyResume.rvResume.adapter = copyResumeAdapter
        // A missing entry, or a value that fails the cast, leaves the copy page empty instead of
        // throwing.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        copyResumeAdapter.setItems((args.getSerializable(ARG_USER_RESUMES) as? ArrayList<ResumeData>) ?: emptyList())
        // Picking a resume reports it and closes the sheet at once; there is no confirm step.
        copyResumeAdapter.onItemClick = { resume ->
            callback?.onCopyResume(resume)
            dismiss()
        }

        binding.layoutPdfImport.apply {
            tvPdfImportTitle.text = getTranslatedText(R.string.resume_aIImportPdfResume)
            // Shows the upload quota over the maximum: for example, 2 and 5 read as "2/5".
            tvPdfImportHint.text = "${args.getInt(ARG_UPLOAD_QUOTA)}/${args.getInt(ARG_UPLOAD_MAX)}"
            btnConfirmImportPdf.text = getTranslatedText(R.string.resume_PDFimport)
            clFileSelector.setOnClickListener { pickPdf() }
            btnReSelect.setOnClickListener { pickPdf() }
            // Confirm is enabled only once pdfFile is set (see showPdfFile), but the null check
            // still guards the call. The sheet closes either way.
            btnConfirmImportPdf.setOnClickListener {
                pdfFile?.let { callback?.onPdfImport(it) }
                dismiss()
            }
        }

        binding.layoutVoiceCreateResume.apply {
            tvVoiceCreateTitle.text = getTranslatedText(R.string.resume_aiVoiceImport)
            // Same quota-over-maximum format; when the caller leaves the voice values at their
            // defaults, this reads "0/0".
            tvVoiceCreateHint.text = "${args.getInt(ARG_VOICE_QUOTA)}/${args.getInt(ARG_VOICE_MAX)}"
            tvRequestAudioPermission.text = getTranslatedText(R.string.error_permission_try)
            btnConfirmVoiceCreate.text = getTranslatedText(R.string.resume_aiVoiceImportStartToBuild)
            clRequestAudioPermission.setOnClickListener {
                requestAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
            imgTutorial.setOnClickListener { clickEventCallback?.onVoiceResumeGuideButtonClick() }
            // Enabled only while the audio permission is granted (see showVoicePermission).
            btnConfirmVoiceCreate.setOnClickListener {
                callback?.onVoiceCreate()
                dismiss()
            }
        }

        // Reports the page being left, since mode still holds it, and then returns to the method
        // list. The button is visible only when the sheet was opened on that list.
        binding.imgBack.setOnClickListener {
            clickEventCallback?.onBackButtonClick(mode)
            showPage(Mode.ADD_RESUME)
        }
        binding.imgCancel.setOnClickListener {
            clickEventCallback?.onCloseButtonClick(mode)
            dismiss()
        }

        // Besides choosing the first page, showPage fills in the PDF or voice page state when the
        // sheet opens on one of them.
        showPage(startMode)
    }

    /**
     * Clearing the adapters' lambdas drops their references to this fragment once the view is
     * destroyed.
     */
    override fun destroy(binding: DialogBottomSheetAddResumeBinding) {
        methodAdapter.onItemClick = null
        copyResumeAdapter.onItemClick = null
    }

    /**
     * Runs for every way the sheet closes, so the callback gets onDismiss after onEmptyResume,
     * onCopyResume and the other choice methods as well.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // The permission may have been granted in the settings page meanwhile.
        if (mode == Mode.VOICE) showVoicePermission()
    }

    private fun onMethodClick(methodData: AddResumeMethodAdapter.MethodData) {
        // Read for every click, although only image import passes it on.
        val fromPage = FromPage.findMode(requireArguments().getInt(ARG_FROM_PAGE))
        when (methodData) {
            is AddResumeMethodAdapter.MethodData.NewResume -> {
                callback?.onEmptyResume()
                dismiss()
            }
            is AddResumeMethodAdapter.MethodData.CopyResume -> showPage(Mode.COPY_RESUME)
            is AddResumeMethodAdapter.MethodData.PdfImportResume -> showPage(Mode.PDF_IMPORT)
            is AddResumeMethodAdapter.MethodData.ImageImportResume -> {
                callback?.onImageImport(fromPage)
                dismiss()
            }
            is AddResumeMethodAdapter.MethodData.VoiceResume -> showPage(Mode.VOICE)
        }
        // Sent after the when. For copy, PDF and voice, mode is the page just shown. New resume
        // and image import dismiss without changing page, so for them mode is still ADD_RESUME.
        clickEventCallback?.onAddMethodItemClick(mode)
    }

    /**
     * Exactly one of the four layouts is left visible, the one matching page.
     */
    private fun showPage(page: Mode) {
        mode = page
        binding.layoutAddResume.root.visibility = if (page == Mode.ADD_RESUME) View.VISIBLE else View.GONE
        binding.layoutCopyResume.root.visibility = if (page == Mode.COPY_RESUME) View.VISIBLE else View.GONE
        binding.layoutPdfImport.root.visibility = if (page == Mode.PDF_IMPORT) View.VISIBLE else View.GONE
        binding.layoutVoiceCreateResume.root.visibility = if (page == Mode.VOICE) View.VISIBLE else View.GONE
        // Back leads to the method list only when the sheet was opened on it.
        binding.imgBack.visibility =
            if (page != Mode.ADD_RESUME && startMode == Mode.ADD_RESUME) View.VISIBLE else View.GONE
        // pdfFile is never cleared, so going back and opening the PDF page again shows the earlier
        // pick.
        when (page) {
            Mode.PDF_IMPORT -> showPdfFile()
            Mode.VOICE -> showVoicePermission()
            else -> {}
        }
    }

    /**
     * The picked document comes back through pickPdfLauncher; the picker offers only files with
     * the PDF MIME type.
     */
    private fun pickPdf() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
        }
        pickPdfLauncher.launch(intent)
    }

    /**
     * With no file, the name and re-select button are hidden and confirm is disabled; the file
     * selector stays available for the first pick.
     */
    private fun showPdfFile() {
        val file = pdfFile
        binding.layoutPdfImport.apply {
            tvFileName.text = file?.name ?: ""
            tvFileName.visibility = if (file == null) View.GONE else View.VISIBLE
            btnReSelect.visibility = if (file == null) View.GONE else View.VISIBLE
            btnConfirmImportPdf.isEnabled = file != null
        }
    }

    private fun showVoicePermission() {
        // Below API 23 permissions are granted at install, so they count as granted here.
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        binding.layoutVoiceCreateResume.clRequestAudioPermission.visibility = if (granted) View.GONE else View.VISIBLE
        binding.layoutVoiceCreateResume.btnConfirmVoiceCreate.isEnabled = granted
    }

    /**
     * Returns the sheet itself, so these setters can be chained after newInstance.
     */
    fun setCallback(callback: AddResumeCallback) = this.apply {
        this.callback = callback
    }

    fun setClickEventCallback(callback: ClickEventCallback) = this.apply {
        this.clickEventCallback = callback
    }

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_FROM_PAGE = "fromPage"
        private const val ARG_TITLE = "title"
        private const val ARG_USER_RESUMES = "userResumes"
        private const val ARG_IS_PDF_IMPORTING = "isPdfImporting"
        private const val ARG_UPLOAD_MAX = "resumeUploadMax"
        private const val ARG_UPLOAD_QUOTA = "resumeUploadQuota"
        private const val ARG_VOICE_MAX = "voiceCreateMax"
        private const val ARG_VOICE_QUOTA = "voiceCreateQuota"
        private const val ARG_METHODS = "methodList"

        /**
         * mode and fromPage are ordinals of Mode and FromPage. The lists are copied into
         * ArrayLists so the bundle can hold them. The voice quota values and the method list may
         * be left at their defaults.
         */
        @JvmStatic
        fun newInstance(
            mode: Int,
            fromPage: Int,
            title: String,
            userResumes: List<ResumeData>,
            isPdfImporting: Boolean,
            resumeUploadMax: Int,
            resumeUploadQuota: Int,
            voiceCreateMax: Int = 0,
            voiceCreateQuota: Int = 0,
            methodList: List<AddResumeMethodAdapter.MethodData> = emptyList()
        ) = AddResumeBottomSheetDialog().apply {
            arguments = bundleOf(
                ARG_MODE to mode,
                ARG_FROM_PAGE to fromPage,
                ARG_TITLE to title,
                ARG_USER_RESUMES to ArrayList(userResumes),
                ARG_IS_PDF_IMPORTING to isPdfImporting,
                ARG_UPLOAD_MAX to resumeUploadMax,
                ARG_UPLOAD_QUOTA to resumeUploadQuota,
                ARG_VOICE_MAX to voiceCreateMax,
                ARG_VOICE_QUOTA to voiceCreateQuota,
                ARG_METHODS to ArrayList(methodList)
            )
        }
    }
}
