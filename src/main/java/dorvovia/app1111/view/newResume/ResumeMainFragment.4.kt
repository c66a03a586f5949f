/*
 * Shows the user's resume list screen. It fills the bound views, merges the upload list and the
 * resume list into one ordered item list for a list adapter, and sends clicks to dialogs, bottom
 * sheets and page actions. handleResumeListResult is the merge point: it takes both HTTP results
 * plus any voice import job, rebuilds resumeItemDataList and submits a copy to the adapter. It can
 * then check auto update and request point tips for the first resume. initView needs binding and
 * onClickListener to be set first, because it attaches that listener to several views. The auto
 * update switch keeps its pause window in preferences, which the on and off branches of
 * handleAutoUpdateSwitchCheckChanged both read and write.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.designsystem.extension.getDP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.PdfResumeLogStatus
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.GetResumeUploadListResponse
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.VoiceImportSuccessItemData
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.helper.VoiceProcessingWorker
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import java.util.Objects

/**
 * Passed as the connection listener to its own requests (deleteResumeUpload,
 * updateResumeAutoUpdateStatus, checkIsPoint), so their replies come back to this object.
 */
class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {
    //view
    private lateinit var onClickListener: View.OnClickListener
    /**
     * Kept as a field so the same instance can be detached and reattached around changes made to
     * the switch in code.
     */
    private lateinit var onAutoUpdateSwitchCheckChangeListener: CompoundButton.OnCheckedChangeListener
    private var binding: ResumeMainFragmentBinding? = null
    /**
     * Reads binding on every access, so it yields null once binding is cleared rather than holding
     * an old view.
     */
    private val autoUpdateSwitch
        get() = binding?.autoUpdateSwitch
    private var nestedScrollView: NestedScrollView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var exampleResume: LinearLayout? = null


    private var resumeListView: RecyclerView? = null
    private var viewNoResume: LinearLayout? = null
    private var btCStar: TextView? = null
    private var cStarQuestion: ImageView? = null
    private var btAddResume: ExtendedFloatingActionButton? = null
    /**
     * Both counters fall back to 0 when the upload response or its data is missing.
     */
    private var resumeUploadMax = 0 // 最多可上傳幾份履歷
    private var resumeUploadCount = 0 // 目前已上傳幾份履歷
    private var rvResumeTip: RecyclerView? = null
    private val resumeTipAdapter: ResumeTipAdapter by lazy { ResumeTipAdapter() }
    /**
     * Built on first access, which is either initView attaching it to the list or initObservers
     * assigning its callbacks. For the pause toggle, true picks the pausing title and seven-day
     * message, false the resuming ones.
     */
    private val resumeListAdapter: ResumeListAdapter by lazy {
        ResumeListAdapter(
            isVoiceResumeOverLimit = false,
            onItemClick = {
                ActivityParams(
                        flag = REQUEST_LIST_EVENT_ID_EDIT_RESUME,
                        from = ActivityParams.PageFrom.TYPE_IN,
                        pageType = ActivityParams.PageType.HOME
                    ).re(it.resumeGuid ?: "")
                    .let { updatePageType -> pageActionManager.doAction(true, true, updatePageType) }

            },
            onPauseUpdatingChange = {
                val fragment = PromptMessageDialog.newInstance(
                    title = TextMethod.changeColorFromText(
                        getTranslatedText(if (it) core_lib.R.string.resume_pausingAutoUpdate else core_lib.R.string.resume_resumingAutoUpdate),
                        ContextCompat.getColor(baseActivity, core_lib.R.color.core_text_important)
                    ),
                    message = getTranslatedText(if (it) core_lib.R.string.resume_aftersevenDaysResumedIfNotTurnedOn else core_lib.R.string.resume_resumeDailyAutoUpdate),
                    negativeButtonText = null,
                    nativeButtonListener = null,
                    positiveButtonText = TextMethod.changeColorFromText(
                        getTranslatedText(core_lib.R.string.g_close),
                        ContextCompat.getColor(baseActivity, core_lib.R.color.core_text_hint)
                    ),
                    isCancelOutside = true,
                    isUseLayoutId = false
                )
                fragment.show(childFragmentManager)
            },
            onPreviewClick = {
                if (it is ResumeItemData.Importing) {
                    // Only Importing items reach this call; the preview page gets the manual type
                    // name and the resume guid, or an empty string when the guid is null.
                    pageActionManager.doAction(
                        type = TYPE_INFO,
                        data = arrayOf(
                            BasicKey.ResumeManual.MA_TYPE_KEY to ResumeManualEnum.ImportPreview.name,
                            TGUID_KEY to it.data.resumeGuid.orEmpty()
                        )
                    )
                }
            }
        )
    }


    //data
    var resumeDataList: Array<ResumeData>? = null
    var userData: UserData? = null
    /**
     * Holds the first entry of the trimmed resume list; its guid is sent with the point check.
     */
    var resumeData: ResumeData? = null
    /**
     * When true, the back icon is hidden and system back presses are sent to the home tab instead.
     */
    var mNeedBottomMenu = false
    /**
     * Set by the assistant's moving result, then read and cleared at the end of the next
     * handleResumeListResult.
     */
    private var autoShowAddResumeMethodDialog: Boolean = false // 控制要不要自動打開新增履歷方式
    /**
     * Ordered as voice item, import items, then resumes; cleared and refilled in place on each
     * list result, and read by the add-resume limit and status checks.
     */
    private val resumeItemDataList: MutableList<ResumeItemData> = mutableListOf()

    /**
     * Returns null without touching any view when there is no binding, otherwise configures and
     * returns that same binding.
     */
    private fun initView(): ResumeMainFragmentBinding? {
        if (binding == null) return null
        binding?.apply {
            pageTitle.text = getTranslatedText(core_lib.R.string.resume_resumes)
            resumeTemplate.text = getTranslatedText(core_lib.R.string.resume_resumeTemplate)
            myResume.text = getTranslatedText(core_lib.R.string.resume_myResumes)
            cStartButton.text = getTranslatedText(core_lib.R.string.resume_goToNineStar)
            addResumeImgMain.text = getTranslatedText(core_lib.R.string.resume_addResume)
            noResumeDes1.text = getTranslatedText(core_lib.R.string.resume_addResumeToLetCompaniesSeeYou)
            noResumeAddButton.text = getTranslatedText(core_lib.R.string.resume_goToAddResume)
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding?.backPressIcon?.setOnClickListener(onClickListener)
        if (mNeedBottomMenu)
            binding?.backPressIcon?.visibility = View.GONE
        else
            binding?.backPressIcon?.visibility = View.VISIBLE

        binding?.imSetting?.setOnClickListener(onClickListener)

        btCStar = binding?.cStartButton
        cStarQuestion = binding?.cStartQuestion
        exampleResume = binding?.exampleResumeLayout
        exampleResume?.setOnClickListener(onClickListener)

        nestedScrollView = binding?.resumeNestedScrollView
        nestedScrollView?.setOnScrollChangeListener(mOnScrollListener())

        resumeListView = binding?.hasResume
        resumeListView?.layoutManager = layoutManager
        resumeListView?.addItemDecoration(SpacesItemDecoration(Direction.VERTICAL, 16.getDP(), 0, 0, 16.getDP()))

        binding?.layoutResumePhoto?.setOnClickListener(onClickListener)

        viewNoResume = binding?.noResume
        viewNoResume?.setOnClickListener(onClickListener)

        btAddResume = binding?.addResumeImgMain
        btAddResume?.setOnClickListener(onClickListener)

        defaultDataSet()

        mRefreshLayout = binding?.refreshLayout
        mRefreshLayout?.setOnRefreshListener {
                refresh()
            }

        // 履歷完善度待完成事項
        rvResumeTip = binding?.unfinishTipRecycler
        val rvTipLayoutManager = LinearLayoutManager(context)
        rvTipLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvResumeTip?.adapter = resumeTipAdapter
        rvResumeTip?.layoutManager = rvTipLayoutManager
        // When the test marker file exists, every "www" in the tip's viewData becomes "wwwtest";
        // otherwise the URL goes to setButtonClick unchanged, together with the tip's view id.
        resumeTipAdapter.setOnItemClick { data: CheckIsPointData.Result.Data ->
            // 測試環境改用測試站網址
            val testViewData = data.viewData.replace("www", "wwwtest")
            val viewId = data.viewID
            val viewData = if (com.lorderel.function.utils.Utils.isTestFileExist()) testViewData else data.viewData
            setButtonClick(viewId, viewData)
        }

        binding?.autoUpdateHint?.setOnClickListener {
            showCustomDialog(
                title = getTranslatedText(core_lib.R.string.g_remind),
                content = getTranslatedText(core_lib.R.string.resume_autoUpdateResumeTips),
                null
            )
        }

        // Attaching the adapter here also creates the lazy adapter if initObservers has not done
        // so yet.
        resumeListView?.adapter = resumeListAdapter

        setAIAssistantView()

        return binding
    }

    /**
     * In the second text, the part between the otherUse tags is drawn in the selected bottom-tab
     * icon color.
     */
    private fun defaultDataSet() {
        binding?.resumeDescription?.setText(TextMethod.changeHtmlText(getTranslatedText(core_lib.R.string.resume_updateResumeInstantlyAfteredit)))
        binding?.everWorkExperienceText?.text =
            TextMethod.changeHtmlText(
                getString(core_lib.R.string.find_a_job_you_can_start_your_career_with),
                ContextCompat.getColor(baseActivity, core_lib.R.color.core_bottom_tab_selected_icon),
                "<otherUse>",
                "</otherUse>"
            )
    }

    /**
     * Gives the assistant view a fixed MA code, itself as caller and the home activity.
     */
    private fun handleAIAssistantView() {
        binding?.aiAssistantView?.apply {
            setMa("MAMA_C_414758")
            setCaller(this)
            setHomeActivity(homeActivity)
        }
    }

    private fun initObservers() {

        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and starts
        // again for a new view.
        pageActionManager.action.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.type) {
                    CMD_PARAMS_NOT_VALUE -> {
                        refresh()
                    }

                    // With no arguments yet, the incoming bundle's entries are copied into a fresh
                    // Bundle; otherwise the incoming bundle replaces the arguments directly.
                    // Either way, each key is first read as ActivityParams.
                    TYPE_SET_ARGUMENTS -> {
                        if (arguments == null) {
                            arguments = Bundle().also { b ->
                                b.putAll((it.data as Bundle).also { ib ->
                                    ib.keySet().forEach { k -> ib.getParcelable<ActivityParams>(k) }
                                })
                            }
                        } else {
                            setArguments((it.data as Bundle).apply {
                                keySet().forEach { k -> getParcelable<ActivityParams>(k) }
                            })
                        }
                    }
                }
            }
        }

        homeActivity.backPress.observe(viewLifecycleOwner) {
            if (it && mNeedBottomMenu) {
                val res = homeFragmentAction.invoke(
                    createHomeFragmentActionParams(
                        target = HomeEnum.Home,
                        tabPosition = BottomTab.MENU_HOME,
                        bottomMenu = BottomEnum.FIND_JOB,
                        backPress = true,
                        backPressActionPageType = PageType.HOME
                    )
                )
                // If the home action handled the back press (res true), backPress is reset to
                // false; otherwise it stays true.
                homeActivity.backPress.value = !res
            }
        }
        // Removes the first item whose fileUrl matches. If none matches, indexOfFirst gives -1 and
        // an unchanged copy is submitted. A new list instance is built because ListAdapter ignores
        // a resubmitted identical list.
        resumeListAdapter.onAddSticker = { item ->
            val deletePosition = resumeListAdapter.currentList.indexOfFirst { i -> i.fileUrl == item.fileUrl }
            val newList = resumeListAdapter.currentList.toMutableList().apply { deletePosition.takeIf { it >= 0 }?.let { removeAt(it) } }
            resumeListAdapter.submitList(newList)
        }
        // The server reply to this retry arrives through this fragment's connection callback, not
        // here.
        resumeListAdapter.onRetryDelete = { item ->
            apiManager.deleteResumeUpload(
                loginInfo.userID,
                loginInfo.guidNo,
                loginInfo.talentNo,
                item.resumeGuid,
                this@ResumeMainFragment
            )
        }
    }

    /**
     * The sheet gets the current item list together with whatever resume array the caller chose.
     */
    private fun showAddResumeBottomSheet(resumeDataList: Array<ResumeData>) {
        val addResumeBottomSheet = AddResumeMethodBottomSheetDialog.newInstance(resumeDataList, resumeItemDataList)
        addResumeBottomSheet.show(childFragmentManager)
    }

    /**
     * The limit counts every entry in resumeItemDataList, so voice and import items count toward
     * six as well as finished resumes; for example, five resumes plus one importing item already
     * shows the limit dialog. Below the limit, an unfinished voice import asks for confirmation
     * first. Otherwise an empty list sends the first-resume analytics event and passes an empty
     * array.
     */
    private fun handleAddResumeClickEvent() {
        if (resumeItemDataList.count() >= 6) {
            // 最多 6 份履歷
            val fragment = PromptMessageDialog.newInstance(
                title = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.resume_resumeLimitReached),
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_error)
                ),
                message = getTranslatedText(core_lib.R.string.resume_deleteToAddNewResume),
                positiveButtonText = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.g_close),
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_hint)
                ),
                isCancelOutside = true
            )
            fragment.show(childFragmentManager)
        } else {
            if (isVoiceResumeNotCompleted()) {
                showConfirmVoiceImportMessage(
                    confirmButtonText = getTranslatedText(core_lib.R.string.resume_stillToAdd),
                    onConfirmButtonClicked = {
                        showAddResumeBottomSheet(resumeDataList ?: arrayOf())
                    }
                )
            } else {
                if (resumeItemDataList.isEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(dorvovia.app1111.R.string.event_member_add_resume_first),
                        CatchLogEvent.CLICK
                    )
                    showAddResumeBottomSheet(arrayOf())
                } else {
                    FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_member_add_resume), CatchLogEvent.CLICK)
                    showAddResumeBottomSheet(resumeDataList ?: arrayOf())
                }
            }
        }
    }

    /**
     * Opens the same edit page as the adapter's item click, with an empty guid when resumeGuid is
     * null.
     */
    private fun handleResumeListClickEvent(resumeData: ResumeData) {
        ActivityParams(
            flag = REQUEST_LIST_EVENT_ID_EDIT_RESUME,
            from = PageFrom.TYPE_IN,
            pageType = PageType.HOME
        ).re(resumeData.resumeGuid ?: "").let { p ->
            pageActionManager.doAction(true, true, p)
        }
    }

    private fun handleResumeImageClickEvent() {
    }

    /**
     * Turning on is refused while the stored can-on time is still in the future; otherwise that
     * time is cleared. Turning off extends the window. Let S be MILLIS_DAY *
     * SUSPEND_AUTO_UPDATE_TIME. A first pause at now N stores off = N + S and can-on = N + 2S. A
     * later pause, with off already at T, stores off = T + S and can-on = T + 2S, so each pause
     * pushes the window further out.
     */
    private fun handleAutoUpdateSwitchCheckChanged(isChecked: Boolean) {

        var millis = System.currentTimeMillis()

        // The 0L default means no pause is recorded, so any current time passes the check below.
        val lastCanOnSwitchTime = PreferenceManager.getInstance()[LAST_CAN_ON_SWITCH_TIME, 0L]

        if (isChecked) {

            vibrate()

            if (lastCanOnSwitchTime > millis) {

                showLog("自動更新 > lastCanOffSwitchTime > millis : $lastCanOnSwitchTime > $millis")

                // If the listener stayed attached, setting isChecked to false would call this
                // handler again with false and run the pause branch, extending the stored times.
                autoUpdateSwitch?.apply {

                    // 關閉開關監聽
                    setOnCheckedChangeListener(null)

                    // 關閉開關UI
                    isChecked = false

                    // 重新開啟開關監聽
                    setOnCheckedChangeListener(onAutoUpdateSwitchCheckChangeListener)
                }

                val fragment =
                    PromptMessageDialog.newInstance(
                        message = TextMethod.changeHtmlText(
                            "履歷更新功能暫停中<br><big>預計時間至 <br><otherUse>${
                                UtilsMethod.getModelDate("yyyy/MM/dd HH:mm a", lastCanOnSwitchTime)
                            }</otherUse></big><br>暫停履歷更新功能可避免已更新的履歷又被更新<br>暫停期結束後才可開啟履歷自動更新"
                        ),
                        positiveButtonText = getTranslatedText(core_lib.R.string.g_close)
                    )
                fragment.show(childFragmentManager)

                homeActivity.setLoading(false)


                // Returns before the server call, so no status is sent and autoUpdateSwitchStatus
                // keeps its old value.
                return
            }

            lastCanOnSwitchTime.takeIf { it == 0L }

            // 關掉自動更新暫停儲存的時間
            PreferenceManager.getInstance()[LAST_CAN_ON_SWITCH_TIME] = 0L

        } else {

            val defaultSharePrefer = PreferenceManager.getInstance()

            defaultSharePrefer[LAST_CAN_OFF_SWITCH_TIME] = if (defaultSharePrefer[LAST_CAN_OFF_SWITCH_TIME, 0L] > 0L) {
                (defaultSharePrefer[LAST_CAN_OFF_SWITCH_TIME, 0L] + MILLIS_DAY * SUSPEND_AUTO_UPDATE_TIME)
            } else {
                (millis + MILLIS_DAY * SUSPEND_AUTO_UPDATE_TIME)
            }

            // 記錄可以開啟自動更新時間: 相對紀錄起始時間 + 暫停複數天數
            // - 停用次數在 可開啟時間頁方便動態去計算
            defaultSharePrefer[LAST_CAN_ON_SWITCH_TIME] = defaultSharePrefer[LAST_CAN_OFF_SWITCH_TIME, 0L] + (MILLIS_DAY * SUSPEND_AUTO_UPDATE_TIME)

        }

        // Updated locally before the request; the server reply comes through the connection
        // callback.
        autoUpdateSwitchStatus = isChecked

        // Sends "Y" for on and "N" for off.
        apiManager.updateResumeAutoUpdateStatus(
            loginInfo.userID,
            loginInfo.guidNo,
            talentNo = loginInfo.talentNo,
            if (isChecked) "Y" else "N",
            this@ResumeMainFragment
        )
    }

    private fun handleAIAssistantViewResult(result: String) {
        when (result) {
            // Only sets the flag; the add-resume flow opens when the next list result is handled.
            moving -> {
                autoShowAddResumeMethodDialog = true
            }

            finishMoving -> {
                refresh()
            }

            // 語音匯入履歷，成功或失敗時，重新取得履歷列表和履歷匯入進度
            voiceResume -> {
                handlePdfImportStatusUpdate()
            }
        }
    }

    /**
     * Forwards to the given fragment's handler, which need not be this instance.
     */
    private fun handleAIAssistantViewResultLambda(fragment: ResumeMainFragment, it: String) {
        fragment.handleAIAssistantViewResult(it)
    }

    private fun handlePdfImportStatusUpdate() {
        refresh()
    }

    private fun handleResumeListResult(
        resumeUploadListResult: ResultHttpData,
        resumeListResult: ResultHttpData,
        voiceResumeJobUuid: String?,
        voiceResumeWorkInfo: VoiceProcessingWorker.Result?,
        checkAutoUpdate: Boolean,
    ) {
        // A rtnData of an unexpected type becomes null instead of throwing, and array elements
        // that are not ResumeData are dropped.
        val response: GetResumeUploadListResponse? = (resumeUploadListResult.rtnData as? GetResumeUploadListResponse)

        val resumeDataArray: Array<ResumeData>? = (resumeListResult.rtnData as? Array<*>)?.filterIsInstance<ResumeData>()?.toTypedArray()
        // Set to the full list here and replaced by the trimmed list further down.
        resumeDataList = resumeDataArray

        resumeUploadMax = response?.data?.uploadMax ?: 0
        resumeUploadCount = response?.data?.uploadCount ?: 0

        val resumeUploadList = response?.data?.resumeList ?: listOf()
        // 轉換成 Recycler 底下子項目資料
        resumeItemDataList.clear()

        // Items are collected in a temporary list and appended once, which fixes their order.
        val tempList: MutableList<ResumeItemData> = mutableListOf()

        // 語音匯入要置頂
        if (voiceResumeJobUuid != null && voiceResumeWorkInfo != null) {
            // A voice item is added only when both the job uuid and the work result are present.
            tempList.addAll(
                createVoiceItem(
                    voiceResumeJobUuid,
                    voiceResumeWorkInfo
                )
            )
        }

        tempList.addAll(createResumeImportItem(resumeUploadList))
        // 匯入完成（pdfResumeLogStatus 為 CREATED）的履歷 guid
        val importCompleteResumeGuidList =
            resumeUploadList.filter { it.pdfResumeLogStatus == PdfResumeLogStatus.CREATED.value }.map { it.resumeGuid }.toList()

        // 檢查已匯入完成，其 pdfResumeLogStatus == C 的履歷清單，將其從 resumeDataArray 中排除
        val trimmedResumeDataArray = resumeDataArray?.filter { !importCompleteResumeGuidList.contains(it.resumeGuid) }?.toTypedArray()
        // Example: the upload list has A with CREATED and B with another status, and the resume
        // list has A and C. A is dropped here, so only C becomes a resume item and resumeDataList
        // holds just C.
        resumeDataList = trimmedResumeDataArray

        // 保留此順序：語音匯入、履歷匯入/擷取、自由填寫履歷
        trimmedResumeDataArray?.map {
            // A resume whose guid is in the stored successful voice set becomes a success item and
            // raises the confirm prompt. requireNonNull throws if that resume's name is null.
            if (PreferenceHelper.getSuccessfulVoiceResumeGuidSet().contains(it.resumeGuid)) {
                showConfirmVoiceImportMessage(
                    confirmButtonText = getTranslatedText(core_lib.R.string.resume_goToConfirm)
                )
                // 語音匯入成功
                ResumeItemData.VoiceImportSuccess(
                    VoiceImportSuccessItemData(
                        title = getTranslatedText(core_lib.R.string.resume_processSuccess),
                        description = Objects.requireNonNull(it.resumeName),
                        resumeData = it
                    )
                )
            } else {
                ResumeItemData.Resume(it)
            }
        }?.also {
            tempList.addAll(it)
        }
        // Appended after the clear above, so entries from earlier results never mix with the new
        // ones.
        resumeItemDataList.addAll(tempList)
        resumeListViewSet(resumeItemDataList.size)
        updateResumeCountText(resumeItemDataList.size)

        if (resumeItemDataList.isNotEmpty()) {
            // Changed only when items exist, and it comes from the trimmed array. It is null if
            // that array is empty or missing, and it keeps its old value when there are no items.
            resumeData = resumeDataList?.getOrNull(0)
        }
        // A copy is submitted because resumeItemDataList is cleared and refilled in place on the
        // next result, which would otherwise change the list the adapter holds.
        resumeListAdapter.submitList(resumeItemDataList.toMutableList())

        if (checkAutoUpdate) {
            // Receives the trimmed array, or an empty one when there is none.
            checkResumeAutoUpdate(resumeDataList ?: arrayOf())
        }

        // Attached on every result, using the same listener instance each time.
        autoUpdateSwitch?.setOnCheckedChangeListener(onAutoUpdateSwitchCheckChangeListener)
        // 檢查是否要自動打開新增履歷方式
        if (autoShowAddResumeMethodDialog) {
            handleAddResumeClickEvent()
            autoShowAddResumeMethodDialog = false
        }

        // The point check takes its ids from userData rather than loginInfo and the guid from
        // resumeData, so any of them may be null when those fields are unset.
        ApiManager.getInstance().checkIsPoint(
            30016,
            userData?.userID,
            userData?.guidNo,
            userData?.talentNo,
            resumeData?.resumeGuid,
            this
        )
    }

    /**
     * True only when an importing entry came from PDF or image import; other creation methods are
     * ignored.
     */
    private fun isPdfImporting(): Boolean {
        return resumeItemDataList.filterIsInstance<ResumeItemData.Importing>().any {
            it.data.resumeCreationMethod == ResumeCreationMethod.PDF_IMPORT ||
                it.data.resumeCreationMethod == ResumeCreationMethod.IMAGE_IMPORT
        }
    }

    /**
     * Voice success and voice failure items both count as unfinished for as long as they stay in
     * the list.
     */
    private fun isVoiceResumeNotCompleted(): Boolean {
        return resumeItemDataList.any {
            it is ResumeItemData.VoiceImportSuccess || it is ResumeItemData.VoiceImportFailure
        }
    }

    /**
     * True when the remaining quota is zero or negative.
     */
    fun isVoiceResumeOverLimit(): Boolean {
        return remainingVoiceResumeQuota() <= 0
    }

    private fun mOnScrollListener(): NestedScrollView.OnScrollChangeListener {
        // Each scroll event removes any pending runnable and posts it again, so a burst of scroll
        // events before the main loop runs it leads to one exit call rather than many.
        val handler = Handler(Looper.getMainLooper())
        val exitEmbeddedModeRunnable = Runnable {
            binding?.aiAssistantView?.setAutoExitEmbeddedMode(1)
        }
        // 捲動時交給 handler 處理 AI 助理的嵌入模式
        return NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            handler.removeCallbacks(exitEmbeddedModeRunnable)
            handler.post(exitEmbeddedModeRunnable)
        }
    }


}
