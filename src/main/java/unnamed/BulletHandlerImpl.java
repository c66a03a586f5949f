/*
 * Provides a bullet-text transformer for a markdown renderer. transform passes the element type,
 * source text and three integers unchanged to one of two static functions and returns the String
 * produced. Selector 0 picks the first function; any other value picks the second.
 */
package unnamed;

import com.mikepenz.markdown.compose.ComposeLocalKt;
import com.mikepenz.markdown.model.BulletHandler;

import org.intellij.markdown.IElementType;

public final class BulletHandlerImpl implements BulletHandler {
    public final int kind;

    public BulletHandlerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final String transform(IElementType iElementType, CharSequence charSequence, int i, int j, int k) {
        switch (this.kind) {
            case 0:
                return ComposeLocalKt.m(iElementType, charSequence, i, j, k);
            default:
                return ComposeLocalKt.n(iElementType, charSequence, i, j, k);
        }
    }
}
