/*
 * Finishes a job application in the UI: it records the successful delivery, chooses which
 * follow-up layout to show and builds the screening-question views for the chosen jobs.
 * deliverySuccess is the main path. It sets the title, sends analytics split by app mode, resume
 * type and single versus multiple deliveries, writes DataManager flags, and then shows either the
 * similar-jobs layout or the plain success layout. State is shared through deliveryDataList,
 * sameJobData and deliveryCount. The views titleText, backgroundLayout, withoutListLayout and
 * mQuestionLayout must be assigned before the success or question handlers run, because they are
 * dereferenced with !!.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.GetPositionDetailBody
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.DeliveryFragmentBinding
import dorvovia.app1111.helper.ApiLogHelper
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.FirebaseEventHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckViewModel
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import org.koin.android.ext.android.inject
import unnamed.showTutorialImages

class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {

    private val apiRepository: ApiRepository by inject()

    private var _binding: DeliveryFragmentBinding? = null

    /**
     * Exposes the binding as nullable, so callers must handle the case where _binding has not been
     * set.
     */
    private val binding: DeliveryFragmentBinding? get() = _binding

    private var mMemoList: ArrayList<MemoData> = ArrayList()
    private var mDeliverQuestionList: ArrayList<DeliverQuestionData?> = ArrayList()
    private var mSelectedResumeData: ResumeData? = null
    /**
     * Its size decides whether deliverySuccess takes the multi-apply or the single-apply analytics
     * path, and the list is also passed to sendSubmitLog.
     */
    private val deliveryDataList: MutableList<DeliveryData> = ArrayList()

    private var backgroundLayout: RelativeLayout? = null
    private var withoutListLayout: RelativeLayout? = null
    private var dataManager: DataManager? = null
    /**
     * Counts similar jobs opened after applying. handleSimilarJobItemClick stops raising it at 3,
     * and deliverySuccess treats 3 or more as "no similar list".
     */
    private var deliveryCount = 0

    private var mEventString: String? = null
    private var sameJobData: ArrayList<SimilarJobData>? = null

    private var mQuestionLayout: LinearLayout? = null

    private val deliveryFrom: DeliveryFrom by lazy {
        // requireArguments throws if the fragment has no arguments, and the cast fails if the key
        // is missing or holds another type.
        requireArguments().getSerializable("DELIVERY_FROM") as DeliveryFrom
    }
    private val fromSimilarTotalCount: Int by lazy {
        // The value is -1 only when arguments is null; an existing bundle without the key gives
        // Bundle.getInt's default of 0. Either way, deliverySuccess skips the multi-similar event.
        arguments?.getInt("FROM_SIMILAR_TOTAL_COUNT") ?: -1
    }

    private var titleText: TextView? = null

    private val typeString: String by lazy {
        // The when is exhaustive over DeliveryFrom, so a new enum value needs its own branch; all
        // three current branches resolve the same text.
        when (deliveryFrom) {
            DeliveryFrom.JOB_PAGE -> getTranslatedText(core_lib.R.string.apply_jobsApplied)
            DeliveryFrom.SIMILAR_PAGE -> getTranslatedText(core_lib.R.string.apply_jobsApplied)
            DeliveryFrom.MULTI_SELECT_PAGE -> getTranslatedText(core_lib.R.string.apply_jobsApplied)
        }
    }

    private var alreadyDelivery = false

    private var popMorePage: Boolean = false

    private val tutorialHelper: TutorialHelper by inject()

    private val resumeCheckViewModel: ResumeCheckViewModel by viewModels()

    /**
     * Returns an empty list whenever the set contains 0. Otherwise it drops resumes of type 0 and
     * ANDs every set value into one mask, keeping a resume only if all its type bits lie inside
     * that mask. For example, the set {3, 1} gives mask 1, so type 1 is kept while types 2 and 3
     * are dropped. An empty set keeps every non-zero type.
     */
    private fun filterResumeDataListByDeliveryType(
        resumeDataList: List<ResumeData>,
        deliveryTypeSet: Set<Int>
    ): List<ResumeData> {
        if (deliveryTypeSet.contains(0)) {
            return listOf()
        }

        val tempData = resumeDataList.filter {
            it.resume_type != 0
        }.filter {
            if (deliveryTypeSet.isNotEmpty()) {
                // reduce throws on an empty collection, which is why the isNotEmpty check guards
                // it.
                val mask = deliveryTypeSet.reduce { acc, i ->
                    acc and i
                }
                it.resume_type == it.resume_type and mask
            } else {
                true
            }
        }

        return tempData
    }

    private fun deliverySuccess() {
        alreadyDelivery = true
        // Only a positive total count from the similar-jobs page triggers this event, formatted
        // with the delivered count and that total.
        if (fromSimilarTotalCount > 0) {
            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(
                    R.string.multi_similar_delivery_success,
                    deliveryDataList.size,
                    fromSimilarTotalCount
                ), CatchLogEvent.CLICK
            )
        }
        // Clears the back-from-delivery flag once the application has succeeded.
        DataManager.getInstance(baseActivity)
            .removeData(DataManagerKey.IS_BACK_FROM_DELIVERY)
        // Throws if titleText was never assigned.
        titleText!!.text = getTranslatedText(core_lib.R.string.apply_successfulApplication)
        popMorePage = true;
        //統計應徵快送成功
        when (AppModeHelper.getAppMode()) {
            // NONE is reported the same way as FULL_TIME.
            AppMode.FULL_TIME,
            AppMode.NONE,
            -> FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.applied_homepage_full_success),
                CatchLogEvent.CLICK
            )

            AppMode.PART_TIME ->
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.applied_homepage_part_success),
                    CatchLogEvent.CLICK
                )

            AppMode.FAST_ON_JOB ->
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.applied_homepage_fast_on_job_success),
                    CatchLogEvent.CLICK
                )
        }
        // resume_type 1 is logged as a simple resume and every other type as a complete one;
        // nothing is sent when no resume was selected.
        mSelectedResumeData?.let {
            if (it.resume_type == 1) {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.applied_simple_resume_success),
                    CatchLogEvent.CLICK
                )
            } else {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.applied_complete_resume_success),
                    CatchLogEvent.CLICK
                )
            }
        }
        startDownCount()
        DataManager.getInstance(baseActivity)
            .setData(DataManagerKey.IS_INTERVIEW, true);
        // With more than one delivered job, the per-job event is sent once for each entry, so
        // three deliveries send it three times, and IS_DELIVERY is set.
        if (deliveryDataList.size > 1) {
            FirebaseEventHelper.applyForWorkEvent(baseActivity, deliveryDataList.size)

            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.event_collection_many_applying_success),
                null,
                "observation"
            )

            for (i in deliveryDataList) {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_collection_many_applying_success_more),
                    null,
                    baseActivity.getString(R.string.event_resume_send_finish)
                )
            }
            DataManager.getInstance(baseActivity).setData(
                DataManagerKey.IS_DELIVERY,
                true
            );
        } else {
            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.event_description_success),
                null,
                baseActivity.getString(R.string.event_resume_send_finish)
            )

            facebookLogEvent("fb_mobile_level_achieved", Bundle())

            FirebaseEventHelper.applyForWorkEvent(baseActivity)

            // Only the single-delivery path shows tutorials. If none are unwatched for
            // Page.DELIVERY_JOB it returns early; otherwise the drawable ids are saved as watched
            // before the images are shown.
            launchAndRepeatStarted {
                tutorialHelper.getUnwatchedTutorials(requireContext(), Page.DELIVERY_JOB).run {
                    if (isEmpty()) {
                        return@launchAndRepeatStarted
                    }
                    val drawableIds = toDrawableIds()
                    tutorialHelper.saveWatchedDrawableIds(requireContext(), drawableIds)
                    showTutorialImages(
                        map { content ->
                            TutorialSection.Page.WithCustomButton(content.drawableResId)
                        },
                        tutorialUIUseCase
                    )
                }
            }
        }
        setJobSend(true)
        sendSubmitLog(deliveryDataList)
        val data: ArrayList<SimilarJobData>? = sameJobData;
        // A null sameJobData, or three or more similar-job visits, shows the plain success layout
        // with screen logging. A non-empty list shows the similar-jobs layout, and an empty list
        // falls through to the plain layout again. For example, deliveryCount 1 with five similar
        // jobs shows backgroundLayout.
        if (deliveryCount >= 3 || data == null) {
            FirebaseAnalyticsManager.sendScreenName(
                baseActivity,
                getString(R.string.event_deliver_success)
            )
            FirebaseAnalyticsManager.sendGAEvent(getString(R.string.event_deliver_success))
            withoutListLayout!!.visibility = View.VISIBLE
        } else if (data.isNotEmpty()) {
            backgroundLayout!!.visibility = View.VISIBLE
        } else {
            FirebaseAnalyticsManager.sendScreenName(
                baseActivity,
                getString(R.string.event_deliver_success)
            )
            FirebaseAnalyticsManager.sendGAEvent(getString(R.string.event_deliver_success))
            withoutListLayout!!.visibility = View.VISIBLE
        }

        showActivitySheet()

        showInAppReview()

        sendAIAssistantDeliveryEvent()
    }

    /* 取得後台最近工作並應徵 */
    private fun getJobDetailAndDeliver(id: String) {
        // An empty user id is sent when the user is not logged in or has no stored id.
        val userId =
            if (isLogin && PreferenceHelper.userId.isNotEmpty()) {
                PreferenceHelper.userId
            } else {
                ""
            }

        showProgressView()
        ApiManager.getInstance().getJobDetail(20014, id, userId) { data ->
            ApiLogHelper.callApi(baseActivity)
            if (data.rtnCode == 200 && data.rtnData != null) {
                // Each successful response prefixes the success text to the previous mEventString
                // and stores the result, so repeated calls build on one another.
                val eventString = getString(R.string.event_success) + "_" + mEventString
                mEventString = eventString
                FirebaseAnalyticsManager.sendEvent(eventString, CatchLogEvent.CLICK)
                val jobDetailData = data.rtnData as JobDetailData
                // Only jobs flagged as recruiting go on to checkToken, which hides the progress
                // view in its callback.
                if (jobDetailData.isRecruitFlag) {
                    showProgressView()
                    checkToken(this.userId, userPwd) {
                        hideProgressView()
                    }
                }
            }
        }
        // Records the request body for this job id with ApiLogHelper after the request is issued.
        ApiLogHelper.setRequestData(GetPositionDetailBody(id))
    }

    /**
     * With no cover letters it shows a single-button prompt that pops back and stops. Otherwise it
     * shows the resume dialog and then either builds one view per question or hides the question
     * area.
     */
    private fun getResumeListSuccessHandle() {
        if (mMemoList.isEmpty()) {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(core_lib.R.string.g_systemMessage),
                getTranslatedText(core_lib.R.string.apply_noCoverLetterFound),
                null,
                null,
                getTranslatedText(core_lib.R.string.g_sure),
                true,
                false
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onSingleButton(checked: Boolean) {
                        popBack()
                    }
                })
                .show(childFragmentManager)
            return
        }
        showNoSuitableResumeDialog()
        if (mDeliverQuestionList.isNotEmpty()) {
            mQuestionLayout!!.visibility = View.VISIBLE
            for (i in 0 until mDeliverQuestionList.size) {
                // Null entries are skipped but still use up a number, so a null at index 1 makes
                // the next question appear as 3.
                val data = mDeliverQuestionList[i] ?: continue
                // question numbers shown to the user start at 1
                val no = i + 1
                // Kinds 1 and 4 share the radio view; any other kind adds no view.
                when (data.kind) {
                    1, 4 -> addQuizRadioView(no, data)
                    2 -> addQuizCheckView(no, data)
                    3 -> addQuizEditView(no, data)
                }
            }
            return
        }
        mQuestionLayout!!.visibility = View.GONE
    }

    /**
     * Every click logs the success event, but only the first three open the job detail. The new
     * count is stored in dataManager first, which must already be non-null.
     */
    private fun handleSimilarJobItemClick(jobId: String) {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_success), CatchLogEvent.CLICK)
        if (deliveryCount < 3) {
            deliveryCount += 1
            dataManager!!.setData(DataManagerKey.DeliverySameJobCount, deliveryCount)
            val fragment = JobDetailPageFragment()
            fragment.setId(jobId)
            gotoNextPage(fragment, null, true)
        }
    }
}
