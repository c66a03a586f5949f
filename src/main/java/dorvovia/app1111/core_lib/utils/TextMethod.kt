/*
 * Builds styled CharSequences for TextViews. The bold and color helpers scan fullText for every
 * non-overlapping occurrence of targetText and wrap each in a span; their one-argument overloads
 * style the whole string. The list builders append items one by one to a SpannableStringBuilder,
 * measuring the numeric prefix with a paint so wrapped lines line up behind it.
 * createBulletListText attaches one bullet span per item, and create hands fullText to
 * TextStyleBuilder.
 */
package dorvovia.app1111.core_lib.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import dorvovia.app1111.core_lib.widget.ParagraphAwareLeadingMarginSpan
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

object TextMethod {

    @JvmStatic
    fun makeBoldFromText(text: String): CharSequence {
        return makeBoldFromText(text, text)
    }

    @JvmStatic
    fun makeBoldFromText(fullText: String, targetText: String): CharSequence {
        // An empty target returns the plain String unchanged. Without this check, indexOf("")
        // would match at startIndex forever.
        if (targetText.isEmpty()) return fullText
        val spannableString = SpannableString(fullText)
        var startIndex = 0
        while (true) {
            val index = fullText.indexOf(targetText, startIndex)
            if (index < 0) break
            spannableString.setSpan(StyleSpan(Typeface.BOLD), index, index + targetText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resuming after each match keeps spans from overlapping. In "aaaa" with target "aa"
            // the spans cover 0–2 and 2–4; in "aaa" only 0–2 is covered.
            startIndex = index + targetText.length
        }
        return spannableString
    }

    @JvmStatic
    fun changeColorFromText(text: String, color: Int): CharSequence {
        return changeColorFromText(text, text, color)
    }

    @JvmStatic
    fun changeColorFromText(fullText: String, targetText: String, color: Int): CharSequence {

        // Uses the same scan as makeBoldFromText, with a ForegroundColorSpan on each match.
        if (targetText.isEmpty()) return fullText
        val spannableString = SpannableString(fullText)
        var startIndex = 0
        while (true) {
            val index = fullText.indexOf(targetText, startIndex)
            if (index < 0) break
            spannableString.setSpan(
                ForegroundColorSpan(color),
                index,
                index + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = index + targetText.length
        }

        return spannableString
    }

    @JvmStatic
    fun changeColorFromText(fullText: String, targetText: String, colors: ColorStateList): CharSequence {
        if (targetText.isEmpty()) return fullText
        val spannableString = SpannableString(fullText)
        var startIndex = 0
        while (true) {
            val index = fullText.indexOf(targetText, startIndex)
            if (index < 0) break
            // TextAppearanceSpan with a null family, NORMAL style and size -1 leaves the typeface
            // and size alone and applies only the ColorStateList. The color therefore follows the
            // TextView's drawable state, such as pressed or selected.
            spannableString.setSpan(
                TextAppearanceSpan(null, Typeface.NORMAL, -1, colors, null),
                index,
                index + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = index + targetText.length
        }
        return spannableString
    }

    @JvmStatic
    fun formatSecondsString(seconds: Int): String {
        // Worked examples: 3725 gives 1 h, 2 min, 5 s, so "01:02:05"; 65 gives "01:05"; 5 gives
        // "00:05". Hours are padded to two digits but not capped.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return when {
            hours > 0 -> String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
            minutes > 0 -> String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
            else -> String.format(Locale.getDefault(), "00:%02d", secs)
        }
    }

    @JvmStatic
    fun formatDateString(inputDate: String, inputPattern: String, outputPattern: String): String {
        // Any failure, including a bad pattern or unparseable input, returns the literal "Invalid
        // date". Callers that need to detect failure must compare against that text.
        try {
            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
            val date = inputFormat.parse(inputDate)
            if (date != null) {
                outputFormat.format(date)?.let { return it }
            }
        } catch (e: Exception) {
        }
        return "Invalid date"
    }


    @JvmStatic
    fun createNumberedListText(
        context: Context,
        @FloatRange(from = 0.0) textSizeSp: Float,
        @ColorRes textColor: Int,
        vararg originTexts: String
    ): SpannableStringBuilder {

        // 測量數字 + 點 + 空格的寬度
        val paint = TextPaint().apply {
            // This paint is only used to measure counters and never draws. Its textSize is taken
            // directly from textSizeSp.
            isAntiAlias = true
            textSize = textSizeSp
        }

        val finalStringBuilder = SpannableStringBuilder()

        originTexts.forEachIndexed { index, text ->
            // e.g. 1. , 2. , 3.
            val counter = "${index + 1}. "

            // 計算 counter 寬度
            val indentWidth = paint.measureText(counter).toInt()

            /*
                Avoid append lineBreak at last text item
             */
            val contentText = if (index < originTexts.lastIndex) {
                counter + text + "\n"
            } else {
                counter + text
            }

            // 整合成一段，設定 span
            val subTextStartIndex = finalStringBuilder.length
            // Start and end are read around the append, so both spans cover exactly this item,
            // counter and newline included. The indent is measured per item because "10. " is
            // wider than "9. ".
            finalStringBuilder.append(contentText)
            val subTextEndIndex = finalStringBuilder.length

            // 設定文字顏色
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, textColor))
            finalStringBuilder.setSpan(
                foregroundColorSpan,
                subTextStartIndex,
                subTextEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 讓換行縮排自動與數字點後對齊
            val standardMarginSpan = LeadingMarginSpan.Standard(0, indentWidth)
            // LeadingMarginSpan.Standard(0, indentWidth) keeps the counter line flush and indents
            // wrapped lines by the counter width, so they start under the item text.
            finalStringBuilder.setSpan(
                standardMarginSpan,
                subTextStartIndex,
                subTextEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        return finalStringBuilder
    }

    /**
     * 產生帶編號前綴的縮排列表字串, 第一行不縮排, 第二行開始縮排至前綴寬度
     * 行尾帶換行
     */
    @JvmStatic
    fun buildStyledIndentedList(items: List<CharSequence>, textView: TextView): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        // Measuring with the TextView's own paint keeps the indent in the same font and size the
        // text is drawn with.
        val paint = textView.paint // 取得 TextView 的字型資訊

        items.forEachIndexed { index, itemTitle ->
            val numberPrefix = "${index + 1}. "

            // Each newline-separated line of an item becomes its own paragraph ending in "\n", so
            // the result always ends with a newline. Only the first line of an item gets the
            // number prefix.
            var searchFrom = 0
            itemTitle.split("\n").forEachIndexed { lineIndex, line ->
                val isFirstLine = (lineIndex == 0)

                //將每一行轉為 SpannableString，原字串為 Spanned 時保留其 span
                val spannableLine = if (itemTitle is android.text.Spanned) {
                    // 從原整段 spanned 中截出這一行 (包含 ForegroundColorSpan, StrikethroughSpan 等)
                    val fullString = itemTitle.toString()
                    // For Spanned items, the line's spans are kept by slicing the original text at
                    // the line's position. If the line is not found, plain text is used instead.
                    val startIndex = fullString.indexOf(line, searchFrom)
                    if (startIndex >= 0) {
                        searchFrom = startIndex + line.length
                        SpannableString(itemTitle.subSequence(startIndex, startIndex + line.length))
                    } else {
                        SpannableString(line)
                    }
                } else {
                    SpannableString(line)
                }

                // 將數字前綴與 SpannableLine 合併
                val lineContent = SpannableStringBuilder().apply {
                    if (isFirstLine) append(numberPrefix)
                    append(spannableLine)
                }

                val span = result.length
                result.append(lineContent).append("\n")

                // 強制縮排：0 px
                val allIndent = 0
                // 強制縮排：創建一個寬度等於數字前綴長度的透明空間
                val followingIndent = paint.measureText(numberPrefix).toInt()

                // The span covers this line and its newline. Its first argument is 0 on an item's
                // numbered line and the prefix width on later lines; its second is always the
                // prefix width.
                result.setSpan(
                    ParagraphAwareLeadingMarginSpan(if (isFirstLine) allIndent else followingIndent, followingIndent),
                    span,
                    result.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return result
    }
    @JvmStatic
    fun createBulletListText(
        context: Context,
        @Dimension(unit = Dimension.DP) bulletGapWidth: Int,
        @FloatRange(from = 0.0) bulletSize: Float,
        @ColorRes textColor: Int,
        vararg originTexts: String
    ): SpannableStringBuilder {

        return SpannableStringBuilder().apply {
            originTexts.forEachIndexed { index, text ->
                // 非末尾的項目都要換行
                val line = text.let {
                    // Every item except the last gets a trailing newline, so each is its own
                    // paragraph for its bullet span and no blank line follows the list.
                    if (index < originTexts.lastIndex) {
                        it + "\n"
                    } else it
                }

                SpannableString(line).apply {
                    val cb = CustomBulletSpan(
                        bulletGapWidth,
                        ContextCompat.getColor(context, textColor),
                        bulletSize
                    )
                    setSpan(cb, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Inside SpannableString.apply, `this` is the item string, while append
                    // resolves to the enclosing SpannableStringBuilder because SpannableString has
                    // no append. The item and its bullet span are therefore copied into the
                    // builder.
                    append(this)
                }
            }
        }
    }

    @JvmStatic
    fun create(fullText: String): TextStyleBuilder {
        // Returns a new TextStyleBuilder wrapping fullText on every call.
        return TextStyleBuilder(fullText)
    }
}
