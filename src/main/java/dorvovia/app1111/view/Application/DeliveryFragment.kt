/*
 * Builds the question part of a delivery form by inflating one layout per DeliverQuestionData and
 * appending it to mQuestionLayout, so questions appear in the order the builders are called. There
 * are three builders: multi-select check boxes, free text with a length counter, and single-choice
 * radio buttons. The choice builders parse questionItems into tagged controls and pass selection
 * changes to updateAnswerList. Every builder dereferences mInflater and mQuestionLayout with !!,
 * so both must be set before the first call.
 */
package dorvovia.app1111.view.Application

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.DeliverQuestionData
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.newapi.model.OtherAdBannerResponse
import com.google.firebase.analytics.FirebaseAnalytics
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.DeliveryFragmentBinding
import dorvovia.app1111.view.Application.Adapter.ChoseResumeAdapter
import dorvovia.app1111.view.CustomView.CustomLayoutView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter
import java.util.ArrayList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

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
    var mSelectedResumeData : ResumeData? = null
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
     * The cast is to a non-null type, so a missing bundle or missing DELIVERY_FROM entry throws on
     * first access rather than yielding null.
     */
    private val deliveryFrom by lazy { arguments?.getSerializable(DELIVERY_FROM) as DeliveryFrom }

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
    }

    private var popMorePage = false
    /**
     * Koin's activityViewModel scopes this instance to the host activity, so other fragments in
     * the same activity receive the same object.
     */
    private val resumeCheckViewModel by activityViewModel<DeliveryResumeCheckViewModel>()

    /**
     * Resolved lazily from the Koin container on first use.
     */
    private val apiRepository: ApiRepository by inject()

    private var alreadyDelivery = false

    private lateinit var similarJobAdapter: SimilarJobAdapter
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private val deliveryDataList = mutableListOf<DeliveryData>()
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

    private val edgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    private val onClickListener = View.OnClickListener { _ -> }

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
}
