/*
 * Shows the user's favourite-company folders as one row per named folder, plus a count for the
 * uncategorized folder, and opens a folder's list when its row is tapped. It also lets the user
 * add, rename and delete folders through dialogs that send ApiManager requests. Every request
 * passes this fragment as its listener, and onResult picks a branch by the numeric request tag. An
 * add (20121) or a delete (20126) triggers a folder fetch (20119), whose result is cached in
 * DataManager and redrawn, then followed by 20025, which refreshes the shared collected job and
 * company ids. click_position and addName carry the chosen folder index and the typed name from a
 * dialog to its later result.
 */
package dorvovia.app1111.view.Collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectFolderResult
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.FeedbackResultData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.MyCollectionDeleteCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.InputDialog
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.MyCompanyCollectFragmentBinding
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Match.ResumePairFragmentNew

/**
 * Implements View.OnClickListener so the three fixed layouts wired in onViewCreated share one
 * onClick dispatcher.
 */
class MyCompanyCollectFragment : JobBaseFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every layout accessor below reads it
     * through ?., so UI updates arriving after the view is gone become no-ops.
     */
    private var _binding: MyCompanyCollectFragmentBinding? = null

    //顯示狀態 : 沒有分類檔案 , 有資料列表 , 沒有資料
    private val TYPE_NO_FILE: Int = 1
    /**
     * Display states passed to setView: TYPE_NO_FILE and TYPE_NO_DATA both hide the folder list,
     * and only TYPE_HAVE_DATA shows it.
     */
    private val TYPE_HAVE_DATA: Int = 2
    private var TYPE_NO_DATA: Int = 0
    /**
     * Folder list as last drawn; the row and icon tags hold indexes into this list, and
     * click_position indexes it too.
     */
    private var mCollectList: ArrayList<CollectFolderResultItem> = ArrayList()
    private var myBottomSheetDialog: MyBottomSheetDialog? = null

    /**
     * Name typed into the add or rename dialog, kept so the 20124 branch of onResult can write it
     * into the renamed folder.
     */
    private var addName: String? = null
    /**
     * Index of the folder whose menu icon was tapped; showRenameDialog, showDeleteDialog and their
     * onResult branches all read it.
     */
    private var click_position = 0
    /**
     * Sum of totalCount across every folder, uncategorized included, reported to
     * myCollectionDeleteCallback after each multi-folder rebuild.
     */
    private var total_count = 0
    /**
     * Holds the index of the last named-folder row built during a rebuild.
     */
    private var tag_last = 0
    /**
     * Set through setData; receives the updated collection counts.
     */
    private var myCollectionDeleteCallback: MyCollectionDeleteCallback? = null

    /*Layout */ private val binding get() = _binding
    private val mLayoutAddFolder get() = binding?.layoutAddNewConditionNone
    private val mLayoutHaveData get() = binding?.layoutHaveData
    private val mLayoutAddView get() = binding?.layoutAddView
    private val mLayoutNoCategorized get() = binding?.layoutNoCategorized
    private val mLayoutSearching get() = binding?.startSearching
    private val mTxtNoFolderCount get() = binding?.idTxtNoCategorized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MyCompanyCollectFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Wires the click listeners and the input-dialog result listener before drawing, then renders
     * from the cached list if one exists; with no cache, the empty list gives the no-data state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        mLayoutNoCategorized?.setOnClickListener(this)
        mLayoutAddFolder?.setOnClickListener(this)
        mLayoutSearching?.setOnClickListener(this)
        setFragmentResultListener()
        //已經存過
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_COM_LIST) != null) {
            mCollectList =
                DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_COM_LIST) as ArrayList<CollectFolderResultItem>
        }
        createCategorizeList(mCollectList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the accessors then yield
        // null until the next onCreateView.
        _binding = null
    }

    /**
     * Registered on childFragmentManager because showAddFolderDialog shows InputDialog there; a
     * result arrives only if InputDialog posts it under this key with an INPUT_TEXT entry.
     */
    private fun setFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            "INPUT_DIALOG_FRAGMENT_REQUEST_KEY",
            this
        ) { _, bundle ->
            if (bundle.containsKey("INPUT_TEXT")) {
                val inputText = bundle.getString("INPUT_TEXT")
                addName = inputText
                // The progress view stays up until onResult dismisses it.
                showProgressView()
                // 新增資料夾
                ApiManager.getInstance().editCollectFolder(
                    20121,
                    userId, addName, false, this
                )
            }
        }
    }

    /**
     * A type that matches no branch leaves the list's visibility as it was.
     */
    private fun setView(type: Int) {
        when (type) {
            TYPE_NO_FILE, TYPE_NO_DATA -> mLayoutHaveData?.visibility = View.GONE

            TYPE_HAVE_DATA -> mLayoutHaveData?.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches on the clicked view's id; a null view gives a null id, which matches nothing.
     */
    override fun onClick(v: View?) {
        val viewID = v?.id
        val start_searching: Int = R.id.start_searching
        val layout_no_categorized: Int = R.id.layout_no_categorized
        val layout_add_new_condition_none: Int = R.id.layout_add_new_condition_none
        when (viewID) {
            start_searching -> {
                val name = getString(R.string.event_collect_company_search)
                FirebaseAnalyticsManager.sendEvent(name, CatchLogEvent.CLICK)
                gotoNextPage(ResumePairFragmentNew())
            }
            layout_no_categorized -> {
                val myCollectListFragment = MyCompanyCollectListFragment()
                // Folder id 0 is how createCategorizeList tells the uncategorized folder apart
                // from named folders, so this opens that folder.
                myCollectListFragment.setData(0, getString(R.string.no_categorized))
                gotoNextPage(myCollectListFragment)
            }
            layout_add_new_condition_none -> showAddFolderDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    fun createCategorizeList(mCollectList: ArrayList<CollectFolderResultItem>?) {
        // Any exception while building is printed and swallowed, which can leave rows partly
        // built.
        try {
            // Reset on every call so repeated rebuilds do not accumulate counts.
            total_count = 0
            //收藏資料夾的集合
            if (mCollectList != null) {
                if (mCollectList.size == 0) {
                    setView(TYPE_NO_DATA)
                } else if (mCollectList.size == 1) {
                    // A single entry is treated as the uncategorized folder: zero items gives
                    // TYPE_NO_DATA and otherwise TYPE_NO_FILE, and both keep the list hidden.
                    setView(if (mCollectList[0].totalCount == 0) TYPE_NO_DATA else TYPE_NO_FILE)
                    mTxtNoFolderCount?.let {
                        val format = getString(R.string.no_categorized_count)
                        it.text = String.format(
                            format, mCollectList[0].totalCount
                        )
                    }
                } else {
                    setView(TYPE_HAVE_DATA)
                    // Clears earlier rows so a rebuild after rename or delete does not duplicate
                    // them.
                    mLayoutAddView?.removeAllViews()
                    val count = mCollectList.size
                    for (i in 0 until count) {
                        if (mCollectList[i].folderID != 0) {
                            //一般收藏資料夾
                            val mBaseView: View = LayoutInflater.from(baseActivity)
                                .inflate(R.layout.collect_item, null)
                            (mBaseView.findViewById<View>(R.id.txt_collect_item) as TextView).text =
                                mCollectList[i].folderName + "(" + mCollectList[i].totalCount + ")"
                            total_count += mCollectList[i].totalCount
                            // The tag stores the list index, read back in the click listener to
                            // pick the folder to open.
                            mBaseView.tag = i
                            tag_last = i
                            // A folder holding items opens its own list; an empty folder instead
                            // shows a prompt whose confirm button opens the uncategorized folder
                            // (id 0) in the same fragment instance.
                            mBaseView.setOnClickListener { v ->
                                val tag = v.tag as Int
                                val fragment2 = MyCompanyCollectListFragment()
                                if (mCollectList[i] != null) {
                                    if (mCollectList[i].totalCount > 0) {
                                        fragment2.setData(mCollectList[tag].folderID, mCollectList[tag].folderName)
                                        gotoNextPage(fragment2)
                                        return@setOnClickListener
                                    }
                                }
                                // 資料夾是空的時，提示到未分類移動
                                showCustomDialog(
                                    getTranslatedText(core_lib.R.string.g_remind),
                                    getTranslatedText(core_lib.R.string.favorite_moveJobFromUncategorized),
                                    getTranslatedText(core_lib.R.string.favorite_goToUncategorized),
                                    object : CustomDialogCallBack {
                                        override fun dataCallBack() {
                                            fragment2.setData(0, getString(R.string.no_categorized))
                                            gotoNextPage(fragment2)
                                        }

                                        override fun dataCallBack(editstr: String) {
                                            // do nothing
                                        }
                                    },
                                    getTranslatedText(core_lib.R.string.favorite_backToList),
                                    {}
                                )
                            }
                            //第一個不顯示開頭線
                            if (mLayoutAddView?.childCount == 0) {
                                // Hides the separator on the first row actually added, whichever
                                // list index it has.
                                mBaseView.findViewById<View>(R.id.view_line).visibility =
                                    View.GONE
                            }
                            val mClickClassify: ImageView =
                                mBaseView.findViewById(R.id.img_list)
                            // The icon's tag becomes click_position, so the bottom sheet's rename
                            // and delete target this folder.
                            mClickClassify.tag = i
                            mClickClassify.setOnClickListener { v ->
                                click_position = v.tag as Int
                                showEditBottomSheetDialog(mCollectList)
                            }
                            mLayoutAddView?.addView(mBaseView)
                        } else {
                            //未分類的資料夾
                            mTxtNoFolderCount?.let {
                                val format = getString(R.string.no_categorized_count)
                                it.text = String.format(
                                    format, mCollectList[i].totalCount
                                )
                            }
                            total_count += mCollectList[i].totalCount
                        }
                    }
                    // Reports the total item count, uncategorized included, after every
                    // multi-folder rebuild.
                    myCollectionDeleteCallback?.CompanyCollectionDelete(total_count)
                    // The add-folder entry is hidden only when the list holds exactly six entries,
                    // whatever their kind.
                    if (mCollectList.size == 6) { //資料夾數量限制6個
                        mLayoutAddFolder?.visibility = View.GONE
                    } else {
                        mLayoutAddFolder?.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every request started here returns through this method; a null reply or any rtnCode other
     * than 200 only dismisses the progress view.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        if (data != null && data.rtnCode == 200) {
            when (data.tag) {
                // 取得收藏資料夾
                20119 -> {
                    val collectFolderResult = data.rtnData as CollectFolderResult
                    // Replaces the list and the cache before redrawing, then chains the 20025
                    // status request.
                    mCollectList = collectFolderResult.corpList
                    DataManager.getInstance(baseActivity)
                        .setData(DataManagerKey.MY_COLLECT_COM_LIST, mCollectList)
                    createCategorizeList(mCollectList)
                    ApiManager.getInstance().getCropAndJobStatusData(
                        20025, userId, true, this
                    )
                }
                // 新增資料夾
                20121 -> {
                    val bean: FeedbackResultData = data.rtnData as FeedbackResultData
                    // A failed add shows the server message; a success logs the event and
                    // re-fetches the folders, which redraws the list.
                    if (bean.status) {
                        val name = getString(R.string.event_collect_company_success)
                        FirebaseAnalyticsManager.sendEvent(name, CatchLogEvent.CLICK)
                        ApiManager.getInstance().getCollectFolder(
                            20119, userId, this
                        )
                    } else {
                        Toast.makeText(baseActivity, bean.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                // 重新命名資料夾
                20124 -> {
                    val bean: FeedbackResultData = data.rtnData as FeedbackResultData
                    if (bean.status) {
                        // Uses the click_position and addName set in showRenameDialog and updates
                        // only the local list, without a re-fetch; the toast shows on both success
                        // and failure.
                        mCollectList[click_position].folderName = addName
                        createCategorizeList(mCollectList)
                    }
                    Toast.makeText(baseActivity, bean.message, Toast.LENGTH_SHORT)
                        .show()
                }
                // 刪除資料夾
                20126 -> {
                    val bean: FeedbackResultData = data.rtnData as FeedbackResultData
                    if (bean.status) {
                        val name = baseActivity.getString(R.string.event_collect_company_delete)
                        FirebaseAnalyticsManager.sendEvent(name, CatchLogEvent.CLICK)
                        showBaseSnackBar(bean.message)
                        // remove from mCollectList
                        val target = mCollectList.getOrNull(click_position)
                        target?.let {
                            // If the deleted folder is the one stored as last chosen, the stored
                            // choice is cleared so it no longer names a removed folder.
                            val (folderId, _) = PreferenceHelper.lastChosenCompanyFavoriteFolder ?: Pair(null, null)
                            if (folderId != null && target.folderID == folderId) {
                                PreferenceHelper.lastChosenCompanyFavoriteFolder = null
                            }
                            // Removed locally first; the following 20119 fetch then replaces the
                            // whole list with the server's copy.
                            mCollectList.remove(it)
                            createCategorizeList(mCollectList)
                        }
                        ApiManager.getInstance().getCollectFolder(
                            20119, userId, this
                        )
                    } else {
                        showBaseSnackBar(bean.message, SnackBarType.ERROR)
                    }
                }
                // 收藏的職缺與公司狀態
                20025 -> {
                    (data.rtnData as? CropAndJobStatusData)?.run {
                        this.setup()
                        // Replaces the shared id lists wholesale with string ids, then reports the
                        // new job and company counts to the callback.
                        JobCollectHelper.INSTANCE.setCollectJobIds(this.jobCollectionList.map { it.id.toString() })
                        CompanyCollectHelper.INSTANCE.collectCompanyIds = this.companyCollectionList.map { it.id.toString() }
                        myCollectionDeleteCallback?.JobCollectionDelete(JobCollectHelper.INSTANCE.collectJobIds.size)
                        myCollectionDeleteCallback?.CompanyCollectionDelete(CompanyCollectHelper.INSTANCE.collectCompanyIds.size)
                    }
                }
            }
        } else {
            dismissProgressView()
        }
    }

    /**
     * The limit of 8 passed here matches the within-8-characters hint; the typed text comes back
     * through setFragmentResultListener.
     */
    private fun showAddFolderDialog() {
        InputDialog.newInstance(
            getTranslatedText(core_lib.R.string.favorite_addCategory),
            getTranslatedText(core_lib.R.string.favorite_nameCategory),
            getTranslatedText(core_lib.R.string.favorite_within8Chars),
            getTranslatedText(core_lib.R.string.g_cancel),
            getTranslatedText(core_lib.R.string.favorite_create),
            8,
        ).show(childFragmentManager, null)
    }

    /**
     * On confirm, hides the keyboard, stores the name in addName and sends 20124 with the folder
     * id at click_position.
     */
    private fun showRenameDialog() {
        val title = baseActivity.getString(R.string.rename)
        val hint = baseActivity.getString(R.string.categorize_name)
        MyCollectionHelper.showInputFolderNameDialog(
            baseActivity,
            title,
            hint
        ) { newName ->
            Utils.hideKeyboard(baseActivity)
            addName = newName
            showProgressView()
            ApiManager.getInstance().editCollectFolder(
                20124,
                userId,
                mCollectList[click_position].folderID.toString(),
                addName,
                false,
                this
            )
        }
    }

    /**
     * On confirm, sends 20126 for the folder at click_position; onResult then removes the folder
     * locally and re-fetches.
     */
    private fun showDeleteDialog() {
        MyCollectionHelper.showDeleteDialog(baseActivity, childFragmentManager) {
            showProgressView()
            ApiManager.getInstance().deleteCollectFolder(
                20126,
                userId,
                mCollectList[click_position].folderID.toString(),
                false,
                this
            )
        }
    }

    /**
     * A new sheet is built on every tap; both options act on the click_position recorded just
     * before this call.
     */
    private fun showEditBottomSheetDialog(mCollectList: ArrayList<CollectFolderResultItem>) {
        myBottomSheetDialog = MyBottomSheetDialog(
            baseActivity,
            object : MyBottomSheetDialog.OnItemClickListener {
                override fun onDeleteItemClick() {
                    showDeleteDialog()
                }

                override fun onRenameItemClick() {
                    showRenameDialog()
                }
            }).apply {
            show()
        }
    }

    /**
     * Applies translated strings to the reminder and add-folder labels; it does nothing once the
     * binding is null.
     */
    private fun translatedTextOnView() = binding?.apply {
        viewReminder.tvReminder.text = getTranslatedText(core_lib.R.string.favorite_jobTips)
        tvAddNewFolder.text = getTranslatedText(core_lib.R.string.g_addClassification)
    }

    /**
     * The host passes the callback that receives job and company counts; passing null turns those
     * reports off.
     */
    fun setData(myCollectionDeleteCallback: MyCollectionDeleteCallback?) {
        this.myCollectionDeleteCallback = myCollectionDeleteCallback
    }
}
