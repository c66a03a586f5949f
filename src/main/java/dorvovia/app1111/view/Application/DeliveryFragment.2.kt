/*
 * Handles job application submission. checkResumeEditIsOk checks the chosen resume, the cover
 * letter and the screening answers, and encodes some of that input before it is sent. After a
 * successful send, applyMultipleSuccess sends analytics events, sets the delivery flag in
 * DataManager, starts the cancel countdown and shows either the similar-jobs layout or the plain
 * success layout. checkCloseCancelTimer watches fragment results so that cancelling the first
 * delivered job elsewhere hides the cancel controls and stops the timer.
 * convertToSimilarJobViewData marks each similar job as collected, read or already applied.
 */
package dorvovia.app1111.view.Application

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.FirebaseEventHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.Search.Data.ReadData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryFragment  //視圖
    : JobBaseFragment(), DeliveryItemPositionCallback {

    //選中的履歷
    internal var mSelectedResumeData: ResumeData? = null
    // Becomes true only after a successful submission in applyMultipleSuccess.
    internal var popMorePage = false
    private lateinit var memoTitle: CustomResumeEditText
    //附註
    private lateinit var memoContent: CustomResumeEditText
    // Its size sets how many per-item success events are sent, and its first item's jobId is the
    // one matched against cancel results.
    private val deliveryDataList: MutableList<DeliveryData> = ArrayList()
    // Used with sameJobData to choose the success layout: below 3 with a non-empty similar-job
    // list shows backgroundLayout.
    private var deliveryCount: Int = 0
    private var mQuestionLayout: LinearLayout? = null

    private var scrollView: NestedScrollView? = null
    private var backgroundLayout: RelativeLayout? = null
    private lateinit var titleText: TextView
    private lateinit var withoutListLayout: RelativeLayout
    private var alreadyDelivery = false
    // When null, the plain success layout is always shown, whatever deliveryCount is.
    private var sameJobData: ArrayList<SimilarJobData>? = null
    internal var mSelectedMemoTitle: String? = null
    internal var mSelectedMemoEditString: String? = null
    internal var mDeliverQuestionList: ArrayList<DeliverQuestionData> = ArrayList()
    // Checked by checkCloseCancelTimer to decide whether to restart the countdown; a matching
    // cancel result clears it.
    internal var canCancel = false
    internal var cancelDelivery: LinearLayout? = null
    internal var mCancelDelivery: LinearLayout? = null
    private var countDownTimer: CountDownTimer? = null

    // A missing "DELIVERY_FROM" argument falls back to an empty string before the lookup; being
    // lazy, the arguments are read on first access.
    private val deliveryFrom: DeliveryFrom by lazy {
        DeliveryFrom.find(arguments?.getString("DELIVERY_FROM") ?: "")
    }

    //一次性投遞成功
    internal fun applyMultipleSuccess() {
        alreadyDelivery = true
        titleText.text = getTranslatedText(core_lib.R.string.apply_successfulApplication)
        popMorePage = true
        // NONE is logged the same as FULL_TIME, so every mode sends exactly one homepage success
        // event.
        when (AppModeHelper.getAppMode()) {
            AppMode.FULL_TIME, AppMode.NONE -> FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.applied_homepage_full_success),
                CatchLogEvent.CLICK
            )

            AppMode.PART_TIME -> FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.applied_homepage_part_success),
                CatchLogEvent.CLICK
            )

            AppMode.FAST_ON_JOB -> FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.applied_homepage_fast_on_job_success),
                CatchLogEvent.CLICK
            )
        }

        // resume_type 1 sends the simple-resume event and any other value sends the
        // complete-resume event; nothing is sent when no resume is selected.
        mSelectedResumeData?.let {
            if (it.resume_type == 1)
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.applied_simple_resume_success),
                    CatchLogEvent.CLICK
                )
            else
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.applied_complete_resume_success),
                    CatchLogEvent.CLICK
                )
        }

        FirebaseEventHelper.applyForWorkEvent(baseActivity, deliveryDataList.size)


        FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_collection_many_applying_success), null,
            "observation")
        // Sends one event per delivered item, so three deliveries send this event three times
        // after the single summary event above.
        repeat(deliveryDataList.size) {
            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.event_collection_many_applying_success_more), null, baseActivity.getString(
                    R.string.event_resume_send_finish))
        }

        // The delivery flag and setJobSend are set before the layout is chosen, so they hold on
        // both success branches.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.IS_DELIVERY, true)
        setJobSend(true)
        startDownCount()
        // Example: deliveryCount 2 with 4 similar jobs shows backgroundLayout; deliveryCount 3, or
        // an empty or null list, logs the success screen and shows withoutListLayout.
        if (deliveryCount < 3 && sameJobData != null) {
            val data = sameJobData!!
            if (data.isEmpty()) {
                FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_deliver_success))
                FirebaseAnalyticsManager.sendGAEvent(getString(R.string.event_deliver_success))
                withoutListLayout.visibility = View.VISIBLE
            } else {
                // Non-null assertion: backgroundLayout must already be bound when a non-empty
                // similar list is present.
                backgroundLayout!!.visibility = View.VISIBLE
            }
        } else {
            FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_deliver_success))
            FirebaseAnalyticsManager.sendGAEvent(getString(R.string.event_deliver_success))
            withoutListLayout.visibility = View.VISIBLE
        }
        showActivitySheet()
        showInAppReview()
    }

    private fun callApiGetAdBanner() {
        lifecycleScope.launch {
            loadAdBanner()
        }
    }

    // The listener compares the returned job id string with the first delivery's jobId converted
    // to a string, so only the first job can close the cancel window.
    private fun checkCloseCancelTimer() {
        setFragmentResultListener("request_key_cancel_flog") { _, bundle ->
            if (bundle.containsKey("request_key_cancel_job_detail_data")) {
                val jobId = bundle.getString("request_key_cancel_job_detail_data")
                if (jobId == deliveryDataList.firstOrNull()?.jobId?.toString()) {
                    cancelDelivery?.visibility = View.GONE
                    mCancelDelivery?.visibility = View.GONE
                    countDownTimer?.cancel()
                    canCancel = false
                }
            }
        }

        // Restarts the countdown when cancelling is still allowed, for example when the view comes
        // back.
        if (canCancel) {
            startDownCount()
        }
    }

    private fun checkIsForeigners(onFinished: () -> Unit) {
        // Runs checkForeignersRequest tied to the view lifecycle, so the request is dropped when
        // the view is destroyed; Main.immediate starts it without waiting when already on the main
        // thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            checkForeignersRequest(onFinished)
        }
    }

    // Checks in order: a resume is selected, the trimmed cover letter is not empty, then every
    // question has a non-blank answer; the first failure shows a message and returns false.
    private fun checkResumeEditIsOk(): Boolean {
        if (mSelectedResumeData == null) {
            Toast.makeText(context, getTranslatedText(core_lib.R.string.apply_pleaseSelectResume), Toast.LENGTH_SHORT).show()
            return false
        }

        mSelectedMemoTitle = memoTitle.editText.text.toString().trim()
        mSelectedMemoEditString = memoContent.editText.text.toString().trim()

        if (mSelectedMemoEditString!!.isEmpty()) {
            Toast.makeText(context,
                getTranslatedText(core_lib.R.string.apply_fillCoverLetter), Toast.LENGTH_SHORT).show()
            return false
        }

        // The cover letter is stored URL-encoded, while the title is kept only trimmed.
        mSelectedMemoEditString = Utils.stringToUrlCode(mSelectedMemoEditString)

        for (data in mDeliverQuestionList) {
            if (data.answer == null || data.answer.trim().isEmpty()) {
                showSingleCustomDialog(
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.apply_completeJobQuestionsToSubmitResume),
                    object : CustomDialogCallBack {
                        override fun dataCallBack(editstr: String) {

                        }

                        // Closing the reminder scrolls the page to the question block's top so the
                        // missing answer is in view.
                        override fun dataCallBack() {
                            scrollView?.let { sv ->
                                mQuestionLayout?.let { ql ->
                                    sv.scrollTo(0, ql.y.toInt())
                                }
                            }
                        }
                    }, true
                )

                return false
            }else if(data.kind == 3){
                data.answer=Utils.stringToUrlCode(data.answer)
            }
        }

        return true
    }

    // Each similar job is paired with three flags: in the collected ids, in the read ids from the
    // "DBJob" table, and present in the application box.
    private fun convertToSimilarJobViewData(similarJobData: ArrayList<SimilarJobData>): ArrayList<SimilarJobViewData> {
        val collectJobIds = JobCollectHelper.INSTANCE.getCollectJobIds()
        val readIds = localSQLiteManager.loadReadData("DBJob").map { readData: ReadData -> readData.readId
        }
        return ArrayList(similarJobData.map {
            SimilarJobViewData(
                collectJobIds.contains(it.job_id),
                readIds.contains(it.job_id),
                ApplicationBoxDataHolder.INSTANCE.containsJobId(it.job_id.toIntOrNull()),
                it
            )
        })
    }
}
