/*
 * Shows the user's job-application records in a sticky-header list, with paging on scroll,
 * pull-to-refresh and an edit mode for bulk read and delete. Data flows one way:
 * ApplyRecordViewModel, scoped to the parent fragment, emits a UiState that render() turns into
 * adapter data, visibility and edit-mode controls, plus one-off Effects for snack bars, dialogs,
 * analytics and fragment results. User actions go back through the view model: refresh, load more,
 * mark read, recall and delete. The adapter is built on the first render and reused until the view
 * is destroyed, and it holds the selection, which is read back through getSelectedApplyRecords. A
 * local unread counter kept in DataManager goes down as records become read.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.ApplyRecordData
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.R
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.databinding.FragmentAppliedListBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.NoticeMessage.adapter.AppliedListAdapter
import dorvovia.app1111.view.Search.SearchFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tab page inside an ApplyRecordFragment; title changes go to that parent only while this tab is
 * the selected one.
 */
class AppliedListFragment : NoticeBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every view accessor below returns
     * null outside that window and each use is null-safe.
     */
    private var _binding: FragmentAppliedListBinding? = null
    /**
     * Owned by the parent fragment, so sibling tabs share one UiState, including selectedTab and
     * edit mode, and one stream of Effects.
     */
    private val viewModel: ApplyRecordViewModel by viewModel(ownerProducer = { requireParentFragment() })
    /**
     * Lazy because requireContext() throws before the fragment is attached.
     */
    private val dataManager: DataManager by lazy { DataManager.getInstance(requireContext()) }
    /**
     * Built on the first render and dropped in onDestroyView, so a recreated view gets a new
     * adapter bound to the new RecyclerView.
     */
    private var appliedListAdapter: AppliedListAdapter? = null

    companion object {
        /**
         * Result key for a successful recall; the bundle carries the recalled employee number
         * under REQUEST_KEY_CANCEL_JOB_DETAIL_DATA.
         */
        const val REQUEST_KEY_CANCEL_FLOG = "request_key_cancel_flog"
        const val REQUEST_KEY_CANCEL_JOB_DETAIL_DATA = "request_key_cancel_job_detail_data"

        @JvmStatic
        fun newInstance() = AppliedListFragment()
    }

    private val binding: FragmentAppliedListBinding? get() = _binding

    private val recyclerViewRecord: StickyView? get() = binding?.stickyDeliverRecycler

    private val refreshLayout: SwipeRefreshLayout? get() = binding?.refreshLayout

    private val noDataLayout: RelativeLayout? get() = binding?.noDataLayout

    private val noDataImage: ImageView? get() = binding?.noticeNodataImg

    private val noDataText: TextView? get() = binding?.noticeNodataText

    private val selectReadDeleteLayout: FrameLayout? get() = binding?.layoutSelectReadDelete

    private val checkAll: CheckBox? get() = binding?.checkBoxChoseAll

    private val buttonReadText: TextView? get() = binding?.tvReadButtonText

    private val buttonDeleteText: TextView? get() = binding?.tvDeleteButtonText

    private val findWorkButton: AppCompatButton? get() = binding?.noticeFindJob

    /**
     * Returns the selected records with parallel sid and employee-number lists. A record with an
     * empty sid or employeeno stays in the first list but is left out of both others, so index i
     * of the two id lists always belongs to the same record. Example: three selected, one with an
     * empty sid, gives three records, two sids and two employee numbers.
     */
    private val selectedApplyRecordIds: Triple<List<ApplyRecordData>, List<String>, List<String>>
        get() {
            val records = getSelectedApplyRecords()
            val idList = mutableListOf<String>()
            val employeeNoList = mutableListOf<String>()
            records.forEach { data ->
                if (data.sid.isNotEmpty() && data.employeeno.isNotEmpty()) {
                    idList.add(data.sid)
                    employeeNoList.add(data.employeeno)
                }
            }
            return Triple(records, idList, employeeNoList)
        }

    /**
     * Copies the values of the adapter's selection map into a new list; with no adapter yet the
     * result is empty.
     */
    private fun getSelectedApplyRecords(): ArrayList<ApplyRecordData> {
        val selectedRecordMap = appliedListAdapter?.selectedApplyRecordMap.orEmpty()
        return ArrayList(selectedRecordMap.values)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, and uses the lazily created
        // DataManager.
        getUnReadCount(dataManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppliedListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and adapter keeps the destroyed view hierarchy from being held
        // while the fragment waits on the back stack.
        _binding = null
        appliedListAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are ready before collection starts, and initialize runs last with
        // the user data, so the first state finds the list in place.
        initView()
        setObserver()
        viewModel.initialize(getUserData(), userId)
    }

    private fun initView() {
        updateTitleText(getTranslatedText(core_lib.R.string.home_applicationHistory))
        selectReadDeleteLayout?.visibility = View.GONE
        checkAll?.text = getTranslatedText(core_lib.R.string.g_selectAllOption)
        buttonReadText?.text = getTranslatedText(core_lib.R.string.g_read)
        buttonDeleteText?.text = getTranslatedText(core_lib.R.string.g_delete)
        refreshLayout?.setOnRefreshListener { viewModel.refreshAppliedList() }
        buttonReadText?.setOnClickListener(onClickListener())
        buttonDeleteText?.setOnClickListener(onClickListener())
        checkAll?.setOnClickListener(onClickListener())
        findWorkButton?.setOnClickListener(onClickListener())
        noDataImage?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.img_ill_7_send))
        noDataText?.text = getBaseActivity().getString(R.string.not_have_apply_notice)
        findWorkButton?.text = getString(R.string.go_to_find_job)
        // StickyView wraps the real RecyclerView; the adapter and the scroll listener attach to
        // that inner view.
        recyclerView = recyclerViewRecord?.getmRecyclerView()
        recycleViewScrollListener()
    }

    //  偵聽滑動到底部
    private fun recycleViewScrollListener() {
        recyclerViewRecord?.getmRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Only a LinearLayoutManager reports the last visible position; any other manager
                // turns paging off.
                val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Example: 20 items give lastPosition 19, and once row 19 is visible
                // loadMoreAppliedList is called on every scroll event. An empty list gives -1, and
                // the lastPosition >= 0 check stops a load request from firing.
                val lastPosition = layoutManager.itemCount - 1
                if (lastPosition >= 0 && lastVisibleItemPosition == lastPosition) {//  滑到最後一則資料所在，準備get下一頁
                    viewModel.loadMoreAppliedList()
                }
            }
        })
    }

    private fun setObserver() {
        // Two collectors run side by side through launchAndRepeatStarted, one for persistent state
        // and one for one-off effects.
        launchAndRepeatStarted(
            { viewModel.uiState.collect { render(it) } },
            { viewModel.effect.collect { handleEffect(it) } }
        )
    }

    private fun render(state: ApplyRecordViewModel.UiState) {
        // Copy so the adapter gets its own list rather than the list held in the state.
        val recordsData = ArrayList(state.appliedRecords)
        // The flag is true only while a load runs and rows already exist, which is the load-more
        // case and not a first load.
        setRecycleViewAdapter(recordsData, state.isAppliedLoading && recordsData.isNotEmpty())
        setUpdateVisibilityView(recordsData)
        renderEditMode(state.isAppliedEditMode, recordsData.isNotEmpty())
        // Every new state ends the pull-to-refresh spinner.
        refreshLayout?.isRefreshing = false
        // The full progress view covers recall, read and delete actions, and loads with nothing on
        // screen yet; a load with rows present shows only the adapter's flag.
        if (state.isAppliedActionLoading || (state.isAppliedLoading && recordsData.isEmpty() && refreshLayout?.isRefreshing == false)) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    private fun handleEffect(effect: ApplyRecordViewModel.Effect) {
        when (effect) {
            is ApplyRecordViewModel.Effect.HandleApiResult -> {
                // The effect stream is shared with sibling tabs through the parent-scoped view
                // model, so only results aimed at APPLIED are handled here.
                if (effect.target == ApplyRecordViewModel.Target.APPLIED) handleApiResult(effect.result)
            }

            // Nothing to do; the changed list arrives through uiState.
            ApplyRecordViewModel.Effect.AppliedReadSuccess,
            ApplyRecordViewModel.Effect.ScheduleDeleteSuccess -> Unit

            is ApplyRecordViewModel.Effect.AppliedRecallSuccess -> {
                showBaseSnackBar(getBaseActivity().getString(R.string.cancel_send_resume_success), SnackBarType.SUCCESS)
                // Removes the job from the cached delivered set, then sends the employee number to
                // the parent fragment manager's listener for REQUEST_KEY_CANCEL_FLOG.
                setJobCancelSend(effect.employeeNo)
                setFragmentResult(
                    REQUEST_KEY_CANCEL_FLOG,
                    bundleOf(REQUEST_KEY_CANCEL_JOB_DETAIL_DATA to effect.employeeNo)
                )
            }

            is ApplyRecordViewModel.Effect.AppliedRecallFailed -> {
                showCustomDialog(getBaseActivity().getString(R.string.system_title), effect.message.orEmpty(), null)
            }

            ApplyRecordViewModel.Effect.AppliedDeleteSuccess -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_notice_application_delete), CatchLogEvent.CLICK)
            }
        }
    }

    /**
     * The first call builds the adapter with the row-click and selection callbacks and hands it to
     * the StickyView in both argument slots; later calls only swap the data and the flag.
     */
    private fun setRecycleViewAdapter(arrayList: ArrayList<ApplyRecordData>, isHaveNext: Boolean) {
        if (appliedListAdapter == null) {
            appliedListAdapter = AppliedListAdapter(arrayList, { data ->
                onJobPageClick(data)
            }, { data ->
                onResumeClick(data)
            }, { data ->
                onCancelClick(data)
            }, { selectedCount ->
                handleSelectionCountChanged(selectedCount)
            }, { isAllChecked ->
                handleAllCheckedChanged(isAllChecked)
            }).apply { setNextFlag(isHaveNext) }
            appliedListAdapter?.let { adapter ->
                recyclerViewRecord?.setStickyViewAdapter(adapter, adapter)
            }
        } else {
            appliedListAdapter?.setData(arrayList)
            appliedListAdapter?.setNextFlag(isHaveNext)
        }
    }

    private fun handleSelectionCountChanged(selectedCount: Int) {
        // The adapter can report counts outside edit mode; only edit mode puts the count into the
        // title.
        if (!viewModel.uiState.value.isAppliedEditMode) return
        if (selectedCount > 0) {
            // Example: 3 selected rows give the selected text followed by "(3)".
            updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected) + "($selectedCount)")
        } else {
            updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected))
        }
    }

    private fun handleAllCheckedChanged(isAllChecked: Boolean) {
        // Keeps the select-all box in step when the user checks or unchecks every row by hand.
        checkAll?.isChecked = isAllChecked
    }

    private fun setUpdateVisibilityView(arrayList: ArrayList<ApplyRecordData>) {
        recyclerViewRecord?.visibility = if (arrayList.isNotEmpty()) View.VISIBLE else View.GONE
        noDataLayout?.visibility = if (arrayList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Without rows, select-all, read and delete all turn gray and stop taking clicks; colour,
     * background and clickability all follow hasData.
     */
    private fun renderEditMode(isEditMode: Boolean, hasData: Boolean) {
        checkAll?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (hasData) R.color.button_color else R.color.gray
            )
        )
        checkAll?.isClickable = hasData
        buttonReadText?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (hasData) R.color.button_color else R.color.gray
            )
        )
        buttonReadText?.setBackgroundResource(
            if (hasData) R.drawable.background_round_frame_green else R.drawable.button_gray
        )
        buttonReadText?.isClickable = hasData
        buttonDeleteText?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (hasData) R.color.button_color else R.color.gray
            )
        )
        buttonDeleteText?.setBackgroundResource(
            if (hasData) R.drawable.background_round_frame_green else R.drawable.button_gray
        )
        buttonDeleteText?.isClickable = hasData
        if (isEditMode) {
            // Builds the title from the adapter's current selection, so a re-render during edit
            // mode keeps the count.
            val selectedCount = getSelectedApplyRecords().size
            if (selectedCount > 0) {
                updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected) + "($selectedCount)")
            } else {
                updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected))
            }
            selectReadDeleteLayout?.visibility = View.VISIBLE
            appliedListAdapter?.settingDeliver(true)
        } else {
            // Leaving edit mode clears select-all and the selection, so the next edit session
            // starts empty.
            checkAll?.isChecked = false
            updateTitleText(getTranslatedText(core_lib.R.string.home_applicationHistory))
            appliedListAdapter?.clearSelection()
            selectReadDeleteLayout?.visibility = View.GONE
            appliedListAdapter?.settingDeliver(false)
        }
    }

    private fun handleApiResult(result: ResultHttpData) {
        super.onResult(result)
    }

    /**
     * Records whose send time still lies ahead (checkCanCancel true) only show a reminder dialog.
     * Others are marked read and open the detail page. Any exception is printed and swallowed.
     */
    private fun onJobPageClick(data: ApplyRecordData) {
        try {
            if (checkCanCancel(data)) {
                showSingleCustomDialog(
                    getBaseActivity().getString(R.string.remind_title),
                    getBaseActivity().getString(R.string.look_send_resume_detail_tip),
                    object : CustomDialogCallBack {
                        override fun dataCallBack(editStr: String?) {
                        }

                        override fun dataCallBack() {
                        }
                    },
                    true
                )
            } else {
                saveReadData(data)
                gotoNextPage(NoticeDeliverDetailFragment.newInstance(data), null, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the record read, logs the tap, then opens the job detail page keyed by employee
     * number.
     */
    private fun onResumeClick(data: ApplyRecordData) {
        saveReadData(data)
        FirebaseAnalyticsManager.sendEvent(
            getBaseActivity().getString(R.string.event_notice_application_interview_again),
            CatchLogEvent.CLICK
        )
        val fragment = JobDetailPageFragment()
        fragment.setId(data.employeeno)
        gotoNextPage(fragment, null, true)
    }

    private fun onCancelClick(data: ApplyRecordData) {
        FirebaseAnalyticsManager.sendEvent(
            getBaseActivity().getString(R.string.event_notice_application_interview_cancel),
            CatchLogEvent.CLICK
        )
        showCustomDialog(
            getBaseActivity().getString(R.string.remind_title),
            getBaseActivity().getString(R.string.cancel_send_resume_tip),
            getBaseActivity().getString(R.string.tips_ok),
            object : CustomDialogCallBack {
                override fun dataCallBack(editStr: String?) {
                }

                override fun dataCallBack() {
                    FirebaseAnalyticsManager.sendEvent(
                        getBaseActivity().getString(R.string.event_notice_application_interview_tips_ok),
                        CatchLogEvent.CLICK
                    )
                    // Checked again after the user confirms, because time may have passed while
                    // the dialog was open. If the record can no longer be recalled, a snack bar
                    // explains and the list reloads.
                    if (checkCanCancel(data)) {
                        viewModel.recallApplied(data.employeeno)
                    } else {
                        showBaseSnackBar(getBaseActivity().getString(R.string.send_resume_success_not_cancel))
                        viewModel.refreshAppliedList()
                    }
                }
            },
            getBaseActivity().getString(R.string.btn_cancel),
            null
        )
    }

    /**
     * True only when datesend parses and lies after the current time. Example: a send time one
     * hour ahead gives a difference of 3,600,000 ms and true; a time equal to now or earlier gives
     * false. An unparseable string is caught and gives false.
     */
    private fun checkCanCancel(deliverData: ApplyRecordData): Boolean {
        return try {
            val sdf =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN)
            val dateSend = sdf.parse(deliverData.datesend) ?: return false
            val now: Long = Calendar.getInstance().time.time
            val timsStmp = dateSend.time - now
            timsStmp > 0
        } catch (e: ParseException) {
            e.printStackTrace()
            false
        }
    }

    //  是否已過24小時
    private fun checkMoreThan24Hour(deliverData: ApplyRecordData): Boolean {
        // 86400000 ms is 24 hours. The result is true only when datesend is more than 24 h in the
        // past. Example: sent 25 h ago gives 90,000,000 ms and true. A null datesend yields 0 and
        // false. An unparseable datesend gives false.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN)
        val time = Date(System.currentTimeMillis())
        val dateSend = try {
            deliverData.datesend?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
        val timsStmp = dateSend?.let { time.time - it.time } ?: 0L
        return timsStmp > 86400000L
    }

    /**
     * Decrements deliverCount once per unread record in the list, then stores the result. Example:
     * a count of 5 and two unread among three records leaves 3.
     */
    private fun setDeliverRead(arrayList: List<ApplyRecordData>) {
        getUnReadCount(dataManager)
        arrayList.forEach { data ->
            if (!data.isReaded) {
                deliverCount--
            }
        }
        dataManager.setData(DataManagerKey.DeliverCount, deliverCount)
    }

    private fun saveReadData(data: ApplyRecordData) {
        // Reloads the stored count before the decrement so it applies to the latest value.
        // Already-read records leave the count alone, but markAppliedItemRead runs in both cases.
        if (!data.isReaded) {
            getUnReadCount(dataManager)
            deliverCount--
            dataManager.setData(DataManagerKey.DeliverCount, deliverCount)
        }
        viewModel.markAppliedItemRead(data.sid, data.employeeno)
    }

    private fun showDialogSureAboutDelete() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getTranslatedText(core_lib.R.string.g_delete),
            getTranslatedText(core_lib.R.string.notification_confirm_delete_selected),
            "",
            getTranslatedText(core_lib.R.string.g_cancel),
            getTranslatedText(core_lib.R.string.g_sure),
            false
        )
        dialog.setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isChecked: Boolean) {
                updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected))
                // Deletion goes ahead only if every selected record was sent more than 24 h ago.
                // One newer record blocks the whole batch and shows a tip whose confirm closes
                // edit mode. This dialog only opens when something is selected.
                if (getSelectedApplyRecords().all { checkMoreThan24Hour(it) }) {
                    val (records, idList) = selectedApplyRecordIds
                    // Unread records about to be deleted are first subtracted from the unread
                    // count.
                    setDeliverRead(records)
                    viewModel.deleteApplied(idList)
                } else {
                    showCustomDialog(getBaseActivity().getString(R.string.tip_title), getBaseActivity().getString(R.string.today_not_delete), object: CustomDialogCallBack {
                        override fun dataCallBack(editStr: String?) {
                        }

                        override fun dataCallBack() {
                            viewModel.closeAppliedEditMode()
                            refreshLayout?.isRefreshing = false
                        }
                    }, true)
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun showDialogSureAboutRead() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getTranslatedText(core_lib.R.string.g_read),
            getTranslatedText(core_lib.R.string.notification_confirm_read_selected),
            "",
            getTranslatedText(core_lib.R.string.g_cancel),
            getTranslatedText(core_lib.R.string.g_sure),
            false
        )
        dialog.setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isChecked: Boolean) {
                updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected))
                // employeeNoList and idList are parallel, as built by selectedApplyRecordIds.
                val (records, idList, employeeNoList) = selectedApplyRecordIds
                setDeliverRead(records)
                viewModel.setSelectedAppliedRead(employeeNoList, idList)
            }
        })
        dialog.show(childFragmentManager)
    }

    // 僅當前 tab 更新主 title；其他 tab 不覆寫
    private fun updateTitleText(title: String) {
        if (!isCurrentTab()) return
        val parent = parentFragment as? ApplyRecordFragment
        // The default history title is recognised by its text and restores the parent's own title
        // through resetTitle; any other text goes through updateTitle.
        if (title == getTranslatedText(core_lib.R.string.home_applicationHistory)) {
            parent?.resetTitle()
        } else {
            parent?.updateTitle(title)
        }
    }

    /**
     * One listener serves four views and dispatches on the view id. Read and delete do nothing
     * while the selection is empty.
     */
    private fun onClickListener(): View.OnClickListener {
        return View.OnClickListener { itemView ->
            when (itemView?.id) {
                R.id.tv_read_button_text -> {
                    if (getSelectedApplyRecords().isNotEmpty()) {
                        showDialogSureAboutRead()
                    }
                }

                R.id.tv_delete_button_text -> {
                    if (getSelectedApplyRecords().isNotEmpty()) {
                        showDialogSureAboutDelete()
                    }
                }

                // Reads the box's state after the click has toggled it and applies that state to
                // every row.
                R.id.check_box_chose_all -> appliedListAdapter?.setAll(checkAll?.isChecked == true)
                R.id.notice_find_job -> {
                    gotoNextPage(SearchFragment.newInstance(), null, true)
                }
            }
        }
    }

    /**
     * Tab index 0 is this list.
     */
    private fun isCurrentTab(): Boolean = viewModel.uiState.value.selectedTab == 0

    // 僅在當前 tab 讓 title 跟隨選取狀態同步
    fun triggerTitleUpdate() {
        // Uses the same title rule as renderEditMode but can be called from outside. It does not
        // check edit mode, so it always shows the selected title when this tab is current.
        if (!isCurrentTab()) return
        val count = getSelectedApplyRecords().size
        if (count > 0) {
            updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected) + "($count)")
        } else {
            updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected))
        }
    }

    /**
     * Calls setup() on the cached CropAndJobStatusData, then removes the employee number from its
     * delivered set. Nothing happens when no such object is cached or the set is null.
     */
    private fun setJobCancelSend(positionId: String) {
        val jobStatusData = dataManager.getData(DataManagerKey.CORP_AND_JOB) as? CropAndJobStatusData
        jobStatusData?.let {
            it.setup()
            it.jobDeliverHashSet?.remove(positionId)
        }
    }
}
