/*
 * Accumulates styling spans on one fixed string. Each styling call asks TextMethod for a styled
 * copy of the plain text, and mergeSpans copies that copy's spans onto a single SpannableString
 * built once from originalText. setSpan never changes characters, so currentSpannable.toString()
 * always equals originalText and earlier spans stay in place. build returns that same instance, so
 * calling bold or color afterwards still changes text that was already handed out.
 */
package dorvovia.app1111.core_lib.utils

import android.text.SpannableString

/**
 * 文字樣式構建器，使用Builder模式鏈式調用對文字進行樣式設置
 *
 * 此類提供了一種流暢的API，允許開發者通過方法鏈式調用的方式對同一文本進行多種樣式的應用，
 * 無需手動管理多個SpannableString或StringBuilder對象的合併操作。
 * 通過維護一個持續更新的SpannableString，確保在多次樣式應用後仍保留之前設置的所有樣式效果。
 *
 * 使用示例：
 * ```
 * val styledText = TextStyleBuilder("個人檔案申請單！")
 *      .bold("個人檔案申請單！")
 *      .color("！", ContextCompat.getColor(view.context, R.color.AppRed))
 *      .build()
 * view.findViewById<TextView>(R.id.todoItemNameTextView).text = styledText
 * ```
 *
 */
class TextStyleBuilder(private val originalText: String) {
    /**
     * The single accumulator that every styling call writes spans into.
     */
    private var currentSpannable: SpannableString = SpannableString(originalText)

    // 合併樣式跨度
    private fun mergeSpans(styledText: CharSequence, targetText: String) {
        // Only a SpannableString result is merged; any other CharSequence is ignored, so the call
        // adds no style.
        if (styledText is SpannableString) {
            // 找到目標文字在原始文本中的所有出現位置
            var startIndex = originalText.indexOf(targetText)
            // Occurrences are found without overlap, because each search resumes after the
            // previous match: in "ab!ab" the target "ab" matches at 0, then at 3, then the search
            // returns -1.
            while (startIndex >= 0) {
                val endIndex = startIndex + targetText.length

                // 獲取styledText中所有的span
                val spans = styledText.getSpans(startIndex, endIndex, Any::class.java)

                for (span in spans) {
                    val spanStart = styledText.getSpanStart(span)
                    val spanEnd = styledText.getSpanEnd(span)
                    val spanFlags = styledText.getSpanFlags(span)

                    // 將span應用到當前的SpannableString
                    if (spanStart >= startIndex && spanEnd <= endIndex) {
                        currentSpannable.setSpan(span, spanStart, spanEnd, spanFlags)
                    }
                }

                // 查找下一個出現位置
                startIndex = originalText.indexOf(targetText, startIndex + targetText.length)
            }
        }
    }

    /**
     * 設置粗體樣式
     * @param targetText 需要設置粗體的文字
     * @return TextStyleBuilder 當前構建器實例，支持鏈式調用
     */
    fun bold(targetText: String): TextStyleBuilder {
        // The plain string is passed rather than the spannable, so TextMethod always sees the
        // unstyled originalText.
        val styledText = TextMethod.makeBoldFromText(currentSpannable.toString(), targetText)
        mergeSpans(styledText, targetText)
        return this
    }

    /**
     * 設置文字顏色
     * @param targetText 需要設置顏色的文字
     * @param color 顏色值
     * @return TextStyleBuilder 當前構建器實例，支持鏈式調用
     */
    fun color(targetText: String, color: Int): TextStyleBuilder {
        val styledText = TextMethod.changeColorFromText(currentSpannable.toString(), targetText, color)
        mergeSpans(styledText, targetText)
        return this
    }

    /**
     * 構建最終的CharSequence結果
     * 
     * 此方法返回累積的所有樣式設置後的最終結果，可直接用於設置TextView的文本內容
     * 
     * @return CharSequence 包含所有樣式效果的文本
     */
    fun build(): CharSequence = currentSpannable
}
