/*
 * Captures the arguments for one of two Markdown code composables and replays them when Compose
 * invokes a Function2 with a Composer and a changed-flags int. This lets a composable be run again
 * later with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.mikepenz.markdown.compose.elements.MarkdownCodeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import org.intellij.markdown.ast.ASTNode;

public final class MarkdownCodeComposable implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final String text;
    public final ASTNode node;
    public final TextStyle style;
    public final Function5 content;
    /**
     * First int argument of the constructor; passed through unchanged as the fifth argument of the
     * target call.
     */
    public final int changed;
    /**
     * Second int argument of the constructor; passed through unchanged as the sixth argument.
     */
    public final int defaults;

    /**
     * The third int sets the selector; the first two are stored unchanged for the call.
     */
    public MarkdownCodeComposable(String str, ASTNode node, TextStyle textStyle, Function5 function5, int i, int i2, int i3) {
        this.selector = i3;
        this.text = str;
        this.node = node;
        this.style = textStyle;
        this.content = function5;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same six captured values in the same order, followed by the
        // Composer and the unboxed int from invoke; only the target method differs.
        switch (this.selector) {
            case 0:
                return MarkdownCodeKt.d(this.text, this.node, this.style, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MarkdownCodeKt.e(this.text, this.node, this.style, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
