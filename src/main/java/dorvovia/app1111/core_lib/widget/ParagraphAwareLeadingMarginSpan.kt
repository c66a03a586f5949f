/*
 * Gives a leading margin that depends on the paragraph's first line: drawLeadingMargin records the
 * start offset of each first line it draws, and getLeadingMargin returns firstLineIndent for first
 * lines and restLineIndent for the rest.
 */
package dorvovia.app1111.core_lib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * 讓 TextView 多行文字的 leadingMargin 只依段落起點給首行／後續行不同縮排。
 */
class ParagraphAwareLeadingMarginSpan (
  private val firstLineIndent: Int,
  private val restLineIndent: Int
): LeadingMarginSpan {

  private var paragraphStart: Int = -1

  override fun drawLeadingMargin(
    c: Canvas,
    p: Paint,
    x: Int,
    dir: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    text: CharSequence,
    start: Int,
    end: Int,
    first: Boolean,
    layout: Layout
  ) {
    if (first) {
      paragraphStart = start
    }
  }

  override fun getLeadingMargin(first: Boolean): Int {
    // Until drawLeadingMargin has seen a first line, paragraphStart stays -1, so even first lines
    // get restLineIndent.
    if (!first || paragraphStart == -1) {
      return restLineIndent
    }

    return firstLineIndent
  }
}
