/*
 * The call screens' round avatar, which does not depend on an app theme: setAvatar loads the
 * picture at url, cropped to a circle, and while there is none the first character of name is drawn
 * in white on a fixed dark grey disc.
 */
package com.jaldelin.widget.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide

class AvatarViewNoTheme @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var initial: String = ""

    private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, core.designSystem.R.color.neutral_gray_600)
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    fun setAvatar(url: String?, name: String?) {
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
            // Padding shrinks the disc with the picture, as setPadding(150, ...) does on the call
            // screen.
            val contentWidth = width - paddingLeft - paddingRight
            val contentHeight = height - paddingTop - paddingBottom
            val radius = minOf(contentWidth, contentHeight) / 2f
            val cx = paddingLeft + contentWidth / 2f
            val cy = paddingTop + contentHeight / 2f
            canvas.drawCircle(cx, cy, radius, discPaint)
            textPaint.textSize = radius
            canvas.drawText(initial, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint)
        }
        super.onDraw(canvas)
    }
}
