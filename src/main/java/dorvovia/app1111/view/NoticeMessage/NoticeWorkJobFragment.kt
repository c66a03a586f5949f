/*
 * Shows the jobs named by a list of job ids and lets the user open, collect or add each one to the
 * application box. The ids come in through the fragment arguments and are sent as one comma-joined
 * string to the position-list API. Each JobData that comes back is turned into a JobViewData row,
 * combining it with the collected, read and application-box state. The raw results are kept in
 * jobDataList, so a successful collect or application-box change rebuilds every row from that
 * list. Folder creation, moving and choosing are handed to JobCollectHelper, which calls back into
 * this fragment for progress and snackbars.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.designsystem.extension.getDP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.R
import dorvovia.app1111.Data.JobViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentNoticeWorkJobBinding
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.JobAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.SearchBaseFragment

class NoticeWorkJobFragment : SearchBaseFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView. Because binding and
     * recyclerView are getters over it, every use after the view is destroyed does nothing instead
     * of touching a dead view.
     */
    private var _binding: FragmentNoticeWorkJobBinding? = null
    private val binding get() = _binding
    private val recyclerView get() = binding?.recyclerView
    private var jobAdapter: JobAdapter? = null
    /**
     * Holds the last successful API result. Row flags are always rebuilt from this list, never
     * edited in place.
     */
    private val jobDataList = mutableListOf<JobData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNoticeWorkJobBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleBack?.setOnClickListener {
            gotoBack()
        }
        // If there are no arguments, null is passed on and the API call is still made with a null
        // id string.
        callApiPositionList(arguments?.getStringArrayList(JOB_IDS))
        setFragmentResultListener()
    }

    /**
     * The progress view shown here is dismissed in onPositionListResult. The ids are joined with
     * commas, so ["12","34"] is sent as "12,34".
     */
    private fun callApiPositionList(jobIds: ArrayList<String>?) {
        showProgressView()
        ApiManager.getInstance().getPositionList(
            30019,
            jobIds?.joinToString(separator = ","),
            { result -> onPositionListResult(result) }
        )
    }

    /**
     * Progress is dismissed and onResult runs for every response, but the list is replaced only
     * when rtnCode is 200. Entries that are not JobData are dropped: an array of three with one
     * foreign item gives two rows. If rtnData is not an array, the list is emptied.
     */
    private fun onPositionListResult(result: ResultHttpData) {
        dismissProgressView()
        onResult(result)
        if (result.rtnCode == 200) {
            val list = (result.rtnData as? Array<*>)
                ?.mapNotNull { it as? JobData }
                ?: emptyList()
            jobDataList.clear()
            jobDataList.addAll(list)
            initView(convertToJobViewData(jobDataList))
        }
    }

    /**
     * 將 JobData 轉換為 JobViewData
     */
    private fun convertToJobViewData(dataList: List<JobData>): List<JobViewData> {
        // Read ids are loaded from the local database on every conversion, so rows opened since
        // the last build come back marked as read.
        val readJobIds = localSQLiteManager
            .loadReadData("DBJob")
            .map { readData: ReadData -> readData.readId }
        // The collected and application-box flags are looked up by positionID. An id that is not
        // numeric gives toIntOrNull null for the application-box check.
        return dataList.map { jobData ->
            JobViewData(
                jobData.positionID,
                jobData.position,
                jobData.companyName,
                jobData.district,
                jobData.salary,
                false,
                0,
                JobCollectHelper.INSTANCE.collectJobIds.contains(jobData.positionID),
                readJobIds.contains(jobData.positionID),
                ApplicationBoxDataHolder.INSTANCE.containsJobId(jobData.positionID.toIntOrNull()),
                jobData.handpickedUrl,
                jobData.salaryCommit,
                jobData.role,
                jobData.fastOnJobTime
            )
        }
    }

    private fun initView(jobViewDataList: List<JobViewData>) {
        // The title count is the number of converted rows, which equals the number of JobData
        // items kept.
        setPageTitle(jobViewDataList.size)
        recyclerView?.layoutManager =
            LinearLayoutManager(baseActivity)
        recyclerView?.addItemDecoration(
            SpacesItemDecoration(
                Direction.VERTICAL,
                8.getDP(),
                bottom = 8.getDP(),
            )
        )
        // The first two colour arguments are the same resource. The three function references
        // handle a row click, a collect-icon click and an application-box click.
        jobAdapter = JobAdapter(
            R.color.blue_color,
            R.color.blue_color,
            R.color.list_read_background,
            ::openJobDetail,
            ::handleJobCollectIconClick,
            ::handleApplicationBoxButtonClick
        )
        recyclerView?.adapter = jobAdapter
        jobAdapter?.submitList(jobViewDataList)
    }

    /**
     * 設定頁面標題
     */
    private fun setPageTitle(jobCount: Int) {
        // The count is formatted by Utils.formatTosepara and then followed by the job-vacancies
        // string.
        binding?.title?.text =
            "${Utils.formatTosepara(jobCount)} ${baseActivity.getString(R.string.job_vacancies)}"
    }

    /**
     * This registration connects the helper's fragment results for moving to a folder, asking for
     * a folder name and creating a folder to the handlers below.
     */
    private fun setFragmentResultListener() {
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            ::moveCollectFolder,
            ::showFolderNameInputDialog,
            ::createJobCollectFolder
        )
    }

    /**
     * The row's current isCollect value decides the action: a collected job is removed, any other
     * job is collected.
     */
    private fun handleJobCollectIconClick(data: JobViewData) {
        val jobId = data.jobId
        if (data.isCollect) {
            // 取消收藏
            JobCollectHelper.INSTANCE.delCollectJob(
                baseActivity,
                jobId,
                ::onUncollectResult
            )
        } else {
            // 收藏
            JobCollectHelper.INSTANCE.collectJob(
                baseActivity,
                jobId,
                { isSuccess, message -> onCollectResult(isSuccess, message.orEmpty()) }
            )
        }
    }

    /**
     * A failed uncollect shows nothing, and the rows keep their old state.
     */
    private fun onUncollectResult(isSuccess: Boolean) {
        if (isSuccess) {
            updateAdapter()
            showUnfavoriteSnackbar()
        }
    }

    private fun onCollectResult(isSuccess: Boolean, message: String) {
        if (isSuccess) {
            updateAdapter()
            showFavoriteSnackbar(message)
        } else {
            showBaseSnackBar(message, SnackBarType.ERROR)
        }
    }

    /**
     * The rows are rebuilt so the flags are read again from JobCollectHelper, the local read data
     * and ApplicationBoxDataHolder.
     */
    private fun updateAdapter() {
        jobAdapter?.submitList(convertToJobViewData(jobDataList))
    }

    /**
     * A user who is not logged in is sent to login and no request is made. The id is converted
     * with toInt, so it must be numeric here.
     */
    private fun handleApplicationBoxButtonClick(data: JobViewData) {
        if (!isLogin()) {
            gotoNextPage(LoginFragment())
            return
        }
        val jobId = data.jobId.toInt()
        // The current box state is passed in, together with separate callbacks for the add result
        // and the remove result.
        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
            baseActivity,
            jobId,
            data.isAddToApplicationBox,
            { isSuccessful, msg ->
                onAddApplicationBoxResult(jobId, isSuccessful, msg)
            },
            { isSuccessful, msg ->
                onRemoveApplicationBoxResult(jobId, isSuccessful, msg)
            }
        )
    }

    private fun onRemoveApplicationBoxResult(jobId: Int, isSuccessful: Boolean, msg: String) {
        if (isSuccessful) {
            showBaseSnackBar(msg, SnackBarType.SUCCESS)
            // The holder is updated before updateAdapter, so the rebuilt row reads the new state.
            ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
            updateAdapter()
        } else {
            showBaseSnackBar(msg, SnackBarType.ERROR)
        }
    }

    private fun onAddApplicationBoxResult(jobId: Int, isSuccessful: Boolean, msg: String) {
        if (isSuccessful) {
            showBaseSnackBar(msg, SnackBarType.SUCCESS)
            // As with removal, the id is recorded before the rows are rebuilt.
            ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
            updateAdapter()
        } else {
            showBaseSnackBar(msg, SnackBarType.ERROR)
        }
    }

    private fun openJobDetail(data: JobViewData) {
        val jobDetailPageFragment = JobDetailPageFragment()
        // The detail page gets a JobData built only from the job id.
        jobDetailPageFragment.setJobData(JobData(data.jobId))
        gotoNextPage(jobDetailPageFragment)
    }

    /**
     * 收藏相關邏輯
     */
    private fun createJobCollectFolder(folderName: String) {
        // Progress is shown and hidden through the toggle callback, and the favourite snackbar
        // reports the result.
        JobCollectHelper.INSTANCE.createJobCollectFolder(
            this,
            folderName,
            ::toggleFolderCreateProgress,
            ::showFavoriteSnackbar
        )
    }

    private fun toggleFolderCreateProgress(isShow: Boolean) {
        if (isShow) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    private fun showFolderNameInputDialog() {
        JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
    }

    /**
     * This is reached from the favourite snackbar. The folders it fetches are shown in the
     * choose-folder bottom sheet, whose choice comes back through moveCollectFolder.
     */
    private fun callApiGetJobCollectFolder() {
        JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
            this,
            { isShow -> toggleFolderCreateProgress(isShow) },
            { folderList -> JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folderList) }
        )
    }

    private fun moveCollectFolder(item: ChooseFolderAdapter.ItemData.Item) {
        JobCollectHelper.INSTANCE.moveCollectFolder(
            this,
            item,
            ::toggleFolderMoveProgress,
            ::showFavoriteSnackbar
        )
    }

    private fun toggleFolderMoveProgress(isShow: Boolean) {
        if (isShow) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    /**
     * 顯示收藏 Snackbar
     */
    private fun showFavoriteSnackbar(message: String) {
        // The snackbar's callback starts the folder fetch, so the user can move the job they just
        // collected into a folder.
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(
            view = view,
            message = message,
            onEditButtonClick = ::callApiGetJobCollectFolder
        )
    }

    /**
     * 顯示取消收藏 Snackbar
     */
    private fun showUnfavoriteSnackbar() {
        JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
    }

    companion object {
        private const val JOB_IDS = "job_ids"

        @JvmStatic
        fun newInstance(jobIds: List<String>) =
            NoticeWorkJobFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(JOB_IDS, ArrayList(jobIds))
                }
            }
    }
}
