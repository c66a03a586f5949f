/*
 * Fills in the screen shown after a job application: a list of the jobs applied to, title and
 * content fields for a memo, and one of two result panels. initView reads state that must already
 * be set: deliveryDataList, mMemoList, dataManager, onClickListener, alreadyDelivery, canCancel
 * and sameJobData. One shared onClickListener handles every clickable view. The two memo text
 * watchers compare the fields against mMemoList[resetPos] to colour the reset label. At the end it
 * hides or shows the health-check button and asks ApiManager for similar jobs, with this fragment
 * as the callback.
 */
package dorvovia.app1111.view.Application

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.SimilarJobData
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.view.Application.Adapter.PositionAdapter
import dorvovia.app1111.view.CustomView.CustomLayoutView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import unnamed.ComposeAndHttpUtils
import unnamed.DefaultUtils

/**
 * Passes itself to ApiManager.getSimilarJob as the callback, so the response comes back into this
 * same instance.
 */
class DeliveryFragment: JobBaseFragment(), DeliveryItemPositionCallback {
    /**
     * Must be assigned before initView. Its size sets the watchMore visibility and the count text,
     * and its last entry's jobId is sent with the similar-job request.
     */
    lateinit var deliveryDataList: MutableList<DeliveryData>
    /**
     * Lateinit and read only by the text watchers. If it has resetPos or fewer items, the reset
     * label stays gray.
     */
    private lateinit var mMemoList: ArrayList<MemoData>
    /**
     * Has effect only when alreadyDelivery is true. It then shows or hides both cancel_deliver
     * views together.
     */
    var canCancel: Boolean = false
    private var recyclerView: RecyclerView? = null
    private var backgroundLayout: RelativeLayout? = null
    private var withoutListLayout: RelativeLayout? = null
    private var scrollView: NestedScrollView? = null
    private var googlePlayLayout: RelativeLayout? = null
    /**
     * Stays 0 unless DataManager holds DeliverySameJobCount. A value of 3 or more forces
     * withoutListLayout.
     */
    private var deliveryCount = 0
    private var memoTitle: CustomResumeEditText? = null
    private var memoContent: CustomResumeEditText? = null
    private var titleCount: TextView? = null
    private var memoCount: TextView? = null
    private var reset: TextView? = null
    /**
     * backgroundLayout and withoutListLayout have the same child ids, so each child is looked up
     * twice. In this file, imageAd, mTimeText, mCancelDelivery and checkRecord come from
     * backgroundLayout. The unprefixed timeText and cancelDelivery, and the prefixed mCheckRecord,
     * come from withoutListLayout.
     */
    var imageAd: ImageView? = null
    var imageAdWithoutList: ImageView? = null
    private var customLayoutView: CustomLayoutView? = null
    private var customLayoutWithoutList: CustomLayoutView? = null
    var timeText: TextView? = null
    var mTimeText: TextView? = null
    var cancelDelivery: LinearLayout? = null
    var mCancelDelivery: LinearLayout? = null
    private var mCheckRecord: TextView? = null
    private var checkRecord: TextView? = null
    private var remindLayout: RelativeLayout? = null
    private var resumeRemind: RelativeLayout? = null
    private var watchText: TextView? = null
    private var watchArrow: ImageView? = null
    private var positionView: RecyclerView? = null
    private var positionCount: TextView? = null
    private var watchMore: LinearLayout? = null
    /**
     * initView dereferences this with !!, so it must be non-null before initView runs.
     */
    private var dataManager: DataManager? = null
    private var mClickLayout: LinearLayout? = null
    private var mClickImg: ImageView? = null
    /**
     * When false, initView leaves all result-panel and cancel visibilities as the layout defines
     * them.
     */
    private var alreadyDelivery: Boolean = false
    private var btnSubmit : TextView? = null
    private var bottomBar: LinearLayout? = null
    private var sameJobLayout : RelativeLayout? = null
    /**
     * Null or empty shows withoutListLayout. A non-empty list with deliveryCount under 3 shows
     * backgroundLayout and the progress view.
     */
    private var sameJobData: ArrayList<SimilarJobData>? = null
    private var sameJobRecyclerView: RecyclerView? = null
    /**
     * Index into mMemoList that both memo watchers compare against.
     */
    private var resetPos = 0
    private var selfRecommendList: RecyclerView? = null
    private var titleText: TextView? = null
    private var mNoResumeLayout: LinearLayout? = null
    private var mQuestionLayout: LinearLayout? = null
    private var memotitleCount: RelativeLayout? = null
    /**
     * Lateinit. Every setOnClickListener call in initView reads it, so it must be assigned before
     * initView runs.
     */
    private lateinit var onClickListener: View.OnClickListener

    private fun initView() {
        translatedTextOnView() // 把xml裡要翻譯的字動態改掉
        scrollView = binding?.scrollView
        positionView = binding?.positionRecyclerview
        watchMore = binding?.watchMore
        // For example, one delivered job hides watchMore and two or more show it.
        watchMore?.visibility = if(deliveryDataList.size > 1) View.VISIBLE else View.GONE
        watchMore?.setOnClickListener(onClickListener)
        positionCount = binding?.positionCount
        positionCount?.text = getTranslatedText(core_lib.R.string.apply_totalAppliedJobsSpace, deliveryDataList.size)
        positionView?.hasFixedSize()
        if(positionView != null) {
            val linearLayoutManager = LinearLayoutManager(getBaseActivity())
            // stackFromEnd anchors the items to the bottom of the list, so the last entries are in
            // view first.
            linearLayoutManager.stackFromEnd = true
            positionView!!.layoutManager = linearLayoutManager
        }
        val positionAdapter = PositionAdapter(false)
        positionView?.adapter = positionAdapter
        positionAdapter.submitList(deliveryDataList)

        watchText = binding?.watchView
        watchArrow = binding?.watchArrow
        titleText = binding?.titleText
        reset = binding?.reset
        val backButton = binding?.icBack
        mNoResumeLayout = binding?.noResumeLayout
        mNoResumeLayout?.setOnClickListener(onClickListener)

        recyclerView = binding?.resumeRecycler
        recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView?.apply { DefaultUtils.enableDefaultItemAnimator(this) }

        mQuestionLayout = binding?.questionLayout
        memoTitle = binding?.memoTitle
        memoTitle?.setEditTitle(getTranslatedText(core_lib.R.string.apply_nameTitle))
        // Keep this 10 in step with the 10 passed to the titleTotalCount label below. The same
        // goes for the 1000 on memoContent and memoTotalCount.
        memoTitle?.setMaxCount(10)
        memotitleCount = binding?.memoTitleCount

        memoContent = binding?.memoContent
        memoContent?.setEditTitle(getTranslatedText(core_lib.R.string.apply_mailContent))
        memoContent?.setMaxCount(1000)

        titleCount = binding?.titleContextCount
        // Writes the limit into the total label with the "/%d" pattern. The live count goes into
        // titleCount from the watcher.
        binding?.titleTotalCount?.let { ComposeAndHttpUtils.formatToTextView(arrayOf<Any>(10), 1, "/%d", it) }
        memoCount = binding?.memoContextCount
        binding?.memoTotalCount?.let { ComposeAndHttpUtils.formatToTextView(arrayOf<Any>(1000), 1, "/%d", it) }

        selfRecommendList = binding?.selfRecommendList
        backgroundLayout = binding?.backgroundLayout
        withoutListLayout = binding?.backgroundLayoutWithoutList
        googlePlayLayout = binding?.gotoGooglePlayLayout
        remindLayout = binding?.remindLayout
        resumeRemind = binding?.resumeRemindLayout
        val closeHealthRemaind = binding?.resumeClose
        closeHealthRemaind?.setOnClickListener(onClickListener)
        val goBack = binding?.firstGoBack
        val goGooglePlay = binding?.goGooglePlay
        val close = binding?.close
        mClickLayout = binding?.clickLayout
        mClickImg = binding?.clickImg
        btnSubmit = binding?.btResume
        sameJobLayout = binding?.sameJobLayout
        sameJobRecyclerView = binding?.sameJobRecycle
        bottomBar = binding?.bottomBarLayout

        // look_record is set up from both panels with the same listener, so the listener cannot
        // tell the two copies apart by handler alone.
        mCheckRecord = withoutListLayout?.findViewById(R.id.look_record)
        checkRecord = backgroundLayout?.findViewById(R.id.look_record)
        checkRecord?.setOnClickListener(onClickListener)
        mCancelDelivery = backgroundLayout?.findViewById(R.id.cancel_deliver)
        mCancelDelivery?.setOnClickListener(onClickListener)
        cancelDelivery = withoutListLayout?.findViewById(R.id.cancel_deliver)
        cancelDelivery?.setOnClickListener(onClickListener)

        timeText = withoutListLayout?.findViewById(R.id.time_text)
        mTimeText = backgroundLayout?.findViewById(R.id.time_text)
        mCheckRecord?.setOnClickListener(onClickListener)
        imageAd = backgroundLayout?.findViewById(R.id.image_ad)
        imageAdWithoutList = withoutListLayout?.findViewById(R.id.image_ad)

        customLayoutView = backgroundLayout?.findViewById(R.id.custom_activity_layout)
        customLayoutWithoutList = withoutListLayout?.findViewById(R.id.custom_activity_layout)
        customLayoutView?.setOnClickListener(onClickListener)
        customLayoutWithoutList?.setOnClickListener(onClickListener)

        // The value is cast with as Int, so a non-Int stored under this key throws
        // ClassCastException.
        if (dataManager!!.getData(DataManagerKey.DeliverySameJobCount) != null) {
            deliveryCount = dataManager!!.getData(DataManagerKey.DeliverySameJobCount) as Int
        }

        // For example, if deliveryCount is 2 and sameJobData has 4 items, the progress view and
        // backgroundLayout are shown. If deliveryCount is 3, withoutListLayout is shown whatever
        // the list holds.
        if(alreadyDelivery) {
            if (canCancel) {
                cancelDelivery?.visibility = View.VISIBLE
                mCancelDelivery?.visibility = View.VISIBLE
            } else {
                cancelDelivery?.visibility = View.GONE
                mCancelDelivery?.visibility = View.GONE
            }

            // 投遞次數達3次以上或相同職缺無資料時，顯示 withoutListLayout
            if (deliveryCount >=3 || sameJobData == null) {
                withoutListLayout?.visibility = View.VISIBLE
            }
            else {
                // sameJobData cannot be null here, because the null case took the branch above.
                if (sameJobData!!.isNotEmpty()) {
                    showProgressView()
                    backgroundLayout?.visibility = View.VISIBLE
                } else {
                    withoutListLayout?.visibility = View.VISIBLE
                }
            }
        }

        backButton?.setOnClickListener(onClickListener)

        reset?.setOnClickListener(onClickListener)
        goBack?.setOnClickListener(onClickListener)
        goGooglePlay?.setOnClickListener(onClickListener)
        close?.setOnClickListener(onClickListener)
        mClickLayout?.setOnClickListener(onClickListener)
        binding?.btHealthCheck?.setOnClickListener(onClickListener)
        btnSubmit?.setOnClickListener(onClickListener)

        // A span count of 1 with horizontal orientation lays selfRecommendList out as a single
        // scrolling row.
        val layoutManager = GridLayoutManager(context, 1)

        layoutManager.orientation = RecyclerView.HORIZONTAL

        selfRecommendList?.apply { DefaultUtils.enableDefaultItemAnimator(this) }

        selfRecommendList?.layoutManager = layoutManager

        if (memoTitle != null) {
            memoTitle!!.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }
                override fun afterTextChanged(editable: Editable) {
                    // For example, with resetPos 0 and mMemoList[0].memoTitle "A", typing "AB"
                    // turns reset blue_green and going back to "A" turns it gray. Each watcher
                    // checks only its own field, so whichever field was edited last sets the
                    // colour.
                    if (mMemoList.size > resetPos && memoTitle!!.editText!!.text.toString() != mMemoList[resetPos].memoTitle)
                        reset?.setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_green))
                    else
                        reset?.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
                    // Shows the current character count, e.g. "7" for seven characters, next to
                    // the fixed "/10" label.
                    titleCount?.text = memoTitle?.editText!!.text.length.toString()
                }
            })
        }
        setCustomEditBackground(memoTitle!!)

        if (memoContent != null) {
            memoContent!!.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }
                override fun afterTextChanged(editable: Editable) {
                    // Same rule as the title watcher, measured against memoContent. Editing
                    // content back to its saved value turns reset gray even if the title still
                    // differs.
                    if (mMemoList.size > resetPos && memoContent!!.editText!!.text.toString() != mMemoList[resetPos].memoContent)
                        reset?.setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_green))
                    else
                        reset?.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
                    memoCount?.text = memoContent?.editText!!.text.length.toString()
                }
            })
        }
        setCustomEditBackground(memoContent!!)

        setBottomBar()

        // lastOrNull gives a null job id when deliveryDataList is empty. The result is delivered
        // to this fragment through the callback passed as the last argument.
        ApiManager.getInstance()
            .getSimilarJob(50011, false, deliveryDataList.lastOrNull()?.jobId?.toString(), getUserData(), this)

        val switchData = FunSwitchDataHolder.INSTANCE.funSwitchData
        // 開關值為 0 時隱藏健檢按鈕
        val checkDisabled = switchData?.common?.aiResumeCheckEnabled == 0
        binding?.btHealthCheck?.visibility = if(checkDisabled) View.GONE else View.VISIBLE
    }

}
