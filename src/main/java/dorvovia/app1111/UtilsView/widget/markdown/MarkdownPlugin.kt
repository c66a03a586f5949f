/*
 * Customizes how MarkdownView renders markdown through Markwon. The link resolver registered here
 * routes every tap on a LinkClickSpan to handleLinkClick. That function sends links matching a
 * known LinkType to the view's click listener and opens all others with ACTION_VIEW. The spans
 * factory gives headings fixed sizes in bold, turns thematic breaks into DividerSpan, makes links
 * LinkClickSpan and adds 8 dp of spacing to list items.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.style.AbsoluteSizeSpan
import android.text.style.LineHeightSpan
import android.text.style.StyleSpan
import android.view.View

import com.android.designsystem.extension.getDP
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dorvovia.app1111.core_lib.enumeration.LinkType

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.LastLineSpacingSpan

import org.commonmark.node.Heading
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.ThematicBreak

import timber.log.Timber

class MarkdownPlugin(
    private val markdownView: MarkdownView,
    private val context: Context
): AbstractMarkwonPlugin() {
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        super.configureConfiguration(builder)
        builder.linkResolver { view, link -> handleLinkClick(markdownView, context, view, link) }
    }

    companion object {
        // Known link types go to the click listener; anything else is opened with ACTION_VIEW.
        private fun handleLinkClick(markdownView: MarkdownView, context: Context, widget: View, link: String) {
            try {
                // regex.matches must match the whole link string. When several patterns match, the
                // iteration order of regexMap decides which type wins.
                val type = LinkType.regexMap.entries.firstOrNull { (_, regex) -> regex.matches(link) }?.key

                if (type != null) {
                    markdownView.clickListener?.onLinkClick(type, link)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                        // Needed because the context given to the plugin may not be an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                Timber.e(e, "無法開啟連結：$link")
                FirebaseCrashlytics.getInstance().recordException(Exception("無法開啟連結：${markdownView.markdownText}\n連結：$link\nError：${e.message}", e.cause))
            }
        }

        private fun headingSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
            val headingLevel = CoreProps.HEADING_LEVEL.get(props)

            // A missing level falls to 16. For example, level 2 gives 20, and levels 3 through 6
            // all give 18.
            val textSizeSp = when (headingLevel) {
                1 -> 22
                2 -> 20
                3 -> 18
                4 -> 18
                5 -> 18
                6 -> 18
                else -> 16
            }

            return arrayOf<Any>(
                AbsoluteSizeSpan(textSizeSp, true),
                StyleSpan(Typeface.BOLD)
            )
        }

        private fun dividerSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
            return arrayOf(DividerSpan())
        }

        private fun listItemSpacingSpans(
            configuration: MarkwonConfiguration,
            props: RenderProps
        ): Any = arrayOf<LineHeightSpan>(
            FirstLineSpacingSpan(8.getDP()),
            LastLineSpacingSpan(8.getDP())
        )
    }

    /**
     * setFactory replaces Markwon's default span for headings, breaks and links. appendFactory at
     * the end keeps the default list item span and adds the spacing spans to it.
     */
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(Heading::class.java, ::headingSpans)
        builder.setFactory(ThematicBreak::class.java, ::dividerSpans)
        builder.setFactory(Link::class.java) { configuration, props ->
            arrayOf(
                LinkClickSpan(
                    configuration.linkResolver(),
                    CoreProps.LINK_DESTINATION.get(props),
                    markdownView
                )
            )
        }
        builder.appendFactory(ListItem::class.java, ::listItemSpacingSpans)
    }
}
