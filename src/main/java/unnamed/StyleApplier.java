/*
 * Provides a Style whose applyStyle hands the given StyleScope straight to ResolvedStyleKt.a; it
 * holds no state of its own.
 */
package unnamed;

import androidx.compose.foundation.style.ResolvedStyleKt;
import androidx.compose.foundation.style.Style;
import androidx.compose.foundation.style.StyleScope;

public final class StyleApplier implements Style {

    @Override
    public final void applyStyle(StyleScope styleScope) {
        ResolvedStyleKt.a(styleScope);
    }

}
