/*
 * Drives the job-application screen: it loads the user's résumés, memos and job questions, and
 * handles the result of cancelling an application. It also shows similar jobs and, for the chosen
 * résumé, whether its job conditions match the target job. Every API call reports back to
 * onResult, keyed by a numeric request tag, and each handler starts the next request. The order
 * runs from résumés (20044) to memos (20045) to questions (20058), and submit stays unclickable
 * until that chain finishes. Selecting a résumé through resumePositionCallback stores it in
 * mSelectedResumeData and selectPos. It then asks for that résumé's job conditions (20069), which
 * decide whether resumeRemind is shown.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.ExhibitEditResponse
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.api.data.JobData.SimilarJobListData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CustomItemDecoration
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.DeliveryFragmentBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Application.Adapter.ChoseResumeAdapter
import dorvovia.app1111.view.Application.Adapter.MemoAdapter
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter
import dorvovia.app1111.view.newResume.ResumePreviewFragment
import kotlin.jvm.JvmStatic
import timber.log.Timber
import unnamed.DeliveryFragmentHandler
import unnamed.DeliveryResultListener

class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {

    /**
     * Cleared binding is treated as "view gone": onResult ignores any response that arrives while
     * this is null or the fragment has no view.
     */
    private var _binding: DeliveryFragmentBinding? = null
    //選擇的履歷
    internal lateinit var mSelectedResumeData: ResumeData
    //履歷
    private var mResumeList = ArrayList<ResumeData>()
    //便條紙
    private var mMemoList = ArrayList<MemoData>()
    /**
     * Hidden together with cancelDelivery once a cancel request (tag 20212) reports success.
     */
    internal lateinit var mCancelDelivery: LinearLayout
    //問題列表
    internal lateinit var mDeliverQuestionList: ArrayList<DeliverQuestionData>
    internal lateinit var cancelDelivery: LinearLayout
    private var btnSubmit: TextView? = null
    private var mNoResumeLayout: LinearLayout? = null
    private var selfRecommendList: RecyclerView? = null
    private var recyclerView: RecyclerView? = null
    private var choseResumeAdapter: ChoseResumeAdapter? = null
    private var dataManager: DataManager? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * When true, the next résumé response only refreshes the existing adapter and skips the memo
     * request; the 20044 handler resets it to false after every successful response.
     */
    private var isCallback = false
    private var mUserId: String? = null
    private var resumeRemind: RelativeLayout? = null
    /**
     * Delivery types of the jobs being applied to; type 2 triggers the all-résumes-are-type-1
     * check and also filters the résumé list through filterResumeDataListByDeliveryType.
     */
    private val deliveryTypeList: MutableSet<Int> = mutableSetOf()
    /**
     * Jobs being applied to; exactly one entry means single selection, which changes the memo job
     * name, the question request and the résumé-remind rule.
     */
    internal val deliveryDataList: MutableList<DeliveryData> = mutableListOf()

    /**
     * Taken from the first memo's isReceiveDeliveNotify, then shown by showResumeNotify.
     */
    internal var isClick = false
    //相似工作
    private var similarJobAdapter: SimilarJobAdapter? = null
    /**
     * Last non-null similar-job list from tag 50011; it is also passed to setData before the view
     * is built.
     */
    private var sameJobData: ArrayList<SimilarJobData>? = null
    private var sameJobRecyclerView: RecyclerView? = null
    private var sameJobLayout: RelativeLayout? = null
    /**
     * Index of the chosen résumé in mResumeList, kept so onResume can reselect it; 0 by default,
     * so the first résumé is reselected when the list is non-empty.
     */
    private var selectPos = 0


    companion object {
        /**
         * Packs the source screen as its enum name, the delivery entries as a parcelable list, a
         * similar-job total (default -1) and a type string (default "") into the arguments bundle.
         * The keys written here are the ones the fragment must read back.
         */
        @JvmStatic
        fun newInstance(
            deliveryFrom: DeliveryFrom,
            dataList: List<DeliveryData>,
            fromSimilarTotalCount: Int = -1,
            typeString: String = ""
        ): DeliveryFragment {
            val fragment = DeliveryFragment()
            // Only job names are logged, even though the variable name suggests ids.
            val logJobIds = dataList.map { it.jobName }
            Timber.d("===M 我要應徵 ${logJobIds}")
            val bundle = Bundle().apply {
                putString("DELIVERY_FROM", deliveryFrom.name)
                // The list is copied into a fresh ArrayList, because putParcelableArrayList needs
                // an ArrayList and the caller's list type is unknown.
                putParcelableArrayList("DELIVERY_DATA", ArrayList(dataList.toList()))
                putInt("FROM_SIMILAR_TOTAL_COUNT", fromSimilarTotalCount)
                putString("TYPE_STRING", typeString)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        val size = mResumeList.size
        // Reselecting re-runs the job-conditions request, so returning to the screen refreshes
        // resumeRemind; the range check skips it when no résumés are loaded yet.
        if (selectPos in 0 until size) resumePositionCallback(selectPos)
        // Requires dataManager to be assigned before the first resume, because of the non-null
        // assertion.
        dataManager!!.removeData(DataManagerKey.IS_BACK_FROM_DELIVERY)
        checkCloseCancelTimer()
        callApiGetAdBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no delivery entries, no progress view is shown and the résumé chain never starts,
        // so submit keeps whatever clickability the layout gave it.
        if (deliveryDataList.isEmpty()) return
        showProgressView()
        // Submit is locked here and only re-enabled at the end of the memo or question step.
        btnSubmit?.isClickable = false
        if (userData != null) {
            mUserId = userId
        }
        // Starts the chain: the résumé response (tag 20044) triggers the memo request, which may
        // trigger the question request.
        ApiManager.getInstance().getResumeList(
            20044,
            mUserId,
            1,
            this@DeliveryFragment
        )
        setFragmentResultListener()
        logApplyStep()
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // Guards against late network callbacks after the view is destroyed, when touching views
        // would fail.
        if (_binding == null || view == null) return
        Timber.d("==== ${data?.tag}")
        // The tag identifies which request this response belongs to; each branch dismisses the
        // progress view except 20069.
        when (data!!.tag) {
            20212 -> {
                dismissProgressView()
                if (data.rtnCode == 200) {
                    if (data.rtnData != null) {
                        val response = data.rtnData as ExhibitEditResponse
                        if (response.result.status) {
                            cancelDelivery.visibility = View.GONE
                            mCancelDelivery.visibility = View.GONE
                            // Assumes the timer was started before a cancel could be sent; the
                            // non-null assertion throws otherwise.
                            countDownTimer!!.cancel()
                            setJobSend(false)
                            showBaseSnackBar(
                                getTranslatedText(
                                    core_lib.R.string.apply_cancelSuccess
                                )
                            )
                            // On success the screen closes right after the snackbar; on a false
                            // status the server message is shown in a dialog instead and the
                            // screen stays.
                            popBack()
                        } else {
                            showCustomDialog(
                                getTranslatedText(core_lib.R.string.g_systemMessage),
                                response.result.message,
                                null
                            )
                        }
                    }
                }
            }

            20046 -> {
                dismissProgressView()
                if (data.rtnCode == 200) {
                    val response = data.rtnData as CollectResult
                    // Only a true status proceeds to sendResume; false or non-200 responses just
                    // dismiss the progress view silently.
                    response.isStatus.takeIf { it }?.let {
                        sendResume()
                    }
                }
            }

            20044 -> {
                dismissProgressView()
                if (data.rtnCode == 200) {
                    val mList = data.rtnData as Array<ResumeData>
                    //投遞類別包含 2 時，檢查履歷類型
                    if (deliveryTypeList.contains(2)) {
                        //所有履歷類型皆為 1
                        if (mList.all { it.resume_type == 1 }) {
                            showRequireToFillInMoreDialog()
                            mNoResumeLayout?.visibility = View.GONE
                            return
                        }
                    }
                    val filteredList =
                        filterResumeDataListByDeliveryType(mList.asList(), deliveryTypeList)
                    mResumeList = ArrayList(filteredList)
                    // An empty filtered list shows the no-résumé layout and keeps submit locked,
                    // but the memo request below still runs when isCallback is false.
                    if (mResumeList.size > 0) {
                        if (isCallback) {
                            choseResumeAdapter?.run {
                                setArrayData(mResumeList)
                                notifyDataSetChanged()
                            }
                        } else {
                            // Keeps an earlier selection if one exists; only the first load
                            // defaults to the first résumé and fetches its job conditions.
                            if (!this::mSelectedResumeData.isInitialized) {
                                mSelectedResumeData = mResumeList[0]
                                ApiManager.getInstance().getResumeJobConditionsData(
                                    20069,
                                    mSelectedResumeData.resumeGuid,
                                    userData,
                                    DeliveryResultListener(
                                        this@DeliveryFragment,
                                        1
                                    )
                                )
                            }
                            // A new adapter is built on each non-callback load, replacing any
                            // earlier one on the RecyclerView.
                            choseResumeAdapter =
                                ChoseResumeAdapter(baseActivity!!, mResumeList, this)
                            recyclerView!!.adapter = choseResumeAdapter
                            mNoResumeLayout!!.visibility = View.GONE
                            btnSubmit!!.setTextColor(
                                ContextCompat.getColor(
                                    baseActivity,
                                    R.color.only_white
                                )
                            )
                            btnSubmit!!.background = ContextCompat.getDrawable(
                                baseActivity,
                                com.lorderel.CustomLib.R.drawable.bottom_background_green
                            )
                        }
                    } else {
                        mNoResumeLayout!!.visibility = View.VISIBLE
                        btnSubmit!!.isClickable = false
                    }
                    if (!isCallback) {
                        // Memo lookup uses the job name only for a single job; with several jobs
                        // an empty string is sent.
                        ApiManager.getInstance().getMemoList(
                            20045,
                            mUserId,
                            true,
                            deliveryDataList.singleOrNull()?.jobName ?: "",
                            this@DeliveryFragment
                        )
                    }
                    isCallback = false
                } else if (data.rtnCode != -2) {
                    showResultFailDialog(data.rtnCode)
                }
            }

            20045 -> {
                dismissProgressView()
                if (data.rtnCode == 200) {
                    val listCompany = java.util.ArrayList<MemoData>()
                    val mArr = data.rtnData as Array<MemoData>
                    // listCompany is still empty here, so subList(0, mArr.size) copies the whole
                    // array; e.g. 3 memos gives subList(0, 3).
                    listCompany.addAll(
                        mArr.toList().subList(listCompany.size, mArr.size)
                    )
                    mMemoList = listCompany
                    if (listCompany.size > 0) {
                        // Only the first memo decides the notify flag.
                        isClick = mMemoList[0].isReceiveDeliveNotify
                        showResumeNotify()
                    }
                    val mAdapter = MemoAdapter(baseActivity!!, mMemoList, this)
                    selfRecommendList!!.adapter = mAdapter
                    // Questions are fetched only for a single job not coming from APPLICATION_BOX;
                    // in every other case submit is enabled at once and showNoSuitableResumeDialog
                    // is called.
                    if (deliveryDataList.size == 1 && deliveryFrom != DeliveryFrom.APPLICATION_BOX) {
                        //api請求問券
                        ApiManager.getInstance().getJobQuestions(
                            20058,
                            deliveryDataList.firstOrNull()?.jobId?.toString(),
                            this@DeliveryFragment
                        )
                    } else {
                        btnSubmit?.isClickable = true
                        showNoSuitableResumeDialog()
                    }
                } else {
                    // Codes -5 and -2 end the step silently, leaving submit locked.
                    if (data.rtnCode != -5 && data.rtnCode != -2) {
                        showResultFailDialog(data.rtnCode)
                    }
                }
            }

            20058 -> {
                dismissProgressView()
                if (data.rtnCode == 200) {
                    val listCompany = java.util.ArrayList<DeliverQuestionData>()
                    val mArr = data.rtnData as Array<DeliverQuestionData>
                    // As with memos, this copies the full question array because the start index
                    // is 0.
                    listCompany.addAll(
                        mArr.toList().subList(listCompany.size, mArr.size)
                    )
                    mDeliverQuestionList = listCompany
                    // Submit becomes clickable only after the question list is stored, so
                    // mDeliverQuestionList is initialized before any submit.
                    getResumeListSuccessHandle()
                    btnSubmit?.isClickable = true
                } else if (data.rtnCode != -5 && data.rtnCode != -2) {
                    showResultFailDialog(data.rtnCode)
                }
            }

            50011 -> {
                dismissProgressView()
                if (data.rtnCode == 200 && data.rtnData != null) {
                    // A null list leaves the similar-job section untouched; an empty list hides
                    // it.
                    val similarJobList = (data.rtnData as SimilarJobListData).similar_job_list
                    if (similarJobList != null) {
                        sameJobData = similarJobList
                        setData(sameJobData!!)
                        if (sameJobData!!.isEmpty()) {
                            sameJobLayout!!.visibility = View.GONE
                        } else {
                            sameJobLayout!!.visibility = View.VISIBLE
                            // A separate copy is captured by both click listeners, so they keep
                            // referring to the list as received here even if sameJobData is
                            // replaced later.
                            val newList = ArrayList<SimilarJobData>().apply {
                                addAll(similarJobList)
                            }
                            similarJobAdapter = SimilarJobAdapter(
                                ContextCompat.getColor(
                                    baseActivity,
                                    R.color.blue_color
                                ),
                                null,
                                DeliveryFragmentHandler(this, 2),
                                object : SimilarJobAdapter.OnJobCollectIconClickListener {
                                    override fun onJobCollectIconClick(similarJobPosition: Int, similarJobViewData: SimilarJobViewData) {
                                        this@DeliveryFragment.onJobCollectIconClick(similarJobViewData, newList)
                                    }
                                },
                                object : SimilarJobAdapter.OnApplicationBoxButtonClickListener {
                                    override fun onApplicationBoxButtonClick(similarJobPosition: Int, similarJobViewData: SimilarJobViewData) {
                                        this@DeliveryFragment.onApplicationBoxButtonClick(similarJobViewData, newList)
                                    }
                                }
                            )
                            val similarManager = LinearLayoutManager(baseActivity)
                            similarManager.orientation = RecyclerView.VERTICAL
                            sameJobRecyclerView!!.itemAnimator = DefaultItemAnimator()
                            sameJobRecyclerView!!.layoutManager = similarManager
                            sameJobRecyclerView!!.adapter = similarJobAdapter
                            // Each 50011 response adds another divider decoration to the same
                            // RecyclerView.
                            sameJobRecyclerView?.addItemDecoration(
                                CustomItemDecoration(
                                    baseActivity!!,
                                    ContextCompat.getColor(
                                        baseActivity,
                                        R.color.sub_line
                                    ),
                                    Utils.dpToPx(4)
                                )
                            )
                            //設定顯示資料
                            similarJobAdapter?.submitList(convertToSimilarJobViewData(newList).take(6))
                        }
                    }
                }
            }

            // Runs without touching the progress view; failures and non-JobConditionsData payloads
            // are ignored, leaving resumeRemind as it was.
            20069 -> {
                if (data.rtnCode == 200) {
                    (data.rtnData as? JobConditionsData)?.let { conditions ->
                        val dutyList = conditions.duty?.split(",") ?: emptyList()
                        resumeRemind?.let { view ->
                            //投遞條件只有一個且等於此列表職務
                            val deliveryData = deliveryDataList.singleOrNull()
                            // Example: single job whose dutyNos contains "205" and a résumé duty
                            // of "101,205" gives a match, so resumeRemind is hidden; with several
                            // jobs it is always hidden.
                            val isHidden = if (deliveryData == null) {
                                //職缺列表多選
                                true
                            } else {
                                //單選時
                                dutyList.any { duty -> duty in (deliveryData.dutyNos ?: emptyList()) }
                            }
                            view.visibility = if (isHidden) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * pos comes from the résumé adapter and must be a valid index into mResumeList; unlike
     * reviewResumeCallback there is no range check.
     */
    override fun resumePositionCallback(pos: Int) {
        mSelectedResumeData = mResumeList[pos]
        selectPos = pos
        ApiManager.getInstance().getResumeJobConditionsData(
            20069,
            mSelectedResumeData.resumeGuid,
            userData,
            DeliveryResultListener(this@DeliveryFragment, 0)
        )
    }

    override fun reviewResumeCallback(pos: Int) {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_description_review_resume),
            CatchLogEvent.CLICK
        )

        // An out-of-range position or a null résumé guid opens nothing; the event is still logged.
        mResumeList.getOrNull(pos)?.resumeGuid?.let {
            val bundle: Bundle? = null
            // The preview is pushed on the back stack, so going back returns here and onResume
            // reselects selectPos.
            gotoNextPage(
                newInstance = ResumePreviewFragment.newInstance(it),
                bundle = bundle,
                isAddToBackStack = true
            )
        }
    }
}
