/*
 * Wraps a Material Snackbar so that it shows an icon, a message and an optional action from its
 * own layout instead of the built-in text and button. make builds the Snackbar, makes its
 * background transparent, hides the native children and inserts the inflated binding. The setters
 * then edit that binding and return the same instance, so calls can be chained before show.
 * Tapping the custom action runs the caller's listener and then dismisses the bar.
 */
package dorvovia.app1111.UtilsView.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import dorvovia.app1111.databinding.ViewCustomSnackbarBinding

/**
 * Holds the Snackbar and the binding inflated into it; instances can only be created through make.
 */
class CustomSnackbar private constructor(
    private val snackbar: Snackbar,
    private val binding: ViewCustomSnackbarBinding
) {

    companion object {
        @JvmStatic
        fun make(view: View, iconResId: Int, message: String, duration: Int = 0, bottomMargin: Int = 0): CustomSnackbar {
            // The empty text is never seen because the native text view is hidden below. A
            // duration of 0 equals Snackbar.LENGTH_LONG, so the default shows the bar for the long
            // length.
            val snackbar = Snackbar.make(view, "", duration)

            val snackbarLayout = snackbar.view

            // A transparent background lets only the custom layout's own drawing show.
            snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

            // The cast needs the Snackbar view to carry margin layout params; only the bottom
            // margin is set, which lifts the bar by bottomMargin pixels.
            val params = snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, bottomMargin)
            snackbarLayout.layoutParams = params

            val snackbarText = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            val snackbarAction = snackbarLayout.findViewById<Button>(com.google.android.material.R.id.snackbar_action)

            // 1. 使用 INVISIBLE (隱藏但佔位) 隱藏 Snackbar 原生的文字與按鈕
            snackbarText.visibility = View.INVISIBLE
            snackbarAction.visibility = View.INVISIBLE

            // 2. 注入自定義 View
            val binding = ViewCustomSnackbarBinding.inflate(LayoutInflater.from(view.context))
            val customViewParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Index 0 puts the custom view first among the Snackbar view's children, so it is
            // drawn beneath any children that come after it.
            binding.root.layoutParams = customViewParams
            (snackbarLayout as ViewGroup).addView(binding.root, 0)

            // 3. 綁定資料
            binding.ivIcon.setImageResource(iconResId)
            binding.tvMessage.text = message

            return CustomSnackbar(snackbar, binding)
        }
    }

    fun setIcon(iconResId: Int): CustomSnackbar {
        binding.ivIcon.setImageResource(iconResId)
        return this
    }

    fun setMessage(message: String): CustomSnackbar {
        binding.tvMessage.text = message
        return this
    }

    fun setAction(actionText: String, listener: View.OnClickListener): CustomSnackbar {
        binding.tvAction.text = actionText
        binding.tvAction.visibility = View.VISIBLE
        // The wrapper calls the caller's listener first and then hides the bar, so every action
        // tap also dismisses it.
        binding.tvAction.setOnClickListener {
            listener.onClick(it)
            dismiss()
        }
        return this
    }

    private fun setDuration(duration: Int): CustomSnackbar {
        snackbar.duration = duration
        return this
    }

    private fun setBottomMargin(bottomMargin: Int): CustomSnackbar {
        val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, bottomMargin)
        snackbar.view.layoutParams = params
        return this
    }

    fun show() {
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }
}
