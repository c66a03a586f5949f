/*
 * Builds styled text with inline icons: a colored label led by a tinted walking icon, and a
 * colored salary string followed by a tinted warning icon that can be tapped. Each icon replaces a
 * placeholder space, so the span ranges depend on exactly where those spaces sit in the text.
 */
package dorvovia.app1111.helper

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CenterImageSpan
import dorvovia.app1111.Utils.Utils

object JobDetailHelper {
    /**
     * The leading space is the placeholder for the icon at range 0..1. For example, mrt "ABC"
     * gives " ABC" of length 4, and only index 0 becomes the icon. The color span covers the whole
     * string.
     */
    fun getMrtText(context: Context, mrt: String, color: Int): SpannableString {
        val spannableString = SpannableString(" $mrt")
        spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // If the drawable cannot be loaded, the text keeps its color and the placeholder shows as
        // a plain space.
        val drawable = ContextCompat.getDrawable(context, R.drawable.fa6_solid_person_walking)
        drawable?.run {
            // SRC_IN replaces the icon's visible pixels with color and keeps its shape and
            // transparency.
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color,
                BlendModeCompat.SRC_IN
            )
            // The image span needs bounds set before it can measure or draw the icon, so they are
            // fixed here at a 16dp square.
            bounds = Rect(0, 0, Utils.dpToPx(16), Utils.dpToPx(16))
            spannableString.setSpan(
                CenterImageSpan(this),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    fun getNoBasicSalarySelfEmployedSalaryText(
        context: Context,
        salary: String,
        salaryTextColor: Int,
        iconTintColor: Int,
        hintIconClickListener: View.OnClickListener
    ): SpannableStringBuilder {
        // The trailing space is the icon placeholder. For salary "30000", the length is 6, the
        // text spans 0..5 and the icon takes 5..6.
        val spannableStringBuilder = SpannableStringBuilder("$salary ")
        val drawable = ContextCompat.getDrawable(context, R.drawable.icon_11_warning)
        drawable?.run {
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                iconTintColor,
                BlendModeCompat.SRC_ATOP
            )
            bounds = Rect(0, 0, Utils.dpToPx(15), Utils.dpToPx(15))
            // The salary color is applied inside this block, so if the drawable cannot be loaded
            // the salary keeps its default color.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(salaryTextColor),
                0,
                salary.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // marginLeft adds a 4dp gap between the salary text and the icon.
            spannableStringBuilder.setSpan(
                CenterImageSpan(this).apply { marginLeft = Utils.dpToPx(4) },
                spannableStringBuilder.length - 1,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // For taps to reach the listener, the hosting TextView needs a movement method such as
        // LinkMovementMethod.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                hintIconClickListener.onClick(view)
            }
        }
        // This covers the same last character as the icon, so tapping the icon fires the listener.
        // It is applied even when no drawable was loaded.
        spannableStringBuilder.setSpan(
            clickableSpan,
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The space is appended after the exclusive spans are set, so it is neither clickable nor
        // part of the icon. The final length is salary.length + 2.
        spannableStringBuilder.append(" ")
        return spannableStringBuilder
    }
}
