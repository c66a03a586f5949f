/*
 * Shows a dialog of usage tips before AI autobiography generation starts, and tells the listening
 * screen through a fragment result when the user chooses to start. The caller passes an
 * AiAutobiographyDirectionsData holding the used and maximum generation counts. onViewCreated
 * reads it back and builds a bulleted tip list, formatting two of the tips with those counts.
 * Start posts a result under a fixed request key and then dismisses, while cancel dismisses with
 * no result, so the listener only ever sees the confirm case.
 */
package dorvovia.app1111.view.newResume

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import core_lib.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.FragmentAiAutobiographyDirectionsDialogBinding
import dorvovia.app1111.view.newResume.data.AiAutobiographyDirectionsData

class AiAutobiographyDirectionsDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_DIRECTIONS_DATA = "directions_data"

        @JvmStatic
        fun newInstance(data: AiAutobiographyDirectionsData) =
            AiAutobiographyDirectionsDialogFragment().apply {
                arguments = bundleOf(ARG_DIRECTIONS_DATA to data)
            }
    }

    private var _binding: FragmentAiAutobiographyDirectionsDialogBinding? = null
    private val currentBinding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar; a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAiAutobiographyDirectionsDialogBinding.inflate(inflater, container, false)
        return currentBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity?.let {
            // Width is 80% of the screen, so a 1080 px screen gives 864 px, and the height wraps
            // the content. With no activity the window keeps its default size.
            val width = (Utils.getScreenWidth(it) * 0.8).toInt()
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        arguments?.let { args ->
            if (args.containsKey(ARG_DIRECTIONS_DATA)) {
                @Suppress("DEPRECATION")
                val data = arguments?.getParcelable<Parcelable>(ARG_DIRECTIONS_DATA) as? AiAutobiographyDirectionsData
                if (null != data) {
                    setRemindView(data.gptUsedCount, data.gptMaxCount)
                }
            }
        }

        currentBinding?.startButton?.setOnClickListener { onConfirmClick() }
        currentBinding?.cancelButton?.setOnClickListener { onCancelClick() }
    }

    /**
     * Spreads the varargs into the helper so the string resource's format placeholders are filled.
     */
    fun getTranslatedText(@StringRes strRes: Int, vararg formatArgs: Any): String =
        LanguageHelper.INSTANCE.getTranslatedText(strRes, *formatArgs)

    private fun initView() {
        currentBinding?.apply {
            hintTitle.text = getTranslatedText(R.string.g_tips)
            cancelButton.text = getTranslatedText(R.string.g_cancel)
            startButton.text = getTranslatedText(R.string.resume_startUsing)
        }
    }

    private fun setRemindView(gptUsedCount: Int, gptMaxCount: Int) {
        val remindText = SpannableStringBuilder()
        val remind0 = getTranslatedText(R.string.resume_checkBeforeSubmission)
        val remind1 = getTranslatedText(R.string.resume_moreDetailsBetterMatch)
        // Formatted with one less than the maximum and the maximum itself, so gptMaxCount 5 gives
        // 4 and 5. The last tip gets the used count and the maximum, for example 2 and 5.
        val remind2 = getTranslatedText(R.string.resume_emailUnverifiedOneTrial, gptMaxCount - 1, gptMaxCount)
        val remind3 = getTranslatedText(R.string.resume_remembersLastTwoGenerations)
        val remind4 = getTranslatedText(R.string.resume_generationCountTips, gptUsedCount, gptMaxCount)
        // Each tip ends with a line break and an empty line, leaving blank space between bullets.
        // Spans are added only after all text is appended, so each lookup searches the final
        // string.
        remindText.append(remind0).append("\n")
        remindText.append("\n")
        remindText.append(remind1).append("\n")
        remindText.append("\n")
        remindText.append(remind2).append("\n")
        remindText.append("\n")
        remindText.append(remind3).append("\n")
        remindText.append("\n")
        remindText.append(remind4).append("\n")
        addBulletPoint(remindText, remind0)
        addBulletPoint(remindText, remind1)
        addBulletPoint(remindText, remind2)
        addBulletPoint(remindText, remind3)
        addBulletPoint(remindText, remind4)

        currentBinding?.remindText?.text = remindText
    }

    private fun addBulletPoint(remindText: SpannableStringBuilder, text: String) {
        // Finds the first place the tip appears in the whole string and spans exactly its
        // characters, with an 8 dp gap between the bullet and the text.
        val start = remindText.toString().indexOf(text)
        val end = start + text.length
        remindText.setSpan(
            BulletSpan(Utils.dpToPx(8)),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun onConfirmClick() {
        // The listening fragment matches this key and flag; the value is always true because
        // cancel sends nothing.
        setFragmentResult(
            "ai_autobiography_list_fragment_request_key",
            bundleOf("ai_autobiography_directions_dialog_confirm_button_click" to true)
        )
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }
}
