/*
 * Wraps a map of inline text content, empty by default, in DefaultMarkdownInlineContent for
 * composable callers.
 */
package com.mikepenz.markdown.model

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable

@Composable
fun markdownInlineContent(inlineContent: Map<String, InlineTextContent> = emptyMap()): MarkdownInlineContent =
    DefaultMarkdownInlineContent(inlineContent)
