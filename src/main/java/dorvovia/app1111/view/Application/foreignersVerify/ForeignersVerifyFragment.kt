/*
 * Shows a screen where the applicant must agree to a rule and, when the arguments ask for it, pick
 * an image or PDF and upload it before the job application goes on. The fragment reads two
 * booleans from its arguments and sets the translated texts once the view exists. It then collects
 * the view model's UI state and redraws visibility, colors and the send button from each emitted
 * state. User actions and file-picker results only update the view model; the view is changed only
 * by state rendering. Reaching DONE, or pressing send when no upload is needed, closes the page
 * and posts an empty fragment result under REQUEST_KET_SEND.
 */
package dorvovia.app1111.view.Application.foreignersVerify

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentForeignersVerifyBinding
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Application.SimilarApplyFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 外籍工作資格驗證 Fragment
 *
 */
class ForeignersVerifyFragment : JobBaseFragment() {

    companion object {
        /**傳遞回來的結果request key */
        const val REQUEST_KET_SEND = "request_key_send"

        // 參數Key
        private const val ARG_IS_EXPIRED = "arg_is_expired"
        private const val ARG_NEED_UPLOAD = "arg_need_upload"

        /**
         * In this fragment both limits are only passed as format arguments into translated texts,
         * so changing them changes the wording shown and nothing else here.
         */
        private const val MAX_EXPIRE_DAYS = 60
        private const val MAX_FILE_SIZE_MB = 10

        /**
         * 建立 Fragment 實例
         *
         * @param isExpired 外籍證件是否過期
         * @param needUpload 外籍證件是否需要重新上傳
         */
        @JvmStatic
        fun newInstance(isExpired: Boolean, needUpload: Boolean): ForeignersVerifyFragment {
            // The keys written here are read back lazily by isExpired and needUpload.
            return ForeignersVerifyFragment().apply {
                arguments = bundleOf(
                    ARG_IS_EXPIRED to isExpired,
                    ARG_NEED_UPLOAD to needUpload
                )
            }
        }
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, so binding throws if it
     * is touched outside that window.
     */
    private var _binding: FragmentForeignersVerifyBinding? = null
    private val binding: FragmentForeignersVerifyBinding get() = _binding!!

    private val viewModel: ForeignersVerifyViewModel by viewModel()

    /**
     * If there are no arguments, or the key is missing, the flag is false, so that part of the
     * screen stays hidden.
     */
    private val isExpired by lazy { arguments?.getBoolean(ARG_IS_EXPIRED) ?: false }
    private val needUpload by lazy { arguments?.getBoolean(ARG_NEED_UPLOAD) ?: false }

    // region ----- 檔案選取 -----
    private val filePickerLauncher by lazy {
        // This is built on first access, which is doInitialized during onViewCreated, so
        // requireContext has an attached context by then.
        ForeignersVerifyFilePicker(
            requireNotNull(requireContext()),
            ::handleImagePicked,
            ::handlePdfPicked
        )
    }

    /**
     * Image and PDF results take the same path; the view model holds the chosen file and the
     * screen redraws from the state it emits.
     */
    private fun handleImagePicked(fileInfo: FileInfo) {
        viewModel.updatedSelectedFile(fileInfo)
    }

    private fun handlePdfPicked(fileInfo: FileInfo) {
        viewModel.updatedSelectedFile(fileInfo)
    }

    // endregion

    // ---------- 覆寫父類別 ----------

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * Back is swallowed while a file is uploading, so the page cannot be left mid-upload.
     */
    override fun handleOnBackPressed() {
        // 不可以在上傳中操作 直接擋掉點擊事件
        if (viewModel.checkIsUploading()) return
        super.handleOnBackPressed()
    }

    /**
     * The top bar gets the status bar height as its top padding. The cancel text keeps a 10dp base
     * above the bottom inset; for example, a 48px navigation bar gives a bottom padding of 10dp
     * plus 48px.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding.run {
            navTopBar.updatePadding(top = systemBars.top)
            tvCancel.updatePadding(bottom = 10.getDP() + systemBars.bottom)
        }
    }

    // ---------- 發送結果 ----------

    /** 處理繼續投遞履歷事件 */
    private fun handleResumeSendEvent() {
        // 結束本頁
        activity?.onBackPressedDispatcher?.onBackPressed()

        // 同個Activity中的互發
        setFragmentResult(REQUEST_KET_SEND, bundleOf())
    }

    // ---------- LifeCycle ----------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentForeignersVerifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts and initial visibility are set before the observer starts, and the first emitted
        // state then overrides the upload-tools visibility.
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
    }

    // ---------- init Fun ----------

    private fun doInitialized() {
        // These start from needUpload alone; checkUploadedFileState later also hides the tools
        // whenever a file is selected.
        binding.avUploadHint.isVisible = needUpload
        binding.clUploadTools.isVisible = needUpload
        // The picker is registered here during onViewCreated, before any pick button can be
        // clicked.
        filePickerLauncher.register(this)
    }

    private fun setListener() = binding.run {
        navTopBar.setLeadingIconClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        cbAgree.setOnTriStateChangedListener {
            viewModel.toggleAgreeState()
        }
        // When an upload is needed, send only starts the upload and does not leave the page;
        // leaving happens later, when handleUIState sees DONE.
        btnSend.setButtonClick {
            // 不可以在上傳中操作 直接擋掉點擊事件
            if (viewModel.checkIsUploading()) return@setButtonClick

            // 需要手動上傳檔案則不會觸發繼續投履歷行為(跳過點擊)
            if (needUpload) {
                // If there is no user data or no access token, the click does nothing.
                getUserData()
                    ?.ncAccessToken
                    ?.let {
                        viewModel.uploadFile(it)
                    }
            } else {
                handleResumeSendEvent()
            }
        }
        tvCancel.setOnClickListener {
            // 不可以在上傳中操作 直接擋掉點擊事件
            if (viewModel.checkIsUploading()) return@setOnClickListener

            // Cancel returns to SimilarApplyFragment if its tag is in the back stack, otherwise to
            // DeliveryFragment, otherwise to the previous page.
            val similarClsName = FragmentSwitchManager.getTag(SimilarApplyFragment::class)
            val deliveryClsName = FragmentSwitchManager.getTag(DeliveryFragment::class)

            // 依返回堆疊中的頁面決定返回目標
            if (FragmentSwitchManager.isTagInBackStack(requireActivity(), similarClsName)) {
                gotoBack(similarClsName, true)
            } else if (FragmentSwitchManager.isTagInBackStack(requireActivity(), deliveryClsName)) {
                gotoBack(deliveryClsName, true)
            } else {
                gotoBack()
            }
        }
        // Clearing the selection brings the upload tools back when needUpload is true.
        imgRemoveFile.setOnClickListener {
            viewModel.updatedSelectedFile(null)
        }
        // Re-upload does not open a picker; it clears the failed file so the user can choose
        // again.
        btnReUpload.setButtonClick {
            viewModel.updatedSelectedFile(null)
        }
        btnUploadPhoto.setButtonClick {
            filePickerLauncher.pickImage()
        }
        btnUploadFile.setButtonClick {
            filePickerLauncher.pickPdf()
        }
    }

    private fun setObserver() {
        launchAndRepeatStarted {
            // Each emitted state is rendered in full by handleUIState, so the views always match
            // the latest state.
            viewModel.state.collect { handleUIState(it) }
        }
    }

    private fun translatedTextOnView() = binding.run {
        navTopBar.title = getTranslatedText(core_lib.R.string.apply_applyJobTips)

        // The rule text is shown in gray. When the document has expired, a red expiry line with
        // MAX_EXPIRE_DAYS is added below it on a new line. The builder is then copied into an
        // immutable SpannedString.
        tvContent.text = SpannableStringBuilder().apply {
            append(
                getTranslatedText(core_lib.R.string.apply_applyTaiwanJobRule),
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_gray_primary)
                ),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            if (isExpired) {
                append("\n")
                append(
                    getTranslatedText(core_lib.R.string.apply_jobQualificationsExpired, MAX_EXPIRE_DAYS),
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), core.designSystem.R.color.state_danger)
                    ),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }.run(::SpannedString)

        avUploadHint.setAlertText(
            getTranslatedText(
                core_lib.R.string.apply_jobQualificationsSupportFormat,
                MAX_FILE_SIZE_MB
            )
        )

        btnReUpload.setText(getTranslatedText(core_lib.R.string.apply_clickToReUpload))
        btnUploadPhoto.setText(getTranslatedText(core_lib.R.string.apply_uploadRelatedImages))
        tvDivider.text = getTranslatedText(core_lib.R.string.g_or)
        btnUploadFile.setText(getTranslatedText(core_lib.R.string.apply_uploadRelatedDocs))

        cbAgree.setText(getTranslatedText(core_lib.R.string.apply_agreeApplyTaiwanJobRule))
        btnSend.setText(getTranslatedText(core_lib.R.string.apply_sendApplyJob))
        tvCancel.text = getTranslatedText(core_lib.R.string.apply_cancelApplyJob)

        tvUploading.text = getTranslatedText(core_lib.R.string.g_uploading)
    }

    // ---------- util Fun ----------

    private fun handleUIState(uiState: ForeignersVerifyViewModel.UIState) = binding.run {
        // 處理已上傳檔案
        checkUploadedFileState(uiState.selectedFile, uiState.fileState)

        // 更新勾選框狀態
        cbAgree.isChecked = uiState.isAgree

        // 判斷檔案是否可送出
        val isUploadSuccess = uiState.selectedFile != null &&
                (uiState.fileState == ForeignersVerifyViewModel.FileState.DEFAULT ||
                        uiState.fileState == ForeignersVerifyViewModel.FileState.UPLOADING ||
                        uiState.fileState == ForeignersVerifyViewModel.FileState.DONE)

        // 送出按鈕狀態
        btnSend.isEnabled = uiState.isAgree && (!needUpload || isUploadSuccess)

        // 處理送出狀態
        if (uiState.fileState == ForeignersVerifyViewModel.FileState.DONE) {
            // Send is enabled when the user has agreed and either no upload is needed or a file is
            // selected in DEFAULT, UPLOADING or DONE. For example, a file in SIZE_ERROR disables
            // it. A DONE state ends the page just like a direct send does.
            handleResumeSendEvent()
        }
    }

    private fun checkUploadedFileState(
        fileInfo: FileInfo?,
        fileState: ForeignersVerifyViewModel.FileState
    ) = binding.run {
        // Here "uploaded" only means a file is selected; the file may still fail or be in
        // progress.
        val isUploaded = fileInfo != null
        // These three states all count as failure: the filename is grayed out, remove is hidden,
        // and the alert and re-upload button are shown.
        val isUploadFailed =
            fileState == ForeignersVerifyViewModel.FileState.UPLOAD_FAILED ||
                    fileState == ForeignersVerifyViewModel.FileState.FORMAT_ERROR ||
                    fileState == ForeignersVerifyViewModel.FileState.SIZE_ERROR

        clUploaded.isVisible = isUploaded
        // 傳入需要重新上傳則只顯示重新上傳 清單 按鈕
        clUploadTools.isVisible = !isUploaded && needUpload

        // The uploading card follows UPLOADING alone, whether or not a file is selected.
        cardUploading.isVisible = fileState == ForeignersVerifyViewModel.FileState.UPLOADING

        // With no file selected, the views below keep their last values, but clUploaded is hidden,
        // so none of them is visible.
        fileInfo?.let {
            // filename staff
            tvUploadFilename.text = it.fileName
            // 失敗改禁用色
            tvUploadFilename.setTextColor(
                if (isUploadFailed)
                    ContextCompat.getColor(requireContext(), core.designSystem.R.color.disable_icon_text) else
                    ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_full_time_primary_start)
            )

            // remove button
            imgRemoveFile.isVisible = !isUploadFailed

            // 上傳失敗Staff
            avUploadFailed.isVisible = isUploadFailed
            // text
            val text = when (fileState) {
                // Each failure state has its own message, and the size message includes
                // MAX_FILE_SIZE_MB; any other state sets an empty alert text.
                ForeignersVerifyViewModel.FileState.UPLOAD_FAILED ->
                    getTranslatedText(core_lib.R.string.apply_fileUploadFailed)
                ForeignersVerifyViewModel.FileState.SIZE_ERROR ->
                    getTranslatedText(core_lib.R.string.apply_fileSizeLimit, MAX_FILE_SIZE_MB)
                ForeignersVerifyViewModel.FileState.FORMAT_ERROR ->
                    getTranslatedText(core_lib.R.string.apply_onlyJobQualificationsSupportFormat)
                else -> ""
            }

            avUploadFailed.setAlertText(text)

            // re-upload button
            btnReUpload.isVisible = isUploadFailed
        }
    }

}
