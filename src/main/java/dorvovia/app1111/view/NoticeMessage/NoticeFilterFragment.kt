/*
 * Shows the paged list of company notices, with a switch that turns a server-side filter on or off
 * and a selection mode for marking notices read or deleting them. Every list request goes through
 * companyNoticeListConnectListener to onCompanyNoticeListResult, which merges the page into
 * allMailList and passes it to setJobMaiList, which draws the empty state and feeds the adapter.
 * mPage, allMailList, isSetting and the adapter are shared by all paths: a reload sets mPage to 1
 * (or to 0 before LoadingMore bumps it) and clears the list first, so page 1 replaces the list and
 * later pages append to it. Filter, read and delete actions are confirmed in a PromptMessageDialog
 * first, and their result handlers leave selection mode and reload from page 1. The binding exists
 * only between onCreateView and onDestroyView, and UI helpers run through getBinding()?.apply, so
 * they do nothing outside that window.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyMailNo
import com.lorderel.api.data.JobData.CompanyNoticeData
import com.lorderel.api.data.JobData.CompanyNoticeListData
import com.lorderel.api.data.JobData.ResponseInfoData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.InterViewCallback.NoticeMessageDeleteCallback
import dorvovia.app1111.InterViewCallback.OnCompanyNoticeCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.databinding.InterestJobLayoutBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.adapter.BottomSheetSelectAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyMessageAdapter
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.newResume.CropPhotoBottomSheet

import kotlin.collections.firstOrNull
import kotlin.collections.getOrNull
import kotlin.collections.listOf
import kotlin.collections.toList

/**
 * The adapter is built with this fragment as its third argument, which gives it the callback
 * methods overridden here, such as deleteCallback and AllCheckBox.
 */
class NoticeFilterFragment : NoticeBaseFragment(), NoticeMessageDeleteCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; it is read through getBinding(), so
     * callers that arrive after the view is gone, such as late network results, see null and skip
     * their binding work.
     */
    private var _binding: InterestJobLayoutBinding? = null
    var adapter: NoticeCompanyMessageAdapter? = null
    /**
     * Mirrors the server's isWithout flag from the last list response; it sets the switch
     * position, is what the dialogs restore the switch to on cancel, and onDestroy stores it in
     * dataManager when true.
     */
    var isFilter: Boolean = false
    /**
     * Last response whose first data entry had a non-empty dataList; setJobMaiList reads its
     * totalrecord to decide whether more pages exist.
     */
    private var companyNoticeListData: CompanyNoticeListData? = null
    /**
     * True while selection mode is on; it blocks the empty-state visibility changes in
     * setJobMaiList and makes reSetAdapter remove the recycler's scroll listeners.
     */
    private var isSetting = false
    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * onCreate, when the fragment is already attached.
     */
    val dataManager by lazy {
        DataManager.getInstance(requireContext().applicationContext)
    }
    /**
     * Every notice loaded so far across pages; page 1 replaces it and later pages append to it.
     */
    var allMailList = arrayListOf<CompanyNoticeData>()
    /**
     * Page last requested; LoadingMore increments it before sending, so setting it to 0 and then
     * calling LoadingMore asks for page 1.
     */
    var mPage = 1
    /**
     * Value picked in the title menu, -1 until a pick is made; the delete button acts only when it
     * is 0.
     */
    private var selectType = -1
    /**
     * Adapter position of the star update waiting for its result, or -1 when none is waiting.
     */
    var dataPosition = -1

    fun getBinding(): InterestJobLayoutBinding? = _binding
    /**
     * Lets the adapter check or uncheck the select-all box; setting isChecked does not fire
     * choseAll's click listener, so setAll is not called back.
     */
    override fun AllCheckBox(boolean: Boolean) {
        getBinding()?.choseAll?.isChecked = boolean
    }

    /**
     * Requests the next page; the answer reaches onCompanyNoticeListResult through the shared
     * listener, which appends it when mPage is above 1 and replaces the list when mPage is 1.
     */
    override fun LoadingMore() {
        mPage += 1
        ApiManager.getInstance().getCompanyNoticeList(50002, getUserData(), mPage, 4, -1, companyNoticeListConnectListener)
    }

    /**
     * Leaves selection mode and restores the normal header. isSetting must be false before
     * reSetAdapter runs, so that recyclerView is set again and the adapter is told selection
     * is off. The menu button comes back only if an adapter exists, that is, after a list has been
     * drawn.
     */
    fun cancelSetting(): InterestJobLayoutBinding? = getBinding()?.apply {
        isSetting = false
        titleText.text = getTranslatedText(core_lib.R.string.notification_company_find_you)
        titleCount.visibility = View.GONE
        choseAll.isChecked = false
        adapter?.let {
            it.clearMailIdList()
            reSetAdapter()
        }

        cancelButton.visibility = View.GONE
        deleteLayout.visibility = View.GONE
        titleMore.visibility = if (adapter == null) View.GONE else View.VISIBLE
    }

    /**
     * Pushes the current isSetting to the recycler and the adapter: selection mode removes every
     * scroll listener from noticeCompanyRecycler, normal mode sets it as recyclerView again.
     * Does nothing before the adapter is built.
     */
    private fun reSetAdapter(): InterestJobLayoutBinding? = getBinding()?.apply {
        adapter?.let { Adapter ->
            if (isSetting) {
                noticeCompanyRecycler.clearOnScrollListeners()
            } else {
                recyclerView = noticeCompanyRecycler
            }
            Adapter.settingCompanyMail(isSetting)

        }

    }

    /**
     * Called by the adapter with the number of selected notices; count_number is a format string,
     * so a count of 3 fills its placeholder with 3.
     */
    override fun deleteCallback(count: Int) {
        getBinding()?.titleCount?.let {
            val countText = String.format(getString(R.string.count_number), count)
            it.text = countText
        }
    }

    /**
     * Asks for confirmation before deleting the given mail numbers; on confirm it logs the click,
     * shows progress and sends the delete request, whose result reaches onDeleteResult. Cancel or
     * dismiss changes nothing.
     */
    private fun showDeleteDialog(mailIds: ArrayList<CompanyMailNo>): InterestJobLayoutBinding? =
        getBinding()?.apply {

            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getString(R.string.remind_title),
                getTranslatedText(core_lib.R.string.notification_confirm_delete_selected),
                "",
                getTranslatedText(core_lib.R.string.g_cancel),
                getString(core_lib.R.string.g_sure),
                false,
                false
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onCancel(isCheckboxSelected: Boolean) {
                        super.onCancel(isCheckboxSelected)
                    }

                    override fun onConfirm(isCheckboxSelected: Boolean) {
                        val message =
                            "${getString(R.string.event_notice_company_interesting_job_delete)}"
                        FirebaseAnalyticsManager.sendEvent(message, CatchLogEvent.CLICK)
                        titleText.text = getString(R.string.already_select)
                        showProgressView()
                        ApiManager.getInstance().deleteCompanyNotice(
                            50009, getUserData(), mailIds, false, ConnectListener { onDeleteResult(it) }
                        )
                    }

                    override fun onSingleButton(isOnlyConfirm: Boolean) {
                        super.onSingleButton(isOnlyConfirm)
                    }
                })
                .show(childFragmentManager)

        }

    /**
     * Draws the list state for the given notices and hands a copy of them to the adapter. The
     * visibility changes run only outside selection mode: an empty list hides the menu button and
     * the recycler and shows the no-data layout and the line, while a non-empty list does the
     * opposite.
     */
    private fun setJobMaiList(arrayList: ArrayList<CompanyNoticeData>): InterestJobLayoutBinding? =
        getBinding()?.apply {
            if (!isSetting) {
                if (arrayList.isNullOrEmpty()) {
                    titleMore.visibility = View.GONE
                    noticeCompanyRecycler.visibility = View.GONE
                    noDataLayout.root.visibility = View.VISIBLE
                } else {
                    titleMore.visibility = View.VISIBLE
                }
                if (arrayList.isNullOrEmpty()) {
                    line.visibility = View.VISIBLE
                } else {
                    line.visibility = View.GONE
                }
                if (arrayList.isNullOrEmpty()) {
                    noDataLayout.root.visibility = View.VISIBLE
                } else {
                    noticeCompanyRecycler.visibility = View.VISIBLE
                    noDataLayout.root.visibility = View.GONE
                }
            }


            // More pages exist while the server total exceeds what is loaded
            val nextFlag = if (arrayList.isNullOrEmpty()) false else {
                // Example: a totalrecord of 25 with 20 loaded gives true, and 25 loaded gives
                // false; a missing total counts as 0, so no next page is flagged.
                val totalrecord =
                    companyNoticeListData?.data?.getOrNull(0)?.totalrecord ?: 0
                totalrecord > arrayList.size
            }

            // An existing adapter is reused for pages after the first; submitList receives a fresh
            // copy, and setNextFlag runs in the commit callback, after the new list is applied.
            adapter?.let {
                // For page 1 the block returns early and falls through to build a new adapter, so
                // every reload replaces the adapter attached to the recycler.
                if (mPage == 1)
                    return@let
                it.submitList(arrayList.toList(), Runnable { adapter?.setNextFlag(nextFlag) })
                return@apply
            }

            adapter = NoticeCompanyMessageAdapter(true, companyCallBack, this@NoticeFilterFragment).also {
                noticeCompanyRecycler.adapter = it

            }
            // toList() makes a new list, so later changes to allMailList do not alter the list
            // already submitted.
            adapter?.submitList(arrayList.toList(), Runnable { adapter?.setNextFlag(nextFlag) })

        }

    /**
     * Wires the screen's buttons once the view exists; select-all acts only in selection mode,
     * where it checks or unchecks every row through the adapter.
     */
    private fun setListener(): InterestJobLayoutBinding? = getBinding()?.apply {
        titleBack.setOnClickListener { gotoBack() }
        titleMore.setOnClickListener { handleTitleMoreClick() }
        noDataLayout.noticeFindJob.setOnClickListener { gotoNextPage(SearchFragment.newInstance()) }
        readButtonText.setOnClickListener { handleReadButtonClick() }
        deleteButtonText.setOnClickListener { handleDeleteButtonClick() }
        cancelButton.setOnClickListener { cancelSetting() }
        choseAll.setOnClickListener {
            if (isSetting) {
                adapter?.setAll(choseAll.isChecked)
            }
        }
    }

    private fun translatedTextOnView() {

    }

    /**
     * One listener shared by every list request, so first loads, paging and reloads all end in
     * onCompanyNoticeListResult.
     */
    private val companyNoticeListConnectListener: ConnectListener =
        ConnectListener { onCompanyNoticeListResult(it) }



    /**
     * Handles any list page. A successful response whose first data entry has a non-empty dataList
     * is stored and merged into allMailList (replaced on page 1, appended otherwise); an
     * unsuccessful or empty one clears allMailList and draws the empty state. The filter switch is
     * then synced to the server's flag. A non-200 code only passes through onResult and hides
     * progress.
     */
    private fun onCompanyNoticeListResult(data: ResultHttpData) {
        onResult(data)
        if (data.rtnCode == 200) {
            (data.rtnData as? CompanyNoticeListData ?: return).let { companyNoticeListData ->
                companyNoticeListData.takeIf {
                    it.isSuccess
                }?.data?.firstOrNull()?.dataList?.takeIf {
                    it.isNullOrEmpty().not()
                }?.also {
                    this@NoticeFilterFragment.companyNoticeListData = companyNoticeListData
                    if (mPage == 1) {
                        this@NoticeFilterFragment.allMailList = companyNoticeListData.data.first().dataList
                    } else {
                        this@NoticeFilterFragment.allMailList.addAll(companyNoticeListData.data.first().dataList)
                    }
                    this@NoticeFilterFragment.setJobMaiList(allMailList)
                } ?: run {
                    this@NoticeFilterFragment.allMailList.clear()
                    this@NoticeFilterFragment.setJobMaiList(allMailList)
                }
                companyNoticeListData.data?.takeIf { it.isNullOrEmpty().not() }
                    ?.let {

                        // The first entry's isWithout is read even when its dataList was empty, so
                        // the switch follows the server on every 200 response that carries data.
                        isFilter = companyNoticeListData.data[0].isWithout
                        // Update the switch without triggering the change listener
                        getBinding()?.switchButton?.setOnCheckedChangeListener(null)

                        getBinding()?.switchButton?.isChecked = isFilter

                        getBinding()?.switchButton?.setOnCheckedChangeListener(changeListener)
                    }

            }
        }
        // Pairs with the showProgressView in getNoticeData and in the read and delete
        // confirmations.
        dismissProgressView()
    }

    private val setFilterOpenConnectListener: ConnectListener =
        ConnectListener { onFilterOpenResult(it) }


    /**
     * Result of turning the filter off: on a 200 code with a ResponseInfoData body, it shows the
     * server's message and reloads from page 1.
     */
    private fun onFilterOpenResult(data: ResultHttpData) {
        onResult(data)
        if (data.rtnCode == 200) {
            (data.rtnData as? ResponseInfoData)?.let {
                showBaseSnackBar(it.message)
                getNoticeData()
            }
        }

    }

    /**
     * Fires only for user toggles, because programmatic updates detach it first; it logs the click
     * and asks for confirmation before anything is sent.
     */
    val changeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_notice_company_interesting_job_switch),
            CatchLogEvent.CLICK
        )
        showFilterConfirmDialog(isChecked)
    }


    /**
     * Shows the on or off confirmation. Cancel puts the switch back to isFilter with the listener
     * detached, so no second dialog opens. Confirm leaves selection mode and sends setFilterOpen
     * with the new state; turning on reports to onFilterConfirmResult and turning off to
     * setFilterOpenConnectListener, and both show the message and reload.
     */
    private fun showFilterConfirmDialog(isChecked: Boolean) {
        if (isChecked) {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getString(R.string.remind_title),
                getString(R.string.filter_open_tip),
                "",
                getTranslatedText(core_lib.R.string.g_cancel),
                getString(core_lib.R.string.g_sure),
                false,
                false
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onCancel(isCheckboxSelected: Boolean) {
                        getBinding()?.switchButton?.setOnCheckedChangeListener(null)
                        getBinding()?.switchButton?.isChecked = isFilter
                        getBinding()?.switchButton?.setOnCheckedChangeListener(changeListener)
                    }

                    override fun onConfirm(isCheckboxSelected: Boolean) {
                        cancelSetting()
                        ApiManager.getInstance().setFilterOpen(50024, true, getUserData(), ConnectListener { onFilterConfirmResult(it) })
                    }

                    override fun onSingleButton(isOnlyConfirm: Boolean) {
                        super.onSingleButton(isOnlyConfirm)
                    }
                })
                .show(childFragmentManager)
            // Returns so that the off dialog below is built only when isChecked is false.
            return
        }


        PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getString(R.string.remind_title),
            getString(R.string.filter_off_tip),
            "",
            getTranslatedText(core_lib.R.string.g_cancel),
            getString(core_lib.R.string.g_sure),
            false,
            false
        )
            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onDismiss() {
                    super.onDismiss()
                }

                override fun onCancel(isCheckboxSelected: Boolean) {
                    getBinding()?.switchButton?.setOnCheckedChangeListener(null)
                    getBinding()?.switchButton?.isChecked = isFilter
                    getBinding()?.switchButton?.setOnCheckedChangeListener(changeListener)
                }

                override fun onConfirm(isCheckboxSelected: Boolean) {

                    cancelSetting()
                    ApiManager.getInstance().setFilterOpen(50024, false, getUserData(),setFilterOpenConnectListener)

                }

                override fun onSingleButton(isOnlyConfirm: Boolean) {
                    super.onSingleButton(isOnlyConfirm)
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Receives row events from the adapter: opening a notice and starring one.
     */
    private val companyCallBack = object : OnCompanyNoticeCallback {
        // Marks in dataManager that the notice was opened from this screen, passes it to
        // getCompanyMessageHandle and empties allMailList; onResume reloads page 1 when the user
        // comes back.
        override fun OnCompanyNoticeClick(mailData: CompanyNoticeData) {
            dataManager.setData(DataManagerKey.IS_FROM_FILTER, true)
            getCompanyMessageHandle(mailData)
            allMailList.clear()
        }

        override fun OnMailStarUpdate(
            pos: Int,
            mailNo: String,
            organNo: String,
            isAdd: Boolean
        ) {
            // Remembered so that onMailStarResult knows which row to put back.
            dataPosition = pos
            ApiManager.getInstance()
                .setCompanyNoticeStar(
                    50003,
                    getUserData(),
                    mailNo,
                    organNo,
                    isAdd,
                    ConnectListener { dataPosition = pos; onMailStarResult(it) }
                )
        }
    }

    /**
     * A 200 code without a ResponseInfoData body returns before the reset at the end, so
     * dataPosition keeps its value; every other path clears it to -1.
     */
    private fun onMailStarResult(data: ResultHttpData) {
        onResult(data)
        if (data.rtnCode == 200) {
            (data.rtnData as? ResponseInfoData ?: return).let {
                // Revert the star state when the server rejected the update
                if (it.status != 1) {
                    adapter?.reSetStar(dataPosition)
                }
            }
        }
        dataPosition = -1
    }

    /**
     * Runs whatever the result: leaves selection mode, empties the list and reloads page 1,
     * because mPage 0 becomes 1 inside LoadingMore, so the response replaces the list and a new
     * adapter is built.
     */
    private fun onReadAllResult(data: ResultHttpData) {
        cancelSetting()
        allMailList.clear()
        mPage = 0
        LoadingMore()
    }

    /**
     * Same reload sequence as onReadAllResult, after the selected notices were marked read.
     */
    private fun onReadSelectedResult(data: ResultHttpData) {
        cancelSetting()
        allMailList.clear()
        mPage = 0
        LoadingMore()
    }

    /**
     * Same reload sequence as onReadAllResult, after the selected notices were deleted.
     */
    private fun onDeleteResult(data: ResultHttpData) {
        cancelSetting()
        allMailList.clear()
        mPage = 0
        LoadingMore()
    }

    /**
     * Result of turning the filter on; handled the same way as onFilterOpenResult.
     */
    private fun onFilterConfirmResult(data: ResultHttpData) {
        onResult(data)
        if (data.rtnCode == 200) {
            (data.rtnData as? ResponseInfoData)?.let {
                showBaseSnackBar(it.message)
                getNoticeData()
            }
        }
    }

    /**
     * Full reload: shows progress, which onCompanyNoticeListResult hides, and asks for page 1 with
     * the list already cleared. Called on every onResume and after a filter change.
     */
    fun getNoticeData() {
        showProgressView()
        mPage = 1
        allMailList.clear()
        ApiManager.getInstance().getCompanyNoticeList(50002, getUserData(), mPage, 4,-1, companyNoticeListConnectListener)
    }

    /**
     * Enables or disables the select-all box and the read and delete buttons together, switching
     * text color, background and clickability; selection mode starts disabled when nothing is
     * loaded.
     */
    private fun setBottomType(boolean: Boolean): InterestJobLayoutBinding? =
        getBinding()?.apply {
            val color1 = ContextCompat.getColor(
                requireContext(),
                if (boolean) R.color.button_color else R.color.gray
            )
            val backgroundFrameGreen =
                if (boolean) R.drawable.background_round_frame_green else R.drawable.button_gray
            choseAll.apply {
                setTextColor(color1)
                isClickable = boolean
            }
            readButtonText.apply {
                setTextColor(color1)
                setBackgroundResource(backgroundFrameGreen)
                isClickable = boolean
            }
            deleteButtonText.apply {
                setTextColor(color1)
                setBackgroundResource(backgroundFrameGreen)
                isClickable = boolean
            }

        }

    /**
     * Marks only the selected notices read; with no selection the confirm does nothing. This
     * request passes 0 as its mode, while read-all passes 2 with an empty list.
     */
    private fun handleReadButtonClick() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getString(R.string.remind_title),
            getString(core_lib.R.string.notification_confirm_read_selected),
            "",
            getTranslatedText(core_lib.R.string.g_cancel),
            getString(core_lib.R.string.g_sure),
            false,
            false
        )
            .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onDismiss() {
                    super.onDismiss()
                }

                override fun onCancel(isCheckboxSelected: Boolean) {
                    super.onCancel(isCheckboxSelected)
                }

                override fun onConfirm(isCheckboxSelected: Boolean) {
                    adapter?.getMailIdList()?.run { if (isNullOrEmpty()) null else this }?.also {
                        showProgressView()
                        ApiManager.getInstance().setCompanyNoticeRead(
                            50027,
                            getUserData(), it, 0, ConnectListener { result -> onReadSelectedResult(result) }
                        )
                    }
                }

                override fun onSingleButton(isOnlyConfirm: Boolean) {
                    super.onSingleButton(isOnlyConfirm)
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Opens a bottom sheet with two choices, select and mark all read; the adapter reports the
     * pick to handleMoreEditClick, where 0 starts selection mode and 1 asks to mark everything
     * read.
     */
    private fun handleTitleMoreClick() {

        var temp = listOf(getString(R.string.select), getString(R.string.one_key_read))

        val sheetSelectAdapter =
            BottomSheetSelectAdapter(requireContext(), ArrayList(temp), { handleMoreEditClick(it) }, true)

        val sheet = CropPhotoBottomSheet(
            getBaseActivity(),
            getBaseActivity()
        )

        sheet.recyclerView.adapter = sheetSelectAdapter
        sheetSelectAdapter.setCropPhotoBottomSheet(sheet)

        sheet.show()

    }

    /**
     * Deletes only when at least one notice is selected and selection mode was entered through the
     * menu's 0 choice; otherwise the tap does nothing.
     */
    private fun handleDeleteButtonClick() {
        adapter?.getMailIdList()?.run {
            if (isNullOrEmpty().not()) {
                this
            } else null
        }?.apply {
            if (selectType == 0)
                showDeleteDialog(this)
        }
    }

    /**
     * Outside selection mode it records the pick and acts on it; inside it, any pick leaves
     * selection mode. reSetAdapter runs last so that the adapter and the scroll listeners match
     * the final isSetting.
     */
    private fun handleMoreEditClick(type: Int) = getBinding()?.apply {
        if (isSetting.not()) {
            selectType = type

            when (type) {
                0 -> {
                    // The buttons stay disabled when nothing is loaded, since there is nothing to
                    // select.
                    if (allMailList.isNullOrEmpty().not()) {
                        setBottomType(true)
                    } else {
                        setBottomType(false)
                    }
                    // Set before reSetAdapter runs at the end, which then removes the recycler's
                    // scroll listeners and tells the adapter that selection is on.
                    isSetting = true
                    titleText.text = getString(R.string.already_select)
                    titleCount.text = String.format(getString(R.string.count_number), 0)
                    titleCount.visibility = View.VISIBLE
                    titleMore.visibility = View.GONE
                    deleteLayout.visibility = View.VISIBLE
                    cancelButton.visibility = View.VISIBLE
                }

                1 -> {

                    PromptMessageDialog.newInstanceWithDefaultStyle(
                        requireContext(),
                        getString(R.string.remind_title),
                        getString(R.string.sure_to_read_all_notice),
                        "",
                        getTranslatedText(core_lib.R.string.g_cancel),
                        getTranslatedText(core_lib.R.string.g_sure),
                        false,
                        false
                    ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                        override fun onDismiss() {
                            super.onDismiss()
                        }

                        override fun onCancel(isCheckboxSelected: Boolean) {
                            super.onCancel(isCheckboxSelected)
                        }

                        override fun onConfirm(isCheckboxSelected: Boolean) {
                            showProgressView()
                            // An empty id list with mode 2 is the read-all request; the result
                            // goes to onReadAllResult.
                            ApiManager.getInstance().setCompanyNoticeRead(
                                50027, getUserData(), arrayListOf(), 2, ConnectListener { onReadAllResult(it) }
                            )
                        }

                        override fun onSingleButton(isOnlyConfirm: Boolean) {
                            super.onSingleButton(isOnlyConfirm)
                        }
                    }).show(childFragmentManager)

                }

            }
        } else {
            cancelSetting()
        }
        reSetAdapter()
    }

    /**
     * Fills the no-data layout's image and hint text and sets up the recycler, once per created
     * view.
     */
    private fun doInitialized(): InterestJobLayoutBinding? =
        getBinding()?.apply {
            noDataLayout.apply {
                noticeNodataImg.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.img_ill_6_invite)
                )
                noticeNodataText.setText(getTranslatedText(core_lib.R.string.notification_increaseVisibilityHint))
            }
            recyclerView = noticeCompanyRecycler
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes dataManager to getUnReadCount once per fragment instance; this first access
        // builds the lazy value, which works because the fragment is attached by onCreate.
        getUnReadCount(dataManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = InterestJobLayoutBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, which also rebuilds the list after a notice was opened
        // and allMailList was cleared.
        getNoticeData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        // Both setup calls need the binding created in onCreateView.
        doInitialized()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a true isFilter is written to is_without; a false value leaves whatever dataManager
        // already holds.
        if (isFilter)
            dataManager.setData(DataManagerKey.is_without, true)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes getBinding() return null, so results that arrive after the
        // view is destroyed skip all binding-based UI work.
        _binding = null
    }
}
