/*
 * Updates a resume's total work experience in a coroutine tied to the fragment's lifecycle: the
 * API call runs on the IO dispatcher and its result goes to a main-thread handler. Failures are
 * logged, reported to Crashlytics and shown as an error snackbar. The delete prompt's confirm
 * callback logs a click event, then calls the item-edit API for its work entry.
 */
package dorvovia.app1111.view.newResume

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.android.designsystem.extension.getDP
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.WorkExperienceData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.model.ModifyWorkExperienceResponse
import com.lorderel.newapi.model.TotalWorkExperienceResponse
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import core_lib.R as CoreLibR

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentResumeExperienceBinding
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.newResume.adapter.ExperienceAdapter
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import timber.log.Timber

class ResumeExperienceFragment : ResumeBaseFragment() {

    /** 更新總工作年資 */
    private fun callApiUpdateTotalWorkExperience(isShowProgress: Boolean, experience: Int?, onCompleted: () -> Unit, isShowHint: Boolean) {
        lifecycleScope.launch {
            try {
                // 顯示彈窗
                if (isShowProgress) showProgressView()

                /** 呼叫API */
                val result = withContext(Dispatchers.IO) {
                    // A null userData gives an empty token string, and the call is still made.
                    apiRepository.totalWorkExperience(userData?.getNcAccessToken() ?: "", resumeGuid, experience)
                }
                // The handler receives the flags and callback unchanged, so it decides what
                // happens after success.
                withContext(Dispatchers.Main) { updateTotalWorkExperienceResult(result, isShowProgress, isShowHint, onCompleted) }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the coroutine stop quietly when the lifecycle scope
                // is cancelled, instead of showing an error.
                if (e is CancellationException) throw e
                Timber.e(e, "callApiUpdateTotalWorkExperience 錯誤")
                Firebase.crashlytics.apply { recordException(e) }
                // Runs even when isShowProgress was false.
                dismissProgressView()
                // onCompleted is never called on this failure path.
                showBaseSnackBar(getTranslatedText(CoreLibR.string.g_updateFailed), SnackBarType.ERROR)
            }
        }
    }

    /** 刪除提示窗 */
    inner class DeleteItemCallback(private val item: WorkDetailInfo) : PromptMessageDialog.PromptMessageCallback {
        override fun onConfirm(checked: Boolean) {
            FirebaseAnalyticsManager.sendEvent(
                getString(dorvovia.app1111.R.string.event_my_resume_job_look_all_edit_delete), CatchLogEvent.CLICK
            )
            // The last argument is true only when the adapter holds exactly one item.
            callApiEditWorkExperienceItem(item, true, experienceAdapter.itemCount == 1)
        }
    }


    /*
     * Shows the work-experience list of one resume, lets the user add, edit or delete entries, and
     * keeps the resume's total years of work experience. Each change is a server call run on
     * Dispatchers.IO inside viewLifecycleOwner's lifecycleScope. After an item edit or delete
     * succeeds, the whole list is fetched again and workExperienceData is replaced; refreshAllState
     * then pushes that data into ExperienceAdapter and the header controls. Add and edit open
     * EditExperienceFragment, which returns the saved item under the
     * REQUEST_KEY_UPDATE_EXPERIENCE_DATA fragment result key, and this fragment then sends it to the
     * server. userData must be set in onCreate before the view exists, because initialization and
     * every request depend on it.
     */
    /**
     * 工作經驗列表頁
     */
    /**
     * Holds the argument key and the item cap used by the count label and the add-button logic.
     */
    companion object {

        private const val RESUME_GUID = "RESUME_GUID"
        /**
         * Denominator of the count label (for example, 3 items shows "(3/20)"). Once the adapter
         * holds this many items, the top add button is hidden.
         */
        private const val MAX_WORK_EXPERIENCE_COUNT = 20

        /**
         * This is the only route by which the resume GUID reaches the fragment. resumeGuid reads
         * it lazily from arguments, and it is sent with every item edit or delete.
         */
        fun newInstance(resumeGuid: String) = ResumeExperienceFragment().apply {
            arguments = bundleOf(RESUME_GUID to resumeGuid)
        }
    }

    /**
     * Not null only between onCreateView and onDestroyView. Every UI helper goes through the
     * nullable binding, so a helper that runs after the view is gone does nothing.
     */
    private var _binding: FragmentResumeExperienceBinding? = null
    private val binding get() = _binding

    /**
     * Set once in onCreate. When it is null, doInitialized goes back at once and the request
     * methods return without calling the server.
     */
    internal var userData: UserData? = null
    /**
     * Latest server copy of the list and the total-experience fields. Each fetch sets it to null
     * first so the screen shows an empty state. The total-experience update and
     * updateTotalWorkExpState change it in place.
     */
    var workExperienceData: WorkExperienceData? = null

    val apiRepository: ApiRepository by inject()
    val v5ApiRepository: V5ApiRepository by inject()
    private val experienceAdapter by lazy { ExperienceAdapter() }
    /**
     * Computed on first use and then fixed for the fragment's lifetime. A missing age counts as 0,
     * so a user without an age is treated as under 15 and cannot open the editor.
     */
    private val isOver15Age by lazy { (userData?.age ?: 0) >= 15 }
    /**
     * Empty string when the fragment was created without the newInstance argument.
     */
    internal val resumeGuid by lazy { arguments?.getString(RESUME_GUID) ?: "" }
    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view is created so that doInitialized can decide whether the page may
        // open.
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentResumeExperienceBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not kept after it is destroyed. Helpers that
        // run later see null and skip their work.
        _binding = null
    }

    override fun onResume() {
        //Firebase
        mFireBaseEvent = getString(R.string.event_my_resume_job_look_all_list)
        super.onResume()
    }

    /**
     * Moves the action bar content below the status bar and increases the bar's height by the same
     * inset. For example, an action bar size of 168 plus a top inset of 72 gives a height of 240.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.clActionBar?.let { actionBar ->
            actionBar.updatePadding(top = systemBars.top)
            val context: Context = requireContext()
            actionBar.layoutParams.height = context.getActionBarSize() + systemBars.top
        }
    }

    /**
     * The order matters. Texts are set first, then doInitialized attaches the adapter and starts
     * the first fetch, and only then are the result listener and click listeners registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        doInitialized()
        setFragmentResultListener()
        setListener()
    }

    private fun doInitialized() = binding?.apply {

        // Without a user the page leaves at once and skips adapter setup and the fetch.
        if (userData == null) {
            gotoBack()
            return@apply
        }

        cbvNoWorkExp.useOldThemeStyle(AppMode.FULL_TIME)
        // Adds 10 dp of vertical spacing between list cards.
        rvWorkExp.addItemDecoration(SpacesItemDecoration(Direction.VERTICAL, 10.getDP()))
        rvWorkExp.adapter = experienceAdapter

        callApiFetchResumeWorkExperienceData()
    }

    private fun translatedTextOnView() = binding?.apply {
        cbvNoWorkExp.text = getTranslatedText(CoreLibR.string.resume_noWorkExp)
        tvTitle.text = getTranslatedText(CoreLibR.string.resume_workExperience)
        tvDeleteBtn.text = getTranslatedText(CoreLibR.string.g_delete)
        tvWorkTotalExpTitle.text =
            getTranslatedText(CoreLibR.string.resume_totalYearOfWorkExperience)
        tvWorkTotalExpRequired.text = getTranslatedText(CoreLibR.string.resume_requiredWithBrackets)
        tvWorkTotalExpText.hint = getTranslatedText(CoreLibR.string.search_noWorkExperience)
        tvReCalculate.text = getTranslatedText(CoreLibR.string.resume_reCount)
        tvWorkExpTitle.text = getTranslatedText(CoreLibR.string.resume_workExperience)
        tvAddWorkExpInTop.text = getTranslatedText(CoreLibR.string.resume_addWorkExperience)
        tvAddWorkExpInBottom.text = getTranslatedText(CoreLibR.string.resume_addWorkExperience)
        tvWarningText.text = getTranslatedText(CoreLibR.string.resume_countExpTips)
    }



    /**
     * The result key and the bundle key must match what EditExperienceFragment sets, or saved
     * items never arrive here.
     */
    private fun setFragmentResultListener() {
        // 處理來自 EditExperienceFragment 的結果
        setFragmentResultListener("REQUEST_KEY_UPDATE_EXPERIENCE_DATA") { _, bundle ->
            val data: WorkDetailInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ARG_UPDATE_EXPERIENCE_DATA", WorkDetailInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("ARG_UPDATE_EXPERIENCE_DATA") as? WorkDetailInfo
            }

            // A null item is ignored. A saved item is sent as an edit, never a delete. isLastItem
            // is true when the list holds exactly one entry, but only the delete path uses it.
            if (data != null) {
                // 處理新增/編輯工作經歷成功的邏輯
                try {
                    //Firebase
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_my_resume_job_look_all_add_save),
                        CatchLogEvent.CLICK
                    )
                    callApiEditWorkExperienceItem(data, false, experienceAdapter.itemCount == 1)
                } catch (e: Throwable) {
                    Timber.e(e, "新增/編輯工作經歷錯誤")
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    private fun setListener() = binding?.apply {
        imgBack.setOnClickListener { gotoBack() }
        // Toggles the no-experience flag: when experience is 1 the request sends 0, otherwise it
        // sends 1. The checkbox then follows the server reply through refreshAllState.
        cbvNoWorkExp.setOnTriStateChangedListener {
            callApiUpdateTotalWorkExperience(
                experience = if (workExperienceData?.experience == 1) 0 else 1
            )
        }

        // 刪除按鈕
        tvDeleteBtn.setOnClickListener {
            //Firebase
            val firebaseEventName: String = if (experienceAdapter.isEditMode) {
                getString(R.string.event_my_resume_job_look_all_edit_save)
            } else {
                getString(R.string.event_my_resume_job_look_all_edit)
            }
            FirebaseAnalyticsManager.sendEvent(firebaseEventName, CatchLogEvent.CLICK)
            // 切換編輯模式
            experienceAdapter.setEditMode(!experienceAdapter.isEditMode)
            updateDeleteButtonState()
            updateAddExperienceButtonState()
        }

        // 新增工作經歷按鈕
        listOf<View>(
            imgAddWorkExpInTop,
            tvAddWorkExpInTop,
            cardAddWorkExpInBottom,
        ).forEach {
            it.setOnClickListener {
                //Firebase
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_my_resume_job_look_all_add),
                    CatchLogEvent.CLICK
                )
                gotoEditExperienceFragment(null)
            }
        }

        // 總工作年資選單
        clWorkTotalExp.setOnClickListener { displayTotalWorkExpBottomSheetDialog() }

        // 重新計算按鈕
        cardReCalculate.setOnClickListener {
            //Firebase
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_member_resume_sum),
                CatchLogEvent.CLICK
            )
            // Sends no experience value, so the request carries only the user fields. The total
            // that comes back then replaces the local one.
            callApiUpdateTotalWorkExperience(experience = null)
        }

        // 點擊項目進入編輯
        experienceAdapter.onItemClick = { item ->
            gotoEditExperienceFragment(item)
        }

        // 刪除項目點擊確認（不管有幾筆，一律彈窗）
        experienceAdapter.onDeleteClick = { item ->
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = requireContext(),
                title = getTranslatedText(CoreLibR.string.g_delete),
                message = getTranslatedText(CoreLibR.string.resume_confirmDeleteContent, item.corp_organ),
                cancelText = getTranslatedText(CoreLibR.string.g_cancel),
                confirmText = getTranslatedText(CoreLibR.string.g_sure),
            ).setCallback(DeleteItemCallback(item)).show(childFragmentManager)
        }
    }

    /**
     * Single-button dialog that cannot be cancelled. It is shown when the user is under 15 and
     * when the total-experience sheet would have no options.
     */
    private fun displayCannotAddWorkExpDialog() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(CoreLibR.string.resume_cannotAddWorkExp),
            message = getTranslatedText(CoreLibR.string.resume_cannotAddWorkExpReason),
            confirmText = getTranslatedText(CoreLibR.string.g_sure),
            isSingleButton = true,
            isCancelable = false,
        ).show(childFragmentManager)
    }

    /**
     * Users under 15 get the blocking dialog instead of navigation. A null item becomes a new
     * WorkDetailInfo, so the editor always receives an object: blank for an add, filled for an
     * edit.
     */
    private fun gotoEditExperienceFragment(workDetailInfo: WorkDetailInfo?) {
        if (!isOver15Age) {
            displayCannotAddWorkExpDialog()
            return
        }
        gotoNextPage(
            EditExperienceFragment.newInstance(
                resumeGuid,
                workDetailInfo ?: WorkDetailInfo()
            ),
            null,
            true
        )
    }

    internal fun setResult() {
        // Posts UPDATE_DATA with a null WORK_EXPERIENCE_DATA value, so a listener receives only
        // the signal that something changed, not the data itself.
        setFragmentResult("UPDATE_DATA", bundleOf("WORK_EXPERIENCE_DATA" to null))
    }

    /**
     * Recalculation needs at least one list entry. With a non-empty detailCorpList the card is
     * enabled and tinted blue_green; otherwise it is disabled and tinted core_text_hint. The
     * stroke and the label always share one color.
     */
    private fun updateReCalculateButtonState(): FragmentResumeExperienceBinding? = binding?.apply {
        if (!workExperienceData?.detailCorpList.isNullOrEmpty()) {
            cardReCalculate.isEnabled = true
            val enableColor =
                ContextCompat.getColor(requireContext(), R.color.blue_green)
            cardReCalculate.strokeColor = enableColor
            tvReCalculate.setTextColor(enableColor)
        } else {
            cardReCalculate.isEnabled = false
            val disableColor =
                ContextCompat.getColor(requireContext(), R.color.core_text_hint)
            cardReCalculate.strokeColor = disableColor
            tvReCalculate.setTextColor(disableColor)
        }
    }

    private fun updateExperienceCount(): FragmentResumeExperienceBinding? = binding?.apply {
        val count = experienceAdapter.itemCount
        // Formats digits with the default locale; for example, 0 items shows "(0/20)".
        tvWorkExpCount.text = String.format(Locale.getDefault(), "(%d/%d)", count, MAX_WORK_EXPERIENCE_COUNT)
    }

    internal fun updateTotalWorkExpState(): FragmentResumeExperienceBinding? = binding?.apply {
        // Any exception while filling in the total is logged and reported instead of stopping the
        // refresh.
        try {
            workExperienceData?.let {
                // A value of 1 or more with a non-empty label is shown as it is. Anything else,
                // such as 0 or a blank label, is overwritten in workExperienceData with the first
                // entry of mExperienceYearTypes.
                if (it.experience >= 1 && it.experienceN.isNotEmpty()) {
                    tvWorkTotalExpText.text = getTranslatedText(it.experienceN)
                } else {
                    it.experience = mExperienceYearTypes[0].no
                    it.experienceN = mExperienceYearTypes[0].des
                    tvWorkTotalExpText.text = getTranslatedText(it.experienceN)
                }

                // The no-experience box is checked only for experience 1 and can be changed only
                // while experience is at most 1. For example, a value of 3 leaves it unchecked and
                // disabled.
                cbvNoWorkExp.isChecked = it.experience == 1
                cbvNoWorkExp.isEnabled = it.experience <= 1
            }
        } catch (e: Throwable) {
            Timber.e(e, "updateTotalWorkExpState 錯誤")
            Firebase.crashlytics.recordException(e)
        }
    }

    private fun updateAddExperienceButtonState(): FragmentResumeExperienceBinding? = binding?.apply {
        val count = experienceAdapter.itemCount
        val isEditMode = experienceAdapter.isEditMode
        // The top add button hides when the list is full, empty or in edit mode. The bottom card
        // shows only for an empty list outside edit mode, so at most one add control is visible.
        // For example, 5 items shows the top control, 0 items shows the bottom card, and 20 items
        // shows neither.
        clAddWorkExpInTop.isGone = (count >= MAX_WORK_EXPERIENCE_COUNT || count == 0 || isEditMode)
        cardAddWorkExpInBottom.isVisible = (count == 0 && !isEditMode)
    }

    private fun updateDeleteButtonState(): FragmentResumeExperienceBinding? = binding?.apply {
        val count = experienceAdapter.itemCount
        val isEditMode = experienceAdapter.isEditMode
        tvDeleteBtn.isVisible = count > 0 // 只有在有資料時才顯示刪除按鈕
        tvDeleteBtn.text = if (isEditMode) {
            getTranslatedText(CoreLibR.string.g_cancel)
        } else {
            getTranslatedText(CoreLibR.string.g_delete)
        }
    }

    /**
     * The single place that syncs the screen with workExperienceData; a null value gives an empty
     * list.
     */
    internal fun refreshAllState() {
        val newList = workExperienceData?.detailCorpList ?: arrayListOf()
        val forceChange = newList.isNotEmpty() && experienceAdapter.isEditMode
        // The adapter is filled first because every helper below reads its itemCount.
        experienceAdapter.setDataList(newList, forceChange)
        updateReCalculateButtonState()
        updateExperienceCount()
        updateAddExperienceButtonState()
        updateDeleteButtonState()
        updateTotalWorkExpState()
    }



    /**
     * 取得工作經歷清單
     */
    fun callApiFetchResumeWorkExperienceData() {
        // Returns without a request when there is no user or no view, because viewLifecycleOwner
        // is not available without a view.
        val user = userData ?: return
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            try {
                // Clears the old data and empties the list before loading, so a failed fetch
                // leaves an empty list behind the fail view.
                withContext(Dispatchers.Main) {
                    workExperienceData = null
                    refreshAllState()
                    showProgressView()
                }
                val result = withContext(Dispatchers.IO) {
                    fetchWorkExperienceResult(user)
                }
                withContext(Dispatchers.Main) {
                    // On success the server data replaces the local copy and the whole screen is
                    // redrawn. If the call fails or throws, the error is logged and only the
                    // progress view is dismissed.
                    applyFetchWorkExperienceResult(result)
                }
            } catch (e: Throwable) {
                Timber.e(e, "callApiFetchResumeWorkExperienceData 錯誤")
                Firebase.crashlytics.recordException(e)
                dismissProgressView()
            }
        }
    }

    /**
     * 重新計算總年資
     */
    internal fun callApiUpdateTotalWorkExperience(
        experience: Int?,
        isShowHint: Boolean = false,
        isShowProgress: Boolean = true,
        onCompleted: (() -> Unit)? = null,
    ) {
        // Starts right away on the main thread. When isShowProgress is set, the progress view is
        // dismissed in finally, even if the request throws.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            val user = userData ?: return@launch

            try {
                if (isShowProgress) showProgressView()
                val result = withContext(Dispatchers.IO) {
                    apiRepository.totalWorkExperience(user.getNcAccessToken() ?: "", resumeGuid, experience)
                }.rtnData as? TotalWorkExperienceResponse
                // Only experience and experienceN are copied onto the existing workExperienceData,
                // so the list stays as fetched. If nothing has been loaded yet, nothing is stored,
                // but the screen is still refreshed.
                if (result?.status == 1) {
                    workExperienceData?.let {
                        // 把新的總年資資料塞給原本的資料
                        result.data?.let { data ->
                            it.experience = data.codeNo
                            it.experienceN = data.codeName
                        }
                    }
                    // 刷新畫面
                    refreshAllState()

                    // Snack bars appear only when isShowHint is set; the callers in this class
                    // leave it at its default of false.
                    if (isShowHint) {
                        showBaseSnackBar(
                            title = getTranslatedText(CoreLibR.string.g_updateSuccess),
                            imgId = SnackBarType.BRIGHTEN,
                        )
                    }
                } else {
                    if (isShowHint) {
                        showBaseSnackBar(
                            title = result?.message.orEmpty().ifEmpty {
                                getTranslatedText(CoreLibR.string.g_updateFailed)
                            },
                            imgId = SnackBarType.ERROR,
                        )
                    }
                }
                // Runs after both a successful and a failed result, but not when the request
                // throws.
                onCompleted?.invoke()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Timber.e(e, "callApiUpdateTotalWorkExperience 錯誤")
                Firebase.crashlytics.recordException(e)
                refreshAllState()
                showBaseSnackBar(
                    title = getTranslatedText(CoreLibR.string.g_updateFailed),
                    imgId = SnackBarType.ERROR,
                )
            } finally {
                if (isShowProgress) dismissProgressView()
            }
        }
    }

    /**
     * Adds, updates or deletes one item depending on isDelete. On success it posts UPDATE_DATA and
     * reloads the whole list instead of patching the adapter.
     */
    private fun callApiEditWorkExperienceItem(item: WorkDetailInfo, isDelete: Boolean, isLastItem: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            try {
                showProgressView()
                val data = withContext(Dispatchers.IO) {
                    fetchEditWorkExperienceResult(item, isDelete)
                }.rtnData as? ModifyWorkExperienceResponse
                withContext(Dispatchers.Main) {
                    dismissProgressView()
                    if (data?.status == 1) {
                        setResult()
                        // Deleting the only remaining item turns edit mode off, so the refetched
                        // empty list does not open in delete mode.
                        if (isDelete && isLastItem) {
                            experienceAdapter.setEditMode(false)
                        }
                        callApiFetchResumeWorkExperienceData()
                    } else {
                        // The server's error text is used first; an empty message falls back to
                        // the generic update-failed text.
                        showBaseSnackBar(
                            title = data?.message.orEmpty().ifEmpty {
                                getTranslatedText(CoreLibR.string.g_updateFailed)
                            },
                            imgId = SnackBarType.ERROR,
                        )
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "callApiEditWorkExperienceItem 錯誤")
                Firebase.crashlytics.recordException(e)
                // An exception shows the generic failure snack bar and then dismisses the progress
                // view that was shown before the request.
                showBaseSnackBar(
                    title = getTranslatedText(CoreLibR.string.g_updateFailed),
                    imgId = SnackBarType.ERROR,
                )
                dismissProgressView()
            }
        }
    }

    /** 顯示總工作年資選單 */
    private fun displayTotalWorkExpBottomSheetDialog()  {
        try {
            workExperienceData?.let { data ->
                val myExperienceYearTypes = arrayListOf<BaseMenuType>()
                // 總工作年資目前可選範圍：實歲年齡 - 14 歲，若為空不限制
                val baseAge = userData?.age
                // Options are mExperienceYearTypes without its first two entries, limited to age
                // minus 14 for users aged 15 or more. For example, age 17 gives 3 options, age 40
                // gives 26 capped at the list size, age 14 or under gives none and shows the
                // cannot-add dialog, and an unknown age allows every option.
                val dropCount = if (baseAge != null && baseAge >= 15) { baseAge - 14 } else { 0 }
                val dropTypes = mExperienceYearTypes.drop(2)
                val allowOptions = when (baseAge) {
                    null -> dropTypes
                    else -> dropTypes.take(dropCount.coerceAtMost(dropTypes.size))
                }
                myExperienceYearTypes.addAll(allowOptions)

                if (myExperienceYearTypes.isEmpty()) {
                    displayCannotAddWorkExpDialog()
                    return
                }

                // Preselects the entry that matches the current experience, or nothing when the
                // current value is not among the offered options.
                val checkedTypes = myExperienceYearTypes
                    .firstOrNull { it.no == data.experience }
                    ?.let { listOf(it) }
                    ?: emptyList()

                setCustomBottomSheet(ArrayList(myExperienceYearTypes), ArrayList(checkedTypes), true, 1)
                getCustomBottomSheet1().apply {
                    setBottomSheetTitle(getTranslatedText(CoreLibR.string.resume_totalYearOfWorkExperience))
                    // Only the first selected entry is used. A choice of 1 is sent at once. Any
                    // other choice is sent only when the list already has entries; with an empty
                    // list the editor opens instead and the choice is not sent. The sheet closes
                    // in every case, even when nothing is selected.
                    checkButton.setOnClickListener {
                        val newDes = bottomSheetCheckBoxAdapter.des
                        newDes.firstOrNull()?.let { newData ->
                            if (newData.no != 1) {
                                val hasCorpList = !data.detailCorpList.isNullOrEmpty()
                                if (!hasCorpList) {
                                    gotoEditExperienceFragment(null)
                                } else {
                                    callApiUpdateTotalWorkExperience(experience = newData.no)
                                }
                            } else {
                                callApiUpdateTotalWorkExperience(experience = newData.no)
                            }
                        }
                        dismiss()
                    }
                }.show()
            }
        } catch (e: Throwable) {
            Timber.e(e, "displayTotalWorkExpBottomSheetDialog 錯誤")
            Firebase.crashlytics.recordException(e)
        }
    }
}
