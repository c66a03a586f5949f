/*
 * Shows one company's job openings: when the view is created it fetches the company's filter menus
 * and the first page of jobs in parallel, then renders the list and lets the user narrow it by
 * area or job category. Both API calls wrap callback requests into suspending functions. The
 * filter result fills mOptionData and the grouped area tree. The job result always goes through
 * handleJobListByCompany, which flags each job as read, collected or in the application folder and
 * then builds a new adapter. Filter confirmations write into mSelectedFilterData, reset mPageIndex
 * to 1 and reload. Collection, folder and application-box work is handed to shared helper
 * singletons, and this fragment only refreshes the row and shows snackbars.
 */
package dorvovia.app1111.view.JobDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.CustomErrorDialog.CustomErrorDialog
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobFilterData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.AreaNode
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.OtherJobListBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.extension.optionTranslate
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.OtherJobAreaHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.MyCollectionFragment
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.SearchAdapter.OtherJobAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.MatterDialogFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.inject
import unnamed.OtherJobAreaAdapter
import kotlin.coroutines.resume

class OtherJobFragment : SearchBaseFragment(), OnJobListHandle {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * every use goes through a safe call or an early return.
     */
    private var _binding: OtherJobListBinding? = null
    private val binding get() = _binding
    /**
     * Company filter menus, null until the filter request's handler block assigns it; the job
     * category sheet reads dutyMenuList from it.
     */
    private var mOptionData: JobFilterData? = null
    /**
     * Parses the saved city list from preferences on first access. It is declared before gson,
     * which still works because lazy only reads gson when first used, after all properties are
     * initialised.
     */
    private val areaHelper by lazy {
        OtherJobAreaHelper(
            gson.fromJson<List<BaseOptionType>>(
                PreferenceHelper.cityList,
                object : TypeToken<List<BaseOptionType>>() {}.type
            ).optionTranslate()
        )
    }
    private val gson: Gson by inject()
    private var otherJobAdapter: OtherJobAdapter? = null
    private var mJobList = listOf<JobData>()
    /**
     * Changes made in the area sheet come back through onAreaChanged, which keeps areaFilterList
     * in step with what the adapter shows.
     */
    private val areaAdapter by lazy { OtherJobAreaAdapter(::onAreaChanged) }
    /**
     * Page sent by the next job list request. It starts at 1, is reset to 1 on every filter
     * confirm, and only advances when a response holds at least 1000 jobs.
     */
    private var mPageIndex = 1
    /**
     * Filter sent with every job list request; the area and category confirm handlers replace its
     * districtMenuList and dutyMenuList.
     */
    private var mSelectedFilterData = JobFilterData()
    /**
     * City/district nodes with checked flags. The list stays empty until the filter data arrives,
     * so an area sheet opened earlier lists nothing.
     */
    private var areaFilterList = listOf<AreaNode>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps need the binding that onCreateView has already inflated; before that, both
        // helpers return null and do nothing.
        translatedTextOnView()
        initView()
        setFragmentResultListener()

        showProgressView()

        // The two requests run concurrently. awaitAll returns results in list order, so index 0 is
        // always the filter data and index 1 the job list, and the progress view closes only after
        // both finish.
        lifecycleScope.launch {
            val deferredFilterData = listOf(
                async {
                    callApiGetJobFilterDataByCompany()
                },
                async {
                    callApiGetJobListByCompany()
                }
            ).awaitAll()
            val resultFilterData = deferredFilterData[0]
            val resultJobList = deferredFilterData[1]

            dismissProgressView()

            // 處理 jobFilterData 結果
            resultFilterData.handler(baseActivity, {
                mOptionData = resultFilterData.rtnData as? JobFilterData
                // Only the districts in the company's own menu are grouped. When the menu is null,
                // an empty id list is passed.
                areaFilterList = areaHelper.getCityAndDistrictGrouped(
                    mOptionData?.districtMenuList?.map { it.no } ?: listOf()
                )
            })

            // The job list is handled even when the filter request did not produce data.
            handleJobListByCompany(resultJobList)
        }
    }

    override fun onErrorClickHandle() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, handleJobListByCompany returns null without touching views, even if a
        // request finishes later.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OtherJobListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.sendScreenName(
            baseActivity,
            baseActivity.getString(R.string.event_company_job)
        )
    }

    companion object {

        private const val COMPANY_ID = "COMPANY_ID"

        @JvmStatic
        fun newInstance(companyId: String): OtherJobFragment {
            // The id lives in the arguments bundle, and both API calls read it back with
            // getString(COMPANY_ID); a missing argument passes null to the request.
            val bundle = OtherJobFragment().apply {
                arguments = bundleOf(
                    COMPANY_ID to companyId,
                )
            }
            return bundle
        }
    }

    /**
     * Suspends until the callback fires once, then resumes with its ResultHttpData.
     */
    private suspend fun callApiGetJobFilterDataByCompany(): ResultHttpData =
        suspendCancellableCoroutine { continuation ->
            ApiManager.getInstance()
                .getJobFilterDataByCompany(
                    20017,
                    arguments?.getString(COMPANY_ID)
                ) {
                    continuation.resume(it)
                }
        }

    /**
     * Reads mPageIndex and mSelectedFilterData at call time, so callers must update them before
     * calling.
     */
    private suspend fun callApiGetJobListByCompany(): ResultHttpData =
        suspendCancellableCoroutine { continuation ->
            ApiManager.getInstance()
                .getJobListByCompany(
                    20016,
                    arguments?.getString(COMPANY_ID),
                    mPageIndex,
                    mSelectedFilterData
                ) {
                    continuation.resume(it)
                }
        }

    /**
     * Loads stored read records of type "DBJob" into a HashSet, dropping null or empty ids. It
     * then sets three flags on each JobData in place with apply, so the returned list holds the
     * same objects. Example: read ids {"A"} and a job whose positionID is "A" gives isRead = true.
     */
    private fun getJobRReadList(jobListRtnData: List<JobData>): List<JobData> {
        // 確認記錄是否「看過」
        val readIds = localSQLiteManager.loadReadData("DBJob")
            .mapNotNull { it.readId?.takeIf { id -> id.isNotEmpty() } }
            .toHashSet()

        return jobListRtnData.map { jobData ->
            jobData.apply {
                isRead = readIds.contains(jobData.positionID)//是否已讀
                isCollected = JobCollectHelper.INSTANCE.collectJobIds.contains(jobData.positionID)//是否加入收藏
                isDeliverFolder =
                    ApplicationBoxDataHolder.INSTANCE.containsJobId(jobData.positionID.toInt())//是否加入應徵資料夾
            }
        }
    }

    /**
     * Requests whatever page mPageIndex now holds, which the previous full response has already
     * advanced.
     */
    override fun onLoadMoreLHandle() {
        lifecycleScope.launch {
            val resultJobList = callApiGetJobListByCompany()
            handleJobListByCompany(resultJobList)
        }
    }


    /**
     * Returns null at once when the view is gone. Inside the handler block, rtnData is expected to
     * be an array: elements that are not JobData are dropped, and a non-array becomes an empty
     * list.
     */
    private fun handleJobListByCompany(result: ResultHttpData): OtherJobListBinding? {
        val binding = binding ?: return null
        val isNextPage = mPageIndex > 1

        result.handler(baseActivity, {
            (result.rtnData as? Array<*>)?.filterIsInstance<JobData>().orEmpty().let { otherJobData ->
                getJobRReadList(otherJobData).let { if (isNextPage) mJobList + it else it }.run {
                    mJobList = this
                    // The count is the size of all pages loaded so far. For example, 37 jobs
                    // shows 37 formatted by toCountDisplayText inside parentheses.
                    binding.titleJobCount.text = "(${this.size.toCountDisplayText()})"

                    // An empty result shows the error dialog and swaps the recycler for the
                    // no-data view.
                    if (isEmpty()) {
                        CustomErrorDialog(
                            baseActivity,
                            getString(R.string.set_filter_error)
                        ).show()
                        binding.otherJobNoData.visibility = View.VISIBLE
                        binding.otherJobListRecycler.visibility = View.GONE
                    } else {
                        binding.otherJobNoData.visibility = View.GONE
                        binding.otherJobListRecycler.visibility = View.VISIBLE
                        // The list is non-empty in this branch, so the first job supplies the
                        // company name for the title.
                        binding.titleName.text = this[0].companyName
                        // A fresh adapter is built from all pages loaded so far every time. Row
                        // clicks send users who are not logged in to the login page, and send
                        // logged-in users to the application box toggle.
                        otherJobAdapter = OtherJobAdapter(
                            baseActivity,
                            ArrayList(this),
                            this@OtherJobFragment
                        ) { position, jobData ->
                            // 未登入先導去登入頁
                            if (!isLogin()) {
                                gotoNextPage(LoginFragment())
                            } else {
                                toggleApplicationBox(jobData, position)
                            }
                        }

                        // A response of 1000 or more jobs counts as a full page, so mPageIndex
                        // advances (1 becomes 2) and load-more stays on; fewer jobs turns
                        // load-more off.
                        if (otherJobData.size >= 1000) {
                            mPageIndex++
                            otherJobAdapter?.setNextFlag(true)
                        } else {
                            otherJobAdapter?.setNextFlag(false)
                        }
                        val listState = binding.otherJobListRecycler.layoutManager?.onSaveInstanceState()
                        binding.otherJobListRecycler.adapter = otherJobAdapter
                        if (isNextPage) binding.otherJobListRecycler.layoutManager?.onRestoreInstanceState(listState)
                    }
                }
            }


        })
        return binding
    }

    /**
     * canClickAgain guards against repeated taps. The current page index is stored under
     * JOBRESULT_PAGEKEY before leaving, and any exception is only printed.
     */
    override fun onClickJobItem(position: Int, data: Any?) {
        try {
            if (Utils.canClickAgain()) {
                DataManager.getInstance(baseActivity)
                    .setData(DataManagerKey.JOBRESULT_PAGEKEY, mPageIndex)

                (data as? JobData)?.let { jobData ->
                    val fragment = JobDetailPageFragment().apply {
                        setJobData(jobData)
                    }

                    // 若在已讀列表中找不到 => 放進去
                    if (!jobData.isRead) {
                        // Unread jobs are flagged and saved as ReadData, so the next call to
                        // getJobRReadList marks them as read; jobs already read are not saved
                        // again.
                        jobData.isRead = true
                        val readData = ReadData().apply {
                            type = "DBJob"
                            readId = jobData.positionID//主鍵
                            positionName = jobData.position//職務
                            positionCompany = jobData.companyName//公司
                            salary = jobData.salary//薪金
                        }
                        localSQLiteManager.saveReadData(readData)
                    }
                    gotoNextPage(fragment)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the cancelable preview dialog for the tapped job after logging an analytics click
     * event; other data is ignored.
     */
    override fun onClickJobMore(position: Int, data: Any?) {
        (data as? JobData)?.also { jobData ->
            val fragment = MatterDialogFragment.newInstance(jobData)
            fragment.isCancelable = true
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_job_search_result_preview),
                CatchLogEvent.CLICK
            )
            fragment.show(childFragmentManager, TAG)
        }

    }

    /**
     * isCollected is flipped only after the helper reports success. The count badge and that
     * single row are then refreshed; a failed add shows the error snackbar.
     */
    override fun onClickCollect(position: Int, data: Any?) {
        val jobData = data as? JobData ?: return

        if (jobData.isCollected) {
            JobCollectHelper.INSTANCE.delCollectJob(baseActivity, jobData.positionID) { isSuccess ->
                if (isSuccess) {
                    jobData.isCollected = !jobData.isCollected
                    showCollectCount(binding?.collectCount)
                    otherJobAdapter?.notifyItemChanged(position)

                    JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                }
            }
        } else {
            JobCollectHelper.INSTANCE.collectJob(baseActivity, jobData.positionID) { isSuccess, message ->
                if (isSuccess) {
                    jobData.isCollected = !jobData.isCollected
                    showCollectCount(binding?.collectCount)
                    otherJobAdapter?.notifyItemChanged(position)
                    showFavoriteSnackbar(message.orEmpty())
                } else {
                    showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
                }
            }
        }
    }


    /**
     * Called with this fragment as the argument. On success it marks the job as in the application
     * folder and redraws its row; either way it shows the message.
     */
    private fun onDeliverResult(
        jobData: JobData,
        fragment: OtherJobFragment,
        position: Int,
        result: Boolean,
        message: String
    ) {
        if (result) {
            fragment.showBaseSnackBar(message, SnackBarType.SUCCESS)
            jobData.isDeliverFolder = true
            fragment.otherJobAdapter?.notifyItemChanged(position)
        } else {
            fragment.showBaseSnackBar(message, SnackBarType.ERROR)
        }
    }

    /**
     * Mirror of onDeliverResult: on success it clears isDeliverFolder and redraws the row.
     */
    private fun onWithdrawResult(
        jobData: JobData,
        fragment: OtherJobFragment,
        position: Int,
        result: Boolean,
        message: String
    ) {
        if (result) {
            fragment.showBaseSnackBar(message, SnackBarType.SUCCESS)
            jobData.isDeliverFolder = false
            fragment.otherJobAdapter?.notifyItemChanged(position)
        } else {
            fragment.showBaseSnackBar(message, SnackBarType.ERROR)
        }
    }

    /**
     * Routes folder choice, the folder-name dialog and folder creation from the helper's fragment
     * results back to this fragment's handlers.
     */
    private fun setFragmentResultListener() {
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this@OtherJobFragment,
            this::onFolderChosen,
            this::showFolderNameDialog,
            this::createCollectFolder
        )
    }

    /**
     * The snackbar's action loads the collect folders, which opens the choose-folder sheet.
     */
    private fun showFavoriteSnackbar(message: String) {
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(view, message = message) {
            loadCollectFolders()
        }
    }


    /**
     * Sets up the back and collection buttons, the list layout with 8dp side spacing, and the two
     * filter triggers.
     */
    private fun initView(): OtherJobListBinding? {
        return binding?.apply {
            icBack.setOnClickListener { onBackClick() }
            iconLayout.setOnClickListener { onMyCollectionClick() }//跳去我的收藏
            showCollectCount(collectCount)
            otherJobListRecycler.apply {
                layoutManager = LinearLayoutManager(baseActivity)
                itemAnimator = DefaultItemAnimator()
                addItemDecoration(
                    SpacesItemDecoration(
                        Direction.VERTICAL,
                        left = 8.getDP(),
                        right = 8.getDP()
                    )
                )
            }

            itemAreaLayout.setOnClickListener { onAreaFilterClick() }//區域地點
            itemPositionLayout.setOnClickListener { onJobFilterClick() }//職務類別
        }
    }

    /**
     * The folder list comes from callApiGetJobCollectFolder through loadCollectFolders.
     */
    private fun showChooseFolderSheet(folders: List<CollectFolderResultItem>?) {
        JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this@OtherJobFragment, folders)
    }

    /**
     * Moves the collected job into the chosen folder, showing progress while it runs and a
     * snackbar when done.
     */
    private fun onFolderChosen(item: ChooseFolderAdapter.ItemData.Item) {
        JobCollectHelper.INSTANCE.moveCollectFolder(
            this,
            item,
            this::onFolderProgressChanged,
            this::showFolderSnackbar
        )
    }

    private fun onFolderProgressChanged(show: Boolean) {
        if (show) showProgressView() else dismissProgressView()
    }

    private fun showFolderSnackbar(message: String) {
        showFavoriteMessage(message)
    }

    private fun loadCollectFolders() {
        JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
            this,
            this::onFavoriteProgressChanged,
            this::showChooseFolderSheet
        )
    }

    private fun showFolderNameDialog() {
        JobCollectHelper.INSTANCE.showFolderNameInputDialog(this@OtherJobFragment)
    }

    private fun createCollectFolder(title: String) {
        JobCollectHelper.INSTANCE.createJobCollectFolder(
            this,
            title,
            this::onFavoriteProgressChanged,
            this::showFavoriteMessage
        )

    }

    private fun onFavoriteProgressChanged(show: Boolean) {
        if (show) showProgressView() else dismissProgressView()
    }

    private fun showFavoriteMessage(message: String) {
        showFavoriteSnackbar(message)
    }


    private fun onBackClick() = gotoBack()

    /**
     * A logged-in user goes straight to the collection page. Otherwise LOGIN_JOB_DATA_COLLECT is
     * set before the login page opens.
     */
    private fun onMyCollectionClick() {
        if (isLogin()) {
            DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_MAP_FRAGMENT, false)
            gotoNextPage(MyCollectionFragment())
        } else {
            val dataManager = DataManager.getInstance(baseActivity)
            dataManager.setData(DataManagerKey.LOGIN_JOB_DATA_COLLECT, true)
            gotoNextPage(LoginFragment())

        }
    }

    // ------------area layout------------
    private fun onAreaFilterClick() {
        // A new sheet is built on each open and stored in the shared customBottomSheet. It
        // receives the current areaFilterList, so check states carry over between openings.
        customBottomSheet = CustomBottomSheet(baseActivity, 1).apply {
            recyclerView?.adapter = areaAdapter
            areaAdapter.submitList(areaFilterList)
            rightTextView?.setOnClickListener { onAreaResetClick() }
            setBottomSheetTitle(getTranslatedText(core_lib.R.string.searchResult_filterArea))
            checkButton.isSelected = true
            checkButton.setOnClickListener { onAreaFilterConfirmClick(this@apply) }
            show()
        }
    }

    private fun onAreaResetClick() {
        // Reset only unchecks copies locally; nothing is requested until confirm.
        areaFilterList = areaFilterList.map {
            it.copy(checked = false)
        }
        areaAdapter.submitList(areaFilterList)
    }

    private fun onAreaFilterConfirmClick(sheet: CustomBottomSheet) {
        // Checked nodes become BaseMenuType entries by their no. Two checked districts give a
        // two-entry list, and none checked gives an empty list.
        mSelectedFilterData.districtMenuList =
            ArrayList(areaFilterList.filter { it.checked }.map { BaseMenuType(it.no) })
        mPageIndex = 1
        sheet.dismiss()
        // The reload runs in the fragment's lifecycleScope, not the sheet's.
        lifecycleScope.launch {
            val resultJobList = callApiGetJobListByCompany()
            handleJobListByCompany(resultJobList)
        }
    }

    /**
     * Public because it is passed to the adapter as a callback; it replaces the whole list with
     * the adapter's version.
     */
    fun onAreaChanged(list: List<AreaNode>) {
        areaFilterList = list
        areaAdapter.submitList(list)
    }

    // ------------filter layout------------
    private fun onJobFilterClick() = showFilterBottomSheet(
        title = getTranslatedText(core_lib.R.string.searchResult_filterJob),
        dataList = mOptionData?.dutyMenuList.menuTranslate(),
        selectedIds = mSelectedFilterData.dutyMenuList,
        onConfirm = ::onJobFilterConfirm
    )

    private fun onJobFilterConfirm() {
        // The category selection is taken from des, then paging restarts at 1 before the reload.
        mSelectedFilterData.dutyMenuList = getDes()
        mPageIndex = 1
        customBottomSheet.dismiss()
        lifecycleScope.launch {
            val resultJobList = callApiGetJobListByCompany()
            handleJobListByCompany(resultJobList)
        }
    }


    /**
     * Adds the "no matter" entry with id 0 at index 0, so five category entries become six.
     * selectedIds is copied into a new ArrayList for the sheet. The confirm listener is attached
     * after show.
     */
    private fun showFilterBottomSheet(
        title: String,
        dataList: List<BaseMenuType>,
        selectedIds: List<BaseMenuType>,
        onConfirm: () -> Unit
    ) {
        // 第一項固定為「不拘」
        val menuList = ArrayList<BaseMenuType>()
        menuList.addAll(dataList)
        menuList.add(0, newBaseMenuType(0, getTranslatedText(core_lib.R.string.resume_nomatter)))
        setCustomBottomSheet(menuList, ArrayList(selectedIds), false, 1)
        customBottomSheet.setBottomSheetTitle(title)
        customBottomSheet.checkButton.isSelected = true
        customBottomSheet.show()
        customBottomSheet.checkButton.setOnClickListener { onConfirm() }
    }


    /**
     * The current isDeliverFolder value tells the helper which way to toggle. Results are routed
     * to onDeliverResult or onWithdrawResult for this row's position.
     */
    private fun toggleApplicationBox(jobData: JobData, position: Int) {
        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
            baseActivity,
            jobData.positionID.toInt(),
            jobData.isDeliverFolder,
            { result, message ->
                this.onDeliverResult(jobData, this, position, result, message)
            },
            { result, message ->
                this.onWithdrawResult(jobData, this, position, result, message)
            }
        )
    }


    // 語系處理
    private fun translatedTextOnView(): OtherJobListBinding? {
        // itemSorting is labelled with the area text and itemFilter with the job text, matching
        // the area and category filters set up in initView.
        return binding?.apply {
            itemSorting.text =
                getTranslatedText(core_lib.R.string.searchResult_filterArea)
            itemFilter.text = getTranslatedText(core_lib.R.string.searchResult_filterJob)

            searchNullText.text =
                getTranslatedText(core_lib.R.string.home_resetConditionsTryAgain)

        }
    }
}
