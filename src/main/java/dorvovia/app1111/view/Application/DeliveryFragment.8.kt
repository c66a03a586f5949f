/*
 * Shows a list of delivery questions received as fragment arguments, fills in their saved answers,
 * and reacts to resume-edit and memo-template selection callbacks. onCreateView reads the
 * DELIVERY_DATA parcelable list into deliveryDataList and then calls initView, which writes each
 * item into the matching row of dyQuestionList. If the list is empty, a non-cancelable prompt is
 * shown instead, and its only button leaves the page. Both onDestroyView and onDestroy cancel
 * countDownTimer, and onDestroy also stores a clamped deliveryCount in DataManager.
 */
package dorvovia.app1111.view.Application

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.firebase.analytics.FirebaseAnalytics
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.databinding.DeliveryFragmentBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import unnamed.DefaultUtils
import unnamed.TextUtils2

class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {
    private var _binding: DeliveryFragmentBinding? = null
    private var dataManager: DataManager? = null
    private var mInflater: LayoutInflater? = null
    private lateinit var memoTitle: CustomResumeEditText
    private lateinit var memoContent:CustomResumeEditText
    private lateinit var memotitleCount: RelativeLayout
    /**
     * Holds the memoNo of the memo last picked in mailPositionCallback.
     */
    private var mSelectedMemoNo:String? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var mResumeList: ArrayList<ResumeData>? = null
    private var mMemoList: ArrayList<MemoData>? = null
    private var deliveryCount = 0
    protected var countDownTimer: CountDownTimer? = null
    /**
     * Filled only by appending the argument list in onCreateView; initView relies on its order
     * matching the child order of dyQuestionList.
     */
    val deliveryDataList: MutableList<DeliveryData> = mutableListOf()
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
     * Assumes each deliveryDataList index has a ConstraintLayout child at the same index, with a
     * TextView at child 1 and a CustomResumeEditText at child 2; otherwise the casts or the lookup
     * fail.
     */
    private fun initView() {
        binding?.apply {
            deliveryDataList.forEachIndexed {
                pos , item ->
                (dyQuestionList.getChildAt(pos) as ConstraintLayout).apply {
                    // The string kind "2" marks multi-select items, whose option answers are
                    // joined by commas into the row's title text.
                    if (item.questionKind == "2") {
                        (getChildAt(1) as TextView).apply {
                            // Only rows 0 and 1 get a formatted title; kind "2" rows at other
                            // positions keep the text from the layout.
                            when (pos){
                                0 -> item.questionItemList.map { it.answer }.joinToString(",").let {
                                    text = getString(R.string.dllivery_check_need_work_time, it)
                                }
                                1 -> item.questionItemList.map { it.answer }.joinToString(",").let {
                                    text = getString( R.string.dllivery_check_job_able_time, it)
                                }
                            }

                        }
                    }
                    (getChildAt(2) as CustomResumeEditText).apply {
                        editText.setText(item.answer)
                    }

                }
            }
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

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.AUTO

    override fun handleOnBackPressed() {
        popBack()
    }

    /**
     * Copies the memo at pos into the title and content fields and remembers its memoNo; pos must
     * be a valid index into mMemoList.
     */
    override fun mailPositionCallback(pos: Int) {
        memoTitle.editText.setText(mMemoList!![pos].memoTitle)
        memoContent.editText.setText(mMemoList!![pos].memoContent)
        mSelectedMemoNo = mMemoList!![pos].memoNo
        // The entry at position 0 shows content only, so its title field and counter are hidden;
        // every other entry shows them again.
        if (pos == 0) {
            memoTitle.visibility = View.GONE
            memotitleCount.visibility = View.GONE
        } else {
            memoTitle.visibility = View.VISIBLE
            memotitleCount.visibility = View.VISIBLE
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
            // below.
            deliveryDataList.addAll(BundleCompat.getParcelableArrayList(this, "DELIVERY_DATA", DeliveryData::class.java)?: emptyList())
        }

        // The dialog cannot be cancelled, so its single button is the only way out; it clears any
        // progress view and pops back.
        if(deliveryDataList.isEmpty()){
            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(core_lib.R.string.g_systemMessage),
                getTranslatedText(core_lib.R.string.apply_dataLoadFailed),
                singleButtonText = getTranslatedText(core_lib.R.string.g_sure),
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

    companion object {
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
    }
}
