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
package dorvovia.app1111.view.Application

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.presentation.base.BaseDialogFragment
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ApplyRecordListData
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.newapi.element.ApplicationBoxQuizType
import com.lorderel.newapi.model.Option
import com.lorderel.newapi.model.Quiz
import com.google.android.play.core.review.ReviewManagerFactory
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.databinding.DeliveryFragmentBinding
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.manager.ActivitySheetManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.newResume.ResumeMainFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import core_lib.R as CoreLibR

class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {

    /**
     * Set to true only in `startDownCount` when the send time is still in the future; nothing in
     * this class sets it back to false.
     */
    var canCancel = false
    /**
     * Always shown and hidden together with `mCancelDelivery`; it must be non-null before the
     * apply-record callback runs, or the `!!` accesses throw.
     */
    var cancelDelivery: LinearLayout? = null
    /**
     * Holds the timer started in `startDownCount`; it is assigned only when the remaining time is
     * positive.
     */
    private var countDownTimer: CountDownTimer? = null
    var mCancelDelivery: LinearLayout? = null
    /**
     * Must be set before `showResumeNotify`, which uses it with `!!`.
     */
    private var mClickImg: ImageView? = null
    private var mResumeList: ArrayList<ResumeData> = ArrayList()
    /**
     * Selects which icon and background `showResumeNotify` applies.
     */
    var isClick = false
    /**
     * The jobs being applied to; `startDownCount` acts only when this holds at most one entry, and
     * it matches on the first one.
     */
    val deliveryDataList = mutableListOf<DeliveryData>()

    /**
     * Read once from the `TYPE_STRING` argument; it falls back to an empty string when there are
     * no arguments or the key is absent, and `singleDeliver` forwards it.
     */
    private val typeString: String by lazy {
        arguments?.getString("TYPE_STRING") ?: ""
    }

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
                    // A short answer has no options; the stored answer text is passed through
                    // unchanged.
                    val shortQuiz = Quiz(
                        emptyList(),
                        delData.question,
                        delData.no,
                            ApplicationBoxQuizType.SHORT_ANSWER.value,
                        delData.answer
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
                val modalDialog: BaseDialogFragment = ModalDialog.newInstance(
                        AppMode.FULL_TIME,
                        getTranslatedText(CoreLibR.string.apply_systemAssistReapply),
                        getTranslatedText(CoreLibR.string.apply_systemAssistReapplyHint),
                        positiveButtonText = getTranslatedText(CoreLibR.string.apply_iKnow),
                        isCancelable = false
                )

                modalDialog.show(childFragmentManager)
            }
            return binding
        }
        return null
    }
}
