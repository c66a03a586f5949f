/*
 * Draws one chat message as Markdown inside a lazy list and reports its measured size to shared
 * state. Each call looks up the message by index, builds its Markdown state, and picks a bottom
 * padding from whether the message is animating.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.MarkdownColors
import com.mikepenz.markdown.model.MarkdownTypography
import com.mikepenz.markdown.model.rememberMarkdownState

private class ItemsIndexedContent(
    private val items: List<Any?>,
    private val mdColors: MarkdownColors,
    private val markdownTypography: MarkdownTypography,
    private val lastMarkdownSize: MutableState<IntSize>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every entry must be an AIChatMessage, or the cast throws ClassCastException.
        val message = items[index] as AIChatMessage
        val state = rememberMarkdownState(
            message.content,
            retainState = true,
            immediate = true,
        )
        // An animating message gets 48 dp of bottom space instead of 16 dp.
        val bottomPadding = if (message.animating) {
            48.dp
        } else {
            16.dp
        }
        // The listener is remembered, so one instance survives recomposition of this item. It
        // holds the shared lastMarkdownSize and receives each new size of the rendered Markdown.
        val cacheSize = remember {
            MarkdownSizeListener(
                lastMarkdownSize,
            )
        }
        Markdown(
            markdownState = state,
            colors = mdColors,
            typography = markdownTypography,
            modifier = Modifier
                .padding(bottom = bottomPadding)
                .onSizeChanged(cacheSize),
        )
    }
}
