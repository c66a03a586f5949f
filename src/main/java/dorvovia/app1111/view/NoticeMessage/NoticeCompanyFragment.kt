/*
 * Lists the signed-in user's company notice mails and lets them filter the list by reply status
 * and mail type through single-choice bottom sheets, or refresh it. On every resume,
 * pull-to-refresh or filter change, getCompanyNoticeData asks for page 1 with the two values held
 * in noticeTabListType, refills mailList and submits a copy to the adapter. The adapter's
 * next-page flag is set from the response's totalrecord. Later pages come in from outside through
 * addMailList, which appends to the same mailList. setData must be called before the view is
 * created, because the adapter captures the delete callback once in doInitialized.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyMailNo
import com.lorderel.api.data.JobData.CompanyNoticeData
import com.lorderel.api.data.JobData.CompanyNoticeListData
import com.lorderel.api.data.JobData.MemberInfoData
import com.lorderel.api.data.JobData.ResponseInfoData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.NoticeTabListType
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.GetMemberInfoKind
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.InterViewCallback.NoticeMessageDeleteCallback
import dorvovia.app1111.InterViewCallback.OnCompanyNoticeCallback
import dorvovia.app1111.InterViewCallback.SearchType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.databinding.NoticeCompanyLayoutBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.KeepPromisesHelperBottomSheetDialogFragment
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyMessageAdapter
import dorvovia.app1111.view.Search.SearchFragment

import unnamed.enableDefaultItemAnimator

class NoticeCompanyFragment : NoticeBaseFragment() {
    /**
     * Set in onCreateView; every view getter below reads through it, so they all yield null before
     * the view exists.
     */
    private var _binding: NoticeCompanyLayoutBinding? = null
    private val binding get() = _binding

    /**
     * Lazy because requireContext throws before attachment; the first use is in onCreate, when a
     * context is present.
     */
    private val dataManager by lazy { DataManager.getInstance(requireContext()) }

    private val mCompanyRecycler get() = binding?.noticeCompanyRecycler

    private val mRefreshLayout get() = binding?.refreshLayout

    /**
     * Holds the filter values sent with each list request: fieldSortC for reply status and
     * fieldSortM for mail type. setMail treats fieldSortC 0 together with fieldSortM -1 as the
     * unfiltered state.
     */
    private val noticeTabListType = NoticeTabListType()

    private var adapter: NoticeCompanyMessageAdapter? = null

    private val noDataLayout get() = binding?.nodataLayout

    /**
     * Backing list for the adapter. A full load clears it, addMailList appends to it, and
     * getMailList hands out this same instance.
     */
    private val mailList = ArrayList<CompanyNoticeData>()

    /**
     * Latest list response; hasMorePages reads totalrecord from its first data entry.
     */
    private var companyNoticeListData: CompanyNoticeListData? = null

    private var searchType: SearchType? = null

    private var noticeMessageDeleteCallback: NoticeMessageDeleteCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs as soon as the fragment is created, before any view or list request exists.
        getUnReadCount(dataManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = NoticeCompanyLayoutBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        doInitialized()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads page 1 with the current filters; the request
        // callback dismisses this progress view.
        showProgressView()
        getCompanyNoticeData()
    }

    /**
     * Fetches the unread member info to fill the filter badge, then sets up the recycler and
     * adapter. Returns null without doing anything if the view is gone.
     */
    private fun doInitialized(): NoticeCompanyLayoutBinding? {
        val view = binding ?: return null
        if (getUserData() != null) {
            ApiManager.getInstance().getMemberInfo(
                50012,
                GetMemberInfoKind.UNREAD.value.toString(),
                getUserData(),
                true
            ) { result: ResultHttpData ->
                onResult(result)
                // A non-200 result leaves the badge as it was; a missing notifications block
                // counts as 0, which hides the badge.
                if (result.rtnCode == 200) {
                    val memberInfoData = result.rtnData as? MemberInfoData
                    // Checked again inside the callback, so the badge and the stored count stay
                    // unchanged if userData became null while the request was pending.
                    if (getUserData() != null) {
                        val mailFilterCount = memberInfoData?.notifications?.mailfiltercount ?: 0
                        setFilterCount(mailFilterCount)
                        dataManager.setData(DataManagerKey.MailFilterCount, mailFilterCount, true)
                    }
                }
            }
        }
        view.noticeCompanyRecycler.layoutManager = LinearLayoutManager(requireContext())
        enableDefaultItemAnimator(view.noticeCompanyRecycler)
        view.keepPromisesHelperButton.setOnClickListener {
            // The dialog returns a phone number, which is dialled without a confirmation prompt.
            KeepPromisesHelperBottomSheetDialogFragment.newInstance { phone ->
                actionToCallPhoneWithoutAlert(phone)
            }.show(childFragmentManager, "")
        }

        // noticeMessageDeleteCallback is read here, once; a setData call made after this point
        // never reaches this adapter.
        adapter = NoticeCompanyMessageAdapter(
            false,
            companyCallBack,
            noticeMessageDeleteCallback
        )
        mCompanyRecycler?.adapter = adapter
        return view
    }

    private fun setListener(): NoticeCompanyLayoutBinding? {
        val view = binding ?: return null

        view.companiesSend.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_notice_company_interesting_job),
                CatchLogEvent.CLICK
            )
            // Stored persistently before the filter page opens.
            dataManager.setData(DataManagerKey.ShowMailFilterCount, true, true)
            showProgressView()
            gotoNextPage(NoticeFilterFragment())
        }

        view.nodataLayout.noticeFindJob.setOnClickListener {
            //去逛逛
            gotoNextPage(SearchFragment.newInstance())
        }

        view.willReplyStatus.setOnClickListener {
            // Each number is the fieldSortC value sent to the server. The sheet shows 2 (replied)
            // before 1 (waiting), so list order does not follow the numbers.
            val allList = buildList {
                add(newBaseMenuType(0, getTranslatedText(core_lib.R.string.g_all)))
                add(newBaseMenuType(2, getTranslatedText(core_lib.R.string.notification_is_reply)))
                add(newBaseMenuType(1, getTranslatedText(core_lib.R.string.notification_wait_reply)))
                add(newBaseMenuType(3, getTranslatedText(core_lib.R.string.notification_star)))
            }
            // If the stored fieldSortC matches no entry, the first entry, 0 for all, is
            // preselected.
            val selected = allList.firstOrNull { it.no == noticeTabListType.fieldSortC }
            setCustomBottomSheet(
                getTranslatedText(core_lib.R.string.notification_will_reply),
                allList,
                listOf(selected ?: allList.first()),
                view.imageWillReply,
                0
            )
            searchType?.ClickType()
        }

        view.mailType.setOnClickListener {
            val allList = buildList {
                // -1 stands for all company notices and matches the unfiltered check in setMail.
                add(newBaseMenuType(-1, getTranslatedText(core_lib.R.string.notification_all_company_notice)))
                add(newBaseMenuType(1, getTranslatedText(core_lib.R.string.notification_interview_invite_notice)))
                add(newBaseMenuType(8, getTranslatedText(core_lib.R.string.notification_interview_change_notice)))
                add(newBaseMenuType(6, getTranslatedText(core_lib.R.string.notification_arrival_confirmation)))
                add(newBaseMenuType(5, getTranslatedText(core_lib.R.string.notification_thank_mail)))
            }
            val selected = allList.firstOrNull { it.no == noticeTabListType.fieldSortM }
            setCustomBottomSheet(
                getTranslatedText(core_lib.R.string.notification_company_notice),
                allList,
                listOf(selected ?: allList.first()),
                view.imageMailType,
                1
            )
            searchType?.ClickType()
        }

        // A pull refresh reloads page 1 without the progress view; the request callback stops the
        // spinner.
        view.refreshLayout.setOnRefreshListener { getCompanyNoticeData() }
        return view
    }

    private fun translatedTextOnView(): NoticeCompanyLayoutBinding? {
        val view = binding ?: return null
        view.tvWillReply.text =
            getTranslatedText(core_lib.R.string.notification_will_reply)
        view.tvMailType.text =
            getTranslatedText(core_lib.R.string.notification_company_notice)
        view.tvCompaniesSend.text =
            getTranslatedText(core_lib.R.string.notification_company_find_you)
        noDataLayout?.noticeNodataText?.text =
            getTranslatedText(core_lib.R.string.notification_no_new_job_notifications)
        noDataLayout?.noticeFindJob?.text =
            getTranslatedText(core_lib.R.string.notification_go_find_job)
        return view
    }

    /**
     * Reloads page 1. mailList is cleared before the request, so getMailList returns an empty list
     * while it is pending. Without userData it returns at once, and a progress view shown by the
     * caller stays up.
     */
    fun getCompanyNoticeData() {
        if (getUserData() == null) return
        mailList.clear()
        searchType?.ChangeType()
        ApiManager.getInstance().getCompanyNoticeList(
            50002,
            getUserData(),
            1,
            noticeTabListType.fieldSortC,
            noticeTabListType.fieldSortM,
            true
        ) { resultHttpData: ResultHttpData ->
            mRefreshLayout?.isRefreshing = false
            dismissProgressView()
            // On a non-200 or unsuccessful response, mailList stays empty but the adapter keeps
            // its old items, because setJobMailList is not called.
            if (resultHttpData.rtnCode == 200) {
                val rtnData = resultHttpData.rtnData as? CompanyNoticeListData
                if (rtnData != null && rtnData.isSuccess) {
                    this.companyNoticeListData = rtnData
                    // The isWithout flag of the first data entry is copied into DataManager: set
                    // to true, or removed when false or when there is no entry.
                    val firstItem = rtnData.data.getOrNull(0)
                    if (firstItem != null && firstItem.isWithout) {
                        dataManager.setData(DataManagerKey.is_without, true)
                    } else {
                        dataManager.removeData(DataManagerKey.is_without)
                    }

                    // Cleared again inside the callback, so two overlapping reloads each replace
                    // the list rather than appending twice.
                    mailList.clear()
                    mailList.addAll(rtnData.data.getOrNull(0)?.dataList ?: emptyList())
                    setJobMailList(mailList)
                }
            }
        }
    }

    /**
     * Updates the empty state, then submits a copy so the adapter sees a new list instance. The
     * next-page flag is set only after the submitted list is applied. It then opens any mail left
     * pending from a push.
     */
    private fun setJobMailList(list: ArrayList<CompanyNoticeData>): NoticeCompanyLayoutBinding? {
        val view = binding ?: return null
        setMail(list)
        adapter?.submitList(list.toList()) {
            adapter?.setNextFlag(hasMorePages(list))
        }
        // A mail opened from a push notification is shown right away
        if (dataManager != null &&
            dataManager.getData(DataManagerKey.SEE_PUSH) != null &&
            !TextUtils.isEmpty(dataManager.getData(DataManagerKey.SEE_PUSH) as? String) &&
            dataManager.getData(DataManagerKey.ORGAN_NO) != null &&
            !TextUtils.isEmpty(dataManager.getData(DataManagerKey.ORGAN_NO) as? String)
        ) {
            // Builds a notice holding only the pushed mailno and organNo, with an empty jobNo,
            // which is enough to open the message.
            val data = CompanyNoticeData().apply {
                this.mailno = dataManager.getData(DataManagerKey.SEE_PUSH) as? String
                this.organNo = dataManager.getData(DataManagerKey.ORGAN_NO) as? String
                this.jobNo = ""
            }
            getCompanyMessageHandle(data)
            // The push keys are blanked so that the pushed mail opens only once. The early return
            // skips the spinner and progress reset below, which the request callback has already
            // done.
            dataManager.setData(DataManagerKey.SEE_PUSH, "")
            dataManager.setData(DataManagerKey.ORGAN_NO, "")
            dataManager.setData(DataManagerKey.JOB_NO, "")
            return view
        }
        mRefreshLayout?.isRefreshing = false
        dismissProgressView()
        return view
    }

    private val companyCallBack = object : OnCompanyNoticeCallback {
        // Mails with an empty mailno are ignored. An unread mail lowers mailCount by one locally
        // and stores it before the message opens.
        override fun OnCompanyNoticeClick(mailData: CompanyNoticeData) {
            if (TextUtils.isEmpty(mailData.mailno)) {
                return
            }
            if (!mailData.isTviewed) {
                getUnReadCount(dataManager)
                mailCount--
                dataManager.setData(DataManagerKey.MailCount, mailCount)
            }
            getCompanyMessageHandle(mailData)
        }

        override fun OnMailStarUpdate(pos: Int, mailNo: String?, organNo: String?, isAdd: Boolean) {
            ApiManager.getInstance().setCompanyNoticeStar(
                50003,
                getUserData(),
                mailNo,
                organNo,
                isAdd
            ) { resultHttpData: ResultHttpData ->
                if (resultHttpData.rtnCode == 200) {
                    val responseInfoData = resultHttpData.rtnData as? ResponseInfoData
                    // Status 1 keeps the star as toggled. Any other status, or a payload that is
                    // not ResponseInfoData, makes the adapter reset the star at pos; a non-200
                    // result leaves it alone.
                    if (responseInfoData != null && responseInfoData.status == 1) {
                        return@setCompanyNoticeStar
                    }
                    adapter?.reSetStar(pos)
                }
            }
        }
    }

    /**
     * Shows a single-choice filter sheet. type 0 writes fieldSortC and type 1 writes fieldSortM.
     * The arrow icon points down while the sheet is open and up after close, cancel or apply.
     */
    private fun setCustomBottomSheet(
        title: String,
        allList: List<BaseMenuType>,
        desList: List<BaseMenuType>,
        imageView: ImageView,
        type: Int
    ) {
        val bottomSheetDialog = CustomBottomSheet(requireContext(), 1)
        //過濾器
        val baseMenuTypeAdapter =
            BottomSheetCheckBoxAdapter(
                requireContext(), ArrayList(allList), ArrayList(desList), true
            ) { isChecked, count, _ ->
                if (isChecked && count > 0) {
                    bottomSheetDialog.checkButton.callOnClick()
                }
            }
        bottomSheetDialog.recyclerView.adapter = baseMenuTypeAdapter
        bottomSheetDialog.setBottomSheetTitle(title)
        bottomSheetDialog.rightTextView.visibility = View.INVISIBLE
        bottomSheetDialog.checkButton.visibility = View.GONE
        bottomSheetDialog.setOnCancelListener {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_16_arrow_gray_up
                )
            )
        }
        bottomSheetDialog.closeButton.setOnClickListener {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_16_arrow_gray_up
                )
            )
            bottomSheetDialog.dismiss()
        }
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.icon_16_arrow_gray_down
            )
        )
        bottomSheetDialog.checkButton.setOnClickListener {
            if (type == 0) {
                // des[0] is the first selected entry; the sheet always opens with exactly one
                // preselected item.
                noticeTabListType.fieldSortC = baseMenuTypeAdapter.des[0].no
            } else if (type == 1) {
                noticeTabListType.fieldSortM = baseMenuTypeAdapter.des[0].no
            }
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_16_arrow_gray_up
                )
            )
            showProgressView()
            // Applying a filter always reloads from page 1, and the current mailList is discarded.
            getCompanyNoticeData()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * A count of 120 shows the top_count string, 5 shows "5", and 0 or a negative count hides the
     * badge.
     */
    private fun setFilterCount(count: Int): NoticeCompanyLayoutBinding? {
        val view = binding ?: return null
        if (count > 0) {
            if (count > 99) {
                view.textCount.text = getString(R.string.top_count)
            } else {
                view.textCount.text = count.toString()
            }
            view.textCount.visibility = View.VISIBLE
            return view
        }
        view.textCount.visibility = View.GONE
        return view
    }

    private fun setMail(list: ArrayList<CompanyNoticeData>) {
        // Skipped while detached, because requireContext below would throw.
        if (context == null) return
        if (!isAdded) return
        if (list.isEmpty()) {
            getLine()?.visibility = View.VISIBLE
            noDataLayout?.root?.visibility = View.VISIBLE
            mCompanyRecycler?.visibility = View.GONE
            val noticeNodataText = noDataLayout?.noticeNodataText
            val noticeNodataImg = noDataLayout?.noticeNodataImg
            noticeNodataImg?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.img_ill_6_invite
                )
            )
            // With no filter active, the empty state suggests raising visibility; with any filter
            // set, it suggests changing the conditions and trying again.
            if (noticeTabListType.fieldSortC == 0 && noticeTabListType.fieldSortM == -1) {
                noticeNodataText?.text =
                    getTranslatedText(core_lib.R.string.notification_increaseVisibilityHint)
            } else {
                noticeNodataText?.text =
                    getTranslatedText(core_lib.R.string.home_resetConditionsTryAgain)
            }
        } else {
            mCompanyRecycler?.visibility = View.VISIBLE
            getLine()?.visibility = View.GONE
            noDataLayout?.root?.visibility = View.GONE
        }
    }

    private fun getLine(): View? = binding?.line

    /**
     * Example: with totalrecord 45, 20 loaded mails give true and 45 give false. An empty list
     * always gives false, even if totalrecord is positive.
     */
    private fun hasMorePages(mailDataList: List<CompanyNoticeData>): Boolean {
        val totalRecord = companyNoticeListData?.data?.getOrNull(0)?.totalrecord ?: 0
        return mailDataList.isNotEmpty() && totalRecord > mailDataList.size
    }

    /**
     * Appends a later page. It replaces companyNoticeListData, so hasMorePages compares the grown
     * mailList against the newest totalrecord.
     */
    fun addMailList(
        arrayList: ArrayList<CompanyNoticeData>,
        companyNoticeListData: CompanyNoticeListData?
    ) {
        mRefreshLayout?.isRefreshing = false
        this.companyNoticeListData = companyNoticeListData
        try {
            mailList.addAll(arrayList)
            setMail(mailList)
            adapter?.submitList(mailList.toList()) {
                adapter?.setNextFlag(hasMorePages(mailList))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the mail ids the adapter has collected, or a new empty list when there is no
     * adapter.
     */
    fun getMail(): ArrayList<CompanyMailNo> {
        return adapter?.getMailIdList() ?: arrayListOf()
    }

    fun getNoticeTabListType(): NoticeTabListType {
        return noticeTabListType
    }

    /**
     * In setting mode all scroll listeners are removed from the recycler; leaving it hands the
     * recycler back to recyclerView. The adapter is told about the mode either way.
     */
    fun getSetting(isSetting: Boolean) {
        if (isSetting) {
            mCompanyRecycler?.clearOnScrollListeners()
        } else {
            recyclerView = mCompanyRecycler
        }
        adapter?.settingCompanyMail(isSetting)
    }

    fun choseAll(isAll: Boolean) {
        adapter?.setAll(isAll)
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in the next submit.
     */
    fun getMailList(): ArrayList<CompanyNoticeData> {
        return mailList
    }

    /**
     * Must be called before onViewCreated: the delete callback is handed to the adapter only when
     * the adapter is built.
     */
    fun setData(
        noticeMessageDeleteCallback: NoticeMessageDeleteCallback,
        searchType: SearchType
    ) {
        this.noticeMessageDeleteCallback = noticeMessageDeleteCallback
        this.searchType = searchType
    }

    companion object {
        @JvmStatic
        fun newInstance(): NoticeCompanyFragment {
            return NoticeCompanyFragment()
        }
    }

}
