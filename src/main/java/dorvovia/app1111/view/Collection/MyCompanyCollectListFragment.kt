/*
 * Shows the companies saved in one collection folder and lets the user sort them, mark them read,
 * toggle new-position alerts, open them, and remove or move them in bulk. setData must run before
 * the view is created, because onCreateView sends the list request (tag 20022) for mFolderID and
 * shows mFolderName. onResult then builds two lists that share the same element objects:
 * mOriginalArrayList for sorting and mChangeArrayList for the adapter. Deletions go out as tag
 * 20024, and their response removes the chosen items from both lists. The chosen sort code lives
 * in the companion object, so every instance of this screen uses it.
 */
package dorvovia.app1111.view.Collection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectCompanyData
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.FeedbackResultData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.adapter.MyCompanyCollectionAdapter
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.SearchFragment

import org.json.JSONObject

/**
 * [公司] list
 */
class MyCompanyCollectListFragment : JobBaseFragment(), View.OnClickListener, SearchRecordCallback, OnJobListHandle, BottomSheetCountListener {

    /**
     * Set by setData as the string form of an Int folder ID and sent with the list request.
     */
    private var mFolderID: String? = null
    /**
     * Title shown in the nav bar whenever edit mode is off.
     */
    private var mFolderName: String? = null

    /**
     * Count row (layout_count), hidden while edit mode is on.
     */
    private var mLayoutSort: RelativeLayout? = null
    private var mTxtNavTitle: TextView? = null
    // data
    private var mOriginalArrayList: ArrayList<CollectCompanyData>? = null //原始排序資料
    private var mChangeArrayList: ArrayList<CollectCompanyData>? = null //編輯模式下資料
    /**
     * Companies targeted by the pending delete. It is filled before the confirm dialog or the move
     * screen, and onResult tag 20024 reads it to remove those items locally.
     */
    var choseCompanyData = ArrayList<CollectCompanyData>()
    private var mTxtEdit: TextView? = null
    /**
     * Taken from userId in onCreateView and read again from DataManager before a bulk delete.
     * Single deletes send this value as it stands.
     */
    var mUserId: String? = null

    private var mBottomLayout: LinearLayout? = null
    private var mTxtCount: TextView? = null
    /**
     * Select-all box. Leaving edit mode unchecks it, and if it was checked, its listener clears
     * every row through setAll(false).
     */
    private var checkAll: CheckBox? = null
    // sort
    private val mSortMenuList = ArrayList<BaseMenuType>()
    /**
     * A new sheet is created each time the sort menu opens. BottomSheetCountListener and
     * onSortOptionConfirmed always act on the latest one.
     */
    private var customBottomSheet: CustomBottomSheet? = null
    private var mLayoutSorting: LinearLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: MyCompanyCollectionAdapter? = null
    private var mLayoutNoData: LinearLayout? = null
    /**
     * Passed to setView. Any other value leaves the views unchanged.
     */
    private val TYPE_HAVE_DATA = 1
    private var TYPE_NO_DATA = 0

    /**
     * Logs an event under the job-favorite-company-list log name. itemName is a string resource
     * resolved here, and otd is an optional extra payload, a JSON string for the handpicked click.
     */
    private fun callApiCatchLog(event: CatchLogEvent, itemName: Int, otd: String? = null) {

        I18nApiLogHelper.INSTANCE
            .callApiCatchLog(
                this.baseActivity, CatchLogName.JOB_FAVORITE_COMPANY_LIST, event,
                getString(itemName), otd
            )
    }

    /**
     * Sends tag 20131 with 1 to subscribe or 0 to unsubscribe. The lambda captures both arguments
     * so that onPositionSetResult knows what was requested.
     */
    private fun callApiNewPositionSet(companyId: String, isSubscribe: Boolean) {
        showProgressView()
        ApiManager.getInstance().newPositionSet(
            20131,
            this.userId,
            companyId,
            if (isSubscribe) 1 else 0
        ) { data -> onPositionSetResult(isSubscribe, companyId, data) }
    }

    /**
     * Callback given to the adapter. It forwards (isSubscribe, companyId) to
     * callApiNewPositionSet, which takes them in the opposite order.
     */
    private fun setPositionFromResult(isSubscribe: Boolean, companyId: String) {
        callApiNewPositionSet(companyId, isSubscribe)
    }

    /**
     * Passes the response through this class's onResult, where tag 20131 only dismisses progress.
     * It then dismisses progress again and checks FeedbackResultData.status.
     */
    private fun onPositionSetResult(isSubscribe: Boolean, companyId: String?, data: ResultHttpData) {
        onResult(data)
        dismissProgressView()
        val data2 = data.rtnData as? FeedbackResultData
        if (data2 != null && data2.status) {
            // Only mOriginalArrayList is searched. Both lists hold the same objects, so the
            // adapter's rows see the new newPosition as well.
            mOriginalArrayList?.firstOrNull { it.companyID == companyId }?.apply {
                newPosition = isSubscribe
            }
            val message = baseActivity.getString(if (isSubscribe) R.string.already_open else R.string.already_close)
            showBaseSnackBar(message)
            return
        }
        // Reached when the status is false or rtnData is not a FeedbackResultData. In the second
        // case the toast text is empty.
        Toast.makeText(baseActivity, data2?.message ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Type key for read records. save writes the same literal, so records saved there are found
     * here on the next load.
     */
    private val TYPE_COLLECT = "DBCompany"

    /**
     * get 本地 公司 read id
     * */
    private fun getCompanyList(tmpCompanyList: ArrayList<CollectCompanyData>) {
        val tmpId = HashSet<String>()
        // Read records stored under the DBCompany type in local SQLite.
        val dbReadIds = localSQLiteManager.loadReadData(TYPE_COLLECT)
        for (item in dbReadIds) {
            if (!TextUtils.isEmpty(item.readId))
                tmpId.add(item.readId)
        }
        // Marks every company whose ID matches a stored read ID. The nested scan compares each
        // record with each company: 50 records and 20 companies give 1000 comparisons.
        for (i in dbReadIds.indices) {
            for (j in 0 until tmpCompanyList.size) {
                if (tmpCompanyList[j].companyID == dbReadIds[i].readId)
                    tmpCompanyList[j].isRead = true
            }
        }
    }

    /**
     * 點擊[handpickedUrl]連結
     */
    private fun handleHandpickedButtonClick(data: CollectCompanyData) {
        // The click log carries a JSON payload such as {"weburl":…,"companyId":…} built from this
        // row.
        callApiCatchLog(
            CatchLogEvent.CLICK, R.string.event_handpicked,
            JSONObject().apply {
                put("weburl", data.handpickedUrl)
                put("companyId", data.companyID)
            }.toString()
        )
        // Opens the row's handpickedUrl in a WebViewFragment with an empty title.
        val fragment = WebViewFragment.newInstance(data.handpickedUrl, "", true)
        gotoNextPage(fragment, null, true)
    }

    companion object {
        /**
         * Sort code shared by all instances for the life of the process. -1 means nothing has been
         * chosen yet. 100 to 600 select the comparisons in compareCollectCompanies.
         */
        private var mFieldSort = -1
    }

    /**
     * Builds the six sort options with codes 100 to 600. The menu lists them in the order 300,
     * 400, 100, 200, 500, 600, so update date comes first. onClick calls this only while the list
     * is empty, so entries are never added twice.
     */
    private fun initData() {
        val item1 = BaseMenuType(100, baseActivity.getString(R.string.collect_date_new))
        val item2 = BaseMenuType(200, baseActivity.getString(R.string.collect_date_old))
        val item3 = BaseMenuType(300, baseActivity.getString(R.string.update_date_new))
        val item4 = BaseMenuType(400, baseActivity.getString(R.string.update_date_old))
        val item5 = BaseMenuType(500, baseActivity.getString(R.string.job_count_more))
        val item6 = BaseMenuType(600, baseActivity.getString(R.string.job_count_low))
        mSortMenuList.add(item3)
        mSortMenuList.add(item4)
        mSortMenuList.add(item1)
        mSortMenuList.add(item2)
        mSortMenuList.add(item5)
        mSortMenuList.add(item6)
    }

    private fun onCheckAllToggled(v: CompoundButton, isChecked: Boolean) {
        // Selects or clears every row in the adapter, following the select-all box.
        mAdapter!!.setAll(isChecked)
    }

    /**
     * 設定編輯模式
     */
    private fun setEditMode(isEdit: Boolean) {
        // Edit mode hides the count row, shows the delete/move bar and turns the edit button into
        // cancel. Leaving it restores the folder title and unchecks select-all.
        mAdapter!!.setEditMode(isEdit)
        if (mAdapter!!.isEditMode) {
            mLayoutSort!!.visibility = View.GONE // 編輯模式隱藏資料總覽
            mTxtNavTitle!!.text = getText(R.string.already_select)
            mTxtEdit!!.text = getText(R.string.btn_cancel)
            // 刪除 / 移動 佈局
            mBottomLayout!!.visibility = View.VISIBLE
        } else {
            mTxtNavTitle!!.text = mFolderName
            mLayoutSort!!.visibility = View.VISIBLE
            mTxtEdit!!.text = getText(R.string.edit)
            // 刪除 / 移動 佈局
            mBottomLayout!!.visibility = View.GONE
            checkAll!!.isChecked = false
        }
    }

    /**
     * Switches between the empty-state layout and the list. The edit button and sort row only show
     * when there is data.
     */
    private fun setView(type: Int) {
        when (type) {
            TYPE_NO_DATA -> {
                mLayoutNoData!!.visibility = View.VISIBLE
                mRecyclerView!!.visibility = View.GONE
                mTxtEdit!!.visibility = View.GONE
                mLayoutSorting!!.visibility = View.GONE
            }
            TYPE_HAVE_DATA -> {
                mLayoutNoData!!.visibility = View.GONE
                mRecyclerView!!.visibility = View.VISIBLE
                mTxtEdit!!.visibility = View.VISIBLE
                mLayoutSorting!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Preselects the option whose code equals mFieldSort. The check button is hidden: in
     * single-choice mode BottomSheetCountListener clicks it as soon as one option is checked,
     * which confirms the sort at once.
     */
    private fun showSortSelector() {
        //create a new BottomSheetDialog
        customBottomSheet = CustomBottomSheet(baseActivity, 1)
        val boolChoseArray = ArrayList<BaseMenuType>()
        for (item in mSortMenuList) {
            // On the first open this turns -1 into 100, so the newest-collected option is
            // preselected and stays the code until another is confirmed.
            if (mFieldSort <= 0)
                mFieldSort = 100
            if (item.no == mFieldSort) {
                boolChoseArray.add(item)
            }
        }
        val adapter = BottomSheetCheckBoxAdapter(baseActivity, mSortMenuList, boolChoseArray, true, this)
        customBottomSheet!!.recyclerView.adapter = adapter
        customBottomSheet!!.setBottomSheetTitle(this.getString(R.string.item_sorting))
        customBottomSheet!!.rightTextView.visibility = View.INVISIBLE
        customBottomSheet!!.checkButton.visibility = View.GONE
        customBottomSheet!!.checkButton.setOnClickListener { v -> onSortOptionConfirmed(adapter, v) }
        customBottomSheet!!.show()
    }

    // bottom sheet 確認選項
    private fun onSortOptionConfirmed(adapter: BottomSheetCheckBoxAdapter, v: View?) {
        // Uses the first entry of the sheet adapter's des as the chosen option. This handler is
        // only triggered after at least one option is checked.
        mFieldSort = (adapter.des[0] as BaseMenuType).no
        customBottomSheet!!.dismiss()
        // Sorts mOriginalArrayList in place and hands that list to the adapter.
        mAdapter!!.setListData(sortArray(mOriginalArrayList)!!)
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_collect_company_file), CatchLogEvent.CLICK
        )
    }

    // bottom sheet 選項排序
    private fun sortArray(arrayList: ArrayList<CollectCompanyData>?): ArrayList<CollectCompanyData>? {
        // A null list is returned as is. Otherwise the same list is sorted in place and returned.
        if (arrayList == null) return arrayList
        // sortWith is stable, so items with equal keys keep their order. While mFieldSort is -1,
        // every comparison yields 0 and the server order stays.
        arrayList.sortWith(Comparator { data1, data2 -> compareCollectCompanies(data1, data2) })
        return arrayList
    }

    // bottom sheet 選項 怎麼排序的
    private fun compareCollectCompanies(data1: CollectCompanyData, data2: CollectCompanyData): Int {
        // Codes 100, 300 and 500 put the larger value first; 200, 400 and 600 put the smaller
        // first. With code 500 and job counts 3 and 8, the company with 8 comes first.
        return when (mFieldSort) {
            100 -> data2.collectTime.compareTo(data1.collectTime)
            200 -> data1.collectTime.compareTo(data2.collectTime)
            300 -> data2.updateTime.compareTo(data1.updateTime)
            400 -> data1.updateTime.compareTo(data2.updateTime)
            500 -> data2.totalCount.compareTo(data1.totalCount)
            600 -> data1.totalCount.compareTo(data2.totalCount)
            else -> 0
        }
    }

    /**
     * In single mode any check confirms at once through the hidden button. In multi mode the
     * button is selectable and clickable only while at least one option is checked.
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        if (isSingle) {
            if (isCheckCount > 0) {
                customBottomSheet!!.checkButton.callOnClick()
            }
        }
        else {
            if (isCheckCount > 0) {
                customBottomSheet!!.checkButton.isSelected = true
                customBottomSheet!!.checkButton.isClickable = true
            }
            else {
                customBottomSheet!!.checkButton.isSelected = false
                customBottomSheet!!.checkButton.isClickable = false
            }
        }
    }

    /**
     * Called by the adapter when the selection changes. In edit mode the title shows the selected
     * count, for example "already select(3)" built from the resource text and the list size.
     */
    override fun SearchRecordCallback(pos: Int) {
        if (mAdapter!!.isEditMode) {
            val text = getText(R.string.already_select)
            val size = mAdapter!!.getmSelectList().size
            mTxtNavTitle!!.text = "$text($size)"
        } else {
            mTxtNavTitle!!.text = mFolderName
        }
    }

    override fun SearchRecordDeleteCallback(pos: Int) {}

    override fun onErrorClickHandle() {

    }

    override fun onLoadMoreLHandle() {

    }

    // 點擊事件
    override fun onClick(v: View) {
        when (v.id) {
            R.id.nav_txt_edit -> {
                // Edit mode can only be toggled while the viewing list has items.
                if (mChangeArrayList!!.size != 0) {
                    setEditMode(!mAdapter!!.isEditMode)
                }
            }
            R.id.nav_back -> gotoBack()
            R.id.item_sorting_layout -> {
                // The sort menu is built on the first sort tap.
                if (mSortMenuList.isEmpty()) {
                    initData()
                }
                if (mOriginalArrayList == null) {
                    mOriginalArrayList = ArrayList()
                }
                // With no companies, an alert explains that sorting needs data instead of opening
                // the sheet.
                if (mOriginalArrayList!!.size != 0) {
                    showSortSelector()
                } else {
                    val content = baseActivity.getString(R.string.you_must_have_data)
                    CustomAlertDialogNew.newInstance(baseActivity, baseActivity.getString(R.string.cant_sorting), content,
                            false, null
                    ).show()
                }
            }
            R.id.start_searching -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_collect_company_search), CatchLogEvent.CLICK
                )
                gotoNextPage(SearchFragment.newInstance(1))
            }
            R.id.layout_delete -> { // 編輯模式::刪除
                // Copies the adapter's selection now, so the response handler removes exactly what
                // was confirmed.
                choseCompanyData.clear()
                choseCompanyData.addAll(mAdapter!!.getmSelectList())
                if (choseCompanyData.size > 0) {
                    val title = baseActivity.getString(R.string.delete)
                    val content = baseActivity.getString(R.string.sure_about_delete)
                    CustomAlertDialogNew.newInstance(baseActivity, title, content, false, object :CustomDialogCallBack{
                        override fun dataCallBack(editStr: String) {
                        }

                        override fun dataCallBack() {
                            // Joins the IDs with commas and no trailing separator, e.g. A, B, C
                            // becomes "A,B,C".
                            val builder = StringBuilder()
                            for (i in choseCompanyData.indices) {
                                builder.append(choseCompanyData[i].companyID)
                                if (i != choseCompanyData.size - 1) {
                                    builder.append(",")
                                }
                            }
                            mUserId = DataManager.getInstance(baseActivity).getData(DataManagerKey.USERID, true) as String
                            // No progress view is shown here. The response still reaches onResult
                            // tag 20024, which updates the lists and leaves edit mode.
                            ApiManager.getInstance().delCollectCompany(20024, mUserId, builder.toString()) { data ->
                                this@MyCompanyCollectListFragment.onResult(data)
                            }
                        }
                    }).show()
                }
            }
            // Collects the selected IDs and opens MyCollectMoveFragment with this fragment. When
            // the user comes back, onResume sees IS_BACK_FROM_MOVE and leaves edit mode.
            R.id.layout_move -> { // 編輯模式::轉移資料夾
                choseCompanyData.clear()
                choseCompanyData.addAll(mAdapter!!.getmSelectList())
                var collectCompanyId = ArrayList<String>()
                for (i in 0 until choseCompanyData.size) {
                    collectCompanyId.add(choseCompanyData[i].companyID)
                }
                val fragment = MyCollectMoveFragment()
                fragment.setData(collectCompanyId,this,false)
                gotoNextPage(fragment)
            }
            else -> {
            }
        }
    }

    // 移除公司追蹤
    override fun onClickCollect(position: Int, data: Any) {
        // Debounce guard that drops rapid repeated taps.
        if (!Utils.canClickAgain()) return
        try {
            val choseData = data as CollectCompanyData
            showCustomDialog(
                getTranslatedText(core_lib.R.string.favorite_unsave),
                getTranslatedText(core_lib.R.string.favorite_confirmCancelThisCompany),
                object : CustomDialogCallBack {
                    override fun dataCallBack(editStr: String) {

                    }

                    // Puts the single company into choseCompanyData, so the bulk-delete response
                    // path also handles removing one row.
                    override fun dataCallBack() {
                        showProgressView()
                        choseCompanyData.clear()
                        choseCompanyData.add(choseData)
                        ApiManager.getInstance().delCollectCompany(
                            20024, mUserId, choseCompanyData[0].companyID, this@MyCompanyCollectListFragment
                        )
                    }
                }
            )
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onClickJobItem(position: Int, data: Any) {
        // Marks the company read in memory and in local SQLite before opening its detail page, so
        // the row shows as read when the user returns.
        if (!Utils.canClickAgain()) return
        try {
            val c = data as CollectCompanyData
            val fragment = CompanyDetailFragment.newInstance(c.companyID)
            if (!c.isRead) {
                c.isRead = true
                save(c)
            }
            gotoNextPage(fragment)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    override fun onClickJobMore(position: Int, data: Any) {
        if (!Utils.canClickAgain()) return
        try {
            val c = data as CollectCompanyData
            val cId = c.companyID
            // Opens the list of this company's other jobs.
            gotoNextPage(OtherJobFragment.newInstance(cId!!))
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    /**
     * Wires the click listeners and starts the folder list request, tag 20022. Its result arrives
     * in onResult, which fills the lists and creates the adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.my_collection_list_fragment, container, false)
        val nav_back = view.findViewById<ImageView>(R.id.nav_back)
        nav_back.setOnClickListener(this)
        mLayoutSort = view.findViewById(R.id.layout_count)
        mTxtNavTitle = view.findViewById(R.id.nav_title)
        mTxtNavTitle?.text = mFolderName
        mLayoutSorting = view.findViewById(R.id.item_sorting_layout)
        mLayoutSorting?.setOnClickListener(this)
        mTxtEdit = view.findViewById(R.id.nav_txt_edit)
        mTxtEdit?.setOnClickListener(this)

        mTxtCount = view.findViewById(R.id.txt_count_num)
        mRecyclerView = view.findViewById(R.id.recycler_collection)
        mBottomLayout = view.findViewById(R.id.item_bottom_layout)
        mBottomLayout?.visibility = View.GONE
        val layoutManager = LinearLayoutManager(baseActivity)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.addItemDecoration(DividerItemDecoration(baseActivity, DividerItemDecoration.VERTICAL))

        mLayoutNoData = view.findViewById(R.id.layout_no_data)
        val startSearching = view.findViewById<RelativeLayout>(R.id.start_searching)
        startSearching.setOnClickListener(this)
        mUserId = this.userId

        val layoutDelete = view.findViewById<RelativeLayout>(R.id.layout_delete)
        layoutDelete.setOnClickListener(this)
        val layoutMove = view.findViewById<RelativeLayout>(R.id.layout_move)
        layoutMove.setOnClickListener(this)

        checkAll = view.findViewById(R.id.check_all)
        checkAll?.setOnCheckedChangeListener { buttonView, isChecked -> onCheckAllToggled(buttonView, isChecked) }
        // The progress view stays until onResult dismisses it.
        showProgressView()
        val userId = DataManager.getInstance(baseActivity)
            .getData(DataManagerKey.USERID, true) as String
        ApiManager.getInstance().getCollectCompanyDataList(
            20022, userId, mFolderID, this
        )
        return view
    }

    /**
     * 處理 API 回傳結果
     * */
    override fun onResult(data: ResultHttpData?) {
        // Only responses with rtnCode 200 are handled by tag. Any other response just dismisses
        // the progress view.
        super.onResult(data)
        if (data != null && data.rtnCode == 200) {
            when (data.tag) {
                20022 -> { // 取得收藏公司列表
                    if (data.rtnCode == 200 && data.rtnData != null) {
                        val list = data.rtnData as Array<CollectCompanyData>
                        // Caches the raw list in DataManager under COMPANY_COLLECT_LIST.
                        DataManager.getInstance(baseActivity).setData(DataManagerKey.COMPANY_COLLECT_LIST, list)
                        mTxtCount!!.text = list.size.toString()
                        // Both copies wrap the same element objects. A flag set through one list
                        // (isRead, newPosition) shows through the other, and removing a chosen
                        // element works on both.
                        mOriginalArrayList = ArrayList(list.toList()) // 用於 local sorting
                        mChangeArrayList = ArrayList(list.toList()) // 用於 viewing(edit & delete & move)
                        if (mChangeArrayList!!.size != 0) {
                            setView(TYPE_HAVE_DATA)
                            // Read marks are applied before the adapter is built, so the first
                            // draw already shows them.
                            getCompanyList(mChangeArrayList!!)
                            // The adapter receives the viewing list, this fragment as both
                            // listeners, and lambdas for the alert toggle and the handpicked link.
                            mAdapter = MyCompanyCollectionAdapter(
                                mChangeArrayList!!, false, this,
                                this,
                                { isSubscribe, companyId -> setPositionFromResult(isSubscribe, companyId) },
                                { companyData -> handleHandpickedButtonClick(companyData) }
                            )
                            mRecyclerView!!.adapter = mAdapter
                        } else
                            setView(TYPE_NO_DATA)
                    }
                    // Re-sorts right away with the current mFieldSort. On a first visit (-1) the
                    // server order stays; if an earlier visit chose 500, the list arrives ordered
                    // by job count.
                    if (mAdapter != null && mOriginalArrayList != null) {
                        val tempList = sortArray(mOriginalArrayList)
                        mAdapter!!.setListData(tempList!!)
                    }
                    dismissProgressView()
                }
                20024 -> { // 刪除收藏公司
                    if (data.rtnCode == 200 && data.rtnData != null) {
                        // local list
                        for (i in choseCompanyData.indices) {
                            // Removal matches elements, which works because both lists share the
                            // chosen objects.
                            mChangeArrayList!!.remove(choseCompanyData[i]) // [mChangeArrayList] 用於 viewing
                            mOriginalArrayList!!.remove(choseCompanyData[i]) // [mOriginalArrayList] 用於 local sorting
                            val id = choseCompanyData[i].companyID
                            // Also drops the ID from CompanyCollectHelper's set of collected
                            // companies.
                            CompanyCollectHelper.INSTANCE.removeCollectCompanyId(id!!)
                        }
                        // When the last company is gone, the empty-state layout is shown. The
                        // count follows the remaining size: 5 items minus 2 deleted shows 3.
                        if (mOriginalArrayList!!.size == 0) {
                            setView(TYPE_NO_DATA)
                        }
                        mTxtCount!!.text = mOriginalArrayList!!.size.toString()
                        // done state
                        setEditMode(false)
                        // A fresh list replaces the old one rather than being cleared.
                        choseCompanyData = ArrayList()
                        mAdapter!!.notifyDataSetChanged()
                        // snakeBar
                        CompanyCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                    } else {
                        Toast.makeText(baseActivity, (data.rtnData as? CollectResult)?.message ?: "", Toast.LENGTH_SHORT).show()
                    }
                    dismissProgressView()

                    // Re-applies the current sort to the shrunken list and hands it to the
                    // adapter.
                    if (mAdapter != null && mOriginalArrayList != null) {
                        val tempList = sortArray(mOriginalArrayList)
                        mAdapter!!.setListData(tempList!!)
                    }
                }
                else -> dismissProgressView()
            }
            return
        }
        dismissProgressView()
    }

    override fun onResume() {
        super.onResume()
        // IS_BACK_FROM_MOVE is read from DataManager. When it is true, edit mode is closed and the
        // flag is reset to false, so this runs once per return from the move screen.
        if (mAdapter != null && DataManager.getInstance(context).getData(DataManagerKey.IS_BACK_FROM_MOVE) != null) {
            val isBackFromMove = DataManager.getInstance(context).getData(DataManagerKey.IS_BACK_FROM_MOVE) as Boolean
            if (isBackFromMove) {
                setEditMode(false)
                DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_BACK_FROM_MOVE, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view once the view exists.
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_job_favorite_company_list_screen_view)
    }

    /**
     * Stores a read record of type DBCompany holding the company's ID and name. getCompanyList
     * matches these by ID on the next load.
     */
    fun save(collectCompanyData: CollectCompanyData) {
        val readData = ReadData()
        readData.type = "DBCompany"
        readData.readId = collectCompanyData.companyID
        readData.positionCompany = collectCompanyData.companyName
        localSQLiteManager.saveReadData(readData)
    }

    // -------------------------------------------

    fun setData(folderID: Int, folderName: String?) {
        // Must be called before onCreateView, which sends mFolderID and shows mFolderName. The Int
        // ID is kept as a string for the API call.
        this.mFolderID = folderID.toString()
        this.mFolderName = folderName
    }

}
