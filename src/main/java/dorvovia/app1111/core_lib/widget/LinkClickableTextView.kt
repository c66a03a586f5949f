/*
 * Shows text in which pieces matched by LinkType.regexMap become underlined, clickable spans in
 * one colour, with website matches optionally replaced by a fixed label and registered keywords
 * tinted afterwards. setClickableText builds the spanned text and stores the message, colour and
 * label, so addKeywordColor and clearKeywordColors can recolour or rebuild it later. A click
 * reports the link type and the original matched text to the LinkClickListener.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import dorvovia.app1111.core_lib.enumeration.LinkType

class LinkClickableTextView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The last built text with its link spans; keyword colours are added to it in place.
     */
    private var spannableString: SpannableString? = null
    /**
     * Empty until setClickableText runs, so keyword changes redraw nothing before then.
     */
    private var fullText = ""
    private var linkColor = -1
    private var replaceWebLinkText = ""

    fun interface LinkClickListener {
        fun onLinkClick(type: LinkType, linkStr: String)
    }

    /**
     * start and end are positions in the original message, before any replacement, with end
     * exclusive.
     */
    data class MatchLinkType(val type: LinkType,
                             val start: Int,
                             val end: Int,
                             val originalText: String)

    private var clickListener: LinkClickListener? = null
    private val keywordColorMap = LinkedHashMap<String, Int>()
    private val findMatchLinks = ArrayList<MatchLinkType>()

    fun addKeywordColor(keyword: String, color: Int) {
        // Adding the same keyword again replaces its colour in the map.
        keywordColorMap[keyword] = color
        if (fullText.isNotEmpty()) {

            // 應用關鍵字顏色
            applyKeywordColorAndSetText()
        }
    }

    fun clearKeywordColors() {
        keywordColorMap.clear()
        // Rebuilds from the stored message so the new spannable carries only link spans.
        if (fullText.isNotEmpty()) setClickableText(fullText, linkColor, replaceWebLinkText)
    }

    fun release() {
        try {
            spannableString = null
            movementMethod = null
        } catch (ignore: Exception) {
        }
    }

    private fun applyKeywordColorAndSetText() {
        keywordColorMap.forEach { (keyword, color) ->
            val regex = Regex(Regex.escape(keyword))
            // Searches the displayed text, after any website replacement, for each keyword as a
            // literal, because escape neutralises regex symbols; every occurrence gets a colour
            // span whose exclusive end is last + 1.
            regex.findAll(spannableString.toString()).forEach { match ->
                val range = match.range
                spannableString?.setSpan(ForegroundColorSpan(color), range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        text = spannableString
        // LinkMovementMethod sends touches on ClickableSpan ranges to their onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setClickableText(message: String, linkColor: Int, replaceWebLinkText: String = "") {
        fullText = message
        this.linkColor = linkColor
        this.replaceWebLinkText = replaceWebLinkText

        val textBuilder = SpannableStringBuilder(this.fullText)
        var offset = 0

        findMatchLinks.clear()
        LinkType.regexMap.forEach {
            val type = it.key
            val matches = it.value.findAll(textBuilder)
            matches.forEach { value ->
                val matchStr = value.value
                // range.last + 1 turns the inclusive match range into an exclusive end.
                findMatchLinks.add(MatchLinkType(type, value.range.first, value.range.last + 1, matchStr))
            }
        }

        if (findMatchLinks.size > 1) {
            // Sorting by start lets offset track, from left to right, how far earlier replacements
            // have shifted later matches.
            findMatchLinks.sortBy { it.start }
        }

        val sortedMatchedLinks = findMatchLinks
        sortedMatchedLinks.forEach { matchLink ->
            val start = matchLink.start + offset
            val end = matchLink.end + offset

            // Only website matches with a non-blank label are replaced; all others are written
            // back unchanged and leave offset as it is.
            val collect = if (matchLink.type == LinkType.WEBSITE && this.replaceWebLinkText.isNotBlank()) {
                this.replaceWebLinkText
            } else {
                matchLink.originalText
            }

            textBuilder.replace(start, end, collect)
            val newEnd = start + collect.length

            textBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The callback receives the original matched text even when a label is shown.
                    clickListener?.onLinkClick(matchLink.type, matchLink.originalText)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Replaces the default span look with the given colour plus an underline.
                    ds.color = linkColor
                    ds.isUnderlineText = true
                }
            }, start, newEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            offset += collect.length - (end - start)
        }

        // Copied into a SpannableString so keyword spans can be added afterwards.
        spannableString = SpannableString(textBuilder)
        applyKeywordColorAndSetText()
    }

    fun setLinkClickListener(listener: LinkClickListener?) {
        clickListener = listener
    }
}
