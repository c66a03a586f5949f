/*
 * Edits a resume's foreign-language and dialect entries. An activity-scoped ViewModel supplies UI
 * state and one-shot effects, which this fragment renders into two lists and a title bar that has
 * a delete-mode toggle. Adding or editing an entry runs a chained bottom sheet: first the language
 * or dialect picker, then one level page per skill. The working copy lives in editingLanguageInfo
 * or editingDialectInfo, and the pre-edit object in originalLanguageInfo or originalDialectInfo.
 * The final page passes the copy to the ViewModel's upsert, and after a detail update the new
 * TalentData is posted as JSON under the "UPDATE_DATA" fragment result.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.data.JobData.TalentData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.DialectInfo
import com.lorderel.api.data.JobPost.LanguageInfo
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.google.gson.Gson
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.FragmentResumeLanguageAbilityBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.helper.toCertificateSummary
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.newResume.adapter.DialectAdapter
import dorvovia.app1111.view.newResume.adapter.DialectItem
import dorvovia.app1111.view.newResume.adapter.LanguageAdapter
import dorvovia.app1111.view.newResume.adapter.LanguageItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ResumeLanguageAbilityFragment : ResumeBaseFragment() {
    companion object {
        /**
         * Argument key that newInstance writes and resumeGuid reads back.
         */
        private const val RESUME_GUID = "resume_guid"
        /**
         * Pads langLevel when its comma-separated string has fewer than LANGUAGE_LEVEL_COUNT
         * parts.
         */
        private const val DEFAULT_LANGUAGE_LEVEL_VALUE = "1"
        /**
         * Number of skill pages in the level chain; setLangListen maps types 0 to 3 to listening,
         * speaking, reading and writing titles.
         */
        private const val LANGUAGE_LEVEL_COUNT = 4
        /**
         * Index 3; the page of this type is built with finalView and ends the chain instead of
         * opening another page.
         */
        private const val LANGUAGE_LEVEL_LAST_INDEX = LANGUAGE_LEVEL_COUNT - 1
        /**
         * Once this many dialects are listed, setAddLayout hides the add-dialect button.
         */
        private const val MAX_DIALECT_COUNT = 4
        private const val MAX_LANGUAGE_COUNT = 4
        /**
         * Compared with the whole langLevel string after the last page; an exact match shows an
         * error and nothing is saved.
         */
        private const val DEFAULT_LANGUAGE_LEVELS = "1,1,1,1"

        @JvmStatic
        fun newInstance(resumeGuid: String): ResumeLanguageAbilityFragment {
            val fragment = ResumeLanguageAbilityFragment()
            val args = Bundle().apply {
                putString(RESUME_GUID, resumeGuid)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentResumeLanguageAbilityBinding? = null
    /**
     * Null between onDestroyView and the next onCreateView, so every view access goes through a
     * safe call.
     */
    private val binding get() = _binding

    /**
     * Used only to serialize TalentData into the fragment result bundle.
     */
    private val gson: Gson by inject()

    /**
     * Scoped to the activity, so its state outlives this fragment's view and instance.
     */
    private val viewModel: ResumeLanguageAbilityViewModel by activityViewModel()

    /**
     * Latest talent data from the UI state; setLanguageList and setDialectList build the displayed
     * lists from it.
     */
    private var langSkillData: TalentData? = null
    /**
     * Mirrors the displayed language list; it drives the add caps, hides already used types in the
     * picker, and resets delete mode when empty.
     */
    private var languageInfoArrayList: ArrayList<LanguageInfo> = ArrayList()
    private var dialectInfoArrayList: ArrayList<DialectInfo> = ArrayList()
    /**
     * The object the user opened, left as it was. Its code is passed to upsert as the previous key
     * and compared to detect a changed language. For an add it is the fresh placeholder.
     */
    private var originalLanguageInfo: LanguageInfo? = null
    private var originalDialectInfo: DialectInfo? = null
    /**
     * A separate instance that the picker pages change, so the listed item is not changed in
     * place.
     */
    private var editingLanguageInfo: LanguageInfo? = null
    private var editingDialectInfo: DialectInfo? = null

    /**
     * Toggled by the edit button and forced back to false whenever both lists are empty.
     */
    private var isDeleteMode = false
    /**
     * Layout manager state saved before leaving the page; it is applied once after the next list
     * submit and then cleared.
     */
    private var languageListState: Parcelable? = null
    private var dialectListState: Parcelable? = null

    /**
     * Lazy, so one adapter instance is reused across view recreations. Its callbacks lead into the
     * edit, delete and certificate flows.
     */
    private val languageAdapter by lazy {
        LanguageAdapter(
            onEditLanguage = { item -> onEditLanguage(item) },
            onLanguageDelete = { item -> onLanguageDelete(item) },
            onManageCertificate = { item -> onManageCertificate(item) }
        )
    }

    private val dialectAdapter by lazy {
        DialectAdapter(
            onEditDialect = { item -> onEditDialect(item) },
            onDialectDelete = { item -> onDialectDelete(item) },
            onManageCertificate = { item -> onManageDialectCertificate(item) }
        )
    }

    private val resumeGuid by lazy {
        // Empty when no argument was set.
        arguments?.getString(RESUME_GUID).orEmpty()
    }

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resetting only on first creation keeps the ViewModel's state when the fragment is
        // restored.
        if (savedInstanceState == null) {
            viewModel.resetInitializeState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentResumeLanguageAbilityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Must run before _binding is nulled, because saveRecyclerViewStates reads the lists
        // through binding.
        saveRecyclerViewStates()
        super.onDestroyView()
        // Drops any result still pending under this key once the view goes away.
        clearFragmentResult("UPDATE_DATA")
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts and adapters are set up first, then listeners and observers, and initialize runs
        // last, so the first state lands in adapters that are already attached.
        setContentView()
        setuplistener()
        setObserver()

        viewModel.initialize(resumeGuid, getUserData())
    }

    /**
     * The title bar gets the top inset as padding and grows by the same amount, so its content
     * keeps a full action-bar height. For example, an action bar of 168px with a 72px inset gives
     * a 240px height and 72px top padding.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.resumeTitleBar?.apply {
            updatePadding(top = systemBars.top)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    private fun setObserver() {
        // Both collectors run only while the lifecycle is at least STARTED and restart on each
        // start.
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect { state ->
                    handleUiState(state)
                }
            },
            {
                viewModel.effect.collect { effect ->
                    handleEffect(effect)
                }
            }
        )
    }

    private fun handleUiState(state: ResumeLanguageAbilityViewModel.UiState) {
        // The progress view is toggled only when the fragment is visible, but the data below is
        // applied in every case.
        if (!isHidden) {
            if (state.isLoading) showProgressView() else dismissProgressView()
        }

        // The lists are rebuilt first, then delete mode is synced (it may switch off), and
        // setAddLayout runs last so the buttons match the final mode.
        langSkillData = state.talentData
        languageInfoArrayList = ArrayList(state.languages)
        dialectInfoArrayList = ArrayList(state.dialects)
        setLanguageList()
        setDialectList()
        syncDeleteModeAfterDataChanged()
        setAddLayout()
    }

    private fun handleEffect(effect: ResumeLanguageAbilityViewModel.Effect) {
        // Effects that arrive while the fragment is hidden are dropped, not queued.
        if (isHidden) return

        when (effect) {
            is ResumeLanguageAbilityViewModel.Effect.ShowError -> showErrDialog(effect.message)
            is ResumeLanguageAbilityViewModel.Effect.HandleApiResult -> onResult(effect.result)
            is ResumeLanguageAbilityViewModel.Effect.ResumeDetailUpdated -> passUpdatedDataToResumeDetailFragment(effect.result, effect.talentData)
        }
    }

    private fun setuplistener() {
        binding?.apply {
            btnAddLanguage.setOnClickListener {
                addLanguage()
            }
            btnAddDialect.setOnClickListener {
                addDialect()
            }
            titleBack.setOnClickListener {
                gotoBack()
            }
            edit.setOnClickListener {
                // Flips the mode on both adapters together, then refreshes the button visibility
                // and label.
                isDeleteMode = !isDeleteMode
                languageAdapter.edit(isDeleteMode)
                dialectAdapter.edit(isDeleteMode)
                setAddLayout()
            }
        }
    }

    /**
     * The edit button shows when either list has entries, and reads Cancel in delete mode or
     * Delete otherwise. Add buttons hide in delete mode or at the cap. For example, with 4
     * languages the add-language button is hidden.
     */
    private fun setAddLayout(): FragmentResumeLanguageAbilityBinding? {
        binding?.apply {
            // 編輯按鈕顯示條件：有資料時才顯示
            val hasData = languageInfoArrayList.isNotEmpty() || dialectInfoArrayList.isNotEmpty()
            edit.isVisible = hasData

            // 更新編輯按鈕文字
            edit.text =
                if (isDeleteMode) {
                    getTranslatedText(core_lib.R.string.g_cancel)
                } else {
                    getTranslatedText(core_lib.R.string.g_delete)
                }

            // 新增按鈕顯示狀況
            btnAddLanguage.isVisible = !isDeleteMode && languageInfoArrayList.size < MAX_LANGUAGE_COUNT
            btnAddDialect.isVisible = !isDeleteMode && dialectInfoArrayList.size < MAX_DIALECT_COUNT
        }
        return binding
    }

    private fun setLanguageList() {
        // Rebuilds the list from langSkillData and replaces the copy set in handleUiState; it is
        // empty when there is no talent data.
        languageInfoArrayList = ArrayList(langSkillData?.gettDetail1Lang() ?: emptyList())
        languageAdapter.edit(isDeleteMode)
        // The saved scroll state is restored in the commit callback, after the diff has been
        // applied, so the position refers to the new items.
        languageAdapter.submitList(languageInfoArrayList.map { it.toLanguageItem() }) {
            restoreLanguageListState()
        }
    }

    private fun setDialectList() {
        dialectInfoArrayList = ArrayList(langSkillData?.gettDetail1Dialect() ?: emptyList())
        dialectAdapter.edit(isDeleteMode)
        dialectAdapter.submitList(dialectInfoArrayList.map { it.toDialectItem() }) {
            restoreDialectListState()
        }
    }

    private fun addLanguage() {
        // An added language starts as a placeholder with code 0 and "please select" labels.
        val item = LanguageInfo().apply {
            setLanguageInitial(this)
        }
        setLanguage(item, true)
    }


    private fun addDialect() {
        val item = DialectInfo()
        setDialect(item, true)
    }

    private fun setLanguageInitial(item: LanguageInfo) {
        // The default level is the first level type's no, or 0 when there are no level types. For
        // example, a first type with no 1 gives the langLevel "1,1,1,1".
        val defaultLevelValue = mLanglevelTypes.firstOrNull()?.no ?: 0
        val defaultLevelText = getTranslatedText(core_lib.R.string.g_pleaseSelect)
        item.apply {
            lang = 0
            langN = getTranslatedText(core_lib.R.string.resume_pleaseSelectLanguage)
            // Four comma-separated parts, one per skill, matching LANGUAGE_LEVEL_COUNT.
            langLevel = buildString {
                append(defaultLevelValue)
                append(",")
                append(defaultLevelValue)
                append(",")
                append(defaultLevelValue)
                append(",")
                append(defaultLevelValue)
            }
            // Each text equals g_pleaseSelect. The list blanks these through normalizeLevelText,
            // and setLangListen does not auto-advance past them.
            langLevelN = buildString {
                append(defaultLevelText)
                append(",")
                append(defaultLevelText)
                append(",")
                append(defaultLevelText)
                append(",")
                append(defaultLevelText)
            }
        }
    }

    private fun onEditLanguage(item: LanguageInfo) {
        setLanguage(item, isAdd = false)
    }

    private fun onEditDialect(item: DialectInfo) {
        setDialect(item, isAdd = false)
    }

    private fun onLanguageDelete(item: LanguageInfo) {
        // The stored name is translated before it appears in the confirmation text.
        val languageName = getTranslatedText(item.langN.orEmpty())
        showDeleteDialog(languageName) {
            onDeleteLanguageConfirmed(item)
        }
    }

    private fun onDeleteLanguageConfirmed(item: LanguageInfo) {
        // The delete is keyed by the language code alone.
        viewModel.deleteLanguage(item.lang)
    }

    private fun onManageCertificate(item: LanguageInfo) {
        // Saves the scroll positions so they are restored when the lists are submitted again after
        // returning.
        saveRecyclerViewStates()
        gotoNextPage(LanguageCertificateFragment.newLanguageInstance(resumeGuid, item.lang))
    }

    private fun onManageDialectCertificate(item: DialectInfo) {
        saveRecyclerViewStates()
        gotoNextPage(LanguageCertificateFragment.newDialectInstance(resumeGuid, item.dialect))
    }

    private fun onDialectDelete(item: DialectInfo) {
        val dialectName = item.dialectN.orEmpty()
        showDeleteDialog(dialectName) {
            onDeleteDialectConfirmed(item)
        }
    }

    private fun onDeleteDialectConfirmed(item: DialectInfo) {
        viewModel.deleteDialect(item.dialect)
    }

    /**
     * Delete mode cannot outlive the data: once both lists are empty it turns off, and both
     * adapters are re-synced either way.
     */
    private fun syncDeleteModeAfterDataChanged() {
        if (languageInfoArrayList.isEmpty() && dialectInfoArrayList.isEmpty()) {
            isDeleteMode = false
        }
        languageAdapter.edit(isDeleteMode)
        dialectAdapter.edit(isDeleteMode)
    }

    // 語言
    private fun setLanguage(item: LanguageInfo, isAdd: Boolean) {
        // Builds the picker options, which are every language type minus those already used by
        // other entries.
        val values = ArrayList<BaseMenuType>()
        val selectedLanguage = arrayListOf(newBaseMenuType(item.lang, item.langN))

        setEditingLanguageInfo(item)

        // Matching compares the type's des with each entry's langN, not codes. With English and
        // Japanese listed, adding removes both; editing English removes only Japanese, so the
        // current choice stays selectable.
        mLangTypes.forEach { type ->
            values.add(type)

            languageInfoArrayList.forEach { existingLanguage ->
                if (type.des == existingLanguage.langN) {
                    if (isAdd) {
                        values.remove(type)
                    } else if (item.langN != existingLanguage.langN) {
                        values.remove(type)
                    }
                }
            }
        }

        setCustomBottomViewSheet(
            getTranslatedText(core_lib.R.string.resume_languageAbility),
            { onLanguageSelected(isAdd, it) },
            values.menuTranslate(),
            selectedLanguage.menuTranslate(),
            true
        )

        // For edits of an entry whose code is above 0, clicks the check button programmatically
        // before showing the sheet. A new placeholder has code 0, so adds never do this.
        if (!isAdd && customBottomSheet.isFirst && selectedLanguage[0].no > 0) {
            customBottomSheet.checkButton.callOnClick()
        }

        customBottomSheet.show()
    }

    private fun onLanguageSelected(isAdd: Boolean, @Suppress("UNUSED_PARAMETER") v: View) {
        // Reads the choice from the first des entry of the shared checkbox adapter, cast to
        // BaseMenuType.
        val selectedLanguage = bottomSheetCheckBoxAdapter.des[0] as BaseMenuType
        // Does nothing if no editing copy has been set up.
        val target = editingLanguageInfo ?: return

        target.lang = selectedLanguage.no
        target.langN = selectedLanguage.des

        // Starts the level chain at page 0, listening.
        setLangListen(0, isAdd)
    }

    private fun setLangListen(type: Int, isAdd: Boolean) {
        val target = editingLanguageInfo ?: return
        // Padded to four parts, for example "3,2" becomes ["3","2","1","1"]. Parts beyond four are
        // kept but never read.
        val levelList = target.langLevel.orEmpty()
            .split(",")
            .toMutableList()
            .apply {
                while (size < LANGUAGE_LEVEL_COUNT) add(DEFAULT_LANGUAGE_LEVEL_VALUE)
            }
        val levelNList = target.langLevelN.orEmpty()
            .split(",")
            .toMutableList()
            .apply {
                while (size < LANGUAGE_LEVEL_COUNT) add("")
            }

        val title = when (type) {
            0 -> getTranslatedText(core_lib.R.string.resume_listeningLevel)
            1 -> getTranslatedText(core_lib.R.string.resume_speakingLevel)
            2 -> getTranslatedText(core_lib.R.string.resume_readingLevel)
            else -> getTranslatedText(core_lib.R.string.resume_writingLevel)
        }
        // Page 0 shows the language name, and later pages show the previous skill's level text.
        // For example, type 2 shows levelNList[1], the speaking level.
        val subTitle = if (type == 0) {
            target.langN
        } else {
            levelNList.getOrNull(type - 1)
        }.orEmpty()

        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // A missing or non-numeric level gives 0, which counts as no selection.
        val currentLevelValue = levelList.getOrNull(type)?.toIntOrNull() ?: 0
        val currentLevelText = levelNList.getOrNull(type).orEmpty()
        val selectedLevel = arrayListOf(newBaseMenuType(currentLevelValue, currentLevelText))
        // A fresh list view and adapter per page, preselected with this skill's current level.
        val adapter = BottomSheetCheckBoxAdapter(
            requireContext(),
            mLanglevelTypes,
            selectedLevel.menuTranslate(),
            true,
            this
        )
        recyclerView.adapter = adapter

        // Appends this page to the open sheet; only type 3 is marked final.
        customBottomSheet.addView(
            title,
            { onLangListenLevelSelected(adapter, target, type, isAdd, it) },
            subTitle,
            recyclerView,
            type == LANGUAGE_LEVEL_LAST_INDEX
        )

        // An existing level makes the check button active, so the user can confirm without
        // choosing again.
        if (currentLevelValue > 0) {
            customBottomSheet.checkButton.isSelected = true
            customBottomSheet.checkButton.isClickable = true
        }

        val currentText = levelNList.getOrNull(type).orEmpty()
        // Auto-clicks for pages 0 to 2 when the skill already has a real level. The writing page
        // is never clicked automatically, so the user always sees it before saving.
        if (type < LANGUAGE_LEVEL_LAST_INDEX &&
            customBottomSheet.isFirst &&
            currentLevelValue > 0 &&
            currentText != getTranslatedText(core_lib.R.string.g_pleaseSelect)
        ) {
            customBottomSheet.checkButton.callOnClick()
        }
    }

    private fun onLangListenLevelSelected(
        adapter: BottomSheetCheckBoxAdapter,
        target: LanguageInfo,
        type: Int,
        isAdd: Boolean,
        v: View
    ) {
        // Ignores the click while the check button is shown but not selected, meaning no level has
        // been chosen.
        if (customBottomSheet.checkButton.isVisible && !customBottomSheet.checkButton.isSelected) {
            return
        }

        val selectedLevel = adapter.des[0] as BaseMenuType
        // Writes the chosen value and text into this skill's position of the comma-separated
        // strings.
        target.setLangLevel(type, selectedLevel.no)
        target.setLangLevelN(type, selectedLevel.des)

        // Pages 0 to 2 build the next page, so the chain walks listening, speaking, reading,
        // writing.
        if (type < LANGUAGE_LEVEL_LAST_INDEX) {
            setLangListen(type + 1, isAdd)
            return
        }

        // The sheet closes before validation, so the error dialog is shown with nothing else open.
        customBottomSheet.dismiss()
        if (target.langLevel == DEFAULT_LANGUAGE_LEVELS) {
            showErrDialog(getTranslatedText(core_lib.R.string.resume_noLanguageSkills))
            return
        }

        // Only an edit that changed the language code asks for confirmation. Confirming clears the
        // copy's certificates and saves; cancelling saves nothing.
        if (!isAdd && originalLanguageInfo?.lang != target.lang) {
            showChangeLanguageDialog {
                target.langCertify = emptyList()
                updateLanguageItem(target, isAdd)
            }
            return
        }

        updateLanguageItem(target, isAdd)
    }

    // 方言
    private fun setDialect(item: DialectInfo, isAdd: Boolean) {
        // Dialect counterpart of setLanguage, using the same rule for filtering by name.
        val values = ArrayList<BaseMenuType>()
        val selectedDialect = arrayListOf(newBaseMenuType(item.dialect, item.dialectN))

        setEditingDialectInfo(item)

        mDialectTypes.forEach { type ->
            values.add(type)

            dialectInfoArrayList.forEach { existingDialect ->
                if (type.des == existingDialect.dialectN) {
                    if (isAdd) {
                        values.remove(type)
                    } else if (item.dialectN != existingDialect.dialectN) {
                        values.remove(type)
                    }
                }
            }
        }

        setCustomBottomViewSheet(
            getTranslatedText(core_lib.R.string.resume_languageAbility),
            { onDialectSelected(isAdd, it) },
            values.menuTranslate(),
            selectedDialect.menuTranslate(),
            true
        )

        // Unlike languages, this runs for adds as well as edits and is gated only by the dialect
        // code being above 0.
        if (customBottomSheet.isFirst && selectedDialect[0].no > 0) {
            customBottomSheet.checkButton.callOnClick()
        }

        customBottomSheet.show()
    }

    private fun onDialectSelected(isAdd: Boolean, @Suppress("UNUSED_PARAMETER") v: View) {
        val selectedDialect = bottomSheetCheckBoxAdapter.des[0] as BaseMenuType
        val target = editingDialectInfo ?: return

        target.dialect = selectedDialect.no
        target.dialectN = selectedDialect.des

        // Dialects have a single level page after the picker.
        setDialectLevel(isAdd)
    }

    private fun setDialectLevel(isAdd: Boolean) {
        val target = editingDialectInfo ?: return

        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Preselected with the raw level text, without the menuTranslate step used on the language
        // pages.
        val selectedLevel = arrayListOf(newBaseMenuType(target.dialectLevel, target.dialectLevelN))
        val adapter = BottomSheetCheckBoxAdapter(
            requireContext(),
            mDialectlevelTypes,
            selectedLevel,
            true,
            this
        )
        recyclerView.adapter = adapter

        // The only level page, so it is final.
        customBottomSheet.addView(
            getTranslatedText(core_lib.R.string.resume_dialectLevel),
            { onDialectLevelSelected(adapter, target, isAdd, it) },
            target.dialectN,
            recyclerView,
            true
        )

        if (target.dialectLevel > 0) {
            customBottomSheet.checkButton.isSelected = true
            customBottomSheet.checkButton.isClickable = true
        }
    }

    private fun onDialectLevelSelected(
        adapter: BottomSheetCheckBoxAdapter,
        target: DialectInfo,
        isAdd: Boolean,
        v: View
    ) {
        if (customBottomSheet.checkButton.isVisible && !customBottomSheet.checkButton.isSelected) {
            return
        }

        val selectedDialectLevel = adapter.des[0] as BaseMenuType
        target.dialectLevel = selectedDialectLevel.no
        target.dialectLevelN = selectedDialectLevel.des

        customBottomSheet.dismiss()
        // An add, or an edit that kept the same dialect code, saves directly; otherwise the user
        // must confirm, and the certificates are cleared.
        if (isAdd || originalDialectInfo?.dialect == target.dialect) {
            updateDialectItem(target, isAdd)
            return
        }

        showChangeLanguageDialog {
            target.dialectCertify = emptyList()
            updateDialectItem(target, isAdd)
        }
    }

    /**
     * Used for both languages and dialects; only the confirm button runs the action, and cancel
     * leaves everything unchanged.
     */
    private fun showChangeLanguageDialog(onConfirm: () -> Unit) {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(core_lib.R.string.resume_confirmChangeLanguage),
            message = getTranslatedText(core_lib.R.string.resume_clearCertificateHint),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.resume_confirmChange),
            isSingleButton = false
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isCheckState: Boolean) {
                onConfirm()
            }
        }).show(childFragmentManager)
    }

    /**
     * The target name is inserted into the confirmation text; the action runs only on confirm.
     */
    private fun showDeleteDialog(target: String, onConfirm: () -> Unit) {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(core_lib.R.string.g_delete),
            message = getTranslatedText(core_lib.R.string.resume_confirmDeleteItem, target),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isSingleButton = false
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isCheckState: Boolean) {
                onConfirm()
            }
        }).show(childFragmentManager)
    }

    /**
     * State is applied once and then cleared, so later submissions keep the current scroll
     * position.
     */
    private fun restoreLanguageListState() {
        languageListState?.let { state ->
            binding?.listLanguage?.layoutManager?.onRestoreInstanceState(state)
        }
        languageListState = null
    }

    private fun restoreDialectListState() {
        dialectListState?.let { state ->
            binding?.listDialect?.layoutManager?.onRestoreInstanceState(state)
        }
        dialectListState = null
    }

    /**
     * A stored state is overwritten only when the layout manager returns a new one.
     */
    private fun saveRecyclerViewStates() {
        binding?.listLanguage?.layoutManager?.onSaveInstanceState()?.let { state ->
            languageListState = state
        }
        binding?.listDialect?.layoutManager?.onSaveInstanceState()?.let { state ->
            dialectListState = state
        }
    }

    private fun updateLanguageItem(targetInfo: LanguageInfo, isAdd: Boolean) {
        // The previous code comes from the original object; for adds this is the placeholder's
        // code 0.
        viewModel.upsertLanguage(targetInfo, isAdd, originalLanguageInfo?.lang)
    }

    private fun updateDialectItem(targetInfo: DialectInfo, isAdd: Boolean) {
        // The previous dialect code comes from the original object, which for adds is the freshly
        // constructed DialectInfo.
        viewModel.upsertDialect(targetInfo, isAdd, originalDialectInfo?.dialect)
    }

    private fun setContentView(): FragmentResumeLanguageAbilityBinding? {
        binding?.apply {
            title.text = getTranslatedText(core_lib.R.string.resume_languageAbility)
            edit.text = getTranslatedText(core_lib.R.string.g_delete)

            tvOutlang.text = getTranslatedText(core_lib.R.string.resume_foreignLanguage)
            btnAddLanguage.text = getTranslatedText(core_lib.R.string.resume_addForeignLanguage)

            tvDialect.text = getTranslatedText(core_lib.R.string.resume_dialect)
            btnAddDialect.text = getTranslatedText(core_lib.R.string.resume_addLocalLanguage)

            listLanguage.layoutManager = LinearLayoutManager(requireContext())
            listDialect.layoutManager = LinearLayoutManager(requireContext())

            listLanguage.adapter = languageAdapter
            listDialect.adapter = dialectAdapter
        }
        return binding
    }

    /**
     * Records the original object and builds a new instance field by field. The certificate list
     * reference is shared, and clearing assigns a new empty list to the copy only.
     */
    private fun setEditingLanguageInfo(languageInfo: LanguageInfo) {
        originalLanguageInfo = languageInfo
        editingLanguageInfo = LanguageInfo().apply {
            langN = languageInfo.langN
            lang = languageInfo.lang
            langLevel = languageInfo.langLevel
            langLevelN = languageInfo.langLevelN
            langCertify = languageInfo.langCertify
        }
    }

    private fun setEditingDialectInfo(dialectInfo: DialectInfo) {
        originalDialectInfo = dialectInfo
        editingDialectInfo = DialectInfo().apply {
            dialect = dialectInfo.dialect
            dialectLevel = dialectInfo.dialectLevel
            dialectLevelN = dialectInfo.dialectLevelN
            dialectN = dialectInfo.dialectN
            dialectCertify = dialectInfo.dialectCertify
        }
    }

    /**
     * Only the TalentData is serialized, under "LANGUAGE_SKILL_DATA"; onDestroyView clears the
     * "UPDATE_DATA" key.
     */
    private fun passUpdatedDataToResumeDetailFragment(result: ResultHttpData, talentData: TalentData) {
        val bundle = Bundle().apply {
            putString("LANGUAGE_SKILL_DATA", gson.toJson(talentData))
        }
        setFragmentResult("UPDATE_DATA", bundle)
    }

    /**
     * The level texts are forced to exactly four entries, with placeholders blanked. For example,
     * "Fluent,Good,<please select>" gives ["Fluent","Good","",""].
     */
    private fun LanguageInfo.toLanguageItem(): LanguageItem {
        val levels = langLevelN.orEmpty()
            .split(",")
            .normalizeToSize(LANGUAGE_LEVEL_COUNT)
            .map { normalizeLevelText(it) }
        // The summary shows only the first certificate, and the count text is added only when
        // there is more than one.
        val certify = langCertify.orEmpty().firstOrNull()
        val certificateCount = langCertify.orEmpty().size
        return LanguageItem(
            languageInfo = this,
            title = getTranslatedText(langN.orEmpty()),
            levelSummaryText = buildLanguageLevelSummary(levels),
            certificateSummaryText = certify.toCertificateSummary(),
            certificateCountText = buildCertificateCountText(certificateCount),
            canManageCertificate = canManageLanguageCertificate(this)
        )
    }

    /**
     * Dialect counterpart of toLanguageItem, using a single level text instead of four skills.
     */
    private fun DialectInfo.toDialectItem(): DialectItem {
        val certify = dialectCertify.orEmpty().firstOrNull()
        val certificateCount = dialectCertify.orEmpty().size
        return DialectItem(
            dialectInfo = this,
            title = getTranslatedText(dialectN.orEmpty()),
            levelSummaryText = buildDialectLevelSummary(dialectLevelN.orEmpty()),
            certificateSummaryText = certify.toCertificateSummary(),
            certificateCountText = buildCertificateCountText(certificateCount),
            canManageCertificate = canManageDialectCertificate(this)
        )
    }

    private fun List<String>.normalizeToSize(size: Int): List<String> {
        // Pads with blanks or truncates. For example, ["a","b"] with size 4 gives ["a","b","",""],
        // and five entries keep the first four.
        return List(size) { index -> getOrElse(index) { "" } }
    }

    private fun normalizeLevelText(text: String): String {
        return if (text == getTranslatedText(core_lib.R.string.g_pleaseSelect)) {
            ""
        } else {
            text
        }
    }

    /**
     * Indexes 0 to 3 are safe because the caller normalized the list to four entries. Each pair
     * reads label, escaped colon, then translated value, and pairs are joined by " / ".
     */
    private fun buildLanguageLevelSummary(levels: List<String>): String {
        return listOf(
            getTranslatedText(core_lib.R.string.resume_listen) to levels[0],
            getTranslatedText(core_lib.R.string.resume_speak) to levels[1],
            getTranslatedText(core_lib.R.string.resume_read) to levels[2],
            getTranslatedText(core_lib.R.string.resume_write) to levels[3]
        ).joinToString(" / ") { (label, value) ->
            "$label\uff1a${getTranslatedText(value)}"
        }
    }

    private fun buildDialectLevelSummary(levelLabel: String): String {
        val translatedLabel = getTranslatedText(core_lib.R.string.resume_level)
        return "$translatedLabel\uff1a${getTranslatedText(levelLabel)}"
    }

    private fun buildCertificateCountText(totalCount: Int): String {
        // Returns empty for 0 or 1 certificates; 3 gives the translated template filled with "3".
        if (totalCount <= 1) return ""

        return getTranslatedText(
            core_lib.R.string.resume_totalCertificateCount,
            totalCount.toString()
        )
    }

    /**
     * Certificates can be managed only when the matching language type's unit field has at least
     * one nonblank comma-separated entry. An unknown code or a unit of " , " returns false.
     */
    private fun canManageLanguageCertificate(languageInfo: LanguageInfo): Boolean {
        val unitList = mLangTypes
            .firstOrNull { it.no == languageInfo.lang }
            ?.unit
            .orEmpty()
            .split(",")
            .map { it.trim() }
            .filter { it.isNotBlank() }
        return unitList.isNotEmpty()
    }

    /**
     * Same rule as for languages, looked up among the dialect types by dialect code.
     */
    private fun canManageDialectCertificate(dialectInfo: DialectInfo): Boolean {
        val unitList = mDialectTypes
            .firstOrNull { it.no == dialectInfo.dialect }
            ?.unit
            .orEmpty()
            .split(",")
            .map { it.trim() }
            .filter { it.isNotBlank() }
        return unitList.isNotEmpty()
    }
}
