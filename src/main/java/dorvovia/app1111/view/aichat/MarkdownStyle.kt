/*
 * Remembered Markdown colours and typography for the AI chat. Everything is derived from the one
 * text colour and the given heading and body styles, and rebuilt only when one of them changes.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration

import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.MarkdownColors
import com.mikepenz.markdown.model.MarkdownTypography

/**
 * Code and divider backgrounds are faint tints of the text colour; tables get no background.
 */
@Composable
fun rememberMarkdownColor(text: Color): MarkdownColors = remember(text) {
    DefaultMarkdownColors(
        text = text,
        codeBackground = text.copy(alpha = 0.1f),
        inlineCodeBackground = text.copy(alpha = 0.1f),
        dividerColor = text.copy(alpha = 0.2f),
        tableBackground = Color.Transparent,
    )
}

/**
 * h5, h6 and every body element use text; code is monospaced, quotes are italic and links are
 * underlined.
 */
@Composable
fun rememberMarkdownTypography(
    h1: TextStyle,
    h2: TextStyle,
    h3: TextStyle,
    h4: TextStyle,
    text: TextStyle,
): MarkdownTypography = remember(h1, h2, h3, h4, text) {
    val code = text.copy(fontFamily = FontFamily.Monospace)
    DefaultMarkdownTypography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = text,
        h6 = text,
        text = text,
        code = code,
        inlineCode = code,
        quote = text.copy(fontStyle = FontStyle.Italic),
        paragraph = text,
        ordered = text,
        bullet = text,
        list = text,
        textLink = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
        table = text,
    )
}
