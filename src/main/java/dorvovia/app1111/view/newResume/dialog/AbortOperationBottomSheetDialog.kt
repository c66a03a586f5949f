/*
 * Shows a bottom sheet with a discard-and-return option and a cancel option, reporting the tap to
 * a Callback and then dismissing. Texts are translated and listeners installed in initialize, the
 * caller registers the callback with setCallback, and destroy clears it so the sheet holds no
 * reference to the caller once its views are gone.
 */
package dorvovia.app1111.view.newResume.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.databinding.DialogBottomSheetAbortOperationBinding

//  放棄或退出視窗
class AbortOperationBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetAbortOperationBinding>(DialogBottomSheetAbortOperationBinding::inflate) {
    override fun initialize(binding: DialogBottomSheetAbortOperationBinding, view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        translatedTextOnView()
        setListener()
    }

    /**
     * Not kept in the arguments bundle, so a sheet recreated by the system has no callback and its
     * taps only dismiss.
     */
    private var callback: Callback? = null

    override fun destroy(binding: DialogBottomSheetAbortOperationBinding): Unit = with(binding) {
        this@AbortOperationBottomSheetDialog.callback = null
    }

    private fun translatedTextOnView() {
        binding.apply {
            tvAbort.text = getTranslatedText(R.string.resume_discardAndReturn)
            tvCancel.text = getTranslatedText(R.string.g_cancel)
        }

    }

    private fun setListener() {
        binding.apply {
            cardAbort.setOnClickListener {
                callback?.onAbort()
                dismiss()
            }
            cardCancel.setOnClickListener {
                callback?.onCancel()
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AbortOperationBottomSheetDialog().apply {
            arguments = bundleOf()
        }
    }

    /**
     * Returns this sheet so it chains after newInstance(); a second call replaces the earlier
     * callback.
     */
    fun setCallback(callback: Callback) = this.apply {
        this.callback = callback
    }

    interface Callback {
        fun onCancel() {}
        fun onAbort() {}
    }

}
