/*
 * Shows a Material Snackbar whose built-in content is hidden and replaced by an inflated custom
 * layout with an icon, message, optional action and close button. show builds the Snackbar from a
 * Config, fills the layout through setupCustomView, adds it to the Snackbar's view, then attaches
 * the dismiss callback and lifecycle observer before showing. The action and close clicks and the
 * lifecycle observer all end by dismissing the same Snackbar instance.
 */
package dorvovia.app1111.core_lib.widget.alert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import core.designSystem.R
import core_lib.databinding.WidgetCustomSnackbarBinding

object CustomSnackbar {

    /**
     * DEFAULT shows no icon; every other type picks its own filled icon.
     */
    enum class Type {
        DEFAULT, SUCCESS, INFO, WARNING, ERROR
    }

    data class Config(
        val lifecycleOwner: LifecycleOwner?,
        val message: String,
        val type: Type = Type.DEFAULT,
        val anchorView: View? = null,

        // 基礎顯示控制
        val autoDismiss: Boolean = true,
        val duration: Int = Snackbar.LENGTH_SHORT,

        // 關閉按鈕
        val showCloseButton: Boolean = false,
        val onCloseClick: (() -> Unit)? = null,

        // action 按鈕
        val actionText: String? = null,
        val onActionClick: (() -> Unit)? = null,

        // 消失時回調
        val onDismiss: (() -> Unit)? = null,

        // 動畫模式（滑入、淡入...等）
        val animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE
    )

    /**
     * Dismisses on the first ON_PAUSE or ON_DESTROY, then removes the observer, so it acts at most
     * once per shown Snackbar.
     */
    private fun bindToLifecycle(snackbar: Snackbar, lifecycleOwner: LifecycleOwner) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> {
                        snackbar.dismiss()
                        lifecycleOwner.lifecycle.removeObserver(this)
                    }
                    else -> Unit
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        })
    }

    private fun setupCustomView(
        binding: WidgetCustomSnackbarBinding,
        config: Config,
        snackbar: Snackbar
    ) {
        binding.imgIcon.isVisible = config.type != Type.DEFAULT
        when (config.type) {
            Type.SUCCESS -> binding.imgIcon.setImageResource(R.drawable.vector_success_fill)
            Type.INFO -> binding.imgIcon.setImageResource(R.drawable.vector_info_fill)
            Type.WARNING -> binding.imgIcon.setImageResource(R.drawable.vector_warning_fill)
            Type.ERROR -> binding.imgIcon.setImageResource(R.drawable.vector_error_fill)
            Type.DEFAULT -> Unit
        }
        binding.tvText.text = config.message
        // Blank text such as "  " hides the action and sets no listener, so onActionClick is never
        // called.
        val hasAction = !config.actionText.isNullOrBlank()
        binding.tvAction.isVisible = hasAction
        if (hasAction) {
            binding.tvAction.text = config.actionText
            binding.tvAction.setOnClickListener {
                // The caller's callback runs before the dismiss.
                config.onActionClick?.invoke()
                snackbar.dismiss()
            }
        }
        binding.imgClose.isVisible = config.showCloseButton
        if (config.showCloseButton) {
            binding.imgClose.setOnClickListener {
                config.onCloseClick?.invoke()
                snackbar.dismiss()
            }
        }
    }

    fun show(view: View, config: Config): Snackbar {
        // With autoDismiss false the duration is ignored and the Snackbar stays until an action,
        // close, lifecycle event or caller dismisses it.
        val snackbar = Snackbar.make(view, "", if (config.autoDismiss) config.duration else Snackbar.LENGTH_INDEFINITE)
        config.anchorView?.let { snackbar.setAnchorView(it) }
        snackbar.setAnimationMode(config.animationMode)
        val snackbarView = snackbar.view
        // Made transparent so only the custom layout's own background shows.
        snackbarView.setBackgroundColor(android.graphics.Color.TRANSPARENT)

        val customBinding = WidgetCustomSnackbarBinding.inflate(LayoutInflater.from(view.context), null, false)
        setupCustomView(customBinding, config, snackbar)

        (snackbarView as? ViewGroup)?.run {
            setPadding(0, 0, 0, 0)
            // Hides the Snackbar's stock children so only the custom root is visible; if the view
            // is not a ViewGroup, the custom layout is never added.
            for (i in 0 until childCount) {
                getChildAt(i).isVisible = false
            }
            addView(customBinding.root)
        }

        config.onDismiss?.let { onDismiss ->
            snackbar.addCallback(object : Snackbar.Callback() {
                // Runs for every dismissal, whether from timeout, action, close button or
                // lifecycle.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    onDismiss()
                }
            })
        }

        config.lifecycleOwner?.let { owner ->
            bindToLifecycle(snackbar, owner)
        }

        snackbar.show()
        // Returned so the caller can dismiss an indefinite Snackbar when no lifecycle owner was
        // given.
        return snackbar
    }
}
