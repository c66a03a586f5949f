/*
 * Builds drawables and color state lists for view backgrounds. Most shape factories delegate to
 * generateStatefulRoundedBackground, which fills a MaterialShapeDrawable and wraps it in a
 * RippleDrawable only when a ripple color is given. createSpaceDrawable instead returns a
 * GradientDrawable with a fixed intrinsic size. The two color-state-list builders depend on entry
 * order, because a ColorStateList returns the color of the first state set the current state
 * matches.
 */
package dorvovia.app1111.core_lib.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.android.designsystem.extension.getDP
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

@Suppress("unused")
object ResourceMethod {

    fun createSolidCircleDrawable(color: Int): Drawable {
        // The round look comes from a 360f corner size passed through getDP on a
        // MaterialShapeDrawable, not from an oval shape. No stroke or ripple is set.
        return generateStatefulRoundedBackground(
            fillColors = ColorStateList.valueOf(color),
            radius = 360f.getDP()
        )
    }

    fun createHollowCircleDrawable(strokeWidth: Float = 1f.getDP(), strokeColor : Int): Drawable {
        // The fill is transparent so only the stroke shows. A strokeWidth of 0 or less skips
        // setStroke, which leaves nothing visible.
        return generateStatefulRoundedBackground(
            fillColors = ColorStateList.valueOf(Color.TRANSPARENT),
            radius = 360f.getDP(),
            stroke = strokeWidth,
            strokeColors = ColorStateList.valueOf(strokeColor)
        )
    }

    fun createRoundedRectangleDrawable(color: Int, radius: Float = 4f.getDP()): Drawable {
        return generateStatefulRoundedBackground(
            fillColors = ColorStateList.valueOf(color),
            radius = radius
        )
    }

    fun createDividerDrawable(color: Int,
                              radius: Float = 0f): Drawable {
        return generateStatefulRoundedBackground(
            fillColors = ColorStateList.valueOf(color),
            radius = radius
        )
    }

    @JvmOverloads
    fun createSpaceDrawable(color: Int,
                            width: Int,
                            height: Int,
                            radius: Float = 0f): Drawable {
        // setSize gives this GradientDrawable an intrinsic width and height in pixels, which the
        // factories above never set. That lets it act as a spacer where a container sizes
        // drawables by their intrinsic dimensions. @JvmOverloads lets Java callers omit radius.
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = radius
            setSize(width, height)
        }
    }

    @Suppress("DEPRECATION")
    fun View.applyFloatingShadow(
        shadowColor: Int,
        backgroundColor: Int,
        cornerRadius: Float,
        elevation: Float
    ) {
        // SHADOW_COMPAT_MODE_ALWAYS makes the shape drawable paint its own shadow around the
        // shape. For that shadow to show, the view must not clip to its outline, and its direct
        // parent must not clip children or padding. Only that one parent level is changed, and a
        // parent that is not a ViewGroup is left alone.
        val shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius).build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setFillColor(ColorStateList.valueOf(backgroundColor))
            setShadowColor(shadowColor)
            setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            setElevation(elevation)
        }

        this.background = shapeDrawable
        this.clipToOutline = false

        (parent as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }
    }

    @JvmOverloads
    fun generateColorStateList(
        @ColorInt normal: Int,
        @ColorInt selected: Int,
        @ColorInt pressed: Int,
        @ColorInt disabled: Int,
        pressedOverSelected: Boolean = true
    ): ColorStateList {
        val states: Array<IntArray>
        val colors: IntArray

        // Entries are matched top to bottom, and the empty set catches every remaining state. With
        // pressedOverSelected true, a view that is both selected and pressed shows pressed, and a
        // pressed disabled view also shows pressed. With false, that same view shows selected, and
        // a selected disabled view shows selected.
        if (pressedOverSelected) {
            states = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            colors = intArrayOf(pressed, disabled, selected, normal)
        } else {
            states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            )
            colors = intArrayOf(selected, pressed, disabled, normal)
        }

        return ColorStateList(states, colors)
    }

    fun generateCheckedColorStateList(@ColorInt checkedColor: Int,  @ColorInt uncheckedColor: Int): ColorStateList {
        // -state_checked matches any unchecked state, so every state maps to one of the two
        // colors.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(checkedColor, uncheckedColor)
        return ColorStateList(states, colors)
    }

    /**
     * 生成一個具備 Ripple 效果與狀態改變（Selector）的圓角背景
     * @return Drawable (設定 rippleColor 時為 RippleDrawable)
     */
    fun generateStatefulRoundedBackground(
        fillColors: ColorStateList,
        radius: Float = 0f,
        stroke: Float = 0f,
        strokeColors: ColorStateList? = null,
        rippleColor: Int? = null
    ): Drawable {
        val shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(radius).build()
        val contentDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setFillColor(fillColors)
            // A stroke is drawn only when the width is positive and strokeColors is non-null.
            if (stroke > 0 && strokeColors != null) {
                setStroke(stroke, strokeColors)
            }
        }

        return if (rippleColor != null) {
            // The mask reuses the same shapeAppearanceModel, so the ripple is confined to the same
            // rounded corners as the content.
            val rippleMask = MaterialShapeDrawable(shapeAppearanceModel).apply {
                setTint(Color.WHITE) // mask 必須有顏色，否則 ripple 無法顯示
            }
            RippleDrawable(ColorStateList.valueOf(rippleColor), contentDrawable, rippleMask)
        } else {
            contentDrawable
        }
    }
}
