/*
 * Compose lambda for markdown images: it captures the image destination, its AST node and a flags
 * int. When invoked with a Composer and an int, it calls one of two MarkdownImageKt helpers with
 * them. Kind 0 uses helper a and every other kind helper b.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.mikepenz.markdown.compose.elements.MarkdownImageKt;

import kotlin.jvm.functions.Function2;

import org.intellij.markdown.ast.ASTNode;

public final class MarkdownImageLambda implements Function2 {

    /** Selects which image composable this instance forwards to. */
    public final int kind;

    public final String destination;

    public final ASTNode node;

    public final int changed;

    public MarkdownImageLambda(String destination, ASTNode node, int changed, int kind) {
        this.kind = kind;
        this.destination = destination;
        this.node = node;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // The Composer and int are cast before the switch, so a bad argument fails for every kind.
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();

        switch (kind) {
            case 0:
                String destination = this.destination;
                ASTNode node = this.node;
                int changed = this.changed;
                return MarkdownImageKt.a(destination, node, changed, composer, intValue);
            default:
                String destination2 = this.destination;
                ASTNode node2 = this.node;
                int changed2 = this.changed;
                return MarkdownImageKt.b(destination2, node2, changed2, composer, intValue);
        }
    }
}
