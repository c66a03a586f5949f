/*
 * Builds the question part of a delivery form by inflating one layout per DeliverQuestionData and
 * appending it to mQuestionLayout, so questions appear in the order the builders are called. There
 * are three builders: multi-select check boxes, free text with a length counter, and single-choice
 * radio buttons. The choice builders parse questionItems into tagged controls and pass selection
 * changes to updateAnswerList. Every builder dereferences mInflater and mQuestionLayout with !!,
 * so both must be set before the first call.
 */
package dorvovia.app1111.view.Application

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.presentation.base.BaseDialogFragment
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.LogInfo
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ApplyRecordListData
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.ExhibitEditResponse
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.api.data.JobData.SimilarJobListData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.ApplicationBoxQuizType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.GetPositionDetailBody
import com.lorderel.newapi.model.Option
import com.lorderel.newapi.model.OtherAdBannerResponse
import com.lorderel.newapi.model.Quiz
import com.lorderel.newapi.model.RecallApplyResponse
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import core_lib.R as CoreLibR
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CustomItemDecoration
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SoftKeyBoardListener
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.DeliveryFragmentBinding
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.AIAssistantLogHelper
import dorvovia.app1111.helper.ApiLogHelper
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.FirebaseEventHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.ActivitySheetManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.Adapter.ChoseResumeAdapter
import dorvovia.app1111.view.Application.Adapter.MemoAdapter
import dorvovia.app1111.view.Application.Adapter.PositionAdapter
import dorvovia.app1111.view.Application.checkIsForeigners as checkForeignersRequest
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckViewModel
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CustomView.CustomLayoutView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import dorvovia.app1111.view.newResume.ResumePreviewFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import unnamed.ComposeAndHttpUtils
import unnamed.DefaultUtils
import unnamed.TextUtils2
import unnamed.showTutorialImages

/**
 * View references and selection state are held in nullable or lateinit fields that start empty and
 * are filled in later. The quiz builders share only mInflater, mQuestionLayout and
 * updateAnswerList.
 */
class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {
    private var _binding: DeliveryFragmentBinding? = null
    private var mResumeList = ArrayList<ResumeData>()
    private var mMemoList = ArrayList<MemoData>()
    var mDeliverQuestionList = ArrayList<DeliverQuestionData>()
    private var choseResumeAdapter: ChoseResumeAdapter? = null
    private var mUserId = ""
    var mSelectedMemoNo : String ?= null
    var mSelectedMemoTitle : String? = null
    var mSelectedMemoEditString : String? = null
    var isClick = true
    private var customLayoutView: CustomLayoutView? = null
    private var customLayoutWithoutList : CustomLayoutView? = null
    private var withoutListLayout : RelativeLayout? = null
    private var resetPos = 0
    private var selectPos = -1
    var imageAd : ImageView? = null
    var imageAdWithoutList : ImageView? = null
    var adBannerData: OtherAdBannerResponse.Data.Data? = null
    private var positionView :RecyclerView?= null
    private var positionCount:TextView? = null
    /**
     * Read lazily on first access. requireArguments throws if the fragment was created without an
     * arguments bundle, and a missing key yields 0.
     */
    private val fromSimilarTotalCount by lazy { requireArguments().getInt(FROM_SIMILAR_TOTAL_COUNT, 0) }
    /**
     * Being a set, adding a type that is already present leaves it unchanged.
     */
    private val deliveryTypeList: MutableSet<Int> = mutableSetOf()

    /**
     * Bundle keys shared with the code that creates this fragment or reads its results.
     */
    companion object {
        const val DELIVERY_FROM = "DELIVERY_FROM"
        const val TYPE_STRING = "TYPE_STRING"
        const val FROM_SIMILAR_TOTAL_COUNT = "FROM_SIMILAR_TOTAL_COUNT"
        const val UPDATE_RESUME  = "UPDATE_RESUME"
        const val DELIVERY_DATA  = "DELIVERY_DATA"
        const val DELIVERY_FRAGMENT_REQUEST_KEY  = "DELIVERY_FRAGMENT_REQUEST_KEY"

        const val TRIGGER_RESUME_CLICK = "TRIGGER_RESUME_CLICK"

        private const val MSG_SHOW_SAME_JOB = 0
        private const val DELIVERY_TIME_OUT_CODE = "3182"
        private const val QUESTION_TIME_OUT_CODE = "4001"
        private const val QUESTION_ALEADY_ANSWER = "4002"
        private const val QUESTION_NO_AUTH = "4003"
        private const val QUESTION_NO_LOGIN = "4004"
        private const val QUESTION_ACCOUNT_ERROR_5 = "4005"
        private const val QUESTION_ACCOUNT_ERROR_6 = "4006"
        private const val QUESTION_INVALID = "422" //無效的契合度提問
        private const val SELECTED_RESUME_POS = 0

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

    private var popMorePage = false
    /**
     * Koin's activityViewModel scopes this instance to the host activity, so other fragments in
     * the same activity receive the same object.
     */
    private val resumeCheckViewModel by activityViewModel<ResumeCheckViewModel>()

    /**
     * Resolved lazily from the Koin container on first use.
     */
    val apiRepository: ApiRepository by inject()

    private var alreadyDelivery = false

    private lateinit var similarJobAdapter: SimilarJobAdapter
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private var isWatchMore : Boolean = false
    private var mClickLayout : LinearLayout? = null
    private var mClickImg : ImageView? = null
    private var watchText : TextView? = null
    var mCancelDelivery: LinearLayout? = null
    private var mCheckRecord : TextView? = null
    private var checkRecord : TextView? = null
    private var watchArrow :ImageView?= null
    private var watchMore : LinearLayout? = null
    private var scrollView : NestedScrollView?= null
    private var countDownTimer: CountDownTimer? = null
    private var backgroundLayout : RelativeLayout? = null
    private var remindLayout : RelativeLayout? = null
    private var resumeRemind : RelativeLayout? = null
    private var mQuestionLayout : LinearLayout? = null
    private var memotitleCount : RelativeLayout ?= null
    private var titleCount :TextView ? = null
    private var memoCount :TextView ?= null
    private var dataManager : DataManager ? = null
    private var bottomBar :LinearLayout ? = null
    private var recyclerView :RecyclerView ?= null
    private var googlePlayLayout :RelativeLayout ?= null
    private var mNoResumeLayout :LinearLayout ?= null
    private var titleText :TextView ? = null
    private var btnSubmit :TextView ? = null
    private var reset :TextView ?= null
    private var selfRecommendList :RecyclerView ? = null
    private var sameJobLayout : RelativeLayout? = null
    private var sameJobRecyclerView : RecyclerView? =null
    private var sameJobData : ArrayList<SimilarJobData>? = null
    private var isCallback = false
    private var mEventString :String? = null
    private var deliveryCount = 0

    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Unlike deliveryFrom, a missing TYPE_STRING entry gives null here. A missing bundle still
     * throws.
     */
    private val typeString by lazy {
        requireArguments().getString(TYPE_STRING)
    }

    private var mInflater: LayoutInflater? = null

    private var memoTitle : CustomResumeEditText? = null
    private var memoContent : CustomResumeEditText? = null

    var mTimeText : TextView? = null
    var timeText : TextView? = null
    var cancelDelivery:LinearLayout ?= null
    var canCancel = false

    /**
     * Each questionItems entry is split at its first underscore only. For example, "3_Yes" becomes
     * tag "3" with text "Yes", and "2_a_b" becomes tag "2" with text "a_b". Entries with no
     * underscore, or one at index 0 such as "_x", produce no box.
     */
    private fun addQuizCheckView(no: Int, questionData: DeliverQuestionData?) {
        if (questionData == null) return

        val quizGroup = mInflater!!.inflate(R.layout.layout_deliver_quiz_check_group, null) as LinearLayout
        val quizContentLayout = quizGroup.findViewById<LinearLayout>(R.id.quizContentLayout)
        val quizContentText = quizGroup.findViewById<TextView>(R.id.quizContentText)

        quizContentText.text = questionData.question

        // Splitting on commas means a description cannot contain a comma. An empty questionItems
        // gives a single empty entry, which fails the splitPos check, so the group shows only the
        // question text.
        val itemsArray = questionData.questionItems.split(",")
        itemsArray.forEach {
            val splitPos = it.indexOf("_")
            if (splitPos > 0) {
                val questionNo = it.substring(0, splitPos)
                val questionDesc = it.substring(splitPos + 1)

                val quizCheckBox = mInflater!!.inflate(R.layout.layout_deliver_quiz_check_box, null) as CheckBox
                // The tag carries the option number that the listener later hands to
                // updateAnswerList, so it must stay a String to match the cast below.
                quizCheckBox.tag = questionNo
                quizCheckBox.text = questionDesc
                // Fires on every toggle. The tint is recolored first, and then updateAnswerList
                // receives both checking and unchecking, so the answer list can drop options.
                quizCheckBox.setOnCheckedChangeListener { button, check ->
                    val color = when {
                        check -> Utils.getColor(context, R.color.blue_green)
                        else -> {
                            Utils.getColor(context, R.color.black)
                            Utils.getColor(context, R.color.line)
                        }
                    }
                    button.buttonTintList = ColorStateList.valueOf(color)

                    updateAnswerList(questionData, button.tag as String, check)
                }
                // Boxes are added in the order they appear in questionItems.
                quizContentLayout.addView(quizCheckBox)
            }
        }

        // Appended only after all options are attached, so the group enters the form complete.
        mQuestionLayout!!.addView(quizGroup)
    }

    /**
     * Builds a free-text question. The group view is tagged with questionData.no. Unlike the
     * choice builders, this one never calls updateAnswerList.
     */
    private fun addQuizEditView(no: Int, questionData: DeliverQuestionData?) {
        if (questionData == null) return

        val inflate = mInflater!!.inflate(R.layout.layout_deliver_quiz_edit_group, null) as LinearLayout
        // The tag holds the question number on the group view itself, not on the EditText.
        inflate.tag = questionData.no
        val quizContentLayout = inflate.findViewById<LinearLayout>(R.id.quizContentLayout)
        val quizContentText = inflate.findViewById<TextView>(R.id.quizContentText)
        quizContentText.text = questionData.question
        val text = inflate.findViewById<TextView>(R.id.txt_count)
        val quizEditItem = inflate.findViewById<EditText>(R.id.layout_deliver_quiz_edit_item)
        quizEditItem.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs after the text has changed, so length() already includes the edit. The counter
            // label is only written here, so it stays empty until the first keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, with an answerLimit of 100 and 101 characters typed, this shows
                // "101/100", and the next check turns it red. At exactly 100 characters it stays
                // gray.
                questionData.answer = s?.toString().orEmpty()
                text.text = "${quizEditItem.length()}/${questionData.answerLimit}"
                // Typing past the limit is not blocked; only the counter color signals it.
                if (quizEditItem.length() > questionData.answerLimit) {
                    text.setTextColor(ContextCompat.getColor(quizEditItem.context, R.color.red_error))
                } else {
                    text.setTextColor(ContextCompat.getColor(quizEditItem.context, R.color.resume_gray_light))
                }

            }
        })
        mQuestionLayout!!.addView(inflate)
    }

    /**
     * Builds a single-choice question using the same "number_description" parsing as the check-box
     * builder.
     */
    private fun addQuizRadioView(no: Int, questionData: DeliverQuestionData?) {
        if (questionData == null) return

        val quizGroup = mInflater!!.inflate(R.layout.layout_deliver_quiz_radio_group, null) as LinearLayout

        val quizRadioGroup = quizGroup.findViewById<RadioGroup>(R.id.quizContentLayout)
        val quizContentText = quizGroup.findViewById<TextView>(R.id.quizContentText)
        quizContentText.text = questionData.question

        val itemsArray = questionData.questionItems.split(",")

        // kind 4 stacks the options vertically. Every other kind lays them out in one row.
        if(questionData.kind == 4){
            quizRadioGroup.orientation = LinearLayout.VERTICAL
        }else {
            quizRadioGroup.orientation = LinearLayout.HORIZONTAL
        }
        itemsArray.forEach {
            val splitPos = it.indexOf("_")
            if (splitPos > 0) {
                val questionNo = it.substring(0, splitPos)
                val questionDesc = it.substring(splitPos + 1)

                val quizRadioButton = mInflater!!.inflate(R.layout.layout_deliver_quiz_radio_button, null) as RadioButton
                quizRadioButton.tag = questionNo
                quizRadioButton.text = questionDesc
                // When another option in the RadioGroup is chosen, the group unchecks the previous
                // one, so this listener fires for both buttons.
                quizRadioButton.setOnCheckedChangeListener { button, check ->
                    val color = when {
                        // Only the newly checked button reports to updateAnswerList, always with
                        // check true. The button being deselected is only recolored, never
                        // reported.
                        check -> {
                            updateAnswerList(questionData, button.tag as String, check)
                            Utils.getColor(context, R.color.blue_green)
                            Utils.getColor(context, R.color.blue_green)
                        }
                        else -> {
                            Utils.getColor(context, R.color.black)
                            Utils.getColor(context, R.color.light_gray)
                        }
                    }
                    button.buttonTintList = ColorStateList.valueOf(color)
                }
                // Adding the buttons directly to the RadioGroup lets it enforce that only one
                // option is checked at a time.
                quizRadioGroup.addView(quizRadioButton)
            }
        }


        // As with the other builders, the finished group is appended after any questions already
        // in mQuestionLayout.
        mQuestionLayout!!.addView(quizGroup)
    }


    /*
     * Handles job application submission. checkResumeEditIsOk checks the chosen resume, the cover
     * letter and the screening answers, and encodes some of that input before it is sent. After a
     * successful send, applyMultipleSuccess sends analytics events, sets the delivery flag in
     * DataManager, starts the cancel countdown and shows either the similar-jobs layout or the plain
     * success layout. checkCloseCancelTimer watches fragment results so that cancelling the first
     * delivered job elsewhere hides the cancel controls and stops the timer.
     * convertToSimilarJobViewData marks each similar job as collected, read or already applied.
     */
    // A missing "DELIVERY_FROM" argument falls back to an empty string before the lookup; being
    // lazy, the arguments are read on first access.
    val deliveryFrom: DeliveryFrom by lazy {
        DeliveryFrom.find(arguments?.getString("DELIVERY_FROM") ?: "")
    }

    //一次性投遞成功
    internal fun applyMultipleSuccess() {
        alreadyDelivery = true
        titleText!!.text = getTranslatedText(core_lib.R.string.apply_successfulApplication)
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
                withoutListLayout!!.visibility = View.VISIBLE
            } else {
                // Non-null assertion: backgroundLayout must already be bound when a non-empty
                // similar list is present.
                backgroundLayout!!.visibility = View.VISIBLE
            }
        } else {
            FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_deliver_success))
            FirebaseAnalyticsManager.sendGAEvent(getString(R.string.event_deliver_success))
            withoutListLayout!!.visibility = View.VISIBLE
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
        if (!this::mSelectedResumeData.isInitialized) {
            Toast.makeText(context, getTranslatedText(core_lib.R.string.apply_pleaseSelectResume), Toast.LENGTH_SHORT).show()
            return false
        }

        mSelectedMemoTitle = memoTitle!!.editText.text.toString().trim()
        mSelectedMemoEditString = memoContent!!.editText.text.toString().trim()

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
            }
        }

        return true
    }

    // Each similar job is paired with three flags: in the collected ids, in the read ids from the
    // "DBJob" table, and present in the application box.
    private fun convertToSimilarJobViewData(similarJobData: ArrayList<SimilarJobData>): ArrayList<SimilarJobViewData> {
        val collectJobIds = JobCollectHelper.INSTANCE.collectJobIds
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
    /**
     * Exposes the binding as nullable, so callers must handle the case where _binding has not been
     * set.
     */
    val binding: DeliveryFragmentBinding? get() = _binding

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

    fun deliverySuccess() {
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
                    checkToken(this.userId, getUserPwd()) {
                        dismissProgressView()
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
                "",
                "",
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


    /*
     * Fills in the screen shown after a job application: a list of the jobs applied to, title and
     * content fields for a memo, and one of two result panels. initView reads state that must already
     * be set: deliveryDataList, mMemoList, dataManager, onClickListener, alreadyDelivery, canCancel
     * and sameJobData. One shared onClickListener handles every clickable view. The two memo text
     * watchers compare the fields against mMemoList[resetPos] to colour the reset label. At the end it
     * hides or shows the health-check button and asks ApiManager for similar jobs, with this fragment
     * as the callback.
     */
    /**
     * Passes itself to ApiManager.getSimilarJob as the callback, so the response comes back into this
     * same instance.
     */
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
        binding?.titleTotalCount?.let { ComposeAndHttpUtils.formatToTextView(arrayOf<Any?>(10), 1, "/%d", it) }
        memoCount = binding?.memoContextCount
        binding?.memoTotalCount?.let { ComposeAndHttpUtils.formatToTextView(arrayOf<Any?>(1000), 1, "/%d", it) }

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
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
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
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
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

        val switchData = FunSwitchDataHolder.INSTANCE.getFunSwitchData()
        // 開關值為 0 時隱藏健檢按鈕
        val checkDisabled = switchData?.common?.aiResumeCheckEnabled == 0
        binding?.btHealthCheck?.visibility = if(checkDisabled) View.GONE else View.VISIBLE
    }


    /*
     * Drives the job application screen: one click listener routes taps by view id to navigation, memo
     * reset, the resume check dialog, list expand and collapse, application cancelling and the ad
     * banner. The similar-job list is refreshed with submitList after favourite or application-box
     * changes succeed, each time keeping only the first six converted entries. Flags shared between
     * handlers decide what later taps do: isWatchMore sets the expand label, and popMorePage, set only
     * by a confirmed cancel, makes popBack leave two pages instead of one.
     */
    /** 投遞Fragment */
    /**
     * The job title falls back to the literal "NULL" when deliveryDataList is empty. Logging runs
     * in lifecycleScope, so it is cancelled if the lifecycle ends first.
     */
    private fun logApplyStep() {
        val params = mapOf(
            "item_name" to "\u6211\u8981\u61c9\u5fb5page",
            "job_title" to (deliveryDataList.firstOrNull()?.jobName ?: "NULL")
        )

        lifecycleScope.launch {
            logApplyStep(params)
        }
    }

    /**
     * Opens the detail page of the first resume whose resume_type is 1, after storing it in
     * dataManager under RESUME_DATA. The progress view is dismissed on every response. Nothing
     * else happens if the code is not 200, the payload is not an array or no type-1 resume exists.
     */
    private fun navigationToFillInFirstSimplifiedResume() {
        showProgressView()
        ApiManager.getInstance().getResumeList(20044, userId, 2) { data: ResultHttpData ->
            dismissProgressView()
            super.onResult(data)
            if (data.rtnCode == 200) {
                // A payload that is not an array becomes null here, and the response is then
                // ignored.
                val rtnData = data.rtnData as? Array<*>

                if (rtnData != null) {
                    // Elements that are not ResumeData are dropped, so a mixed array still yields
                    // its usable resumes.
                    val resumeList = rtnData.filterIsInstance<ResumeData>()

                    // the first simplified resume (type 1)
                    val resumeData = resumeList.firstOrNull { it.resume_type == 1 }

                    if (resumeData != null) {
                        dataManager?.setData(DataManagerKey.RESUME_DATA, resumeData)
                        gotoNextPage(ResumeDetailFragment.newInstance(resumeData.convertToResumeDetailDefaultViewData()))
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a user is stored and that user has an ncAccessToken. Of the two
     * callbacks, success in the first records the job id with addJobId and success in the second
     * removes it with removeJobId. Both then resubmit the first six converted jobs so the list
     * reflects the holder's new state. Failures only show an error snackbar.
     */
    private fun onApplicationBoxButtonClick(
        similarJobViewData: SimilarJobViewData,
        jobData: ArrayList<SimilarJobData>
    ) {
        // job_id is force-unwrapped, so a similar job without an id throws here before any request
        // is sent.
        val jobId = similarJobViewData.similarJobData.job_id!!.toInt()
        val userData = UserPreference.getUserData()
        if (userData != null && userData.ncAccessToken != null) {
            ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                baseActivity,
                jobId,
                similarJobViewData.isAddToApplicationBox,
                { isSuccess: Boolean, message: String ->
                    if (isSuccess) {
                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                        ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                        similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                },
                { isSuccess: Boolean, message: String ->
                    if (isSuccess) {
                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                        ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                        similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                }
            )
        }
    }

    /**
     * Each when branch matches one view id; a view that uses this listener but has no branch is
     * ignored.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.no_resume_layout -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_no_resume), CatchLogEvent.CLICK)
                val resumeMainFragment = ResumeMainFragment()
                resumeMainFragment.setData(false)
                gotoNextPage(resumeMainFragment)
            }

            R.id.reset -> {
                // An empty memo list leaves both fields unchanged.
                if (mMemoList.size > 0) {
                    memoTitle!!.editText.setText(mMemoList[resetPos].memoTitle)
                    memoContent!!.editText.setText(mMemoList[resetPos].memoContent)
                }
            }

            R.id.close -> {
                remindLayout!!.visibility = View.GONE
            }

            R.id.resume_close -> {
                resumeRemind!!.visibility = View.GONE
            }

            R.id.bt_resume -> {
                submitResume()
            }

            R.id.bt_healthCheck -> {
                // The check needs both a selected resume and a logged-in user; if either is
                // missing, the tap returns without opening anything.
                if (!this::mSelectedResumeData.isInitialized) return@OnClickListener
                val selectedResumeData = mSelectedResumeData
                val userData = getUserData() ?: return@OnClickListener
                // distinctBy keeps only the first entry for each jobId, so repeated jobs reach the
                // check once.
                val bundle = ResumeCheckBundle(
                    selectedResumeData,
                    userData,
                    deliveryDataList.distinctBy { it.jobId },
                    deliveryFrom = deliveryFrom
                )
                // The bundle is placed in the shared view model before the dialog is created, so
                // the dialog can read it when shown.
                sharedViewModel.resumeCheckBundle = bundle
                // If the function-switch data or its quota is missing, the dialog receives 3.
                val quota = FunSwitchDataHolder.INSTANCE.getFunSwitchData()?.common?.asiResumeCheckQuota ?: 3
                val dialog = ResumeCheckBottomSheetDialog.newInstance(quota)
                dialog.show(parentFragmentManager)
            }

            R.id.ic_back, R.id.first_go_back -> {
                popBack()
            }

            R.id.click_layout -> {
                isClick = !isClick
                showResumeNotify()
            }

            R.id.watch_more -> {
                // Both branches flip isWatchMore and call toggleExpand once, so the label, the
                // arrow and the adapter's expanded state change together.
                if (isWatchMore) {
                    watchText!!.setText(R.string.delivery_expand)
                    watchArrow!!.setImageResource(R.drawable.icon_16_arrow_gray_down)
                    isWatchMore = !isWatchMore
                    (positionView?.adapter as PositionAdapter).toggleExpand()
                } else {
                    watchText!!.setText(R.string.delivery_collapse)
                    watchArrow!!.setImageResource(R.drawable.icon_16_arrow_gray_up)
                    isWatchMore = !isWatchMore
                    (positionView?.adapter as PositionAdapter).toggleExpand()
                }
            }

            R.id.look_record -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_resume_success_commit_list),
                    CatchLogEvent.CLICK
                )
                gotoNextPage(ApplyRecordFragment.newInstance())
            }

            R.id.cancel_deliver -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_resume_success_cancel_commit),
                    CatchLogEvent.CLICK
                )
                // Only the positive button acts: it sets popMorePage and then pops. The cancel
                // button is given no listener, so it just closes the dialog.
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.apply_confirmCancelApplication),
                    getTranslatedText(core_lib.R.string.g_sure),
                    object : CustomDialogCallBack { override fun dataCallBack(editstr: String) = dataCallBack()
                        override fun dataCallBack() {
                            run {
                                popMorePage = true
                                popBack()
                            }
                        }
                    },
                    getTranslatedText(core_lib.R.string.g_cancel),
                    null
                )
            }

            R.id.custom_activity_layout -> {
                // Each tap re-applies the visibility of both custom layouts from adBannerData
                // before the banner is used.
                customLayoutView?.visibility = if (adBannerData != null) View.VISIBLE else View.GONE
                customLayoutWithoutList?.visibility = if (adBannerData != null) View.VISIBLE else View.GONE
                val banner = adBannerData
                if (banner != null) {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity.getString(R.string.event_resume_success_commit_ad, banner.title),
                        CatchLogEvent.CLICK
                    )
                    // A true target opens the link outside the app through an ACTION_VIEW intent,
                    // with the URL built by getAutoLoginUrl from the link and the user data. Any
                    // other value, including null, opens it in the app through DeepLinkHelper. A
                    // null link becomes an empty string in both cases.
                    if (banner.target == true) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(
                            Utils.getUtils(baseActivity).getAutoLoginUrl(banner.linkUrl ?: "", getUserData(), baseActivity)
                        )
                        startActivity(intent)
                    } else {
                        DeepLinkHelper.INSTANCE.openWebLink(this, banner.linkUrl ?: "", banner.title)
                    }
                }
            }
        }
    }

    /**
     * Removes the job from favourites if it is already collected, otherwise adds it. After a
     * successful removal the list is refreshed and the unfavourite snackbar is shown, and a failed
     * removal shows nothing. After a successful add the list is refreshed and the favourite
     * snackbar shows the returned message; a failed add shows that message as an error.
     */
    private fun onJobCollectIconClick(similarJobViewData: SimilarJobViewData, jobData: ArrayList<SimilarJobData>) {
        val jobId = similarJobViewData.similarJobData.job_id
        if (similarJobViewData.isCollect) {
            JobCollectHelper.INSTANCE.delCollectJob(baseActivity, jobId!!) { isSuccess: Boolean ->
                if (isSuccess) {
                    similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                    JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                }
            }
            // This return makes the remove and add requests mutually exclusive for one tap.
            return
        }
        JobCollectHelper.INSTANCE.collectJob(baseActivity, jobId!!) { isSuccess: Boolean, message: String? ->
            if (isSuccess) {
                similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                showFavoriteSnackbar(message.orEmpty())
            } else {
                showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
            }
        }
    }

    /**
     * Always leaves one page. A second page is left only when a cancel was confirmed and
     * fromSimilarTotalCount is at least 0. For example, with popMorePage true and a count of 0 two
     * pages are popped, while with a count of -1 only one is.
     */
    private fun popBack() {
        gotoBack()
        if (popMorePage && fromSimilarTotalCount >= 0) {
            gotoBack()
        }
    }


    /*
     * Runs the resume delivery screen: it answers fragment results, logs analytics and AI-assistant
     * steps, sends or recalls an application, and keeps the shared set of delivered job ids in
     * DataManager up to date. A send starts with a result on "request_key_send", which goes to
     * processingBeforeSendingResume. That method logs one event chosen by deliveryFrom and then calls
     * either sendResumeFromApplicationBox or sendResume, and each of these launches its own coroutine
     * block. deliveryDataList is the state these paths share: its size, job ids and names feed the log
     * labels, the purchase event items and the delivered-set updates. setFragmentResultListener must
     * be called for any of these results to reach the fragment.
     */
    /**
     * Marks each similar job whose job_id is already in the shared delivered set, so the list
     * reflects applications already sent. It does nothing when no CORP_AND_JOB entry is stored,
     * and it calls setup() before the set is read.
     */
    private fun setData(sameJobData: java.util.ArrayList<SimilarJobData>) {
        if (dataManager!!.getData(DataManagerKey.CORP_AND_JOB) != null) {
            val dataManager = DataManager.getInstance(baseActivity)
            val croptAndJobStatusData = dataManager.getData(DataManagerKey.CORP_AND_JOB) as CropAndJobStatusData
            croptAndJobStatusData.setup()

            val jobIdHashSet = croptAndJobStatusData.jobDeliverHashSet
            for (i in sameJobData.indices) {
                val isDeliver = jobIdHashSet.contains(sameJobData[i].job_id)
                if (isDeliver) {
                    sameJobData[i].setDeliver(true)
                }
            }
        }
    }

    /**
     * Logs only when the AI assistant process has already recorded step B. The label is the
     * delivery count, or "1" when the list is empty; for example, three jobs give "3". The
     * callback then records step C.
     */
    private fun sendAIAssistantDeliveryEvent() {
        val helper = AIAssistantLogHelper.INSTANCE
        if (helper.isContainsStep(
                AIAssistantLogHelper.Event.ProcessActiveDelivery,
                AIAssistantLogHelper.Event.ActiveDeliveryStep.B,
            )
        ) {
            I18nApiLogHelper.INSTANCE.callApiCatchLog(
                baseActivity,
                CatchLogName.APP_JOB,
                CatchLogEvent.CLICK,
                CatchLogGroup.AI_SECRETARY,
                getString(R.string.event_ai_assistant_resume_pair_delivery_success),
                deliveryDataList.takeIf { it.isNotEmpty() }?.size?.toString() ?: "1",
                { recordActiveDeliveryStep(it) },
            )
        }
    }

    /**
     * The response is not inspected, so any invocation of this callback moves the process on to
     * step C.
     */
    private fun recordActiveDeliveryStep(data: ResultHttpData?) {
        val helper = AIAssistantLogHelper.INSTANCE
        helper.recordStep(
            AIAssistantLogHelper.Event.ProcessActiveDelivery,
            AIAssistantLogHelper.Event.ActiveDeliveryStep.C,
        )
    }
    /**
     * Registers two request keys. The fragment result API delivers results to these listeners only
     * while the fragment is at least started.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener("DELIVERY_FRAGMENT_REQUEST_KEY") { requestKey, result ->
            onDeliveryRequestResult(requestKey, result)
        }
        setFragmentResultListener("request_key_send") { requestKey, result ->
            onRequestKeySend(requestKey, result)
        }
    }

    /**
     * If both flags are true, UPDATE_RESUME wins, because when stops at its first true branch. The
     * JobCollectHelper listeners are registered again on every result under this key, whatever the
     * flags hold.
     */
    private fun onDeliveryRequestResult(requestKey: String, result: Bundle) {
        when {
            result.getBoolean("UPDATE_RESUME") -> {
                isCallback = true
                ApiManager.getInstance().getResumeList(
                    20044,
                    mUserId,
                    1,
                    this,
                )
            }
            result.getBoolean("TRIGGER_RESUME_CLICK") -> {
                submitResume()
            }
        }
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item -> onChooseFolderItemSelected(item) },
            { onShowFolderNameInput() },
            { folderName -> onCreateFolderNameEntered(folderName) },
        )
    }

    /**
     * Any result on this key starts the send flow; the bundle's content is never read.
     */
    private fun onRequestKeySend(requestKey: String, result: Bundle) {
        processingBeforeSendingResume()
    }

    /**
     * deliveryFrom is checked twice: first to choose the analytics event, then to choose the send
     * path.
     */
    fun processingBeforeSendingResume() {
        when (deliveryFrom) {
            DeliveryFrom.VOICE -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_voice_search_job_i_want_send),
                    CatchLogEvent.CLICK,
                )
            }
            else -> {
                // Taken only when both push-notification keys are present. The event name joins
                // the push prefix, the title and the success suffix, e.g. title "Sale" gives
                // "<push>_Sale_<success>". Both keys are then removed, so later sends log the
                // plain submit event.
                if (dataManager?.getData(DataManagerKey.NOTICE_TITLE) != null &&
                    dataManager?.getData(DataManagerKey.NOTICE_SEND_RESUME_FLAG) != null
                ) {
                    val title = dataManager?.getData(DataManagerKey.NOTICE_TITLE) as String
                    val eventName = "${getString(R.string.event_activity_push)}_${title}_${getString(R.string.event_resume_send_success)}"

                    FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)

                    // 清除資料
                    dataManager?.removeData(DataManagerKey.NOTICE_TITLE)
                    dataManager?.removeData(DataManagerKey.NOTICE_SEND_RESUME_FLAG)
                } else {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_submit),
                        CatchLogEvent.CLICK,
                    )
                }
            }
        }

        // Only APPLICATION_BOX takes the application-box path; every other source, VOICE included,
        // goes through sendResume.
        when (deliveryFrom) {
            DeliveryFrom.APPLICATION_BOX -> sendResumeFromApplicationBox()
            else -> sendResume()
        }
    }

    /**
     * Picks the quiz variant if any entry has a non-empty quiz, and passes list.size as the format
     * argument. For example, two jobs with one quiz give the quiz string formatted with 2, while
     * an empty list gives the no-quiz string with 0.
     */
    internal fun sendFirebaseEventForApplySuccess(list: List<DeliveryData>) {
        val eventName =
            if (list.isNotEmpty() && list.any { it.quiz.isNotEmpty() }) {
                R.string.event_application_box_quiz_apply_success
            } else {
                R.string.event_application_box_no_quiz_apply_success
            }
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(eventName, list.size),
            CatchLogEvent.CLICK,
        )
    }

    /**
     * The progress view is shown before the block is launched on the fragment's lifecycle scope.
     */
    private fun sendResumeFromApplicationBox() {
        showProgressView()
        lifecycleScope.launch { SendResumeFromApplicationBoxCoroutine(this@DeliveryFragment)() }
    }

    /**
     * Runs on the IO dispatcher with no progress view, tied to the fragment's lifecycle rather
     * than the view's.
     */
    private fun sendSubmitLog(deliveryDataList: List<DeliveryData>) {
        lifecycleScope.launch(
            context = Dispatchers.IO,
            block = { SendSubmitLogCoroutine(this@DeliveryFragment, deliveryDataList)() },
        )
    }

    /**
     * Launched on the view lifecycle scope, so it stops if the view is destroyed. Progress is
     * dismissed before the response is checked. A non-200 rtnCode leaves the screen as it is.
     * Status 1 clears the cancel UI, removes the jobs from the delivered set and pops back; any
     * other status shows the server message in a dialog.
     */
    fun recallApply(jobId: String) {
        showProgressView()
        viewLifecycleOwner.lifecycleScope.launch {
            val response = apiRepository.recallApply(getUserData()?.getNcAccessToken().orEmpty(), jobId)
            dismissProgressView()
            if (response.rtnCode == 200) {
                val recallApplyResponse = response.rtnData as? RecallApplyResponse
                if (recallApplyResponse != null && recallApplyResponse.status == 1) {
                    cancelDelivery?.visibility = View.GONE
                    mCancelDelivery?.visibility = View.GONE
                    countDownTimer?.cancel()
                    setJobSend(false)
                    showBaseSnackBar(getTranslatedText(core_lib.R.string.apply_cancelSuccess))
                    popBack()
                } else {
                    showCustomDialog(
                        getTranslatedText(core_lib.R.string.g_systemMessage),
                        recallApplyResponse?.message.orEmpty(),
                        null,
                    )
                }
            }
        }
    }

    private fun onResumePositionCallback(data: ResultHttpData) = onResult(data)

    private fun onMoveCollectProgress(show: Boolean) {
        if (show) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    private fun onMoveCollectMessage(message: String) = showFavoriteSnackbar(message)

    private fun onChooseFolderItemSelected(item: ChooseFolderAdapter.ItemData.Item) {
        JobCollectHelper.INSTANCE.moveCollectFolder(
            this,
            item,
            { show -> onMoveCollectProgress(show) },
            { message -> onMoveCollectMessage(message) },
        )
    }

    private fun onShowFolderNameInput() {
        JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
    }

    private fun onCreateFolderProgress(show: Boolean) {
        if (show) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    private fun onCreateFolderMessage(message: String) = showFavoriteSnackbar(message)

    private fun onCreateFolderNameEntered(folderName: String) {
        JobCollectHelper.INSTANCE.createJobCollectFolder(
            this,
            folderName,
            { show -> onCreateFolderProgress(show) },
            { message -> onCreateFolderMessage(message) },
        )
    }

    /**
     * Measures every adapter row at unspecified size and adds the dividers between rows, then
     * fixes the ListView's height to show all rows at once. For example, three 100px rows with 2px
     * dividers give 304. Returns early when no adapter is set.
     */
    private fun setListViewHeightBasedOnChildren(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem = listAdapter.getView(i, null, listView)
            listItem.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED,
            )
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

    private fun onCustomEditFocusChanged(editText: CustomResumeEditText, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.setEditBackgroundEditing()
        } else {
            editText.setEditBackgroundNormal()
        }
    }

    /**
     * Returns before showing progress when there is no user data. Sources other than VOICE log a
     * description event prefixed by typeString, and the purchase event is always logged before the
     * send block is launched.
     */
    private fun sendResume() {
        val userData = getUserData() ?: return
        showProgressView()

        if (deliveryFrom != DeliveryFrom.VOICE) {
            FirebaseAnalyticsManager.sendEvent(
                typeString + getString(R.string.event_description_send),
                CatchLogEvent.CLICK,
            )
        }

        sendFireBaseEvent(deliveryDataList)

        lifecycleScope.launch { SendResumeCoroutine(this@DeliveryFragment)() }
    }

    /**
     * Hides the bottom bar while the soft keyboard is shown and restores it when the keyboard
     * closes.
     */
    private fun setBottomBar() {
        SoftKeyBoardListener.setListener(
            baseActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    bottomBar!!.visibility = View.GONE
                }

                override fun keyBoardHide(height: Int) {
                    bottomBar!!.visibility = View.VISIBLE
                }
            },
        )
    }

    /**
     * Switches between the editing and normal backgrounds as focus enters or leaves the field.
     */
    private fun setCustomEditBackground(editText: CustomResumeEditText) {
        editText.setOnFocusChangeListener { v, hasFocus ->
            onCustomEditFocusChanged(editText, v, hasFocus)
        }
    }

    /**
     * Logs a purchase event with a fixed currency and value, plus one item bundle per job. The
     * category fields are filled only when exactly one job is sent and are blank otherwise, so two
     * jobs give both items empty categories; the workplace is always filled.
     */
    private fun sendFireBaseEvent(data: List<DeliveryData>) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        }

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "TWD")
            putString(FirebaseAnalytics.Param.VALUE, "1")

            val dataSize = data.size
            val isOnlyApplyOneJob = dataSize == 1
            val items = data.map {
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, it.jobId.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.jobName)
                    if (isOnlyApplyOneJob) {
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.tType)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.dutys)
                    } else {
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "")
                    }
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it.workplace)
                }
            }
            putParcelableArrayList(
                FirebaseAnalytics.Param.ITEMS,
                ArrayList(items),
            )
        }

        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        LogInfo.d(TAG, "Firebase::" + FirebaseAnalytics.Event.PURCHASE)
    }

    /**
     * Adds or removes the current jobs' ids, as strings, in the shared delivered set; recallApply
     * passes false. Nothing happens when no CORP_AND_JOB entry is stored, and setup() runs before
     * the set is changed.
     */
    private fun setJobSend(needAdd: Boolean) {
        if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.CORP_AND_JOB) != null
        ) {
            val dataManager = DataManager.getInstance(baseActivity)
            val croptAndJobStatusData = dataManager.getData(DataManagerKey.CORP_AND_JOB) as CropAndJobStatusData
            croptAndJobStatusData.setup()

            if (needAdd) {
                croptAndJobStatusData
                    .jobDeliverHashSet
                    .addAll(deliveryDataList.map { it.jobId.toString() })
            } else {
                croptAndJobStatusData
                    .jobDeliverHashSet
                    .removeAll(deliveryDataList.map { it.jobId.toString() })
            }
        }
    }


    /*
     * Drives the job application screen: it fills the screen's labels with translated text, shows
     * dialogs when the user has no resume or must add more data, and converts application questions
     * into `Quiz` models. After a single-job application it asks the server for the apply record and
     * shows the two cancel-application layouts until the record's send time passes. It can also
     * request an in-app review and offer a favorites snackbar that opens a folder picker.
     * `deliveryDataList` drives `startDownCount`, which reads only its first entry. `cancelDelivery`,
     * `mCancelDelivery` and `mClickImg` are dereferenced with `!!`, so they must be assigned before
     * `startDownCount`'s callback or `showResumeNotify` runs.
     */
    /**
     * The jobs being applied to; `startDownCount` acts only when this holds at most one entry, and
     * it matches on the first one.
     */
    val deliveryDataList = mutableListOf<DeliveryData>()

    private fun showActivitySheet() {
        // `Main.immediate` runs the block at once when already on the main thread, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            ActivitySheetManager.checkAndDisplayActivitySheetDialog(
                    this@DeliveryFragment,
                    resumeCheckViewModel.activitySheetKey()
            )
        }
    }

    private fun showInAppReview() {
        val manager = ReviewManagerFactory.create(baseActivity)
        // `requestReviewFlow` is asynchronous; the review UI is launched only when the request
        // succeeds, and a failure is dropped silently.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(baseActivity, task.result)
            }
        }
    }

    private fun showNoSuitableResumeDialog() {

        // Nothing is shown when at least one resume is present.
        if (mResumeList.isEmpty()) {
            showCustomDialog(
                    getTranslatedText(CoreLibR.string.g_tips),
                    getTranslatedText(CoreLibR.string.apply_incompleteResumePleaseCompleteBeforeApplying),
                getTranslatedText(CoreLibR.string.g_sure),
                object : CustomDialogCallBack {
                    // The text variant of the callback does nothing; only the plain confirm path
                    // navigates to `ResumeMainFragment`.
                    override fun dataCallBack(editstr: String) {
                    }

                    override fun dataCallBack() {
                        gotoNextPage(ResumeMainFragment())
                    }
                },
                    getTranslatedText(CoreLibR.string.apply_notYetNow),
                null
            )
        }
    }

    private fun showRequireToFillInMoreDialog() {
        showCustomDialog(
                getTranslatedText(CoreLibR.string.g_tips),
                getTranslatedText(CoreLibR.string.apply_moreDataRequiredForApplicationProceedToResume),
                getTranslatedText(CoreLibR.string.g_sure),
                object : CustomDialogCallBack {
                    override fun dataCallBack(editstr: String) {
                    }

                    override fun dataCallBack() {
                        // The confirm button leads to the simplified resume form.
                        navigationToFillInFirstSimplifiedResume()
                    }
                },
                getTranslatedText(CoreLibR.string.apply_notYetNow),
                {
                    // Declining pops the back stack, so the user leaves this screen instead of
                    // continuing without the data.
                    fragmentManager?.popBackStack()
                }
        )
    }

    private fun showResumeNotify() {

        // Not clicked shows a gray background with no icon; clicked shows the done icon on a green
        // background.
        if (!isClick) {
            mClickImg!!.setImageDrawable(null)
            mClickImg!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.bg_random_company_logo_gray)
        } else {
            mClickImg!!.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.icon_resume_done))
            mClickImg!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.bg_random_company_logo_green)
        }

    }

    private fun showFavoriteSnackbar(message: String) {
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(
                view,
                message = message
        ) {
            // The snackbar action loads the collect folders, toggling the progress view while
            // loading, and then shows the folder chooser with the result.
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                    this,
                    // 顯示 Loading 畫面的函數
                    { isLoading ->
                        if (isLoading) {
                            showProgressView() // 顯示 Loading 畫面
                        } else {
                            dismissProgressView() // 隱藏 Loading 畫面
                        }
                    },
                    { folderArray ->
                        JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folderArray)
                    }
            )
        }
    }

    fun singleDeliver(deliveryData: JobDetailData) {
        // Opens a fresh instance of this screen for one job, keeping the same `deliveryFrom` and
        // `typeString`.
        val fragment = newInstance(
                deliveryFrom,
                listOf(deliveryData.toDeliveryData()),
                typeString = typeString
        )
        gotoNextPage(fragment)
    }

    private fun startDownCount() {
        val deliverySize = deliveryDataList.size
        // With more than one job there is no single send time to count down, so no request is made
        // and the cancel layouts keep their current state.
        if (deliverySize > 1) {
            return
        }
        ApiManager.getInstance().getApplyRecordList(
                50015,
                1,
                1,
                UserPreference.getUserData(),
                { data ->
                    onResult(data)
                    if (data.rtnCode == 200) {
                        val listData = data.rtnData as? ApplyRecordListData
                        if (listData != null && listData.isSuccess) {
                            // Send time of the record matching the first delivered job
                            val deliverTime = listData.data.getOrNull(0)
                                    ?.data_list
                                    ?.firstOrNull { rcd ->
                                        rcd.employeeno == deliveryDataList.firstOrNull()?.jobId.toString()
                                    }
                                    ?.datesend
                            // If no record matches, or it has no `datesend`, the cancel layouts
                            // keep their current visibility.
                            if (deliverTime != null) {
                                try {
                                    val current = Calendar.getInstance().time.time
                                    val currentDate = Date()
                                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                    // The text is parsed in the device's default time zone; a
                                    // malformed value throws and falls into the catch below, which
                                    // hides both layouts.
                                    val date = simpleDateFormat.parse(deliverTime)
                                    // Integer division to whole seconds: if the send time is 90
                                    // 500 ms ahead, `s` is 90 and the controls stay visible, while
                                    // a gap under 1000 ms gives 0 and hides them.
                                    val s = (date.time - current) / 1000
                                    if (s.toInt() > 0) {
                                        canCancel = true
                                        cancelDelivery!!.visibility = View.VISIBLE
                                        mCancelDelivery!!.visibility = View.VISIBLE
                                        // The timer uses the exact millisecond gap: each
                                        // one-second tick keeps both layouts visible, and
                                        // `onFinish` hides them when the send time is reached.
                                        countDownTimer?.cancel()
                                        countDownTimer = object : CountDownTimer(date.time - current, 1000) {
                                            override fun onFinish() {
                                                cancelDelivery!!.visibility = View.GONE
                                                mCancelDelivery!!.visibility = View.GONE
                                            }

                                            override fun onTick(millisUntilFinished: Long) {
                                                cancelDelivery!!.visibility = View.VISIBLE
                                                mCancelDelivery!!.visibility = View.VISIBLE
                                            }
                                        }.start()
                                    } else {
                                        cancelDelivery!!.visibility = View.GONE
                                        mCancelDelivery!!.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    cancelDelivery!!.visibility = View.GONE
                                    mCancelDelivery!!.visibility = View.GONE
                                }
                            }
                        }
                    }
                },
                false)
    }

    private fun submitResume() {
        // Both checks must pass, in this order, before `processingBeforeSendingResume` runs; it
        // runs from inside the `checkIsForeigners` callback.
        if (checkResumeEditIsOk()) {
            checkIsForeigners {
                processingBeforeSendingResume()
            }
        }
    }

    // Parses "value_text" pairs separated by commas; malformed entries are skipped
    private fun String.toOptions(): List<Option> {
        // Example: "1_Yes,2_No,x_Maybe,3" yields ("Yes", 1) and ("No", 2), all unchecked;
        // "x_Maybe" has a non-numeric index and "3" has no underscore, so both are skipped, as is
        // any label that itself contains an underscore.
        val options = ArrayList<Option>()
        for (str in split(",")) {
            val array = str.split("_")

            if (array.size != 2)
                continue

            val index = array[0].toIntOrNull() ?: continue

            val op = Option(
                    array[1],
                    index,
                    false)

            options.add(op)
        }
        return options
    }

    fun ArrayList<DeliverQuestionData>.toQuizList(): List<Quiz> {
        val quizList = ArrayList<Quiz>()
        for (delData in this) {
            // Kinds 1 and 4 become single choice, 2 multiple choice and 3 short answer; any other
            // kind is left out of the result.
            val quiz: Quiz? = when (delData.kind) {
                1, 4 -> {
                    val optionList = delData.questionItems.toOptions()
                    optionList.forEach { option ->
                        if (option.answerValue.toString() == delData.answer) {
                            option.isChecked = true
                        }
                    }
                    val singleQuiz = Quiz(
                            optionList,
                            delData.question,
                            delData.no,
                            ApplicationBoxQuizType.SINGLE_CHOICE.value,
                            delData.answer
                    )
                    singleQuiz
                }
                2 -> {
                    // Example: the answer "1,3" checks the options whose `answerValue` is "1" or
                    // "3"; a null answer checks none.
                    val splits = delData.answer?.split(",") ?: emptyList()
                    val optionList = delData.questionItems.toOptions()
                    optionList.forEach { option ->
                        if (splits.contains(option.answerValue.toString())) {
                            option.isChecked = true
                        }
                    }
                    // The answer argument is empty because the selections are carried by the
                    // options' `isChecked` flags.
                    val multiQuiz = Quiz(
                        optionList,
                        delData.question,
                        delData.no,
                            ApplicationBoxQuizType.MULTI_CHOICE.value,
                        ""
                    )
                    multiQuiz
                }
                3 -> {
                    // A short answer has no options; the stored answer text is URL-encoded.
                    val shortQuiz = Quiz(
                        emptyList(),
                        delData.question,
                        delData.no,
                            ApplicationBoxQuizType.SHORT_ANSWER.value,
                        Utils.stringToUrlCode(delData.answer)
                    )
                    shortQuiz
                }
                else -> null
            }
            if (quiz != null) {
                quizList.add(quiz)
            }
        }

        return quizList
    }

    private fun translatedTextOnView(): DeliveryFragmentBinding? {

        // A local copy is taken so the null check holds for every access below.
        val binding = this.binding

        // When the binding is unavailable, no text is set, no listener is attached, and null is
        // returned.
        if (binding != null) {
            binding.titleText.text = getTranslatedText(CoreLibR.string.apply_applyForJob)
            binding.watchView.text = getTranslatedText(CoreLibR.string.apply_expandAllPositions)
            binding.resumeTitle.text = getTranslatedText(CoreLibR.string.g_selectResume)
            binding.tvUnfilledResumeDelivery.text = getTranslatedText(CoreLibR.string.apply_resumeNotFilledPleaseComplete)
            binding.tvResumeRemind.text = getTranslatedText(CoreLibR.string.apply_resumeJobCategoryMismatchPleaseEditOrReplace)
            binding.tvChooseRecommend.text = getTranslatedText(CoreLibR.string.apply_selectRecommendationLetter)
            binding.reset.text = getTranslatedText(CoreLibR.string.apply_restoreDefault)
            binding.tvAutomaticStorage.text = getTranslatedText(CoreLibR.string.apply_keepEditedRecommendationLetterTips)
            binding.tvMailNotification.text = getTranslatedText(CoreLibR.string.apply_mailNotification)
            binding.tvGetThisCompanyLetter.text = getTranslatedText(CoreLibR.string.apply_receiveCompanyResumeReadNotification)
            binding.btResume.text = getTranslatedText(CoreLibR.string.searchResult_submitResume)
            binding.sameJobText.text = getTranslatedText(CoreLibR.string.apply_similarJobs)
            binding.tvSendResumeSuccess.text = getTranslatedText(CoreLibR.string.apply_congratulationsOnApply)
            binding.tvSendResumeSuccessContent.text = getTranslatedText(CoreLibR.string.apply_oneStepCloserToIdealJobRateApp)
            binding.firstGoBack.text = getTranslatedText(CoreLibR.string.apply_continueApplication)
            binding.goGooglePlay.text = getTranslatedText(CoreLibR.string.apply_okILikeIt)

            binding.bgDeliverySuccessLayout.tvTitle.text = getTranslatedText(CoreLibR.string.apply_congratulationsOnApply)
            binding.bgDeliverySuccessLayout.tvContent.text = getTranslatedText(CoreLibR.string.apply_dataSyncTimeNotice)
            binding.bgDeliverySuccessLayout.tvCancel.text = getTranslatedText(CoreLibR.string.apply_cancelApplication)
            binding.bgDeliverySuccessLayout.lookRecord.text = getTranslatedText(CoreLibR.string.apply_viewApplicationHistory)

            binding.bgWithoutListDeliverySuccessLayout.tvTitle.text = getTranslatedText(CoreLibR.string.apply_congratulationsOnApply)
            binding.bgWithoutListDeliverySuccessLayout.tvContent.text = getTranslatedText(CoreLibR.string.apply_dataSyncTimeNotice)
            binding.bgWithoutListDeliverySuccessLayout.tvCancel.text = getTranslatedText(CoreLibR.string.apply_cancelApplication)
            binding.bgWithoutListDeliverySuccessLayout.lookRecord.text = getTranslatedText(CoreLibR.string.apply_viewApplicationHistory)

            binding.cbReapply.text = getTranslatedText(CoreLibR.string.apply_reapplyIfNoReplyWithin7Days)
            // The reapply info icon opens a modal that cannot be dismissed by tapping outside; it
            // is hosted in `childFragmentManager`, so it belongs to this fragment.
            binding.ivReapplyInfo.setOnClickListener {
                val modalDialog: BaseDialogFragment<*> = ModalDialog.newInstance(
                        AppMode.FULL_TIME,
                        getTranslatedText(CoreLibR.string.apply_systemAssistReapply),
                        getTranslatedText(CoreLibR.string.apply_systemAssistReapplyHint),
                        confirmText = getTranslatedText(CoreLibR.string.apply_iKnow),
                        isCancelable = false
                )

                modalDialog.show(childFragmentManager)
            }
            return binding
        }
        return null
    }


    /*
     * Shows a list of delivery questions received as fragment arguments, fills in their saved answers,
     * and reacts to resume-edit and memo-template selection callbacks. onCreateView reads the
     * DELIVERY_DATA parcelable list into deliveryDataList and then calls initView, which writes each
     * item into the matching row of dyQuestionList. If the list is empty, a non-cancelable prompt is
     * shown instead, and its only button leaves the page. Both onDestroyView and onDestroy cancel
     * countDownTimer, and onDestroy also stores a clamped deliveryCount in DataManager.
     */
    /**
     * Stores a new answer string on questionData, and does nothing when questionData is null; for
     * kind 1 or any kind other than 2, the given answer replaces the old one as is.
     */
    private fun updateAnswerList(
        questionData: DeliverQuestionData?,
        answer: String,
        isChecked: Boolean
    ) {
        // Shadows the parameter so that the multi-select branches can rebuild it before it is
        // assigned back.
        var answer = answer
        questionData?.let { data ->
            if (data.kind == 1) {
                //單選題

            } else if (data.kind == 2) {
                //多選題
                if (isChecked) {
                    if (data.answer.isNotEmpty()) {
                        // The new choice is joined to the existing answers with a comma only when
                        // earlier answers exist, so the first choice is stored alone.
                        answer = DefaultUtils.concatStrings(data.answer, ",", answer)
                    }
                } else {
                    // Unchecking rebuilds the list from the comma-separated pieces, keeping every
                    // piece that is not equal to the unchecked value; every copy of that value is
                    // dropped, and removing the last piece leaves an empty string.
                    data.answer.split(",").apply {
                        var result = ""
                        forEach {
                            if (it != answer) {
                                if (result.isNotEmpty()) {
                                    // The separator is added before the kept piece, and only once
                                    // result is non-empty, so the rebuilt string never starts with
                                    // a comma.
                                    result += ","
                                }
                                result = TextUtils2.concatPair(result, it)
                            }
                        }
                        answer = result
                    }
                }
            }
            questionData.answer = answer
        }
    }

    /**
     * pos indexes mResumeList, so the list must be set and pos in range. The chosen resume is put
     * into DataManager under RESUME_DATA before navigating, so that it is available to the detail
     * page.
     */
    override fun editResumeCallback(pos: Int) {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_description_edit_resume), CatchLogEvent.CLICK)

        DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, mResumeList!![pos])
        gotoNextPage(
            ResumeDetailFragment.newInstance(
                mResumeList!![pos].convertToResumeDetailDefaultViewData(mResumeList!!.size == 1)

            ))
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    override fun handleOnBackPressed() {
        popBack()
    }

    /**
     * Copies the memo at pos into the title and content fields and remembers its memoNo; pos must
     * be a valid index into mMemoList.
     */
    override fun mailPositionCallback(pos: Int) {
        memoTitle!!.editText.setText(mMemoList!![pos].memoTitle)
        memoContent!!.editText.setText(mMemoList!![pos].memoContent)
        mSelectedMemoNo = mMemoList!![pos].memoNo
        // The entry at position 0 shows content only, so its title field and counter are hidden;
        // every other entry shows them again.
        if (pos == 0) {
            memoTitle!!.visibility = View.GONE
            memotitleCount!!.visibility = View.GONE
        } else {
            memoTitle!!.visibility = View.VISIBLE
            memotitleCount!!.visibility = View.VISIBLE
        }
        // Only positions 1 through 5 send an analytics event, and position 0 or any higher
        // position sends none.
        when (pos) {
            1 -> FirebaseAnalyticsManager.sendEvent(getString(R.string.event_description_demo1), CatchLogEvent.CLICK)
            2 -> FirebaseAnalyticsManager.sendEvent(getString(R.string.event_description_demo2), CatchLogEvent.CLICK)
            3 -> FirebaseAnalyticsManager.sendEvent(getString(R.string.event_description_demo3), CatchLogEvent.CLICK)
            4 -> FirebaseAnalyticsManager.sendEvent(getString(R.string.event_description_demo4), CatchLogEvent.CLICK)
            5 -> FirebaseAnalyticsManager.sendEvent(getString(R.string.event_description_demo5), CatchLogEvent.CLICK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataManager = DataManager.getInstance(baseActivity)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        // Clears the shared resume-check state each time the fragment is created.
        resumeCheckViewModel.clearResumeCheck()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DeliveryFragmentBinding.inflate(layoutInflater)
        mInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        arguments?.apply {
            // A missing key or a null list adds nothing, which leads to the empty-data prompt
            // below. Refilled, not added to: the view is made again when a page on top is left.
            deliveryDataList.clear()
            deliveryDataList.addAll(BundleCompat.getParcelableArrayList(this, "DELIVERY_DATA", DeliveryData::class.java)?: emptyList())
        }

        // The dialog cannot be cancelled, so its single button is the only way out; it clears any
        // progress view and pops back.
        if(deliveryDataList.isEmpty()){
            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(core_lib.R.string.g_systemMessage),
                getTranslatedText(core_lib.R.string.apply_dataLoadFailed),
                confirmText = getTranslatedText(core_lib.R.string.g_sure),
                isSingleButton = true,
                isCancelable = false
            ).setCallback(
                object : PromptMessageDialog.PromptMessageCallback {
                    override fun onSingleButton(checked: Boolean) {
                        dismissProgressView()
                        popBack()
                    }
                }
            ).show(childFragmentManager)
        }

        // Runs even when the list is empty, in which case it touches no rows.
        initView()
        return binding?.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Decrements the counter and clamps it at zero before saving, so a count of 0 becomes -1
        // and is stored as 0.
        deliveryCount--
        if (deliveryCount < 0) {
            deliveryCount = 0
        }
        dataManager!!.setData(DataManagerKey.DeliverySameJobCount, deliveryCount)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // Dropping the binding releases the view tree while the fragment instance itself may live
        // on.
        _binding = null
    }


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
    //選擇的履歷
    internal lateinit var mSelectedResumeData: ResumeData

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
        if (getUserData() != null) {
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
                            cancelDelivery!!.visibility = View.GONE
                            mCancelDelivery!!.visibility = View.GONE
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
                                    getUserData(),
                                    this@DeliveryFragment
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
                                { _: Int, jobId: String -> handleSimilarJobItemClick(jobId) },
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
            getUserData(),
            { data -> onResumePositionCallback(data) }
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
                fragment = ResumePreviewFragment.newInstance(it),
            )
        }
    }


    /*
     * Defines a fragment implementing the delivery position callback, with a nested enum naming where
     * a delivery came from.
     */
    enum class DeliveryFrom {
        VOICE, SIMILAR_JOB_APPLY, APPLICATION_BOX, IM, OTHER;

        companion object {
            // Looks up an entry by its name, falling back to OTHER when none matches.
            fun find(value: String) : DeliveryFrom {
                // Matching is exact and case-sensitive, so "IM" gives IM but "im" gives OTHER.
                return entries.associateBy { it.name }[value] ?: OTHER
            }
        }
    }
}
