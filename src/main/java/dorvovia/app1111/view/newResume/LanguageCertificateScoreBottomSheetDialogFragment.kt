/*
 * Shows a dialog where the user types a certificate score and sends the outcome of whichever
 * button is pressed back to the caller through the fragment result API. newInstance packs the
 * certificate number and name, a pre-filled score, both button labels and both action strings into
 * the arguments bundle. initialize reads them to fill the texts and the length-capped input.
 * setListener then wires a live character counter and two buttons that each post one bundle under
 * REQUEST_KEY and dismiss. The dialog never interprets the action strings; the receiver tells the
 * buttons apart by RESULT_ACTION.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.android.presentation.base.BaseDialogFragment
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.DialogLanguageCertificateScoreBinding

class LanguageCertificateScoreBottomSheetDialogFragment :
    BaseDialogFragment<DialogLanguageCertificateScoreBinding>(DialogLanguageCertificateScoreBinding::inflate) {

    override fun initialize(binding: DialogLanguageCertificateScoreBinding,
        view: View,
        savedInstanceState: Bundle?
    ): Unit = with(binding) {
        val defaultScore = arguments?.getString(ARG_DEFAULT_SCORE) ?: ""
        // newInstance always stores both resource ids, so these fallbacks apply only when there is
        // no arguments bundle at all.
        val leftButtonTextResId = arguments?.getInt(ARG_LEFT_BUTTON_TEXT_RES_ID) ?: R.string.resume_skip
        val rightButtonTextResId = arguments?.getInt(ARG_RIGHT_BUTTON_TEXT_RES_ID) ?: R.string.g_sure

        tvTitle.text = getTranslatedText(R.string.resume_inputCertificateScore)
        tvScoreLabel.text = getTranslatedText(R.string.resume_certificateScore)
        tvSkip.text = getTranslatedText(leftButtonTextResId)
        tvConfirm.text = getTranslatedText(rightButtonTextResId)
        etScore.hint = getTranslatedText(R.string.resume_inputActualScore)
        // Caps typed input at MAX_SCORE_LENGTH characters, so the counter never exceeds its
        // denominator.
        etScore.filters = arrayOf(InputFilter.LengthFilter(MAX_SCORE_LENGTH))
        etScore.setText(defaultScore)
        // Places the cursor after any pre-filled score instead of at position 0.
        etScore.setSelection(etScore.length())
        // setListener runs after setText, so the watcher never sees the pre-filled text and the
        // counter must be set here by hand.
        updateScoreCount(etScore.length())
        setListener()
    }

    override fun destroy(binding: DialogLanguageCertificateScoreBinding): Unit = with(binding) {
    }

    private fun setListener() = with(binding) {
        etScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters, spaces included: typing " 850" shows "4/20", though the
                // confirm button would send "850".
                updateScoreCount((s?.toString() ?: "").length)
            }
        })

        tvSkip.setOnClickListener {
            val resultAction = arguments?.getString(ARG_LEFT_ACTION).orEmpty()
            // Is null only when arguments is null, and then the null goes into the result bundle
            // unchanged.
            val certificateNo = arguments?.getInt(ARG_CERTIFICATE_NO, 0)
            val certificateName = arguments?.getString(ARG_CERTIFICATE_NAME)
            // The skip button always reports an empty score, whatever text is in the field.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_ACTION to resultAction,
                    RESULT_CERTIFICATE_NO to certificateNo,
                    RESULT_CERTIFICATE_NAME to certificateName.orEmpty(),
                    RESULT_SCORE to ""
                )
            )
            dismiss()
        }

        tvConfirm.setOnClickListener {
            // A whitespace-only entry becomes "", which the receiver cannot tell apart from a skip
            // by score alone.
            val score = (etScore.text?.toString() ?: "").trim()
            val resultAction = arguments?.getString(ARG_RIGHT_ACTION).orEmpty()
            val certificateNo = arguments?.getInt(ARG_CERTIFICATE_NO, 0)
            val certificateName = arguments?.getString(ARG_CERTIFICATE_NAME)
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_ACTION to resultAction,
                    RESULT_CERTIFICATE_NO to certificateNo,
                    RESULT_CERTIFICATE_NAME to certificateName.orEmpty(),
                    RESULT_SCORE to score
                )
            )
            // The result is posted before dismissing, so the listener registered for REQUEST_KEY
            // receives it as the dialog closes.
            dismiss()
        }
    }

    private fun updateScoreCount(length: Int) {
        binding.tvScoreCount.text = "$length/$MAX_SCORE_LENGTH"
    }

    /**
     * Resolves strings through LanguageHelper rather than the fragment's resources, so every label
     * follows that helper's language.
     */
    private fun getTranslatedText(resId: Int, vararg formatArgs: Any?): String {
        return LanguageHelper.INSTANCE.getTranslatedText(resId, *formatArgs)
    }

    companion object {
        /**
         * Both buttons post under this one key, so one listener receives every outcome of this
         * dialog.
         */
        const val REQUEST_KEY = "language_certificate_score_request_key"
        const val RESULT_ACTION = "result_action"
        const val RESULT_CERTIFICATE_NO = "result_certificate_no"
        const val RESULT_CERTIFICATE_NAME = "result_certificate_name"
        const val RESULT_SCORE = "result_score"
        /**
         * These strings are only echoed back as RESULT_ACTION; they take effect only when a caller
         * passes them as leftAction or rightAction.
         */
        const val ACTION_CANCEL = "action_cancel"
        const val ACTION_CONFIRM = "action_confirm"
        const val ACTION_SKIP = "action_skip"
        const val ACTION_UPDATE = "action_update"

        private const val ARG_CERTIFICATE_NO = "arg_certificate_no"
        private const val ARG_CERTIFICATE_NAME = "arg_certificate_name"
        private const val ARG_DEFAULT_SCORE = "arg_default_score"
        private const val ARG_LEFT_BUTTON_TEXT_RES_ID = "arg_left_button_text_res_id"
        private const val ARG_RIGHT_BUTTON_TEXT_RES_ID = "arg_right_button_text_res_id"
        private const val ARG_LEFT_ACTION = "arg_left_action"
        private const val ARG_RIGHT_ACTION = "arg_right_action"
        private const val MAX_SCORE_LENGTH = 20

        @JvmStatic
        fun newInstance(
            certificateNo: Int,
            certificateName: String,
            defaultScore: String = "",
            leftButtonTextResId: Int = R.string.resume_skip,
            rightButtonTextResId: Int = R.string.g_sure,
            leftAction: String = ACTION_SKIP,
            rightAction: String = ACTION_CONFIRM
        ): LanguageCertificateScoreBottomSheetDialogFragment {
            return LanguageCertificateScoreBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CERTIFICATE_NO to certificateNo,
                    ARG_CERTIFICATE_NAME to certificateName,
                    ARG_DEFAULT_SCORE to defaultScore,
                    ARG_LEFT_BUTTON_TEXT_RES_ID to leftButtonTextResId,
                    ARG_RIGHT_BUTTON_TEXT_RES_ID to rightButtonTextResId,
                    ARG_LEFT_ACTION to leftAction,
                    ARG_RIGHT_ACTION to rightAction
                )
            }
        }
    }
}
