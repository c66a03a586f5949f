/*
 * A short message shown like a toast, as a dialog over the call screen: it closes itself after
 * two seconds, and then runs the optional callback given to show.
 */
package com.jaldelin.toast

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.jaldelin.base.BaseDialogFragment
import se.talvitec.mumla.databinding.CustomToastLayoutBinding

class CustomToastDialog : BaseDialogFragment<CustomToastLayoutBinding>(CustomToastLayoutBinding::inflate) {

    /**
     * Held only in this instance, so a dialog recreated by the system closes without it.
     */
    private var onDismissed: (() -> Unit)? = null

    override val screenWidthPercent: Float = 0f

    override fun initialize(binding: CustomToastLayoutBinding, view: View, savedInstanceState: Bundle?) {
        binding.toastMessage.text = arguments?.getString(ARG_MESSAGE).orEmpty()
        view.postDelayed({ dismissDialog(this) }, SHOW_MILLIS)
    }

    override fun destroy(binding: CustomToastLayoutBinding) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
        onDismissed = null
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"
        private const val SHOW_MILLIS = 2000L

        fun show(fragmentManager: FragmentManager, message: String, onDismissed: (() -> Unit)? = null): CustomToastDialog {
            return CustomToastDialog().apply {
                arguments = bundleOf(ARG_MESSAGE to message)
                this.onDismissed = onDismissed
                show(fragmentManager)
            }
        }

        @JvmStatic
        fun dismissDialog(dialog: CustomToastDialog) {
            dialog.dismissSafe()
        }
    }
}
