/*
 * Shows the user's saved-job folders as a list of rows, with an uncategorized count, and lets the
 * user open, add, rename or delete a folder. The folder list comes from a DataManager cache or
 * from an ApiManager request, and is kept in mCollectList, which createCategorizeList turns into
 * rows. Every request carries an integer tag and a reference to this fragment, and onResult
 * dispatches on that tag. After a change, onResult either fetches the list again or edits
 * mCollectList and rebuilds the rows. click_position and addName carry the chosen row and the
 * typed name from the dialogs to the matching result handler.
 */
package dorvovia.app1111.view.Collection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.MyJobCollectFragmentBinding
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Match.ResumePairFragmentNew

/**
 * Acts as the ApiManager result receiver through onResult, and as the click listener for the
 * uncategorized row, the add-folder row and the search row.
 */
class MyJobCollectFragment : JobBaseFragment(), View.OnClickListener {

    /**
     * Receives the job total after each rebuild with several folders, and the refreshed job and
     * company counts after a delete.
     */
    private var myCollectionDeleteCallback: MyCollectionDeleteCallback? = null
    /**
     * Folder entries in server order; the entry whose folderID is 0 supplies the uncategorized
     * count rather than a row of its own.
     */
    private var mCollectList: ArrayList<CollectFolderResultItem> = ArrayList()

    /**
     * These getters read _binding each time, so they return null once the view is destroyed, and
     * all callers use safe calls.
     */
    private val mTxtNoFolderCount
        get() = _binding?.idTxtNoCategorized

    private val mLayoutNoCategorized
        get() = _binding?.layoutNoCategorized

    private val mLayoutHaveData
        get() = _binding?.layoutHaveData

    private val mLayoutAddView
        get() = _binding?.layoutAddView

    private val mLayoutSearching
        get() = _binding?.startSearching

    private val mLayoutAddFolder
        get() = _binding?.layoutAddNewConditionNone

    /**
     * setView hides the data layout for both 0 and 1 and shows it only for 2, so the two no-data
     * kinds differ only in the branch that picks them.
     */
    private val TYPE_NO_FILE = 1
    private val TYPE_HAVE_DATA = 2

    private var TYPE_NO_DATA = 0

    private var tag_last = 0
    /**
     * Reset at the start of every createCategorizeList call, then summed over all entries,
     * including the folderID 0 entry.
     */
    private var total_count = 0

    /**
     * Index into the list, set by a row's menu icon; the delete and rename requests and their
     * result handlers read it later, so the list order must not change in between.
     */
    private var click_position = 0
    /**
     * Holds the typed name until the rename result arrives, when it is written into mCollectList.
     */
    private var addName: String? = null

    private var _binding: MyJobCollectFragmentBinding? = null
    private var myBottomSheetDialog: MyBottomSheetDialog? = null

    @SuppressLint("StringFormatInvalid")
    private fun setView(type: Int) {
        // Any other type value leaves the visibility as it was.
        if (type == TYPE_NO_DATA || type == TYPE_NO_FILE) {
            mLayoutHaveData?.visibility = View.GONE
        } else if (type == TYPE_HAVE_DATA) {
            mLayoutHaveData?.visibility = View.VISIBLE
        }
    }

    /**
     * Hooks up the listeners and the input-dialog result listener, then loads the cached list; the
     * rows themselves are built in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        translatedTextOnView()

        mLayoutNoCategorized?.setOnClickListener(this)
        mLayoutAddFolder?.setOnClickListener(this)
        mLayoutSearching?.setOnClickListener(this)

        setFragmentResultListener()

        showProgressView()
        // The cached value is cast unchecked, so it must have been stored as an ArrayList of
        // CollectFolderResultItem, as onResult does.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_JOB_LIST) != null) {
            mCollectList = DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_JOB_LIST) as ArrayList<CollectFolderResultItem>
        }
    }

    private fun setFragmentResultListener() {
        // A child fragment posting under this key with INPUT_TEXT creates a new folder; a
        // successful 20121 result then fetches the list again with tag 20119, which rebuilds the
        // rows.
        childFragmentManager.setFragmentResultListener("INPUT_DIALOG_FRAGMENT_REQUEST_KEY", this) { requestKey, bundle ->
            if (bundle.containsKey("INPUT_TEXT")) {
                addName = bundle.getString("INPUT_TEXT")
                val name = this.addName
                this.showProgressView()
                ApiManager.getInstance().editCollectFolder(20121, this.userId, name, true, this)
            }
        }
    }


    private fun showDeleteDialog(collectList: ArrayList<CollectFolderResultItem>) {
        // The folder ID is read from click_position when the user confirms, not when the dialog
        // opens.
        MyCollectionHelper.showDeleteDialog(baseActivity, childFragmentManager, {
            showProgressView()
            ApiManager.getInstance().deleteCollectFolder(20126, userId, collectList[click_position].folderID.toString(), true, this)
        })
    }

    private fun showEditBottomSheetDialog(collectList: ArrayList<CollectFolderResultItem>) {
        // The sheet's actions act on whichever row last set click_position.
        myBottomSheetDialog = MyBottomSheetDialog(this.baseActivity, object : MyBottomSheetDialog.OnItemClickListener {
            override fun onDeleteItemClick() {
                showDeleteDialog(collectList)
            }

            override fun onRenameItemClick() {
                showRenameDialog()
            }
        })

        myBottomSheetDialog?.show()
    }

    private fun showRenameDialog() {
        val title = getString(R.string.rename)
        val label = getString(R.string.categorize_name)

        MyCollectionHelper.showInputFolderNameDialog(baseActivity, title, label) {
            Utils.hideKeyboard(baseActivity)

            addName = it
            showProgressView()
            // Unlike the delete dialog, this reads mCollectList; a successful 20124 result renames
            // the same index in place without fetching the list again.
            ApiManager.getInstance().editCollectFolder(20124, userId, mCollectList[click_position].folderID.toString(), addName, true, this)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun createCategorizeList(list: ArrayList<CollectFolderResultItem>?) {
        try {
            total_count = 0

            if (list != null) {
                if (list.size == 0) {
                    setView(TYPE_NO_DATA)
                } else {
                    // A single entry gets no rows and no callback. It hides the data layout either
                    // way, using TYPE_NO_DATA when its count is 0 and TYPE_NO_FILE otherwise.
                    if (list.size == 1) {
                        if (list[0].totalCount == 0) {
                            setView(TYPE_NO_DATA)
                        } else {
                            setView(TYPE_NO_FILE)
                        }

                        mTxtNoFolderCount?.let {
                            it.text = String.format(getString(R.string.no_categorized_count), list[0].totalCount)
                        }

                    } else {
                        setView(TYPE_HAVE_DATA)

                        // Clears the old rows first, so repeated rebuilds do not stack duplicate
                        // rows.
                        mLayoutAddView?.removeAllViews()
                        for (i in 0 until list.size) {
                            if (list[i].getFolderID() == 0) {
                                mTxtNoFolderCount?.let {
                                    it.text = String.format(getString(R.string.no_categorized_count), list[i].totalCount)
                                }
                                total_count += list[i].totalCount
                            } else {
                                val v = LayoutInflater.from(baseActivity).inflate(R.layout.collect_item, null)
                                v.findViewById<TextView>(R.id.txt_collect_item).text = list[i].folderName + "(" + list[i].totalCount + ")"
                                total_count += list[i].totalCount
                                // The tag is the index in the passed list, which is the value
                                // click handlers later read back as click_position or index.
                                v.tag = i
                                tag_last = i
                                // The divider is hidden only on the first row actually added to
                                // the container, whichever list index it has.
                                if (mLayoutAddView?.childCount == 0) {
                                    v.findViewById<View>(R.id.view_line).visibility = View.GONE
                                }

                                val img = v.findViewById<ImageView>(R.id.img_list)
                                img.tag = i

                                img.setOnClickListener { clicked ->
                                    click_position = clicked.tag as Int
                                    showEditBottomSheetDialog(list)
                                }

                                v.setOnClickListener { clicked ->
                                    val index = clicked.tag as Int
                                    val cJobListFragment = MyJobCollectionListFragment()
                                    // Because the tag equals i, list[i] and list[index] are the
                                    // same entry. An empty folder does not open; instead a dialog
                                    // offers to open the uncategorized list, folder ID 0.
                                    if (list[i]?.totalCount?.let { it > 0 } == true) {
                                        cJobListFragment.setData(list[index].folderID, list[index].folderName)
                                        gotoNextPage(cJobListFragment)
                                    } else {
                                        showCustomDialog(getTranslatedText(core_lib.R.string.g_remind), getTranslatedText(core_lib.R.string.favorite_moveJobFromUncategorized), getTranslatedText(core_lib.R.string.favorite_goToUncategorized), object : CustomDialogCallBack {
                                            override fun dataCallBack() {
                                                cJobListFragment.setData(0, getString(R.string.no_categorized))
                                                gotoNextPage(cJobListFragment)
                                            }

                                            override fun dataCallBack(editstr: String) {}
                                        }, getTranslatedText(core_lib.R.string.favorite_backToList), {})
                                    }
                                }

                                mLayoutAddView?.addView(v)
                            }
                        }
                        // Reports the sum over all entries, uncategorized included.
                        myCollectionDeleteCallback?.JobCollectionDelete(total_count)

                        // Exactly six entries hides the add-folder row; any other count shows it.
                        if (list.size == 6) {
                            mLayoutAddFolder?.visibility = View.GONE
                        } else {
                            mLayoutAddFolder?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // The uncategorized row opens the folder list with ID 0, and the search row logs an
        // analytics event before opening the pairing screen.
        when (v?.id) {
            R.id.layout_no_categorized -> {
                var cJobListFragment = MyJobCollectionListFragment()
                cJobListFragment.setData(0, getString(R.string.no_categorized))
                gotoNextPage(cJobListFragment)
            }

            R.id.layout_add_new_condition_none -> {
                // The helper receives this fragment; a name it returns under the key registered in
                // setFragmentResultListener creates the folder.
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
            }

            R.id.start_searching -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_collect_job_search), CatchLogEvent.CLICK)
                gotoNextPage(ResumePairFragmentNew())
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun translatedTextOnView(): MyJobCollectFragmentBinding? =
            _binding?.apply {
                viewReminder.tvReminder.text = getTranslatedText(core_lib.R.string.favorite_jobTips)
                tvAddNewFolder.text = getTranslatedText(core_lib.R.string.g_addClassification)
            }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = MyJobCollectFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes later result callbacks leave the views alone, because every
        // getter then yields null.
        _binding = null
    }

    /**
     * A null result or any rtnCode other than 200 only hides the progress view, and unknown tags
     * are ignored.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null && data.rtnCode == 200) {
            when (data.getTag()) {
                20119 -> {
                    val rtnData = data.rtnData as CollectFolderResult
                    // Both the job and company lists are cached, so onResume and onViewCreated can
                    // reuse them without a request.
                    mCollectList = rtnData.getJobList() as ArrayList<CollectFolderResultItem>
                    val mCollectCompanyList = rtnData.getCorpList()
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.MY_COLLECT_JOB_LIST, mCollectList)
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.MY_COLLECT_COM_LIST, mCollectCompanyList)

                    createCategorizeList(mCollectList)
                    dismissProgressView()
                }
                20121 -> {
                    val rtnData = data.rtnData as FeedbackResultData
                    if (rtnData.status) {
                        val jobCollectSuccess = getString(R.string.event_collect_success)
                        FirebaseAnalyticsManager.sendEvent(jobCollectSuccess, CatchLogEvent.CLICK)
                        ApiManager.getInstance().getCollectFolder(20119, userId, this)
                    } else {
                        showBaseSnackBar(rtnData.getMessage(), SnackBarType.ERROR)
                    }
                    dismissProgressView()
                }
                20124 -> {
                    val rtnData = data.rtnData as FeedbackResultData
                    if (rtnData.status) {
                        // Renames the local entry at click_position with addName, so a later
                        // rebuild shows the new name without a fetch.
                        mCollectList[click_position].folderName = addName
                        createCategorizeList(mCollectList)
                    } else {
                        showBaseSnackBar(rtnData.getMessage(), SnackBarType.ERROR)
                    }
                    dismissProgressView()
                }
                20126 -> {
                    val rtnData = data.rtnData as FeedbackResultData
                    if (rtnData.status) {
                        val jobCollectDelete = baseActivity.getString(R.string.event_collect_delete)
                        FirebaseAnalyticsManager.sendEvent(jobCollectDelete, CatchLogEvent.CLICK)
                        showBaseSnackBar(rtnData.getMessage())

                        // getOrNull leaves the list untouched if the index is out of range. If the
                        // removed folder's ID equals the first value of the stored last-chosen
                        // pair, that preference is cleared too.
                        mCollectList.getOrNull(click_position)?.let {
                            val r = PreferenceHelper.lastChosenJobFavoriteFolder
                            if (r != null && it.folderID == r.first) {
                                PreferenceHelper.lastChosenJobFavoriteFolder = null
                            }
                            mCollectList.remove(it)
                        }

                        createCategorizeList(mCollectList)
                        // The removal changes which jobs count as saved, so the ID and count data
                        // is fetched again and handled by the 20025 branch.
                        ApiManager.getInstance().getCropAndJobStatusData(20025, userId, true, this)
                    } else {
                        showBaseSnackBar(rtnData.getMessage(), SnackBarType.ERROR)
                    }
                    dismissProgressView()
                }
                20025 -> {
                    // This local data shadows the parameter, and a safe cast skips the block when
                    // the payload has a different type.
                    val data = data.rtnData as? CropAndJobStatusData
                    data?.apply {
                        // setup() runs before the two collection lists are read; the helpers' ID
                        // lists are then replaced and their sizes are reported to the callback.
                        setup()
                        JobCollectHelper.INSTANCE.setCollectJobIds(jobCollectionList.map { it.id.toString() })
                        CompanyCollectHelper.INSTANCE.collectCompanyIds = companyCollectionList.map { it.id.toString() }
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
     * Reloads from the cache on every resume, or requests the list when none is cached, so cache
     * changes made elsewhere appear when the user returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        showProgressView()
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_JOB_LIST) != null) {
            mCollectList = DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_JOB_LIST) as ArrayList<CollectFolderResultItem>
            createCategorizeList(mCollectList)
            dismissProgressView()
        } else {
            ApiManager.getInstance().getCollectFolder(20119, userId, this)
        }
    }

    /**
     * Stores the receiver for the count updates; passing null stops them.
     */
    fun setData(callback: MyCollectionDeleteCallback?) {
        myCollectionDeleteCallback = callback
    }
}
