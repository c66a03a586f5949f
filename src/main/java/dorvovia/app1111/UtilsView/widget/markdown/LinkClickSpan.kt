/*
 * A clickable, underlined link span that passes its destination to the Markwon link resolver on
 * tap. It colors itself from the view's linkColor, or blue when that is unset.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import io.noties.markwon.LinkResolver

class LinkClickSpan(
    private val linkResolver: LinkResolver,
    private val link: String?,
    private val markdownView: MarkdownView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A null destination is still resolved, using the text "Unknown Link" in its place.
        linkResolver.resolve(widget, link ?: "Unknown Link")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = markdownView.linkColor ?: Color.BLUE
    }
}
