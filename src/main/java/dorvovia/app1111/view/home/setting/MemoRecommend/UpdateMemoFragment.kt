/*
 * Edits one memo. newInstance packs a MemoData into the arguments, memoNo reads it back lazily,
 * and doInitialized fills the title and content fields from it before setListener attaches the
 * watchers. Saving, from either the save button or the confirmed reset dialog, shows a progress
 * view and sends updateMemo. onResult then clears the progress, shows the server message and
 * leaves the screen. Edits refresh the content counter and switch the save button to its active
 * style, and focus changes recolour each field's label and underline.
 */
package dorvovia.app1111.view.home.setting.MemoRecommend

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.databinding.FragmentUpdateMemoBinding
import dorvovia.app1111.helper.CoverLetterHelper

import java.util.Locale

class UpdateMemoFragment : JobBaseFragment() {

    /**
     * Non-null only from onCreateView to onDestroyView; every apply block below is skipped while
     * it is null.
     */
    private var _binding: FragmentUpdateMemoBinding? = null
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME

    companion object {
        private const val ARG_MEMO_NO_DATA = "ARG_MEMO_NO_DATA"

        @JvmStatic
        fun newInstance(memoNo: MemoData): UpdateMemoFragment {
            return UpdateMemoFragment().apply {
                arguments = bundleOf(ARG_MEMO_NO_DATA to memoNo)
            }
        }
    }

    /**
     * Null when there are no arguments or the stored value is not a MemoData. API 33 and later use
     * the typed getSerializable, and older releases use a cast.
     */
    @Suppress("DEPRECATION")
    private val memoNo: MemoData? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_MEMO_NO_DATA, MemoData::class.java)
            } else {
                it.getSerializable(ARG_MEMO_NO_DATA) as? MemoData
            }
        }
    }


    private fun doInitialized() = _binding?.apply {
        // Caps the title at 10 characters and the content at 1000; the 1000 must match the total
        // passed to the counter text.
        CoverLetterHelper.setInputMaxCount(titleEdit, 10)
        CoverLetterHelper.setInputMaxCount(valueEdit, 1000)

        // This is the first read of memoNo, which resolves the lazy value from the arguments; a
        // null memo leaves both fields empty.
        titleEdit.setText(memoNo?.memoTitle)
        valueEdit.setText(memoNo?.memoContent)

        // Fills the counter with the current content length and the 1000 limit, rendered as HTML.
        // For example, a loaded 35-character memo gives 35 and 1000.
        val textCount = String.format(
            Locale.getDefault(),
            getString(R.string.cover_letter_content_count),
            valueEdit.length(),
            1000
        )
        valueTextCount.text = HtmlCompat.fromHtml(textCount, HtmlCompat.FROM_HTML_MODE_COMPACT)

        save.isClickable = false
    }

    /**
     * Title and content are trimmed before sending, and a missing memo sends an empty memo number.
     * The progress view stays up until onResult dismisses it.
     */
    private fun saveData(): FragmentUpdateMemoBinding? = _binding?.apply {
        showProgressView()

        // 20046 is the request tag checked again in onResult
        ApiManager.getInstance().updateMemo(
            20046, userId,
            memoNo?.memoNo.orEmpty(),
            titleEdit.text.toString().trim(),
            valueEdit.text.toString().trim(),
            this@UpdateMemoFragment
        )
    }

    private fun setListener() = _binding?.apply {
        backPressIcon.setOnClickListener {
            gotoBack()
        }

        // Asks for confirmation first. On confirm, both fields are cleared and the empty values
        // are saved at once.
        resetMemoData.setOnClickListener {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                baseActivity,
                title = getString(R.string.rebackdefult),
                message = getString(R.string.check_rebackdefult),
                cancelText = getTranslatedText(core_lib.R.string.g_cancel),
                confirmText = getTranslatedText(core_lib.R.string.g_sure),
                isCancelable = false
            ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(extraRadio: Boolean) {
                    // Clearing the fields also fires the TextWatcher, so the counter and the save
                    // button style update before saveData runs.
                    titleEdit.setText("")
                    valueEdit.setText("")
                    saveData()
                }
            })
                .show(childFragmentManager)
        }

        save.setOnClickListener {
            saveData()
        }
        save.isClickable = false

        // One watcher is shared by both fields, and only onTextChanged does any work.
        val textChange = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter always reports valueEdit's length, even when the change came from
                // titleEdit.
                val textCount = String.format(
                    Locale.getDefault(),
                    getString(R.string.cover_letter_content_count),
                    valueEdit.length(),
                    1000
                )

                valueTextCount.text = HtmlCompat.fromHtml(textCount, HtmlCompat.FROM_HTML_MODE_COMPACT)

                // An edit in either field gives save its active look; nothing here returns it to
                // the inactive look.
                save.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
                save.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.btn_gradient)

                save.isClickable = true
            }

        }

        listOf(titleEdit, valueEdit).forEach {
            it.addTextChangedListener(textChange)
            // Decides by which view raised the event and whether it gained focus. A field that
            // gained focus gets the highlight colours and the other field is reset to the default ones.
            it.setOnFocusChangeListener { view, hasFocus ->
                if (view == titleEdit && hasFocus) {
                    dataTitle.setBackgroundColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.secondary_light_blue
                        )
                    )
                    titleLine.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.blue_green))

                } else {
                    dataTitle.setBackgroundColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.transparent
                        )
                    )
                    titleLine.setBackgroundColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.text_defult_color
                        )
                    )
                }

                if (view == valueEdit && hasFocus) {
                    dataValue.setBackgroundColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.secondary_light_blue
                        )
                    )
                    valueLine.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.blue_green))

                } else {
                    dataValue.setBackgroundColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.transparent
                        )
                    )
                    valueLine.setBackgroundColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.text_defult_color
                        )
                    )
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, using the fragment's own layoutInflater.
        _binding = FragmentUpdateMemoBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // A 200 reply with a null rtnData skips this branch and reaches the final else.
        if (data != null && data.rtnCode == 200 && data.rtnData != null) {
            when (data.tag) {
                20046 -> {
                    // If the payload is not a CollectResult, no snackbar appears, but the progress
                    // view is still dismissed and the screen still closes.
                    val result = (data.rtnData as? CollectResult)
                    dismissProgressView()
                    result?.let {
                        showBaseSnackBar(
                            it.message,
                            imgId = if (it.isStatus) SnackBarType.SUCCESS else SnackBarType.ERROR
                        )
                    }

                    // Leaves the screen whether the update succeeded or failed.
                    gotoBack()
                }
            }
        } else if (data?.rtnCode == -1) {

            // For rtnCode -1 the progress view stays up until the user presses the dialog's single
            // button.
            PromptMessageDialog.newInstanceWithDefaultStyle(
                baseActivity,
                title = getTranslatedText(core_lib.R.string.g_remind),
                message = getTranslatedText(core_lib.R.string.regis_unstableNetworkSpeed),
                confirmText = getTranslatedText(core_lib.R.string.g_sure),
                isSingleButton = true,
                isCancelable = false
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                    override fun onSingleButton(extraRadio: Boolean) {
                        dismissProgressView()
                    }
                })
                .show(childFragmentManager)

        } else if (data?.rtnCode == -2) {
            // do nothing
        } else {
            // Any other outcome, including null data, dismisses the progress view; the fail dialog
            // appears only when data is present.
            dismissProgressView()
            if (data != null) {
                showResultFailDialog(data.rtnCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doInitialized must run before setListener, so that filling the fields from the memo does
        // not trigger the watcher and restyle the save button.
        doInitialized()
        setListener()
    }

}
