/*
 * Draws a custom radio button whose ring and dot images are built in code, with an extra error
 * state on top of the usual checked and enabled states. The constructor reads styled attributes
 * for enabled, clear-error policy, initial error and diameter. It then builds a StateListDrawable
 * from the current size and colors. Setting errorShown refreshes the drawable state, and
 * onCreateDrawableState appends the custom error attribute so the error entries of that list
 * match. performClick checks clearErrPolicy to either block the click or clear the error first.
 * Colors are fixed when the list is built, so a color change must go through rebuildButton.
 */
package dorvovia.app1111.core_lib.widget.radio

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import core_lib.R
import core.designSystem.R as DesignSystemR
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor

/**
 * 單選鈕 View
 */
class RadioButtonView : AppCompatRadioButton {

    /**
     * The setter refreshes the drawable state, so onCreateDrawableState runs again and the button
     * switches to or from the error images at once.
     */
    var errorShown: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    /**
     * Diameter in pixels of the ring image; the dot and stroke sizes come from it. It must be
     * final before buildStateListDrawable runs, because the drawables capture it.
     */
    private var size: Int = 16.getDP()
    /**
     * Zero means no override, and the checked color then comes from the theme attribute
     * general_primary_start; only useOldThemeStyle sets it.
     */
    private var overrideColor: Int = 0
    var clearErrPolicy: ClearErrPolicy = ClearErrPolicy.ON_USER_INPUT

    constructor(baseContext: Context) : this(baseContext, null)
    constructor(baseContext: Context, attrs: AttributeSet?) : this(baseContext, attrs, 0)
    constructor(
        baseContext: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {
        isClickable = true
        isFocusable = true

        // init with attrs into view
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RadioButtonView,
            defStyleAttr,
            0,
        )

        // If any read throws, runCatching drops the exception and skips the rest of the steps,
        // including the drawable build; the array is still recycled below.
        runCatching {
            isEnabled = array.getBoolean(R.styleable.RadioButtonView_android_enabled, true)
            gravity = Gravity.CENTER_VERTICAL
            clearErrPolicy = ClearErrPolicy.find(
                array.getInt(
                    R.styleable.RadioButtonView_radioButtonView_clearErrPolicy,
                    clearErrPolicy.code,
                ),
            )
            errorShown = array.getBoolean(
                R.styleable.RadioButtonView_radioButtonView_errorShown,
                false,
            )
            // Read before the drawable is built, because the ring, dot and stroke sizes are all
            // computed from it.
            size = array.getDimensionPixelSize(
                R.styleable.RadioButtonView_radioButtonView_size,
                size,
            )
            buttonDrawable = buildStateListDrawable()
        }

        array.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room to append the error
        // attribute.
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (errorShown) {
            View.mergeDrawableStates(states, STATE_ERROR)
        }
        return states
    }

    override fun performClick(): Boolean {
        // With NEVER_NO, a button showing an error swallows the click: it returns false and the
        // checked state does not change.
        if (clearErrPolicy == ClearErrPolicy.NEVER_NO && errorShown) {
            return false
        }
        // With ON_USER_INPUT, the error is cleared before the click toggles the button, so the
        // normal checked image shows right away.
        if (clearErrPolicy == ClearErrPolicy.ON_USER_INPUT && errorShown) {
            errorShown = false
        }
        return super.performClick()
    }

    /**
     * Rebuilds the images from the current size and overrideColor, since the old list keeps the
     * colors captured when it was built.
     */
    fun rebuildButton() {
        buttonDrawable = buildStateListDrawable()
        refreshDrawableState()
        invalidate()
    }

    fun useOldThemeStyle(appMode: AppMode) {
        // Modes other than those listed return early and leave both the color and the button
        // untouched.
        overrideColor = when (appMode) {
            AppMode.FULL_TIME, AppMode.NONE -> ContextCompat.getColor(context, DesignSystemR.color.old_full_time_primary)
            AppMode.PART_TIME -> ContextCompat.getColor(context, DesignSystemR.color.old_part_time_primary)
            else -> return
        }
        rebuildButton()
    }

    /**
     * StateListDrawable uses the first entry whose states match, so disabled comes before error
     * and error comes before plain checked. For example, an enabled, checked button showing an
     * error matches the third entry, not the fifth. The empty array at the end catches every other
     * state.
     */
    private fun buildStateListDrawable(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            checkedRadio(
                ringColor = ContextCompat.getColor(context, DesignSystemR.color.disable_border),
                dotColor = ContextCompat.getColor(context, DesignSystemR.color.disable_border),
                fillColor = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
            ),
        )
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            uncheckedRadio(
                ringColor = ContextCompat.getColor(context, DesignSystemR.color.disable_border),
                fillColor = ContextCompat.getColor(context, DesignSystemR.color.disable_filled),
            ),
        )
        stateListDrawable.addState(
            intArrayOf(R.attr.radio_button_state_error, android.R.attr.state_checked),
            checkedRadio(
                ringColor = ContextCompat.getColor(context, DesignSystemR.color.state_danger),
                dotColor = ContextCompat.getColor(context, DesignSystemR.color.state_danger),
                fillColor = ContextCompat.getColor(context, DesignSystemR.color.background_danger),
            ),
        )
        stateListDrawable.addState(
            intArrayOf(R.attr.radio_button_state_error),
            uncheckedRadio(
                ringColor = ContextCompat.getColor(context, DesignSystemR.color.state_danger),
                fillColor = ContextCompat.getColor(context, DesignSystemR.color.background_danger),
            ),
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_checked),
            checkedRadio(
                ringColor = overrideColor.takeIf { it != 0 }
                    ?: context.themeColor(R.attr.general_primary_start),
                dotColor = overrideColor.takeIf { it != 0 }
                    ?: context.themeColor(R.attr.general_primary_start),
                fillColor = ContextCompat.getColor(context, DesignSystemR.color.background_component),
            ),
        )
        stateListDrawable.addState(
            intArrayOf(),
            uncheckedRadio(
                ringColor = ContextCompat.getColor(context, DesignSystemR.color.border_regular),
                fillColor = ContextCompat.getColor(context, DesignSystemR.color.background_component),
            ),
        )
        return stateListDrawable
    }

    private fun checkedRadio(
        @ColorInt ringColor: Int,
        @ColorInt dotColor: Int,
        @ColorInt fillColor: Int,
    ): Drawable {
        // The outer ring is the same image as the unchecked state, so checked and unchecked share
        // diameter, stroke and fill.
        val ring = uncheckedRadio(ringColor = ringColor, fillColor = fillColor)
        val dot = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(dotSize(), dotSize())
            setColor(dotColor)
        }

        // Layer 0, the ring, fills the bounds; layer 1 is sized to the dot and centered inside it.
        return LayerDrawable(arrayOf(ring, dot)).apply {
            setId(1, 1)
            setLayerSize(1, dotSize(), dotSize())
            setLayerGravity(1, Gravity.CENTER)
        }
    }

    /**
     * Half the diameter, never less than getDP(6); with size 32 px the dot is 16 px unless
     * getDP(6) is larger.
     */
    private fun dotSize(): Int = (size * 0.5f).toInt().coerceAtLeast(6.getDP())

    /**
     * An eighth of the diameter, never less than getDP(1); size 32 px gives a 4 px stroke unless
     * getDP(1) is larger.
     */
    private fun ringWidth(): Int = (size * 0.125f).toInt().coerceAtLeast(1.getDP())

    private fun uncheckedRadio(
        @ColorInt ringColor: Int,
        @ColorInt fillColor: Int,
    ): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
            setColor(fillColor)
            setStroke(ringWidth(), ringColor)
        }
    }

    enum class ClearErrPolicy(val code: Int) {
        NEVER_NO(0),
        ON_USER_INPUT(1);

        companion object {
            /**
             * Any code not in the enum, including the default when the attribute is absent and
             * unmatched, falls back to ON_USER_INPUT.
             */
            fun find(code: Int): ClearErrPolicy =
                values().associateBy { it.code }[code] ?: ON_USER_INPUT
        }
    }

    companion object {
        /**
         * Appended in onCreateDrawableState while errorShown is true; this is the attribute the
         * error entries of the state list test for.
         */
        private val STATE_ERROR = intArrayOf(R.attr.radio_button_state_error)
    }
}
