/*
 * Moves the selected saved items into a folder the user picks, or into a new folder the user
 * creates. The selection, the return fragment and the job/company mode sit in companion fields
 * that setData fills before the view is built, so every instance shares them. onCreateView takes
 * the cached folder list from DataManager and builds one row per folder; tapping a row sends
 * moveCollectFolder, and the add row sends editCollectFolder. onResult routes responses by request
 * tag: a successful create or move refetches the folders (tag 20119), whose handler updates both
 * caches and then either redraws the rows or, after a move, navigates back.
 */
package dorvovia.app1111.view.Collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.lorderel.CustomLib.framework.BaseFragment
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectFolderResult
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobData.FeedbackResultData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey

class MyCollectMoveFragment : JobBaseFragment(), View.OnClickListener {
    private var mLayoutHaveData: LinearLayout? = null
    private lateinit var mLayoutAddView: LinearLayout
    private var mTxtMoveCount: TextView? = null
    private var mLayoutAddFolder: RelativeLayout? = null
    private lateinit var mCollectList: java.util.ArrayList<CollectFolderResultItem>
    private var isBack = false

    private var addName: String? = null

    override fun gotoBack(tag: String?, isIncludeSelf: Boolean) {
        // Every back navigation through this override records IS_BACK_FROM_MOVE before the base
        // class handles it.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_BACK_FROM_MOVE, true)
        super.gotoBack(tag, isIncludeSelf)
    }

    private fun selectItem(folderID: String) {
        // The cast throws if no user id is stored, so this needs a logged-in user.
        val userId = DataManager.getInstance(baseActivity).getData(DataManagerKey.USERID, true) as String
        // mSelectList must already be set through setData; the !! throws otherwise.
        val selectArray = mSelectList!!
        // Builds a comma-joined id string with no trailing separator, e.g. ["12","34","56"]
        // becomes "12,34,56"; an empty selection gives "".
        var str = ""
        for (i in selectArray.indices) {
            if (i != 0) str += ","
            str += selectArray[i]
        }
        // Tag 20125 routes the response to the move branch of onResult.
        ApiManager.getInstance().moveCollectFolder(20125, userId, folderID, str, isJob, this)
    }

    /**
     * 處理建立歸類
     */
    private fun showAddDialog() {
        val baseActivity = baseActivity
        val add = getString(R.string.add)
        val msg = getString(R.string.please_input_condition_name)
        // The callback runs with the entered name and starts a progress view that stays until
        // onResult handles a failed 20121 or the following 20119 reply.
        MyCollectionHelper.showInputFolderNameDialog(baseActivity, add, msg) { folderName ->
            addName = folderName
            showProgressView()
            val userId = DataManager.getInstance(baseActivity).getData(DataManagerKey.USERID, true) as String
            ApiManager.getInstance().editCollectFolder(20121, userId, folderName, isJob, this@MyCollectMoveFragment)
        }
    }

    fun createCategorizeList() {
        // Clearing first lets this run again after each refetch without duplicating rows.
        mLayoutAddView.removeAllViews()
        for (i in mCollectList.indices) {
            // folder 0 is not offered as a move target
            if (mCollectList[i].folderID != null) if (mCollectList[i].folderID == 0) continue
            val view = LayoutInflater.from(baseActivity).inflate(R.layout.collect_item, null)
            val txtItem = view.findViewById<View>(R.id.txt_collect_item) as TextView
            val name = mCollectList[i].folderName
            val txt = name + " (" + mCollectList[i].totalCount+ ")"
            txtItem.text = txt
            // The tag holds the list index, not the folder id; onCategoryItemClick maps it back
            // through mCollectList.
            view.tag = i
            // Only the first shown row has its divider hidden.
            if(mLayoutAddView.childCount == 0){
                val line = view.findViewById<View>(R.id.view_line)
                line.visibility = View.GONE
            }
            val imgList = view.findViewById<ImageView>(R.id.img_list)
            imgList.visibility = View.GONE
            view.setOnClickListener { v -> onCategoryItemClick(v) }
            mLayoutAddView.addView(view)
        }
        // Six or more entries, counting any skipped folder 0, hide the add-folder row; nothing
        // here shows it again.
        if (mCollectList.size >= 6) {
            mLayoutAddFolder!!.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.layout_add_new_condition_none -> showAddDialog()
            R.id.layout_no_categorized -> {
                // The no-category row passes this fixed id straight to selectItem instead of one
                // from mCollectList.
                val folderID="00"
                selectItem(folderID)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layout = inflater.inflate(R.layout.my_collect_move_fragment, container, false)
        // These lookups are nullable and guarded, while the rows container and cancel icon are
        // cast directly and must exist in the layout.
        mTxtMoveCount = layout.findViewById<View>(R.id.txt_move_count) as TextView?
        if (mTxtMoveCount != null) {
            mTxtMoveCount!!.text = mSelectList!!.size.toString()
        }
        val noData = layout.findViewById<View>(R.id.layout_no_categorized) as RelativeLayout
        noData.setOnClickListener(this)
        mLayoutHaveData = layout.findViewById<View>(R.id.layout_have_data) as LinearLayout?
        mLayoutAddView = layout.findViewById<View>(R.id.layout_add_view) as LinearLayout
        mLayoutAddFolder = layout.findViewById<View>(R.id.layout_add_new_condition_none) as RelativeLayout?
        if (mLayoutAddFolder != null) {
            mLayoutAddFolder!!.setOnClickListener(this)
        }
        val imgcancel = layout.findViewById<View>(R.id.img_move_cancel) as ImageView
        imgcancel.setOnClickListener { v -> onCancelClick(v) }
        // isJob picks which cached list is shown; if neither cache holds data, mCollectList is not
        // assigned here.
        if (isJob) {
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_JOB_LIST) != null) {
                mCollectList = DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_JOB_LIST) as java.util.ArrayList<CollectFolderResultItem>
                createCategorizeList()
            }
        } else {
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_COM_LIST) != null) {
                mCollectList = DataManager.getInstance(baseActivity).getData(DataManagerKey.MY_COLLECT_COM_LIST) as java.util.ArrayList<CollectFolderResultItem>
                createCategorizeList()
            }
        }

        return layout
    }

    private fun onCategoryItemClick(v: View) {
        // For example a tag of 2 sends mCollectList[2].folderID as a string.
        val folderID = v.tag as Int
        selectItem(mCollectList[folderID].folderID.toString())
    }

    private fun onCancelClick(v: View) {
        gotoBack()
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null) {
            // Non-200 replies only dismiss any progress view.
            if (data.rtnCode != 200) {
                dismissProgressView()
            } else {
                when (data.tag) {
                    // Folder creation result: on success the folder list is refetched and the
                    // progress view stays until that reply arrives.
                    20121 -> {
                        val result = data.rtnData as FeedbackResultData
                        if (result.status) {
                            val userId = DataManager.getInstance(baseActivity).getData(DataManagerKey.USERID, true) as String
                            ApiManager.getInstance().getCollectFolder(20119, userId, this)
                        } else {
                            dismissProgressView()
                            Toast.makeText(baseActivity, result.message, Toast.LENGTH_SHORT).show()

                        }
                    }
                    // Both caches are replaced whatever the mode, so other screens reading them
                    // see the new counts.
                    20119 -> {
                        val collectFolderResult = data.rtnData as CollectFolderResult?
                        val companyCollectionList = collectFolderResult!!.corpList
                        val jobCollectionList = collectFolderResult.jobList
                        DataManager.getInstance(baseActivity).setData(DataManagerKey.MY_COLLECT_JOB_LIST, jobCollectionList)
                        DataManager.getInstance(baseActivity).setData(DataManagerKey.MY_COLLECT_COM_LIST, companyCollectionList)

                        dismissProgressView()

                        // isBack is set only by a successful move, so after creating a folder the
                        // screen stays and redraws, and after a move it returns.
                        if(isBack){
                            DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_BACK_FROM_MOVE, true)
                            gotoBack()
                        }else {
                            if(isJob) {
                                mCollectList = jobCollectionList
                            }else{
                                mCollectList = companyCollectionList
                            }
                            createCategorizeList()
                        }
                    }
                    20125 -> {
                        val result = data.rtnData as FeedbackResultData?
                        if (result!!.status) {
                            // Set before the refetch so the 20119 handler knows to navigate back.
                            isBack = true
                            // The success message is formatted with the number of selected items.
                            showBaseSnackBar(String.format(getString(R.string.success_move_msg), mSelectList!!.size),SnackBarType.SUCCESS)
                            val userId = DataManager.getInstance(baseActivity).getData(DataManagerKey.USERID, true) as String
                            ApiManager.getInstance().getCollectFolder(20119, userId, this)
                        } else {
                            // On failure only a toast is shown and the user stays on this screen.
                            Toast.makeText(baseActivity, result.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Call before the view is created, since onCreateView reads mSelectList for the count.
     */
    fun setData(selectList: java.util.ArrayList<String>?, returnFragment: BaseFragment?, isJobFlag: Boolean) {
        mSelectList = selectList
        mReturnFragment = returnFragment
        isJob = isJobFlag
    }

    /**
     * These fields belong to the class, so a later setData call replaces them for every instance.
     */
    companion object {
        private var mSelectList: java.util.ArrayList<String>? = null

        private var mReturnFragment: BaseFragment? = null
        private var isJob = false
    }
}
