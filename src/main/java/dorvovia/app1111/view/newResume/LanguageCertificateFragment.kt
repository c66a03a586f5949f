/*
 * Shows and edits the certificate list of one language or one dialect in a resume. It reads that
 * list from the activity-scoped ResumeLanguageAbilityViewModel state and writes every change back
 * through the view model. The factory arguments choose the dialect or language branch and the
 * entry number to match. Adding or editing opens a bottom sheet to pick a certificate, then a
 * score dialog whose result comes back on the child fragment manager and is merged into the list;
 * deleting needs a confirm prompt. Each state emission re-renders the list, delete toggle and add
 * button, while effects pass updated talent data to the parent as a fragment result.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.data.JobData.TalentData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.LangCertify
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core_lib.R
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentLanguageCertificateBinding
import dorvovia.app1111.extension.optionTranslate
import dorvovia.app1111.view.newResume.adapter.LanguageCertificateAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LanguageCertificateFragment : ResumeBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through a safe
     * call, so a state emission or callback that arrives after the view is gone does nothing.
     */
    private var _binding: FragmentLanguageCertificateBinding? = null
    /**
     * Scoped to the activity, so any other fragment of the same activity asking for this view
     * model shares its state.
     */
    private val viewModel: ResumeLanguageAbilityViewModel by activityViewModel()
    private val gson: Gson by inject()

    /**
     * Built once per fragment instance and reused if the view is recreated; a row tap opens the
     * selector to edit that row, and a delete tap asks for confirmation first.
     */
    private val certificateAdapter: LanguageCertificateAdapter by lazy {
        LanguageCertificateAdapter(
            onCertificateClick = ::onCertificateClick,
            onCertificateDelete = ::onCertificateDelete
        )
    }

    /**
     * Any value other than the dialect constant takes the language branch everywhere below,
     * including the empty string from a missing argument.
     */
    private val targetType: String by lazy {
        arguments?.getString(ARG_TARGET_TYPE).orEmpty()
    }
    private val resumeGuid: String by lazy {
        arguments?.getString(ARG_RESUME_GUID).orEmpty()
    }
    /**
     * Defaults to 0 when absent; newDialectInstance never sets it, and newLanguageInstance never
     * sets dialectNo, so the unused one stays 0.
     */
    private val languageNo: Int by lazy {
        arguments?.getInt(ARG_LANGUAGE_NO, 0) ?: 0
    }
    private val dialectNo: Int by lazy {
        arguments?.getInt(ARG_DIALECT_NO, 0) ?: 0
    }

    /**
     * Flipped by the delete text and forced back to false once the list is empty, so the add
     * button can show again.
     */
    private var isDeleteMode: Boolean = false
    /**
     * Cleared by confirm, skip, cancel and delete, so the next add is not treated as an edit of an
     * old entry.
     */
    private var editingCertificate: LangCertify? = null

    /**
     * Recomputed on every read from the current view-model state. It finds the entry whose number
     * matches the argument and takes its certificates, or an empty list when nothing matches or
     * the list is null. Each name is then replaced with its translated text.
     */
    private val currentCertificates: List<LangCertify>
        get() {
            val uiState = viewModel.uiState.value
            return (if (targetType == TARGET_TYPE_DIALECT) {
                uiState.dialects.firstOrNull { it.dialect == dialectNo }?.dialectCertify.orEmpty()
            } else {
                uiState.languages.firstOrNull { it.lang == languageNo }?.langCertify.orEmpty()
            }).map { it.copy(certifyN = getTranslatedText(it.certifyN)) }
        }

    /**
     * Allowed certificate numbers come from the comma-separated unit field of the matching type.
     * For a unit of " 3, 5,,7" the split, trim and blank filter give ["3", "5", "7"]. A missing
     * type or null unit gives an empty list.
     */
    private val certificateRoleList: List<String>
        get() = when (targetType) {
            TARGET_TYPE_DIALECT -> mDialectTypes
                .firstOrNull { it.no == dialectNo }?.unit?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }
                .orEmpty()
            else -> mLangTypes.firstOrNull { it.no == languageNo }?.unit?.split(",")?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                .orEmpty()
        }

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This renders once from the current view-model state, before the observers below start
        // collecting.
        translatedTextOnView()
        setupRecyclerView()
        observeCertificateScoreResult()
        setListener()
        setObserver()
        viewModel.initialize(
            resumeGuid = resumeGuid,
            userData = getUserData()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLanguageCertificateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Extends the title bar under the status bar. The top padding moves its content down by the
     * inset, and the height grows by the same amount: an action bar of 168 px with a 72 px inset
     * gives 240 px.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        _binding?.titleBar?.apply {
            updatePadding(top = systemBars.top)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    private fun translatedTextOnView() {
        _binding?.apply {
            title.text = getTranslatedText(R.string.resume_manageLanguageCertificate)
            tvCertificateHeader.text = getTranslatedText(R.string.resume_certificate)
            syncCertificateViews()
        }
    }

    private fun setupRecyclerView() {
        _binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = certificateAdapter
        }
    }

    private fun setListener() {
        _binding?.apply {
            titleBack.setOnClickListener {
                gotoBack()
            }
            tvDelete.setOnClickListener {
                // Re-rendered at once so the toggle text, the adapter's edit state and the add
                // button follow the new mode.
                isDeleteMode = !isDeleteMode
                syncCertificateViews()
            }
            btnAddCertificate.setOnClickListener {
                // Always opens in add mode; editing enters through onCertificateClick.
                showCertificateSelector()
            }
        }
    }

    private fun setObserver() {
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect(::handleUiState)
            },
            {
                viewModel.effect.collect(::handleEffect)
            }
        )
    }

    private fun showCertificateSelector(editingCertificate: LangCertify? = null) {
        // This must be set before the sheet is built, because certificateList reads it to keep the
        // edited certificate among the options.
        this.editingCertificate = editingCertificate
        setCustomBottomSheet(ArrayList(certificateList), ArrayList<BaseMenuType>(), true, 1)
        val bottomSheet = customBottomSheet
        bottomSheet.setBottomSheetTitle(getTranslatedText(R.string.resume_certificate))
        bottomSheet.checkButton.setOnClickListener {
            // With nothing selected the click returns and the sheet stays open; otherwise only the
            // first selected option is used.
            val currentCertificate = bottomSheetCheckBoxAdapter.des.firstOrNull()
                ?: return@setOnClickListener

            bottomSheet.dismiss()
            showScoreDialogForSelection(
                certificate = currentCertificate,
                editingCertificate = editingCertificate
            )
        }
        bottomSheet.show()
    }

    /**
     * Empty when the type allows no numbers or nothing is stored. Otherwise the stored JSON is
     * parsed into options and translated. Options whose number is not allowed are dropped, and the
     * rest become menu entries.
     */
    private val certificateList: List<BaseMenuType>
        get() {
            val roleList = certificateRoleList
            val editingCertificateNo = editingCertificate?.certify
            val savedCertificateList = PreferenceHelper.getCertifyList()
            if (roleList.isEmpty() || savedCertificateList.isEmpty()) {
                return emptyList()
            }
            val baseOptionList = gson.fromJson<List<BaseOptionType>>(
                savedCertificateList,
                object : TypeToken<List<BaseOptionType>>() {}.type
            ).optionTranslate()
            // Example: allowed numbers 1, 2 and 3, the list holds 1 and 2, and 2 is being edited.
            // Option 1 is hidden, 2 stays because it is the edited one, and 3 stays. With no edit,
            // only 3 remains.
            return baseOptionList
                .filter { roleList.contains(it.no.toString()) }
                // Hide certificates already added, except the one being edited
                .filterNot { option ->
                    currentCertificates.any { item ->
                        item.certify == option.no &&
                            (editingCertificateNo == null || item.certify != editingCertificateNo)
                    }
                }
                .map { option ->
                    BaseMenuType(
                        no = option.no,
                        des = option.nameA
                    )
                }
        }

    /**
     * A new entry offers skip and confirm; an edit offers cancel and update. The action key chosen
     * here returns in the result bundle and picks the handler in observeCertificateScoreResult.
     */
    private fun showScoreDialogForSelection(
        certificate: BaseMenuType,
        editingCertificate: LangCertify?
    ) {
        LanguageCertificateScoreBottomSheetDialogFragment.newInstance(
            certificateNo = certificate.no,
            certificateName = certificate.des.orEmpty(),
            defaultScore = editingCertificate?.takeIf { it.certify == certificate.no }?.certifyScore.orEmpty(),
            leftButtonTextResId = if (editingCertificate == null) R.string.resume_skip else R.string.g_cancel,
            rightButtonTextResId = if (editingCertificate == null) R.string.g_sure else R.string.resume_update,
            leftAction = if (editingCertificate == null) ACTION_SKIP else ACTION_CANCEL,
            rightAction = if (editingCertificate == null) ACTION_CONFIRM else ACTION_UPDATE
        ).show(childFragmentManager)
    }

    /**
     * Bound to viewLifecycleOwner, so results are only handled while the view exists. Confirm and
     * update share one merge, skip stores the certificate with an empty score, cancel only ends
     * the edit, and an unknown action changes nothing.
     */
    private fun observeCertificateScoreResult() {
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_CERTIFICATE_SCORE,
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getString(RESULT_ACTION)) {
                ACTION_CONFIRM, ACTION_UPDATE -> handleConfirmAction(bundle)
                ACTION_SKIP -> handleSkipAction(bundle)
                ACTION_CANCEL -> editingCertificate = null
            }
        }
    }

    /**
     * Drops any entry with the returned number and the entry being edited, then appends the new
     * one, so an edited entry moves to the end. Example: list [1, 2, 5], editing 2 and picking 7
     * gives [1, 5, 7]. Adding 5 again with no edit gives [1, 2, 5] with the new score.
     */
    private fun handleConfirmAction(bundle: Bundle) {
        // getInt yields 0 when the key is missing from the bundle.
        val certificateNo = bundle.getInt(RESULT_CERTIFICATE_NO)
        val certificateName = bundle.getString(RESULT_CERTIFICATE_NAME).orEmpty()
        val score = bundle.getString(RESULT_SCORE).orEmpty()
        val editingCertificateNo = editingCertificate?.certify
        val updatedCertificates = currentCertificates
            .filterNot { it.certify == certificateNo }
            .filterNot { item ->
                editingCertificateNo != null && item.certify == editingCertificateNo
            }
            .toMutableList()
            .apply {
                add(
                    LangCertify(
                        certify = certificateNo,
                        certifyN = certificateName,
                        certifyScore = score
                    )
                )
            }
        editingCertificate = null
        persistCertificates(updatedCertificates)
    }

    /**
     * Same merge as handleConfirmAction, except the stored score is always empty.
     */
    private fun handleSkipAction(bundle: Bundle) {
        val certificateNo = bundle.getInt(RESULT_CERTIFICATE_NO)
        val certificateName = bundle.getString(RESULT_CERTIFICATE_NAME).orEmpty()
        val editingCertificateNo = editingCertificate?.certify
        val updatedCertificates = currentCertificates
            .filterNot { it.certify == certificateNo }
            .filterNot { item ->
                editingCertificateNo != null && item.certify == editingCertificateNo
            }
            .toMutableList()
            .apply {
                add(
                    LangCertify(
                        certify = certificateNo,
                        certifyN = certificateName,
                        certifyScore = ""
                    )
                )
            }
        editingCertificate = null
        persistCertificates(updatedCertificates)
    }

    private fun persistCertificates(certificates: List<LangCertify>) {
        // The whole replacement list is sent for the matching entry number, not a single added or
        // removed item.
        if (targetType == TARGET_TYPE_DIALECT) {
            viewModel.updateDialectCertificates(dialectNo, certificates)
        } else {
            viewModel.updateLanguageCertificates(languageNo, certificates)
        }
    }

    private fun onCertificateClick(item: LangCertify) {
        showCertificateSelector(item)
    }

    private fun onCertificateDelete(item: LangCertify) {
        // The name is passed through translation again before it goes into the prompt; nothing is
        // removed unless the confirm callback fires.
        showDeleteDialog(
            certificateName = getTranslatedText(item.certifyN.orEmpty())
        ) {
            removeCertificate(item)
        }
    }

    private fun removeCertificate(certify: LangCertify) {
        // Matched by certificate number, so every entry sharing that number is removed.
        val updated = currentCertificates.filterNot { it.certify == certify.certify }.toMutableList()
        editingCertificate = null
        persistCertificates(updated)
    }

    private fun handleUiState(uiState: ResumeLanguageAbilityViewModel.UiState) {
        // Progress is only shown or dismissed while this fragment is not hidden.
        if (!isHidden) {
            if (uiState.isLoading) {
                showProgressView()
            } else {
                dismissProgressView()
            }
        }
        // Leaving delete mode when the list empties keeps a stale cancel label off the toggle and
        // lets the add button return.
        if (isDeleteMode && currentCertificates.isEmpty()) {
            isDeleteMode = false
        }
        syncCertificateViews()
    }

    private fun handleEffect(effect: ResumeLanguageAbilityViewModel.Effect) {
        // Effects that arrive while the fragment is hidden are consumed here and dropped, not
        // replayed later.
        if (!isHidden) {
            when (effect) {
                is ResumeLanguageAbilityViewModel.Effect.HandleApiResult -> onResult(effect.result)
                is ResumeLanguageAbilityViewModel.Effect.ResumeDetailUpdated -> {
                    passUpdatedDataToResumeDetailFragment(effect.result, effect.talentData)
                }
                is ResumeLanguageAbilityViewModel.Effect.ShowError -> showErrDialog(effect.message)
            }
        }
    }

    private fun passUpdatedDataToResumeDetailFragment(
        result: ResultHttpData,
        talentData: TalentData
    ) {
        val bundle = Bundle()
        // The talent data goes to the parent fragment manager as JSON under UPDATE_DATA; the
        // receiver must parse it back into the same type.
        bundle.putString("LANGUAGE_SKILL_DATA", gson.toJson(talentData))
        setFragmentResult("UPDATE_DATA", bundle)
    }

    private fun showDeleteDialog(
        certificateName: String,
        onConfirm: () -> Unit
    ) {
        val deleteDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(R.string.g_delete),
            message = getTranslatedText(R.string.resume_confirmDeleteItem, certificateName),
            cancelText = getTranslatedText(R.string.g_cancel),
            confirmText = getTranslatedText(R.string.g_sure),
            isSingleButton = false
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            // Only the confirm path runs onConfirm, so any other way of closing the dialog leaves
            // the list unchanged.
            override fun onConfirm(checked: Boolean) {
                onConfirm.invoke()
            }
        })
        deleteDialog.show(childFragmentManager)
    }

    private fun syncCertificateViews() {
        _binding?.apply {
            // Read once so the toggle, adapter, label and button all reflect the same snapshot.
            val certificates = currentCertificates
            tvDelete.text = getTranslatedText(if (isDeleteMode) R.string.g_cancel else R.string.g_delete)
            tvDelete.isVisible = certificates.isNotEmpty()
            certificateAdapter.edit(isDeleteMode)
            // toList gives the adapter a separate list instance on every render.
            certificateAdapter.submitList(certificates.toList())
            btnAddCertificate.text = getTranslatedText(
                R.string.resume_addCertificateWithCount,
                certificates.size,
                CERTIFICATE_MAX_COUNT
            )
            // Hidden in delete mode or once the count reaches CERTIFICATE_MAX_COUNT. With 10
            // entries the button is gone, although its label is still updated.
            btnAddCertificate.isVisible = !isDeleteMode && certificates.size < CERTIFICATE_MAX_COUNT
            recyclerView.isVisible = certificates.isNotEmpty()
        }
    }

    /**
     * The bundle delivered under REQUEST_KEY_CERTIFICATE_SCORE must use these result and action
     * keys, or the when block in observeCertificateScoreResult matches nothing.
     */
    companion object {
        private const val ARG_TARGET_TYPE = "arg_target_type"
        private const val ARG_RESUME_GUID = "arg_resume_guid"
        private const val ARG_LANGUAGE_NO = "arg_language_no"
        private const val ARG_DIALECT_NO = "arg_dialect_no"
        private const val TARGET_TYPE_LANGUAGE = "language"
        private const val TARGET_TYPE_DIALECT = "dialect"
        private const val CERTIFICATE_MAX_COUNT = 10
        private const val REQUEST_KEY_CERTIFICATE_SCORE = "language_certificate_score_request_key"
        private const val RESULT_ACTION = "result_action"
        private const val RESULT_CERTIFICATE_NO = "result_certificate_no"
        private const val RESULT_CERTIFICATE_NAME = "result_certificate_name"
        private const val RESULT_SCORE = "result_score"
        private const val ACTION_CONFIRM = "action_confirm"
        private const val ACTION_UPDATE = "action_update"
        private const val ACTION_CANCEL = "action_cancel"
        private const val ACTION_SKIP = "action_skip"

        fun newLanguageInstance(resumeGuid: String, languageNo: Int): LanguageCertificateFragment {
            return LanguageCertificateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TARGET_TYPE, TARGET_TYPE_LANGUAGE)
                    putString(ARG_RESUME_GUID, resumeGuid)
                    putInt(ARG_LANGUAGE_NO, languageNo)
                }
            }
        }

        fun newDialectInstance(resumeGuid: String, dialectNo: Int): LanguageCertificateFragment {
            return LanguageCertificateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TARGET_TYPE, TARGET_TYPE_DIALECT)
                    putString(ARG_RESUME_GUID, resumeGuid)
                    putInt(ARG_DIALECT_NO, dialectNo)
                }
            }
        }
    }
}
