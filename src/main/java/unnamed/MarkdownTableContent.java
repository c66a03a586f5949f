/*
 * Captures the arguments for one of two MarkdownTableKt calls and replays them when Compose
 * invokes it with a Composer and an Integer. The stored values are the text, AST node, spacing,
 * text style, vertical alignment, column and row counts, annotator settings and two ints. Kind 0
 * calls MarkdownTableKt.c and any other kind MarkdownTableKt.b, with the same argument order
 * either way.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import com.mikepenz.markdown.annotator.AnnotatorSettings;
import com.mikepenz.markdown.compose.elements.MarkdownTableKt;

import kotlin.jvm.functions.Function2;

import org.intellij.markdown.ast.ASTNode;

public final class MarkdownTableContent implements Function2 {
    public final int kind;
    public final Alignment.Vertical verticalAlignment;
    public final ASTNode node;
    public final TextStyle textStyle;
    public final AnnotatorSettings settings;
    public final String text;
    public final float spacing;
    public final int columns;
    public final int rows;
    public final int changed;
    public final int changed1;

    /**
     * The parameter order here matches the call order in invoke, so a new field has to be added to
     * both in the same position.
     */
    public MarkdownTableContent(String text, ASTNode node, float spacing, TextStyle textStyle, Alignment.Vertical verticalAlignment, int columns, int rows, AnnotatorSettings settings, int changed, int changed1, int kind) {
        this.kind = kind;
        this.text = text;
        this.node = node;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.verticalAlignment = verticalAlignment;
        this.columns = columns;
        this.rows = rows;
        this.settings = settings;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is cast, so another type throws ClassCastException. The Integer is unboxed,
        // so null throws NullPointerException before either helper runs.
        switch (this.kind) {
            case 0:
                return MarkdownTableKt.c(this.text, this.node, this.spacing, this.textStyle, this.verticalAlignment, this.columns, this.rows, this.settings, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MarkdownTableKt.b(this.text, this.node, this.spacing, this.textStyle, this.verticalAlignment, this.columns, this.rows, this.settings, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
