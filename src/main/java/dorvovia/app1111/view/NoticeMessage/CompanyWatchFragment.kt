/*
 * Shows a paged list of company records fetched from getCompanyWatchList and lets the user open,
 * favorite, mark read and delete them. Each response page lands in tmpCompanyList, and
 * getCompanyList merges it by organ_no into mCompanyList. getCompanyList returns that same list
 * instance, so the CompanyWatchAdapter built over it keeps seeing every change. Read state is kept
 * in step with a shared unread counter under DataManagerKey.ViewedCount and with
 * setCompanyWatchRead calls. The binding must exist before initAdapter and the first fetch, which
 * is why onViewCreated runs setup before loading; the host drives edit mode and deletion through
 * the public methods.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyViewData
import com.lorderel.api.data.JobData.CompanyViewListData
import com.lorderel.api.data.JobData.ResponseInfoData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.CompanyWatchDeleteAllListener
import dorvovia.app1111.InterViewCallback.NoticeMessageDeleteCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.databinding.ResumeCompanylistBinding
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.NoticeMessage.adapter.CompanyWatchAdapter
import dorvovia.app1111.view.Search.SearchFragment

import org.json.JSONObject

class CompanyWatchFragment : JobBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every helper that returns the binding
     * returns null once the view is gone.
     */
    private var _binding: ResumeCompanylistBinding? = null

    private var adapter: CompanyWatchAdapter? = null

    /**
     * Read once, when initAdapter builds the adapter, so setData has to run before onViewCreated
     * for the adapter to receive it.
     */
    private var noticeMessageDeleteCallback: NoticeMessageDeleteCallback? = null

    /**
     * Server-reported total row count, used to decide whether another page exists.
     */
    private var totalRecord: Int = 0

    private val dataManager: DataManager by lazy { DataManager.getInstance(baseActivity) }

    /**
     * One-based page number sent with the next fetch.
     */
    private var mPageIndex = 1

    /**
     * Holds only the most recently received page, replaced on each response.
     */
    private var tmpCompanyList = ArrayList<CompanyViewData>()

    /**
     * Accumulated rows across pages; this is the list the adapter displays.
     */
    private var mCompanyList = ArrayList<CompanyViewData>()

    /**
     * Snapshot of the adapter's selection used when deleting.
     */
    private var mSelectList = ArrayList<CompanyViewData>()

    /**
     * Hides the sticky header and empty state, sets the empty-state texts, wires pull-to-refresh
     * and builds the adapter.
     */
    private fun doInitialized(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null
        binding.sticky.stickyView.visibility = View.GONE
        binding.noDataLayout.root.visibility = View.GONE
        binding.noDataLayout.noticeNodataText.text = getTranslatedText(core_lib.R.string.notification_resume_no_views)
        binding.noDataLayout.noticeFindJob.text = getTranslatedText(core_lib.R.string.notification_go_find_job)

        binding.refreshLayout.setOnRefreshListener {
            refreshPage()
        }
        initAdapter()
        binding
    }

    /**
     * The callback always dismisses progress, even when showProgress was false. On code 200 it
     * takes the total and the row list from the first data element and falls back to 0 and an
     * empty list when that element is missing.
     */
    private fun fetchCompanyWatchList(showProgress: Boolean, resetPage: Boolean = false) {
        if (resetPage) {
            mPageIndex = 1
        }
        if (showProgress) {
            showProgressView()
        }
        ApiManager.getInstance().getCompanyWatchList(
            50013,
            getUserData(),
            mPageIndex
        ) { result ->
            onResult(result)
            dismissProgressView()
            if (result.rtnCode == 200) {
                // A payload of any other type ends the callback with the list unchanged.
                val data = result.rtnData as? CompanyViewListData ?: return@getCompanyWatchList
                totalRecord = data.data.getOrNull(0)?.totalrecord ?: 0
                viewListSuccess(data.data.getOrNull(0)?.data_list ?: emptyList())
            }
        }
    }

    /**
     * Rows with no open jobs are marked read right away: the counter is decremented, the flag is
     * set and the server is told. Rows with jobs stay unread until opened. Each row then replaces
     * the entry with the same organ_no in place or is appended; for example, [A, B] merged with
     * page [B', C] gives [A, B', C].
     */
    private fun getCompanyList(): ArrayList<CompanyViewData> {
        for (data: CompanyViewData in tmpCompanyList) {
            if (data.job_count > 0) {
                data.isCollected = CompanyCollectHelper.INSTANCE.isCompanyCollected(data.organ_no)
            } else {
                //未讀
                val viewedCount: Int? = dataManager.getData(DataManagerKey.ViewedCount) as? Int
                // Nothing is marked when the counter was never stored as an Int, so the read flag,
                // the counter and the server stay in step.
                if (viewedCount != null && data.isRead.not()) {
                    //visitCount 未讀的數量要減 1
                    dataManager.setData(DataManagerKey.ViewedCount, viewedCount - 1)
                    data.isRead = true
                    ApiManager.getInstance().setCompanyWatchRead(50025 ,data.organ_no , getUserData() , this )
                }
            }

            // pos ends at the index of the matching organ_no when one is found.
            var isAdd = true
            var pos = 0
            if (mCompanyList.isEmpty().not()) {
                for (tmpDate in mCompanyList) {
                    if (tmpDate.organ_no == data.organ_no) {
                        isAdd = false
                        break
                    }
                    pos++
                }
                if (isAdd) {
                    mCompanyList.add(data)
                } else {
                    mCompanyList.removeAt(pos)
                    mCompanyList.add(pos, data)
                }
            } else {
                mCompanyList.add(data)
            }
        }

        // 檢查每個項目是否被收藏
        for (item in mCompanyList) {
            // Recomputed for every accumulated row, not just the new page, because favorites may
            // have changed since earlier pages loaded.
            item.isCollected = CompanyCollectHelper.INSTANCE.isCompanyCollected(item.organ_no)
        }

        return mCompanyList
    }

    private fun getCompanyListSuccess(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null

        // Checked before merging, so the empty state shows only when the new page and the
        // accumulated list are both empty.
        if (tmpCompanyList.isEmpty() && mCompanyList.isEmpty()) {
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.noDataLayout.noticeNodataImg.setImageDrawable(ContextCompat.getDrawable(baseActivity , dorvovia.app1111.R.drawable.img_ill_10_invite))
            adapter?.setNextFlag(false)
        } else {
            binding.noDataLayout.root.visibility = View.GONE
        }
        mCompanyList = getCompanyList()
        if (mCompanyList.isNotEmpty()) {
            // Next page is derived from the row count at 20 rows per page; for example, 40 rows
            // with a total of 55 gives page 3. When everything is loaded, the index is left alone.
            if (mCompanyList.size < totalRecord) {
                mPageIndex = (mCompanyList.size / 20) + 1
            }
            // Another page is offered only if the last page brought rows and the total has not
            // been reached.
            updatePage(tmpCompanyList.isEmpty().not() && mCompanyList.size < totalRecord, false)
        }
        binding
    }

    /**
     * The flag is flipped and the row redrawn only after the helper reports success. Logged-out
     * users are sent to login with IS_FROM_JOB_LIST set as the entry marker.
     */
    private fun handleCollectButtonClick(position: Int, data: CompanyViewData) {
        if (isLogin()) {
            val organNo = data.organ_no
            if (data.isCollected) {
                CompanyCollectHelper.INSTANCE.delCollectCompany(baseActivity, organNo) { success ->
                    if (success) {
                        data.isCollected = !data.isCollected
                        adapter?.notifyItemChanged(position)
                        CompanyCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                    }
                }
            } else {
                CompanyCollectHelper.INSTANCE.collectCompany(baseActivity, organNo) { success, message ->
                    if (success) {
                        data.isCollected = !data.isCollected
                        adapter?.notifyItemChanged(position)
                        showFavoriteSnackbar(message)
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                }
            }
        } else {
            // 沒登入要記錄進入點
            dataManager.setData(DataManagerKey.IS_FROM_JOB_LIST, true)
            gotoNextPage(LoginFragment())
        }
    }

    private fun handleHandpickedButtonClick(data: CompanyViewData) {
        // Logs the click with the target URL and company id as a JSON string before opening the
        // page in a WebView.
        callApiCatchLog(CatchLogEvent.CLICK, dorvovia.app1111.R.string.event_handpicked, JSONObject().apply {
            put("weburl", data.handpickedUrl)
            put("companyId", data.organ_no)
        }.toString())
        gotoNextPage(WebViewFragment.newInstance(data.handpickedUrl, "", true), null, true)
    }

    private fun handleJobItemClick(data: CompanyViewData) {
        // Debounces repeated taps; runCatching discards any exception thrown while handling the
        // click.
        if (Utils.canClickAgain().not()) return
        runCatching {
            if (data.job_count > 0) {
                if (data.isRead.not()) {
                    // 未讀
                    val viewedCount: Int? = dataManager.getData(DataManagerKey.ViewedCount) as? Int
                    //visitCount 未讀的數量要減 1
                    if (viewedCount != null) {
                        dataManager.setData(DataManagerKey.ViewedCount, viewedCount - 1)
                    }
                    data.isRead = true
                }
                val fragment = CompanyDetailFragment.newInstance(data.organ_no)
                //已讀
                ApiManager.getInstance().setCompanyWatchRead(50025 ,data.organ_no , getUserData() , this )
                FirebaseAnalyticsManager.sendScreenName(baseActivity, baseActivity.getString(dorvovia.app1111.R.string.event_notice_watched_company_detail))
                gotoNextPage(fragment)
            } else {
                // Companies with no open jobs only show a toast.
                Toast.makeText(baseActivity, getTranslatedText(core_lib.R.string.notification_company_close_job), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun refreshPage(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null

        // Setting refreshing before the fetch is what makes viewListSuccess take the
        // refreshPageSuccess path.
        binding.refreshLayout.isRefreshing = true
        // Starts again from page 1 without the progress overlay, since the refresh spinner is
        // already showing.
        fetchCompanyWatchList(false, true)
        binding
    }

    /**
     * Same read bookkeeping as handleJobItemClick, but it navigates to the job list even when
     * job_count is zero.
     */
    private fun handleJobMoreClick(data: CompanyViewData) {
        if (Utils.canClickAgain().not()) return
        if (data.job_count > 0) {
            if( data.isRead.not() ) {
                // 未讀
                val viewedCount: Int? = dataManager.getData(DataManagerKey.ViewedCount) as? Int
                //visitCount 未讀的數量要減 1
                if (viewedCount != null) {
                    dataManager.setData(DataManagerKey.ViewedCount, viewedCount - 1)
                }
                data.isRead = true
            }
            //已讀
            ApiManager.getInstance().setCompanyWatchRead(50025 ,data.organ_no , getUserData() , this )
        }
        FirebaseAnalyticsManager.sendEvent(baseActivity.getString(dorvovia.app1111.R.string.event_notice_watched_company_position), CatchLogEvent.CLICK)
        gotoNextPage(OtherJobFragment.newInstance(data.organ_no))
    }

    private fun handleLoadMore() {
        // Uses whatever page index getCompanyListSuccess last computed.
        fetchCompanyWatchList(false, false)
    }

    private fun initAdapter(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null

        // Built over mCompanyList itself, so later merges into that list show up after a notify.
        adapter = CompanyWatchAdapter(
            mCompanyList,
            false,
            noticeMessageDeleteCallback,
            { data -> handleJobItemClick(data) },
            { position, data -> handleCollectButtonClick(position, data) },
            { data -> handleJobMoreClick(data) },
            { data -> handleHandpickedButtonClick(data) },
            { handleLoadMore() }
        )
        binding.sticky.getmRecyclerView().adapter = adapter
        binding
    }

    private fun setListener(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null
        // The empty-state button leads to job search.
        binding.noDataLayout.noticeFindJob.setOnClickListener {
            gotoNextPage(SearchFragment.newInstance())
        }

        //收藏相關監聽
        CompanyCollectHelper.INSTANCE.setFragmentResultListener(this,
            { item ->
                CompanyCollectHelper.INSTANCE.moveCollectFolder(this, item,
                    { isLoading -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            },
            { CompanyCollectHelper.INSTANCE.showFolderNameInputDialog(this) },
            { folderName ->
                CompanyCollectHelper.INSTANCE.createCompanyCollectFolder(this, folderName,
                    { isLoading -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            }
        )
        binding
    }

    private fun showFavoriteSnackbar(message: String) {
        // The snackbar action loads the job collection folders and then offers them in a bottom
        // sheet.
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(view, message = message) {
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(this,
                { isLoading -> if (isLoading) showProgressView() else dismissProgressView() },
                { folderList -> JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folderList) }
            )
        }
    }

    private fun viewListSuccess(companyViewData: List<CompanyViewData>): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null

        // Replaced, not appended: tmpCompanyList always holds just the latest page.
        tmpCompanyList.clear()
        tmpCompanyList.addAll(companyViewData)
        

        // A pull-to-refresh rebuilds the list from scratch; any other load merges into it.
        if (binding.refreshLayout.isRefreshing) {
            refreshPageSuccess()
        } else {
            getCompanyListSuccess()
        }
        
        dismissProgressView()
        binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ResumeCompanylistBinding.inflate(inflater, container, false)
        val binding = _binding ?: return null
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        mFireBaseEvent = getString(dorvovia.app1111.R.string.event_member_company_viewed)
        super.onResume()
        
        // Redraws rows on return so changes made on other screens show up.
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup must come first: the fetch callback needs the adapter and listeners in place.
        doInitialized()
        setListener()

        fetchCompanyWatchList(showProgress = true, resetPage = false)
    }

    /**
     * Clears all lists and starts at page 1. The refresh spinner is not set, so the result goes
     * through the merge path into an empty list.
     */
    fun refreshData(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null
        mCompanyList.clear()
        tmpCompanyList.clear()
        mSelectList.clear()
        mPageIndex = 1
        binding.sticky.getmRecyclerView().scrollToPosition(0)
        fetchCompanyWatchList(showProgress = true, resetPage = false)
        binding
    }

    fun setEditMode(editMode: Boolean) {
        // Leaving or entering edit mode always discards the current selection.
        adapter?.getSelectList()?.clear()
        adapter?.setEditMode(editMode)
    }

    fun choseAll(isAll: Boolean) {
        adapter?.setAll(isAll)
    }

    /**
     * 檢查所有資料是否已標記為已讀
     */
    fun isAllRead(): Boolean {
        // An empty list counts as all read.
        if (mCompanyList.isEmpty()) {
            return true
        }
        return mCompanyList.all { it.isRead }
    }

    fun onReadClick() {

        //init list
        mSelectList.clear()
        // Enters edit mode and re-runs the merge on the last page held in tmpCompanyList.
        setEditMode(true)

        getCompanyListSuccess()
    }

    /**
     * 處理刪除操作的回調
     */
    fun onDeleteClick(callback: CompanyWatchDeleteAllListener) {
        mSelectList.clear()
        // Nothing is sent when the selection is empty; otherwise the selected organ_no values go
        // out as one comma-separated string.
        mSelectList.addAll(adapter?.getSelectList() ?: emptyList())
        val deleteList = ArrayList(mSelectList)
        if (mSelectList.isNotEmpty()) {
            ApiManager.getInstance().deleteCompanyWatch(
                50014,
                getUserData(),
                mSelectList.joinToString(",") { it.organ_no },
            ) { result ->
                dismissProgressView()

                onResult(result)

                if (result.rtnCode == 200) {
                    FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_notice_watched_delete), CatchLogEvent.CLICK)
                    val rtnData = result.rtnData
                    if (rtnData is ResponseInfoData) {
                        if (rtnData.status == 1) {
                            mSelectList.clear()
                            // Restored from the rows sent with the request, and those rows
                            // are removed from the displayed list.
                            mSelectList.addAll(deleteList)

                            mCompanyList.removeAll(mSelectList.toSet())

                            setEditMode(false)

                            showBaseSnackBar(getTranslatedText(core_lib.R.string.g_delete_success))

                            //通訊 activity 刷新
                            callback.CompanyWatchDeleteAllListener()
                        } else {
                            rtnData.message?.let {
                                if (it.isNotEmpty()) {
                                    showBaseSnackBar(it, SnackBarType.WARNING)
                                }
                            }
                        }

                        // Whatever the status, an emptied list triggers a reload from page 1.
                        if (mCompanyList.isEmpty()) {
                            fetchCompanyWatchList(showProgress = true, resetPage = true)
                        }
                        tmpCompanyList.clear()
                        // Keeps tmpCompanyList equal to the remaining rows, so a later merge such
                        // as the one in onReadClick cannot restore deleted rows.
                        tmpCompanyList.addAll(mCompanyList)
                    }
                }
            }
        }
    }

    fun setData(callback: NoticeMessageDeleteCallback) {
        noticeMessageDeleteCallback = callback
    }

    fun getSelectList() : ArrayList<CompanyViewData> {
        // Returns a copy, so callers cannot alter the adapter's selection.
        return ArrayList(adapter?.getSelectList() ?: emptyList())
    }

    fun getmCompanyList(): ArrayList<CompanyViewData> {
        // Returns the live list; changes made by the caller affect what the adapter shows.
        return mCompanyList
    }

    private fun refreshPageSuccess(): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null

        // Stops the spinner and empties the accumulated rows, then rebuilds them from the page
        // just received.
        binding.refreshLayout.isRefreshing = false
        mCompanyList.clear()
        mCompanyList = getCompanyList()
        if (mCompanyList.isNotEmpty()) {
            // A next page is offered while fewer rows are held than the reported total.
            binding.noDataLayout.root.visibility = View.GONE
            updatePage(mCompanyList.size < totalRecord, true)
            binding.sticky.getmRecyclerView().smoothScrollToPosition(0)
        } else {
            binding.noDataLayout.root.visibility = View.VISIBLE
            binding.noDataLayout.noticeNodataImg.setImageDrawable(ContextCompat.getDrawable(baseActivity , dorvovia.app1111.R.drawable.img_ill_10_invite))
            updatePage(false, true)
        }
        binding
    }

    private fun updatePage(hasNextFlag: Boolean, isRefresh: Boolean): ResumeCompanylistBinding? = run {
        val binding = _binding ?: return null

        adapter?.setNextFlag(hasNextFlag)
        // After a refresh the list is redrawn at once and scrolled to the top on the next frame;
        // after a paged load the redraw waits 750 ms.
        if (isRefresh) {
            adapter?.notifyDataSetChanged()
            binding.sticky.getmRecyclerView().post {
                binding.sticky.getmRecyclerView().scrollTo(0, 0)
            }
        } else {
            binding.sticky.getmRecyclerView().postDelayed({
                adapter?.notifyDataSetChanged()
            }, 750)
        }
        binding
    }

    /**
     * CatchLog API 呼叫
     * @param catchLogEvent point or click
     * @param eventNameStrIdResId 事件ID (R.string.event_xxx)
     * @param otp 额外參數
     */
    private fun callApiCatchLog(catchLogEvent: CatchLogEvent, @StringRes eventNameStrIdResId: Int, otp: String ? = null) {
        // Resolves the string resource to text and logs it under the company-watch log name,
        // together with the optional JSON payload.
        val watchContentType = getString(eventNameStrIdResId)
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_NOTIFY_COMPANY_WATCH,
            catchLogEvent,
            watchContentType,
            otp
        )
    }
}
