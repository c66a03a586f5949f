/*
 * Shows a bottom sheet after a job application, with a cancel button that displays a
 * minutes-and-seconds countdown. newInstance stores the target time in the fragment arguments.
 * initialize fills in the translated texts, works out the starting countdown from that time and
 * wires the buttons. The host then pushes each later tick through updatedCounting. Button taps go
 * to the Callback registered with setCallback, and destroy clears it.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.android.presentation.base.BaseBottomSheetDialogFragment

import core_lib.R

import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.databinding.DialogBottomSheetImApplyJobCountingBinding

class IMApplyJobCountingBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetImApplyJobCountingBinding>(DialogBottomSheetImApplyJobCountingBinding::inflate) {

    companion object {
        private const val ARG_TARGET_TIME = "arg_target_time"

        @JvmStatic
        fun newInstance(
            targetTime: String
        ): IMApplyJobCountingBottomSheetDialog =
            IMApplyJobCountingBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_TARGET_TIME to targetTime
                )
            }
    }

    interface Callback {
        fun onCancelApplyJob() {}
        fun onWatchApplyJobHistory() {}
    }

    /**
     * Read lazily from the arguments on first use; it falls back to an empty string when no
     * argument was stored.
     */
    private val targetTime: String by lazy {
        arguments?.getString(ARG_TARGET_TIME) ?: ""
    }

    private var callback: Callback? = null

    /**
     * Drops the callback reference when the binding is torn down, so a dialog closed by a button
     * or the header icon no longer points at its host.
     */
    override fun destroy(binding: DialogBottomSheetImApplyJobCountingBinding): Unit = with(binding) {
        callback = null
    }

    override fun initialize(binding: DialogBottomSheetImApplyJobCountingBinding,
        view: View,
        savedInstanceState: Bundle?
    ): Unit = with(binding) {
        translatedTextOnView()
        setListener()
    }

    private fun setListener() = binding.run {
        sheetHeader.setTrailingIconClick {
            dismiss()
        }

        // The callback runs before dismiss; without a registered callback the button only closes
        // the sheet.
        btnCancel.setButtonClick {
            callback?.onCancelApplyJob()
            dismiss()
        }

        btnHistory.setButtonClick {
            callback?.onWatchApplyJobHistory()
            dismiss()
        }
    }

    private fun translatedTextOnView() = binding.run {
        sheetHeader.title = getTranslatedText(R.string.apply_congratulationsOnApply)
        tvContent.text = getTranslatedText(R.string.apply_dataSyncTimeNotice)
        btnHistory.setText(getTranslatedText(R.string.apply_viewApplicationHistory))

        // Only the first countdown value is computed here, from the current time to targetTime;
        // later values come from the host through updatedCounting.
        val remainingMillis = DateMethod.calculateRemainingMillis(
            null,
            targetTime,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Round up to whole seconds
        val seconds = ((remainingMillis + 999L) / 1000L).toInt()
        updateCountingText(seconds)
    }

    /**
     * Splits a second count into minutes and leftover seconds for the formatted string. For
     * example, 62 seconds gives minute 1 and second 2.
     */
    private fun updateCountingText(seconds: Int) {
        val minute = seconds / 60
        val second = seconds % 60
        binding.btnCancel.setText(getTranslatedText(R.string.apply_cancelApplicationTimer, minute, second))
    }

    fun setCallback(
        callback: Callback
    ): IMApplyJobCountingBottomSheetDialog = apply {
        this.callback = callback
    }

    fun updatedCounting(seconds: Int) {
        // Ticks can arrive while the fragment is not attached; isAdded skips those, and
        // runCatching absorbs any exception from the update.
        runCatching {
            if (isAdded) {
                updateCountingText(seconds)
            }
        }
    }

}
