/*
 * Turns HTML font and span tags inside rendered markdown into a foreground color span. The color
 * comes from a font tag's color attribute or, failing that, from a color declaration in a style
 * attribute, and any parse failure yields no span at all.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.graphics.Color
import android.text.style.ForegroundColorSpan

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

class FontColorTagHandler : SimpleTagHandler() {
    override fun supportedTags(): Collection<String> =
        mutableListOf("font", "span")

    override fun getSpans(
        configuration: MarkwonConfiguration,
        renderProps: RenderProps,
        tag: HtmlTag
    ): Any? = try {
        val colorInt: Int? = when {
            // 解析 <font color="...">
            tag.attributes()["color"] != null -> Color.parseColor(tag.attributes()["color"])

            // 解析 <span style="color: #FF0000;">
            tag.attributes()["style"] != null -> {
                val style = tag.attributes()["style"] ?: return null
                // Picks the first color declaration, so "font-weight:bold; color: #FF0000;" yields
                // "#FF0000". Hex values of 3 to 8 digits and plain color words both match.
                val regex = "(?<![\\w-])color:\\s*(#[0-9a-fA-F]{3,8}|[a-zA-Z]+);?"
                val match = Regex(regex).find(style)
                match?.groupValues?.get(1)?.let { Color.parseColor(it) }
            }

            else -> null
        }

        colorInt?.let { ForegroundColorSpan(it) }
    } catch (e: Exception) {
        null
    }
}
