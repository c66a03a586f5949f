/*
 * A toast-like message shown as a dialog fragment: an optional icon and one message on a dark
 * rounded body, placed near the bottom of the screen without dimming or blocking what is behind
 * it. It dismisses itself after DURATION_MS. The icon type and message are kept in the arguments,
 * so a recreated toast shows the same content.
 */
package dorvovia.app1111.core_lib.widget.alert

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.base.BaseDialogFragment
import core.designSystem.R
import core_lib.databinding.WidgetCustomToastBinding

class CustomToast : BaseDialogFragment<WidgetCustomToastBinding>(WidgetCustomToastBinding::inflate) {

    /**
     * NONE shows no icon; every other type picks its own filled icon.
     */
    enum class IconType {
        NONE, SUCCESS, INFO, WARNING, ERROR
    }

    companion object {
        private const val ARG_ICON_TYPE = "arg_icon_type"
        private const val ARG_MESSAGE = "arg_message"
        private const val DURATION_MS = 2000L

        @JvmStatic
        fun newInstance(
            type: IconType = IconType.NONE,
            message: String,
        ) = CustomToast().apply {
            arguments = bundleOf(
                ARG_ICON_TYPE to type.name,
                ARG_MESSAGE to message,
            )
        }

        /**
         * Runs DURATION_MS after the toast is shown. The binding is checked so a toast already
         * gone, for example with its host, is left alone.
         */
        @JvmStatic
        private fun dismissToast(binding: WidgetCustomToastBinding, toast: CustomToast) {
            if (toast.isAdded && binding.root.isAttachedToWindow) {
                toast.dismissAllowingStateLoss()
            }
        }
    }

    override val screenWidthPercent: Float = 0f

    private var dismissRunnable: Runnable? = null

    override fun initialize(binding: WidgetCustomToastBinding, view: View, savedInstanceState: Bundle?) {
        val type = IconType.valueOf(arguments?.getString(ARG_ICON_TYPE) ?: IconType.NONE.name)
        binding.imgIcon.isVisible = type != IconType.NONE
        when (type) {
            IconType.SUCCESS -> binding.imgIcon.setImageResource(R.drawable.vector_success_fill)
            IconType.INFO -> binding.imgIcon.setImageResource(R.drawable.vector_info_fill)
            IconType.WARNING -> binding.imgIcon.setImageResource(R.drawable.vector_warning_fill)
            IconType.ERROR -> binding.imgIcon.setImageResource(R.drawable.vector_error_fill)
            IconType.NONE -> Unit
        }
        binding.tvText.text = arguments?.getString(ARG_MESSAGE).orEmpty()

        // Like a toast, it neither dims nor takes touches from the screen behind.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
        dismissRunnable = Runnable { dismissToast(binding, this) }.also {
            binding.root.postDelayed(it, DURATION_MS)
        }
    }

    override fun destroy(binding: WidgetCustomToastBinding) {
        dismissRunnable?.let { binding.root.removeCallbacks(it) }
        dismissRunnable = null
    }
}
