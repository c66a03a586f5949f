/*
 * A round avatar. setAvatar loads the picture at url, cropped to a circle; while there is no
 * picture, because url is blank or the load failed, the first character of name is drawn on a disc
 * in the theme's primary colour.
 */
package dorvovia.app1111.core_lib.widget.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import core_lib.R
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor

/**
 * 頭像 View
 */
class AvatarView @JvmOverloads constructor(
    baseContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    private var initial: String = ""

    private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.themeColor(R.attr.general_primary_start)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    fun setAvatar(url: String?, name: String?) {
        // For example, name " Acme " gives "A"; a blank name leaves an empty disc.
        initial = name?.trim()?.take(1).orEmpty()
        Glide.with(this).clear(this)
        setImageDrawable(null)
        if (!url.isNullOrBlank()) {
            Glide.with(this).load(url).circleCrop().into(this)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            val radius = minOf(width, height) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, discPaint)
            textPaint.textSize = radius
            val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(initial, width / 2f, baseline, textPaint)
        }
        super.onDraw(canvas)
    }
}
