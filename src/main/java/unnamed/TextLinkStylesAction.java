/*
 * Holds one TextLinkStyles and applies it to each AnnotatedString.Range passed in. Mode 0 uses the
 * androidx.compose.material TextKt helper, and every other mode uses the material3 helper.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

import kotlin.jvm.functions.Function1;

public final class TextLinkStylesAction implements Function1 {
    public final int mode;
    public final TextLinkStyles styles;

    public TextLinkStylesAction(TextLinkStyles styles, int i) {
        this.mode = i;
        this.styles = styles;
    }

    @Override
    public final Object invoke(Object arg) {
      switch (mode) {
         // Reached by every nonzero mode, including 1 and negative values.
         default:
            AnnotatedString.Range material3Range = (AnnotatedString.Range)arg;
            return androidx.compose.material3.TextKt.g(this.styles, material3Range);
          case 0:
            AnnotatedString.Range range = (AnnotatedString.Range)arg;
            return TextKt.f(this.styles, range);
      }

    }
}
