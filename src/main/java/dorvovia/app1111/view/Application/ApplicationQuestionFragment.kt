/*
 * Presents one position's application questionnaire and writes the applicant's answers back into
 * the quiz objects before saving them. newInstance packs the quizzes into arguments as JSON, and
 * onViewCreated unpacks them into quizzes and builds one radio, checkbox or text block per quiz.
 * Each block's listeners change the same Quiz and option instances in place and then call
 * setSaveButtonState, which enables saving only once every question is answered. Saving hands the
 * changed list to ApplicationBoxDataHolder, posts a fragment result carrying the position id and
 * navigates back.
 */
package dorvovia.app1111.view.Application

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import java.net.URLDecoder

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.lorderel.newapi.element.ApplicationBoxQuizType
import com.lorderel.newapi.model.Quiz
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CenterVerticalSpan
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.FragmentApplicationQuestionBinding
import dorvovia.app1111.databinding.ViewApplicationMultipleChoiceQuestionBinding
import dorvovia.app1111.databinding.ViewApplicationQuestionCheckBoxBinding
import dorvovia.app1111.databinding.ViewApplicationQuestionRadioButtonBinding
import dorvovia.app1111.databinding.ViewApplicationShortAnswerQuestionBinding
import dorvovia.app1111.databinding.ViewApplicationTrueFalseQuestionBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder

class ApplicationQuestionFragment : JobBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through the nullable
     * binding and does nothing once the view is gone.
     */
    private var _binding: FragmentApplicationQuestionBinding? = null
    /**
     * Computed on first use from the app mode, which needs baseActivity to be available, and then
     * kept for the life of this fragment instance.
     */
    private val primaryColor: Int by lazy { computePrimaryColor() }
    /**
     * Holds the answers: listeners mutate these objects directly, and the save button passes this
     * exact list on.
     */
    private val quizzes = mutableListOf<Quiz>()

    private val binding get() = _binding

    /**
     * Falls back to 0 when no arguments were supplied.
     */
    private val positionId: Int get() = arguments?.getInt(POSITION_ID) ?: 0
    private val questionLayout: LinearLayout? get() = binding?.questionLayout

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentApplicationQuestionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.saveButton?.text = getTranslatedText(core_lib.R.string.applicationbox_quiz_save)
        binding?.titleBack?.setOnClickListener { gotoBack() }
        binding?.positionName?.text = arguments?.getString(POSITION_NAME)

        // If no quiz JSON was passed, the list stays empty, no questions are shown, and
        // isFillOutComplete returns true, so saving is enabled.
        arguments?.getString(QUIZZES)?.let {
            val listType = object : TypeToken<List<Quiz>>() {}.type
            quizzes.addAll(Gson().fromJson(it, listType))
        }
        binding?.saveButton?.setOnClickListener {
            ApplicationBoxDataHolder.INSTANCE.saveQuizzesAndAnswers(baseActivity, positionId, quizzes)
            val fillOutCompleted = bundleOf("position_id" to positionId)
            // The position id is nested in its own bundle under "fill_out_complete" rather than
            // put directly into the result bundle.
            setFragmentResult("application_box_fragment_request_key", bundleOf("fill_out_complete" to fillOutCompleted))
            gotoBack()
        }

        // A quiz type outside the three known ones gets no view, and isFillOutComplete counts it
        // as answered.
        for (quiz in quizzes) {
            when (quiz.quizType) {
                ApplicationBoxQuizType.SINGLE_CHOICE.value -> addQuizRadioView(quiz)
                ApplicationBoxQuizType.MULTI_CHOICE.value -> addQuizCheckView(quiz)
                ApplicationBoxQuizType.SHORT_ANSWER.value -> addQuizEditView(quiz)
            }
        }

        // Runs once after building so that preselected options and prefilled answers already count
        // toward completion.
        setSaveButtonState()
    }

    private fun addQuizCheckView(quiz: Quiz) {
        val binding = ViewApplicationMultipleChoiceQuestionBinding.inflate(LayoutInflater.from(baseActivity))
        binding.question.text = appendRequiredText(quiz.question)
        for (option in quiz.options) {
            val optionBinding = ViewApplicationQuestionCheckBoxBinding.inflate(LayoutInflater.from(baseActivity))
            optionBinding.root.apply {
                buttonTintList = ResourceMethod.generateCheckedColorStateList(
                    primaryColor,
                    ContextCompat.getColor(baseActivity, R.color.checkbox_gray_color)
                )
                // The option's answerValue is kept as the view tag so that onOptionCheckChanged
                // can find the matching option again.
                tag = option.answerValue
                text = option.answerText
                // The initial state is applied before the listener is attached, so building the
                // view does not call onOptionCheckChanged.
                isChecked = option.isChecked
                setOnCheckedChangeListener {
                        buttonView, isChecked ->
                    onOptionCheckChanged(quiz, buttonView, isChecked)
                }
                binding.optionsLayout.addView(this)
            }
        }
        questionLayout?.addView(binding.root)
    }

    private fun onOptionCheckChanged(quiz: Quiz, buttonView: CompoundButton, isChecked: Boolean) {
        // The tag must be an Int, because it was set from answerValue; if several options share
        // that value, only the first is updated.
        val buttonTag = buttonView.tag as Int
        val currentOption = quiz.options.find { it.answerValue == buttonTag }
        currentOption?.isChecked = isChecked
        setSaveButtonState()
    }

    private fun addQuizEditView(quiz: Quiz) {
        val binding = ViewApplicationShortAnswerQuestionBinding.inflate(LayoutInflater.from(baseActivity))
        binding.question.text = appendRequiredText(quiz.question)
        // The stored answer is set before the watcher is attached, so prefilling does not write
        // back into singleAnswer.
        binding.editText.setText(URLDecoder.decode(quiz.singleAnswer, "UTF-8"))
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // singleAnswer stores the text after Utils.stringToUrlCode, not the raw typed
                // text, and it is rewritten on every keystroke.
                val encodedText = Utils.stringToUrlCode(s.toString())
                quiz.singleAnswer = encodedText
                setSaveButtonState()
            }

            override fun afterTextChanged(s: Editable) {
                // The counter shows the raw field length, not the length of the encoded answer.
                binding.txtCount.text = "${s.length}"
            }
        })
        binding.txtCount.setTextColor(primaryColor)
        questionLayout?.addView(binding.root)
    }

    private fun addQuizRadioView(quiz: Quiz) {
        val binding = ViewApplicationTrueFalseQuestionBinding.inflate(LayoutInflater.from(baseActivity))
        // With two options, such as yes and no, they sit side by side; with three or more they are
        // stacked.
        val radioGroupOrientation = if (quiz.options.size <= 2) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.radioGroup.orientation = radioGroupOrientation
        binding.question.text = appendRequiredText(quiz.question)
        for (option in quiz.options) {
            val optionBinding = ViewApplicationQuestionRadioButtonBinding.inflate(LayoutInflater.from(baseActivity))
            optionBinding.root.apply {
                buttonTintList = ResourceMethod.generateCheckedColorStateList(
                    primaryColor,
                    ContextCompat.getColor(baseActivity, R.color.checkbox_gray_color)
                )
                tag = option.answerValue
                text = option.answerText
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onOptionRadioChanged(quiz, buttonView, isChecked)
                }
                // The button joins the group and gets its listener before isChecked is set, so a
                // preselected option goes through the group's exclusivity and also runs
                // onOptionRadioChanged, which fills singleAnswer.
                binding.radioGroup.addView(this)
                isChecked = option.isChecked
            }
        }
        questionLayout?.addView(binding.root)
    }

    private fun onOptionRadioChanged(quiz: Quiz, buttonView: CompoundButton, isChecked: Boolean) {
        val buttonTag = buttonView.tag as Int
        val currentOption = quiz.options.find { it.answerValue == buttonTag }
        // When the group unchecks the previous choice, this runs with false, so only one option
        // stays checked in the model.
        currentOption?.isChecked = isChecked
        // A single-choice answer is stored as the selected option's value
        if (isChecked) {
            // An uncheck never clears singleAnswer; the next check overwrites it.
            quiz.singleAnswer = currentOption?.answerValue.toString()
        }
        setSaveButtonState()
    }

    private fun appendRequiredText(text: String): SpannableString {
        val requiredText = getTranslatedText(core_lib.R.string.resume_requiredWithBrackets)
        val fullText = "$text $requiredText"
        // For question "Age?" and suffix "(required)", fullText is "Age? (required)" and both
        // spans cover index 5 to the end; indexOf finds the first match, so a question that
        // already contains the suffix text starts the spans earlier.
        val requiredTextStartPosition = fullText.indexOf(requiredText)
        return SpannableString(fullText).apply {
            setSpan(
                StyleSpan(Typeface.NORMAL),
                requiredTextStartPosition,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // baseActivity!! throws if this runs after the fragment has lost its activity.
            setSpan(
                CenterVerticalSpan(baseActivity!!, 14, primaryColor),
                requiredTextStartPosition,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun isFillOutComplete(): Boolean {
        // all is true for an empty list; for one single-choice quiz with no option checked it is
        // false.
        return quizzes.all {
            when (it.quizType) {
                ApplicationBoxQuizType.SINGLE_CHOICE.value -> it.options.any { option -> option.isChecked }
                ApplicationBoxQuizType.MULTI_CHOICE.value -> it.options.any { option -> option.isChecked }
                // Tests the stored, encoded answer, so a field left empty keeps the button
                // disabled.
                ApplicationBoxQuizType.SHORT_ANSWER.value -> it.singleAnswer.isNotEmpty()
                else -> true
            }
        }
    }

    /**
     * Called after every change to an answer, so the button's enabled state and color follow
     * completion.
     */
    private fun setSaveButtonState() {
        if (isFillOutComplete()) {
            binding?.saveButton?.isEnabled = true
            // A complete form shows the mode's primary color; the disabled state uses button_gray.
            binding?.saveButton?.background = ResourceMethod.createSolidCircleDrawable(primaryColor)
        } else {
            binding?.saveButton?.isEnabled = false
            binding?.saveButton?.background =
                ResourceMethod.createSolidCircleDrawable(ContextCompat.getColor(baseActivity, R.color.button_gray))
        }
    }

    private fun computePrimaryColor(): Int =
        when (AppModeHelper.getAppMode()) {
            AppMode.FULL_TIME, AppMode.NONE -> ContextCompat.getColor(baseActivity, R.color.blue_color)
            AppMode.PART_TIME -> ContextCompat.getColor(baseActivity, R.color.part_time_blue_color)
            AppMode.FAST_ON_JOB -> ContextCompat.getColor(baseActivity, R.color.core_fast_on_job_primary)
        }

    companion object {
        private const val POSITION_ID = "position_id"
        private const val POSITION_NAME = "position_name"
        private const val QUIZZES = "quizzes"

        fun newInstance(positionId: Int, positionName: String, quizzes: List<Quiz>): ApplicationQuestionFragment {
            return ApplicationQuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_ID, positionId)
                    putString(POSITION_NAME, positionName)
                    // Because the quizzes go through JSON, the fragment works on its own copies,
                    // and answers never change the caller's list.
                    putString(QUIZZES, Gson().toJson(quizzes))
                }
            }
        }
    }
}
