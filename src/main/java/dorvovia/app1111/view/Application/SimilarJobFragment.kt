/*
 * Shows the jobs similar to one job. The list is fetched from the server once, then each row gets
 * local collect, read and application-box flags. The response is cached in similarJobData, so
 * every later refresh rebuilds the rows from that cache and current local state instead of calling
 * the API again. Taps on the collect and apply icons come back through the adapter's listener
 * interfaces and go to shared helper singletons; each success refreshes the list. Folder choice
 * and folder creation results come back through the fragment result listeners registered in
 * setListener.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.android.designsystem.extension.getDP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.api.data.JobData.SimilarJobListData

import dorvovia.app1111.R
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentSimilarJobBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment

class SimilarJobFragment : JobBaseFragment(),SimilarJobAdapter.OnJobCollectIconClickListener,SimilarJobAdapter.OnApplicationBoxButtonClickListener{
    //變數設定區-Start------------------------------------------------------------------------------------
    private var _binding : FragmentSimilarJobBinding? = null // 僅在 onCreateView ~ onDestroyView 有效
    /**
     * Nullable getter, so every method that touches views bails out with ?: return once the view
     * is gone.
     */
    private val binding get() = _binding

    /**
     * Assigned only in doInitialized; reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var similarJobAdapter :SimilarJobAdapter
    /**
     * Null until the first successful fetch; while null, a refresh submits an empty list.
     */
    private var similarJobData  : SimilarJobListData? = null

    /**
     * Read once from the bundle built by newInstance; a missing bundle or key yields an empty
     * string.
     */
    private val jobId by lazy {
        arguments?.getString(ARG_JOB_ID, "") ?:""
    }
    //變數設定區-End------------------------------------------------------------------------------------

    //函式設定區-Start-----------------------------------------------------------------------------------
    private fun callApiToGetJobList(jobId: String, completed: (List<SimilarJobViewData>)->Unit){
        // The completed callback runs only when rtnCode is 200 and rtnData is non-null; any other
        // response leaves the adapter's list unchanged.
        showProgressView()
        ApiManager.getInstance().getSimilarJob(50011,false,jobId,getUserData()) {
            dismissProgressView()
            if (it.rtnCode == 200) {
                if(it.rtnData != null){
                    // Kept so refreshSimilarJobList can re-derive rows after collect, apply or
                    // visibility changes without another request.
                    similarJobData = (it.rtnData as SimilarJobListData?)
                    val list = similarJobData?.similar_job_list
                    completed.invoke(convertToSimilarJobViewData(list))
                }
            }
        }
    }

    /**
     * Each row's flags are computed from current local state: collected ids from JobCollectHelper,
     * read ids from the "DBJob" table and the application box holder. For example, job_id "123"
     * found in the collected ids and the read table but not in the box gives
     * SimilarJobViewData(true, true, false, data). A null list gives an empty list, and a
     * non-numeric id is passed to containsJobId as null.
     */
    private fun convertToSimilarJobViewData(list: List<SimilarJobData>?): List<SimilarJobViewData>{
        val favoriteIds = JobCollectHelper.INSTANCE.collectJobIds//所有收藏的工作id
        val list2 = localSQLiteManager.loadReadData("DBJob")
        val readIds = list2.map { it.readId }//已被用戶讀過的工作id

        return  list?.map {
            SimilarJobViewData(
                favoriteIds.contains(it.job_id),
                readIds.contains(it.job_id),
                ApplicationBoxDataHolder.INSTANCE.containsJobId(jobId=it.job_id.toIntOrNull())
                , it
            )
        } ?: emptyList()
    }

    /**
     * Builds the adapter with an apply-button colour chosen by app mode, attaches it, then starts
     * the first load.
     */
    private fun doInitialized() {
        val binding = binding ?: return

        //在相似工作中,點選應徵按鈕所帶的顏色
        similarJobAdapter =
            SimilarJobAdapter(
            ContextCompat.getColor(
                getBaseActivity(),
                when (AppModeHelper.getAppMode()) {
                    AppMode.FULL_TIME -> R.color.blue_color
                    AppMode.PART_TIME -> R.color.home_part_time_blue_color
                    AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
                    // NONE shares the full-time colour.
                    AppMode.NONE -> R.color.blue_color
                }
            ),
                ContextCompat.getColor(getBaseActivity(), R.color.list_read_background),
                { _, jobId ->
                    handleSimilarJobItemClick(jobId)
            },
            this,this
        )

        // Each onViewCreated inflates a new binding, so the spacing decoration is added once per
        // RecyclerView and does not stack.
        binding.rvSimilarJob.adapter = similarJobAdapter
        binding.rvSimilarJob.addItemDecoration(
            SpacesItemDecoration(
                direction = Direction.VERTICAL,
                space = 8.getDP(),
                bottom = 16.getDP()
            )
        )
        // First fill of the list; later updates go through refreshSimilarJobList.
        callApiToGetJobList(jobId) {
            similarJobAdapter.submitList(it)
        }
    }

    //詳細工作頁-點選相似工作
    private fun handleSimilarJobItemClick(jobId:String) {
        // Rows with an empty id open nothing.
        if(jobId.isNotEmpty()){
            val detailJobFragment = JobDetailPageFragment()
            detailJobFragment.setId(jobId)
            hideAndGoToNextPage(detailJobFragment)
        }
    }

    //加入應徵箱
    override fun onApplicationBoxButtonClick(similarJobPosition: Int, similarJobViewData: SimilarJobViewData) {
        //String類別轉換為Int類別
        val jobId = similarJobViewData.similarJobData.job_id
        // A job_id that is not a decimal integer gives null, and no box request is made for it.
        val jobIdInt = jobId.toIntOrNull()

        // Guests are sent to the login page and no box request is made.
        if(!isLogin()){//用戶未登入轉換至登入頁面
            hideAndGoToNextPage(LoginFragment())
        } else if (jobIdInt != null) {

            // isAdded tells the holder whether the job is already in the box; that decides
            // whether addSuccess or removeSuccess is called.
            ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                baseActivity = getBaseActivity(),
                jobId = jobIdInt,
                isAdded = similarJobViewData.isAddToApplicationBox,
                addSuccess = {isSuccess, errorMessage ->
                    if(isSuccess) {
                        showBaseSnackBar(
                            title = errorMessage,
                            imgId = SnackBarType.SUCCESS
                        )
                        // The holder is updated before the refresh because
                        // convertToSimilarJobViewData reads the box state from it, so the row's
                        // flag flips.
                        ApplicationBoxDataHolder.INSTANCE.addJobId(jobIdInt)
                        refreshSimilarJobList()
                    }else{
                        showBaseSnackBar(
                            title = errorMessage,
                            imgId = SnackBarType.ERROR
                        )
                    }
                },
                removeSuccess = {isSuccess, errorMessage ->
                    if(isSuccess){
                        showBaseSnackBar(
                            title = errorMessage,
                            imgId = SnackBarType.SUCCESS
                        )
                        // Same order as on add, so the rebuilt row shows the job as removed.
                        ApplicationBoxDataHolder.INSTANCE.removeJobId(jobIdInt)
                        refreshSimilarJobList()
                    }else{
                        showBaseSnackBar(
                            title = errorMessage,
                            imgId = SnackBarType.ERROR
                        )
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own inflater and not attached to the container; the system
        // attaches the returned root.
        _binding = FragmentSimilarJobBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it while it is detached.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When this page is shown again after hideAndGoToNextPage, the collect, read and box
            // state may have changed elsewhere, so the flags are recomputed from the cache.
            refreshSimilarJobList()
        }
    }

    //點選相似工作-收藏工作
    override fun onJobCollectIconClick(similarJobPosition: Int, similarJobViewData: SimilarJobViewData) {
        val jobId = similarJobViewData.similarJobData.job_id

        if (!isLogin()) {
            hideAndGoToNextPage(LoginFragment())
        } else {

            // The row's current collect flag decides between removing and adding the bookmark.
            if (similarJobViewData.isCollect) {
                JobCollectHelper.INSTANCE.delCollectJob(
                    activity = getBaseActivity(),
                    jobId = jobId,
                    onComplete = { isSuccess ->
                        if(isSuccess){
                            refreshSimilarJobList()//頁面刷新
                            // The refresh runs before the snackbar, so the list already shows the
                            // new state when the message appears.
                            JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(this.view)
                        }
                    }
                )
            } else {
                JobCollectHelper.INSTANCE.collectJob(
                    activity = getBaseActivity(),
                    jobId = jobId,
                    onComplete = { isSuccess, jobId ->
                        if(isSuccess){
                            refreshSimilarJobList()//呼叫相似頁面工作,重新新增新的所有相似工作
                            // On success the second callback value is the job id, used for the
                            // snackbar. On failure the same parameter is shown as the error text.
                            showFavoriteSnackbar(jobId.orEmpty())
                        }else{
                            showBaseSnackBar(
                                title = jobId.orEmpty(),
                                imgId = SnackBarType.ERROR
                            )
                        }
                    }
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        // Order matters: the title and adapter need a live binding, and setListener registers the
        // folder result listeners only after the list is set up.
        doInitialized()
        setListener()
    }


    private fun refreshSimilarJobList() {
        // No network call; only the flags change against the cached response.
        val currentList = convertToSimilarJobViewData(similarJobData?.similar_job_list)
        similarJobAdapter.submitList(currentList)
    }

    private fun setListener() {
        val binding = binding ?: return

        binding.imgBack.setOnClickListener {
            gotoBack()
        }

        //以下接收Fragment的點選資料夾或是新增資料夾回傳資料----------------------------------------------------------------------------------------------------------------------------------------
        JobCollectHelper.INSTANCE.setFragmentResultListener(this,
            {
                moveToCollectFolder(it)
            },//接收點選選擇資料夾視窗傳來的資料
            {
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)//點選選擇資料夾,跳出資料夾創建
            },
            {//接收輸入的資料夾名稱,建立資料夾
                createCollectFolder(it)
            }
        )//以上接收Fragment的點選資料夾或是新增資料夾回傳資料----------------------------------------------------------------------------------------------------------------------------------------

    }

    //呼叫API,拿到創建好的資料夾名稱
    private fun createCollectFolder(input: String){
        JobCollectHelper.INSTANCE.createJobCollectFolder(
            this,
            input,
            {
                // The boolean toggles the progress view: false hides it, anything else shows it.
                if(it == false)dismissProgressView()
                else showProgressView()
            }
        ){//顯示Snackbar
            // After the folder is created, the favourite snackbar is shown again with the helper's
            // message.
            showFavoriteSnackbar(it)
        }
    }

    private fun moveToCollectFolder(item: ChooseFolderAdapter.ItemData.Item){
        // Moves the collected job into the chosen folder and shows the progress view while the
        // request runs.
        JobCollectHelper.INSTANCE.moveCollectFolder(
            fragment = this,
            movedFolderInfo = item,
            showLoading = {
                if(it == false)dismissProgressView()
                else showProgressView()
            },
            showFavoriteSnackbar ={//成功移動到資料夾,顯示Snackbar
                showFavoriteSnackbar(it)
            }
        )
    }

    //收藏頁面彈出
    private fun getJobCollectList(){
        //呼叫API獲取可用的資料夾清單
        JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
            this@SimilarJobFragment,
            {
                // Same progress toggle as in createCollectFolder.
                if (it == false) dismissProgressView()
                else showProgressView()
            },//ProgressView
            { //彈出選擇資料夾視窗
                // A folder picked in this sheet comes back through the listener in setListener and
                // reaches moveToCollectFolder.
                JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this@SimilarJobFragment, it)
            }
        )
    }

    //恭喜成功收藏
    private fun showFavoriteSnackbar(message:String){
        // The snackbar's action starts the folder flow: fetch the folders, show the chooser, then
        // move the job.
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(
            view = this.view,
            message = message,
            // 動作：呼叫 API 撈資料夾清單
         ){
            getJobCollectList()
        }

    }

    // 多國語言函式
    private fun translatedTextOnView() {
        val binding = binding ?: return

        // The title text is looked up through getTranslatedText rather than set straight from
        // resources.
        binding.tvTitle.text = getTranslatedText(core_lib.R.string.apply_similarJobs)
    }

    companion object {

        private const val ARG_JOB_ID = "ARG_JOB_ID"

        @JvmStatic
        fun newInstance(jobId: String) = SimilarJobFragment().apply {
            arguments = bundleOf(ARG_JOB_ID to jobId)
        }
    }
    //函式設定區-End-----------------------------------------------------------------------------------
}
