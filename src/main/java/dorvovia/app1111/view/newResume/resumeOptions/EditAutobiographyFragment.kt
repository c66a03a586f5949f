/*
 * Edits the Chinese or English autobiography of one resume and saves it through the resume API.
 * The resume GUID, the AutobiographyData and the language name come from the arguments and are
 * read lazily. onCreate picks the text for the chosen language, and onCreateView inflates the
 * binding and fills the editor. While resumed, a TextWatcher counts characters, updates the
 * counter, enables saving and adjusts the length filter. Saving validates the count, writes the
 * text into the shared AutobiographyData, sends request tag 20076 and finishes in onResult. The
 * autobiography secretary bottom sheet opens the template page or runs the AI autobiography list
 * and create requests.
 */
package dorvovia.app1111.view.newResume.resumeOptions

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.CreateGptAutobiographyResponse
import com.lorderel.newapi.model.GptAutobiographyResponseV5

import dorvovia.app1111.R
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.AutobiographyListener
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.ViewResumeEditAutobiographyBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.AutobiographyBottomSheetDialogFragment
import dorvovia.app1111.view.newResume.AiAutobiographyGeneratingFragment
import dorvovia.app1111.view.newResume.AutobiographyTemplateFragment
import dorvovia.app1111.view.newResume.ResumeBaseFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import dorvovia.app1111.view.newResume.AiAutobiographyListFragment
import dorvovia.app1111.view.newResume.data.convertToAiAutobiographyListData
import dorvovia.app1111.view.newResume.data.AutobiographySecretaryItemData
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import unnamed.bundleHasKey

/**
 * Calls such as gotoBack, gotoNextPage, showCustomDialog, showProgressView and onResult come from
 * ResumeBaseFragment or its ancestors.
 */
class EditAutobiographyFragment : ResumeBaseFragment() {
    /**
     * The argument bundle stores the language by name, and find maps a null or unknown name such
     * as "FRENCH" back to CHINESE.
     */
    enum class Language {
        CHINESE,
        ENGLISH;

        companion object {
            fun find(name: String?): Language {
                return entries.find { it.name == name } ?: CHINESE
            }
        }
    }

    companion object {
        private const val RESUME_GUID = "RESUME_GUID"
        private const val AUTOBIOGRAPHY_DATA = "AUTOBIOGRAPHY_DATA"
        private const val LANGUAGE = "LANGUAGE"

        /**
         * The data is later read back with getSerializable, so the AutobiographyData put here must
         * survive that round trip through the bundle.
         */
        fun newInstance(
            resumeGuid: String,
            autobiographyData: AutobiographyData,
            language: Language
        ): EditAutobiographyFragment = EditAutobiographyFragment().apply {
            arguments = bundleOf(
                RESUME_GUID to resumeGuid,
                AUTOBIOGRAPHY_DATA to autobiographyData,
                LANGUAGE to language.name
            )
        }

        /**
         * Another fragment can post a result under this key with a USE_TEMPLATE string, and
         * setFragmentResultListener puts that string into the editor.
         */
        const val EDIT_AUTOBIOGRAPHY_FRAGMENT_REQUEST_KEY = "edit_autobiography_fragment_request_key"
        const val USE_TEMPLATE = "use_template"

        /** 內容最少 10 字。 */
        private const val AUTOBIOGRAPHY_MIN_COUNT = 10

        /** 內容字數最多 8000 字。 */
        private const val AUTOBIOGRAPHY_MAX_COUNT = 8000

        /** 履歷尚未完成時，返回並前往履歷詳細頁面。 */
        private fun EditAutobiographyFragment.returnToResumeDetail() {
            // Two back steps are taken before the detail page is pushed. If the DataManager entry
            // is not a ResumeData, only the two back steps happen.
            gotoBack()
            gotoBack()
            (DataManager.getInstance(baseActivity).getData(DataManagerKey.RESUME_DATA) as? ResumeData)?.let {
                gotoNextPage(ResumeDetailFragment.newInstance(it.convertToResumeDetailDefaultViewData()))
            }
        }

        /**
         * Only a CreateGptAutobiographyResponse with status 1 moves on to the generating page. Any
         * other status or response type leaves the user on this page.
         */
        private fun handleGptAutobiographyResult(
            data: ResultHttpData,
            fragment: EditAutobiographyFragment
        ) {
            val createGptAutobiographyResponse: CreateGptAutobiographyResponse? =
                data.rtnData as? CreateGptAutobiographyResponse
            createGptAutobiographyResponse?.let {
                if (it.status == 1) {
                    fragment.gotoNextPage(AiAutobiographyGeneratingFragment())
                }
            }
        }
    }

    /**
     * Missing arguments give an empty GUID.
     */
    private val resumeGuid: String by lazy {
        arguments?.getString(RESUME_GUID) ?: ""
    }

    /**
     * From API 33 the typed getSerializable is used, and older versions cast the untyped result.
     * Either way a missing or wrong value becomes a new AutobiographyData. This single lazy
     * instance is changed on save and then handed to the callback.
     */
    private val autobiography: AutobiographyData by lazy {
        arguments?.let {
            ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(AUTOBIOGRAPHY_DATA, AutobiographyData::class.java)
            } else {
                it.getSerializable(AUTOBIOGRAPHY_DATA) as? AutobiographyData
            }) ?: AutobiographyData())
        } ?: AutobiographyData()
    }

    /**
     * Falls back to CHINESE when there are no arguments or no name.
     */
    private val language: Language by lazy {
        arguments?.let { bundle ->
            val languageName = bundle.getString(LANGUAGE)
            Language.find(languageName)
        } ?: Language.CHINESE
    }

    /**
     * Set through setData and notified only after a successful save.
     */
    private var autobiograplyCallback: AutobiographyListener? = null
    private var _binding: ViewResumeEditAutobiographyBinding? = null
    /**
     * This is null before onCreateView and after onDestroyView, so every view access goes through
     * safe calls.
     */
    private val binding get() = _binding

    /**
     * Holds the text to show in the editor: first the language's saved text from onCreate, later a
     * template result. initAutobiographyData reads it.
     */
    private var content: String? = null
    private var userData: UserData? = null
    private val apiRepository by inject<ApiRepository>()
    /**
     * Becomes 100 in onCreateView when DataManager holds RESUME_NEED_STEP_ALL_WRITE, otherwise
     * stays 0. It decides whether the secretary opens or the resume-incomplete dialog appears.
     */
    private var sumRequired: Int = 0

    /**
     * Compiles findText as a regular expression and counts non-overlapping matches. For example,
     * "a b c" with " " gives 2.
     */
    private fun appearNumber(srcText: String, findText: String): Int {
        val p: Pattern = Pattern.compile(findText)
        val m: Matcher = p.matcher(srcText)

        var count = 0
        while (m.find()) {
            count += 1
        }
        return count
    }

    private fun countWords(src: String): Int {
        return try {
            val srcLength = src.length

            var charCount = src.length
            charCount -= appearNumber(src, " ")
            charCount -= appearNumber(src, "\u00A0")

            if (srcLength != 0 && charCount == 0) {
                // 內容只有空白字元
                -1
            } else {
                charCount
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Attached only between onResume and onPause, so the setText in initView does not fire it.
     */
    private val textWatcher = object : TextWatcher {
        // Any edit enables saving, even one that restores the original text.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            setSaveButtonEnabled(true)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val content = s.toString()
            val autobiographyWordCount = countWords(content)

            // The -1 returned for text made only of spaces is shown as 0.
            val currentWordCount = if (autobiographyWordCount < 0)
                0
            else
                autobiographyWordCount

            setSaveButtonEnabled(true)
            setAutobiographyWordCount(currentWordCount)

            // First case: once 8000 characters are counted, the filter is capped at the current
            // length, so typing stops but deleting still works. Second case: while the raw length
            // is under 8000, the cap is 8000. Otherwise the text is padded by spaces, and the cap
            // is spaces plus 8000. For example, length 8100 with 150 spaces gives a count of 7950
            // and a cap of 8150, which leaves room for 50 more counted characters.
            when {
                autobiographyWordCount >= AUTOBIOGRAPHY_MAX_COUNT -> {
                    editContent?.filters = arrayOf(InputFilter.LengthFilter(content.length))
                }

                (editContent?.text?.length ?: 0) < AUTOBIOGRAPHY_MAX_COUNT -> {
                    editContent?.filters =
                        arrayOf(InputFilter.LengthFilter(AUTOBIOGRAPHY_MAX_COUNT))
                }

                else -> {
                    val contentLength = (editContent?.text?.length ?: 0)
                    val shouldShowSymbolLength = (contentLength - autobiographyWordCount) + AUTOBIOGRAPHY_MAX_COUNT
                    editContent?.filters = arrayOf(InputFilter.LengthFilter(shouldShowSymbolLength))
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Called from onCreateView after the binding exists. English hides the magic layout here, and
     * onSoftKeyboardHide keeps it hidden for English.
     */
    private fun initView() {
        binding?.autobiographySecretaryTitle?.setText(getTranslatedText(core_lib.R.string.resume_autobiographySecretary))
        binding?.autobiographySecretaryDescription?.setText(getTranslatedText(core_lib.R.string.resume_autobiographyTips))
        binding?.goExperienceText?.setText(getTranslatedText(core_lib.R.string.resume_goToTaste))
        binding?.editContent?.setHint(getTranslatedText(core_lib.R.string.resume_writeAnImpressiveAutobiography))

        if (language == Language.ENGLISH) {
            magicLayout?.visibility = View.GONE
        }
        when (language) {
           Language.CHINESE ->
               title?.setText(getTranslatedText(core_lib.R.string.resume_chineseAutobiography))
           Language.ENGLISH ->
               title?.setText(getTranslatedText(core_lib.R.string.resume_foreignAutobiography))
        }
        save?.setText(getTranslatedText(core_lib.R.string.resume_save))
        save?.setOnClickListener {
            onSaveButtonClick()
        }
        // Saving starts disabled. The watcher is not yet attached, so the prefill by
        // initAutobiographyData at the end does not enable it again.
        setSaveButtonEnabled(false)
        clearBtn?.setText(getTranslatedText(core_lib.R.string.resume_clean))
        clearBtn?.setOnClickListener {
            onClearButtonClick()
        }
        binding?.goExperience?.setOnClickListener {
            // The secretary opens only when sumRequired is 100. Otherwise a resume-incomplete
            // dialog appears, and its confirm action goes back and opens the resume detail page.
            if (sumRequired >= 100) {
                showAutobiographySecretaryDialog()
            } else {
                val referView = View.inflate(context, R.layout.resume_dialog_resumenocomplete, null)
                CustomResumeDialog.newInstance(
                    context, referView, true, getTranslatedText(core_lib.R.string.resume_goToModify)
                ) {
                    returnToResumeDetail()
                }.show(fragmentManager)
            }
        }
        binding?.titleBack?.setOnClickListener {
            // Goes through the activity's back dispatcher rather than popping this page directly.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        initAutobiographyData()
    }

    /** 設定上一頁傳來的自傳內容，還有字數顯示。 */
    private fun initAutobiographyData() {
        // The mutable field is copied to a local so it can be null-checked. Null or empty content
        // leaves the editor, the counter and the filters as they are.
        val content = content
        if (content == null || content.isEmpty()) {
            return
        }

        binding?.editContent?.setText(this.content)
        // Uses the same count and filter rules as the watcher, with the cases checked in a
        // different order. This count is not clamped, so text made only of spaces passes -1 to the
        // counter.
        val autobiographyWordCount = countWords(binding?.editContent?.text.toString())
        setAutobiographyWordCount(autobiographyWordCount)
        val contentLength = binding?.editContent?.text?.length ?: 0
        when {
            autobiographyWordCount >= AUTOBIOGRAPHY_MAX_COUNT -> {
                binding?.editContent?.filters = arrayOf(InputFilter.LengthFilter(contentLength))
            }
            contentLength >= AUTOBIOGRAPHY_MAX_COUNT -> {
                val shouldShowSymbolLength = (contentLength - autobiographyWordCount) + AUTOBIOGRAPHY_MAX_COUNT
                binding?.editContent?.filters = arrayOf(InputFilter.LengthFilter(shouldShowSymbolLength))
            }
            else -> {
                binding?.editContent?.filters = arrayOf(InputFilter.LengthFilter(AUTOBIOGRAPHY_MAX_COUNT))
            }
        }
    }

    /** 當點擊清除鍵，出現確認視窗。 */
    private fun onClearButtonClick() {
        showCustomDialog(
            getTranslatedText(core_lib.R.string.resume_clean),
            getTranslatedText(core_lib.R.string.resume_deleteAutobiographyConfirmTips),
            getTranslatedText(core_lib.R.string.g_sure), object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {
                }

                override fun dataCallBack() {
                    // The watcher is attached by the time this runs, so clearing also resets the
                    // counter to 0 and enables saving. The trailing block, used for cancel, does
                    // nothing.
                    binding?.editContent?.setText("")
                }
            }, getTranslatedText(core_lib.R.string.g_cancel)
        ) {
        }
    }

    /** 自傳字數少於 10 字或超過 8000 字時，不允許儲存。 */
    private fun onSaveButtonClick() {
        // Examples: 0 (empty text) saves right away and clears the stored text; 9 shows the
        // minimum-length tip; 8000 saves; 8001 shows the maximum-length tip. A -1 from text made
        // only of spaces matches no branch, so the click does nothing.
        val autobiographyWordCount = countWords(binding?.editContent?.text.toString())

        when (autobiographyWordCount) {
            0 -> {
                saveAutobiographyData()
                return
            }
            in 1..<AUTOBIOGRAPHY_MIN_COUNT -> {
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_tips),
                    getTranslatedText(core_lib.R.string.resume_autobiographyMinLength),
                    null
                )
            }
            in AUTOBIOGRAPHY_MIN_COUNT..AUTOBIOGRAPHY_MAX_COUNT -> {
                saveAutobiographyData()
            }
            in AUTOBIOGRAPHY_MAX_COUNT + 1..Int.MAX_VALUE -> {
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_tips),
                    getTranslatedText(core_lib.R.string.resume_autobiographyMaxLength),
                    null
                )
            }
        }
    }

    override fun handleOnBackPressed() {
        // Whether the save button is clickable serves as the unsaved-changes flag. Edits and
        // templates set it, and a successful save clears it.
        if (binding?.save?.isClickable == true) {
            showChangesHaveNotBeenSavedDialog()
        } else {
            super.handleOnBackPressed()
        }
    }

    /** 儲存自傳的API。 */
    private fun saveAutobiographyData() {
        // Only the field for the current language is overwritten, and the other language keeps its
        // value from the arguments. Tag 20076 is what onResult checks, and this fragment is passed
        // as the listener that receives the response.
        val text = binding?.editContent?.text.toString()
        if (language == Language.CHINESE) {
            autobiography.autobiography = text
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_my_resume_chinese_save),
                CatchLogEvent.CLICK
            )
        }
        if (language == Language.ENGLISH) {
            autobiography.autobiographyENG = text
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_my_resume_foreign_language_save),
                CatchLogEvent.CLICK
            )
        }
        showProgressView()
        ApiManager.getInstance()
            .sendResumeAutobiographyData(
                20076,
                autobiography,
                resumeGuid,
                userData,
                this
            )
    }

    /** 設定字數統計格式。 */
    private fun setAutobiographyWordCount(autobiographyWordCount: Int) {
        // The format string receives the current count and the 8000 limit.
        binding?.contentCount?.text = getString(
            R.string.autobiography_word_count,
            autobiographyWordCount,
            AUTOBIOGRAPHY_MAX_COUNT
        )
    }

    /** 觸發當鍵盤彈出時的動作。 */
    private fun onSoftKeyboardShow() {
        // Hides the counter and the magic layout while the keyboard is shown.
        binding?.apply {
            contentCount.visibility = View.GONE
            magicLayout.visibility = View.GONE
        }
    }

    /** 觸發當鍵盤隱藏時的動作。 */
    private fun onSoftKeyboardHide() {
        // The magic layout comes back only for Chinese, matching initView, which hides it for
        // English.
        try {
            binding?.apply {
                contentCount.visibility = View.VISIBLE
                if (language == Language.CHINESE) {
                    magicLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /** 設定儲存鍵是否可點。 */
    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        // handleOnBackPressed reads isClickable, so it must change together with the text colour.
        binding?.apply {
            if (isEnabled) {
                save.isClickable = true
                save.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
            } else {
                save.isClickable = false
                save.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
            }
        }
    }

    /**
     * These getters return null once the binding is cleared.
     */
    private val contentCount: TextView?
        get() = binding?.contentCount
    private val save: TextView?
        get() = binding?.save
    private val editContent: EditText?
        get() = binding?.editContent
    private val clearBtn: TextView?
        get() = binding?.clearBtn
    private val title: TextView?
        get() = binding?.title
    private val magicLayout: LinearLayout?
        get() = binding?.magicLayout

    /**
     * With this type, onSystemBarsChanged receives separate insets for the system bars and the
     * keyboard.
     */
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    override fun onSystemBarsChanged(
        systemBars: Insets,
        imeBars: Insets
    ) {
        // The title bar gets top padding equal to the status bar inset and a height of action bar
        // plus that inset; for example, 168 + 72 gives 240. The bottom spacer drops the navigation
        // bar margin while the keyboard is open, and the keyboard state then toggles the counter
        // and the magic layout.
        val currentBinding = binding
        if (currentBinding != null) {
            currentBinding.resumeTitleBar.apply {
                setPadding(
                    paddingLeft,
                    systemBars.top,
                    paddingRight,
                    paddingBottom
                )
                layoutParams.height = requireContext().getActionBarSize() + systemBars.top
            }
            currentBinding.bottomSpace.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = if (imeBars.bottom > 0) 0 else systemBars.bottom
                layoutParams = params
            }
        }
        if (imeBars.bottom > 0) {
            onSoftKeyboardShow()
        } else {
            onSoftKeyboardHide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userData = getUserData()
        // Registered once per instance in onCreate. Fragment results are delivered only once the
        // fragment is started, by which time the binding exists.
        setFragmentResultListener()

        // The chosen language decides which stored text the editor starts with.
        content = when (language) {
            Language.CHINESE -> autobiography.autobiography
            Language.ENGLISH -> autobiography.autobiographyENG
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ViewResumeEditAutobiographyBinding.inflate(inflater, container, false)
        // Any non-null value under RESUME_NEED_STEP_ALL_WRITE enables the secretary.
        if (DataManager.getInstance(context)
                .getData(DataManagerKey.RESUME_NEED_STEP_ALL_WRITE) != null
        ) {
            sumRequired = 100
        }
        initView()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes all later view accesses no-ops.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so repeated resumes never stack duplicate
        // watchers.
        editContent?.removeTextChangedListener(textWatcher)
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        // A response is handled only if its tag is 20076, its code is 200 and it is a
        // ResumeStatusResult. Success disables saving so that going back no longer asks about
        // unsaved changes, then notifies the callback with the updated data and leaves. Failure
        // shows the server message.
        if (data != null && data.tag == 20076
            && data.rtnCode == 200 && data.rtnData != null) {
            (data.rtnData as? ResumeStatusResult)?.let { resumeStatusResult ->
                if (resumeStatusResult.isStatus) {
                    setSaveButtonEnabled(false)
                    showBaseSnackBar(resumeStatusResult.message)
                    autobiograplyCallback?.autobiograplyCallback(
                        data,
                        autobiography
                    )
                    gotoBack()
                } else {
                    showErrDialog(resumeStatusResult.message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        editContent?.addTextChangedListener(textWatcher)
    }

    /**
     * Registers the listener that receives the response and the saved AutobiographyData.
     */
    fun setData(mAutobiograplyCallback: AutobiographyListener) {
        this.autobiograplyCallback = mAutobiograplyCallback
    }

    /** 在還沒儲存的情況下，點返回鍵會跳出提醒視窗。 */
    private fun showChangesHaveNotBeenSavedDialog() {
        // Pressing the return-to-save button only dismisses the dialog, so the user stays on the
        // page. The trailing block is the exit action and goes back without saving.
        showCustomDialog(
            getTranslatedText(core_lib.R.string.resume_autobiographySecretary),
            getTranslatedText(core_lib.R.string.resume_unsavedChanges),
            getTranslatedText(core_lib.R.string.resume_returnToSave),
            object : CustomDialogCallBack {
                override fun dataCallBack() {
                    /** 不做事。*/
                }

                override fun dataCallBack(editstr: String) {
                    /** 不做事。*/
                }
            },
            getTranslatedText(core_lib.R.string.resume_confirmExit)
        ) {
            gotoBack()
        }
    }

    private fun showAutobiographySecretaryDialog() {
        // The ids "style_template" and "ai_customization" come back as "click_id" in the bottom
        // sheet's result, so they must match the branches in setFragmentResultListener.
        AutobiographyBottomSheetDialogFragment.newInstance(
            getTranslatedText(core_lib.R.string.resume_autobiographySecretary),
            mutableListOf<AutobiographySecretaryItemData>().apply {
                add(
                    AutobiographySecretaryItemData(
                        "style_template",
                        getTranslatedText(core_lib.R.string.resume_applyStyleTemplate),
                        getTranslatedText(core_lib.R.string.resume_recommendedTempleteTips),
                        R.drawable.style_template
                    )
                )
                add(
                    AutobiographySecretaryItemData(
                        "ai_customization",
                        getTranslatedText(core_lib.R.string.resume_aiCustomization),
                        getTranslatedText(core_lib.R.string.resume_generationTime),
                        R.drawable.ai_customization
                    )
                )
            }
        ).show(baseActivity.supportFragmentManager, "")
    }

    /** 設定fragment間傳遞資料。 */
    private fun setFragmentResultListener() {
        setFragmentResultListener(EDIT_AUTOBIOGRAPHY_FRAGMENT_REQUEST_KEY) { requestKey, bundle ->
            if (bundle.bundleHasKey(requestKey, USE_TEMPLATE)) {
                // A template string replaces the content, is loaded into the editor, and then
                // enables saving explicitly.
                content = bundle.getString(USE_TEMPLATE, "")
                initAutobiographyData()
                setSaveButtonEnabled(true)
            }
        }

        // Both branches first store in DataManager whether the editor is empty, under
        // "is_autobiography_empty". The template branch logs an event and opens the template page,
        // and the AI branch starts the list request.
        setFragmentResultListener("autobiography_bottom_sheet_dialog_request_key") { requestKey, bundle ->
            if (bundle.bundleHasKey(requestKey, "click_id")) {
                when (bundle.getString("click_id")) {
                    "style_template" -> {
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_my_resume_autobiography_try),
                            CatchLogEvent.CLICK
                        )
                        DataManager.getInstance(baseActivity).setData(
                            "is_autobiography_empty",
                            editContent?.text.toString().isEmpty()
                        )
                        gotoNextPage(AutobiographyTemplateFragment.newInstance(), null, true)
                    }
                    "ai_customization" -> {
                        DataManager.getInstance(baseActivity).setData(
                            "is_autobiography_empty",
                            editContent?.text.toString().isEmpty()
                        )
                        callGptAutobiographyListApi()
                    }
                }
            }
        }
    }

    /** 取得AI自傳資料的API。 */
    private fun callGptAutobiographyListApi() {
        showProgressView()
        // The request runs in lifecycleScope, so it stops with the fragment. Nothing is sent
        // without an access token.
        lifecycleScope.launch {
            userData?.getAccessToken()?.let {
                apiRepository.getGptAutobiographyListV5(it, resumeGuid, CALL_GPT_AUTOBIOGRAPHY_LIST_LISTENER)
            }
        }
    }

    /** 取得AI自傳資料的API的結果。 */
    val CALL_GPT_AUTOBIOGRAPHY_LIST_LISTENER = ConnectListener { data ->
        dismissProgressView()
        // A null or empty result starts the create request. If every item has status 0, for
        // example [0, 0], the generating page opens. Any other status mix, for example [0, 1],
        // opens the list page.
        data.handler(baseActivity, {
            val gptAutobiographyResponseV5: GptAutobiographyResponseV5? =
                data.rtnData as? GptAutobiographyResponseV5
            gptAutobiographyResponseV5?.let {
                if (it.result.isNullOrEmpty()) {
                    // 尚無AI自傳，呼叫建立API
                    callCreateGptAutobiographyApi(createGptAutobiographyListener)
                } else {
                    if (it.result?.all { item -> item.status == 0 } == true) {
                        // 尚未有已產生的自傳 => 前往產生中UI
                        gotoNextPage(AiAutobiographyGeneratingFragment())
                    } else {
                        gotoNextPage(
                            AiAutobiographyListFragment.newInstance(
                                it.convertToAiAutobiographyListData()
                            ), null, true
                        )
                    }
                }
            }
        })
    }

    /** 建立AI自傳的API。 */
    private fun callCreateGptAutobiographyApi(
        connectListener: ConnectListener
    ) {
        // The listener passed in receives the create response. Here it is always
        // createGptAutobiographyListener.
        showProgressView()
        lifecycleScope.launch {
            userData?.getAccessToken()?.let {
                apiRepository
                    .createGptAutobiographyV5(
                        it, resumeGuid, connectListener
                    )
            }
        }
    }

    /** 建立AI自傳的API的結果。 */
    private val createGptAutobiographyListener = ConnectListener { data ->
        dismissProgressView()
        data.handler(baseActivity, {
            // Handling is delegated to the companion helper, which needs this fragment passed in
            // explicitly to navigate.
            handleGptAutobiographyResult(data, this@EditAutobiographyFragment)
        })
    }
}
