/*
 * Composable function object that captures the arguments of a markdown list call. It replays them,
 * with the Composer and int given at invocation, into one of three MarkdownListKt functions. Kinds
 * 0 and 1 forward a TextStyle and kind 2 forwards a Function5 in a later argument position; the
 * shared $styleOrCallback field carries whichever one the constructor received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.mikepenz.markdown.compose.elements.MarkdownListKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import org.intellij.markdown.ast.ASTNode;

public final class MarkdownListComposable implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final ASTNode $node;
    public final Function1 $onLinkClicked;
    public final Function1 $onTextClicked;
    // Holds a TextStyle for kinds 0 and 1, a Function5 for kind 2
    public final Object $styleOrCallback;
    public final String $tree;
    public final int $treeLevel;
    public final int kind;

    /**
     * Takes the kind as its last argument and stores a TextStyle, so it must be given 0 or 1. Any
     * other kind reaches the default branch, which casts the TextStyle to Function5 and throws
     * ClassCastException.
     */
    public MarkdownListComposable(String str, ASTNode node, TextStyle textStyle, int i, Function1 function1, Function1 function12, int i2, int i3, int i4) {
        this.kind = i4;
        this.$tree = str;
        this.$node = node;
        this.$styleOrCallback = textStyle;
        this.$treeLevel = i;
        this.$onTextClicked = function1;
        this.$onLinkClicked = function12;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    /**
     * Always sets kind 2, matching the Function5 it stores.
     */
    public MarkdownListComposable(String str, ASTNode node, int i, Function1 function1, Function1 function12, Function5 function5, int i2, int i3) {
        this.kind = 2;
        this.$tree = str;
        this.$node = node;
        this.$treeLevel = i;
        this.$onTextClicked = function1;
        this.$onLinkClicked = function12;
        this.$styleOrCallback = function5;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        int i2 = this.$treeLevel;
        String str = this.$tree;
        ASTNode node = this.$node;
        int i3 = this.$$changed1;
        Function1 function1 = this.$onTextClicked;
        Object obj = this.$styleOrCallback;
        int i4 = this.$$changed;
        Function1 function12 = this.$onLinkClicked;
        // Kind 0 calls l and kind 1 calls b with the same arguments; only the kind decides between
        // them.
        switch (i) {
            case 0:
                return MarkdownListKt.l(str, node, (TextStyle) obj, i2, function1, function12, i4, i3, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return MarkdownListKt.b(str, node, (TextStyle) obj, i2, function1, function12, i4, i3, (Composer) p1, ((Integer) p2).intValue());
            default:
                // The argument order differs from the other two calls: the level comes right after
                // the node, and the Function5 after both click callbacks. p2 is unboxed, so a null
                // second argument throws NullPointerException.
                return MarkdownListKt.i(str, node, i2, function1, function12, (Function5) obj, i4, i3, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
