/*
 * A pill-shaped badge that shows a quantity, capped as "max+" above maxQuantity, or an icon in its
 * place. The background colour is kept as the pill's fill, so setBackgroundColor tints the shape
 * instead of painting a rectangle.
 */
package dorvovia.app1111.core_lib.widget.cascader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.android.designsystem.extension.getDP
import core_lib.R
import dorvovia.app1111.core_lib.extension.themeColor

class QuantityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var quantity: Int = 0
    /**
     * 0 or less means no cap.
     */
    private var maxQuantity: Int = 0

    private val pill = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 10f.getDP()
    }

    private val tvQuantity = TextView(context).apply {
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.WHITE)
    }

    private val imgIcon = ImageView(context).apply {
        isVisible = false
        imageTintList = ColorStateList.valueOf(Color.WHITE)
    }

    init {
        minimumWidth = 20.getDP()
        minimumHeight = 20.getDP()
        setPadding(6.getDP(), 0, 6.getDP(), 0)
        pill.setColor(context.themeColor(R.attr.general_primary_start))
        background = pill
        addView(tvQuantity, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(imgIcon, LayoutParams(12.getDP(), 12.getDP(), Gravity.CENTER))
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
        applyQuantity()
    }

    fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
        applyQuantity()
    }

    /**
     * A drawable replaces the number; null brings the number back.
     */
    fun setIcon(@DrawableRes iconRes: Int?) {
        imgIcon.isVisible = iconRes != null
        tvQuantity.isVisible = iconRes == null
        if (iconRes != null) imgIcon.setImageResource(iconRes)
    }

    fun setTextColor(@ColorInt color: Int) {
        tvQuantity.setTextColor(color)
        imgIcon.imageTintList = ColorStateList.valueOf(color)
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        pill.setColor(color)
        background = pill
    }

    private fun applyQuantity() {
        // For example, quantity 120 with max 99 shows "99+".
        tvQuantity.text = if (maxQuantity in 1 until quantity) "$maxQuantity+" else quantity.toString()
    }
}
