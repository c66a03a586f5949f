/*
 * A checkbox that reports each user tap as a TriState through one listener. Setting isChecked in
 * code changes the box without calling the listener, so a screen can mirror a server reply without
 * starting another request. useOldThemeStyle tints the box with the old full-time or part-time
 * primary colour instead of the theme's.
 */
package dorvovia.app1111.core_lib.widget.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import core.designSystem.R as DesignSystemR
import core_lib.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor

/**
 * 勾選框 View
 */
class CheckboxView @JvmOverloads constructor(
    baseContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = AppCompatR.attr.checkboxStyle
) : AppCompatCheckBox(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    enum class TriState {
        UNCHECKED,
        CHECKED,
        INDETERMINATE
    }

    private var onTriStateChangedListener: ((TriState) -> Unit)? = null

    init {
        applyTint(context.themeColor(R.attr.general_primary_start))
        // The box has toggled by the time a click listener runs, so the reported state is the new
        // one.
        setOnClickListener { onViewClicked(it) }
    }

    private fun onViewClicked(view: View) {
        onTriStateChangedListener?.invoke(if (isChecked) TriState.CHECKED else TriState.UNCHECKED)
    }

    fun setOnTriStateChangedListener(listener: (TriState) -> Unit) {
        onTriStateChangedListener = listener
    }

    fun useOldThemeStyle(appMode: AppMode) {
        // Modes other than those listed keep the current tint.
        val color = when (appMode) {
            AppMode.FULL_TIME, AppMode.NONE -> ContextCompat.getColor(context, DesignSystemR.color.old_full_time_primary)
            AppMode.PART_TIME -> ContextCompat.getColor(context, DesignSystemR.color.old_part_time_primary)
            else -> return
        }
        applyTint(color)
    }

    private fun applyTint(checkedColor: Int) {
        CompoundButtonCompat.setButtonTintList(
            this,
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, DesignSystemR.color.disable_border),
                    checkedColor,
                    ContextCompat.getColor(context, DesignSystemR.color.border_regular)
                )
            )
        )
    }
}
