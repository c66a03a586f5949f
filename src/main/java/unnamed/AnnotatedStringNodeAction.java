/*
 * Binds one TextAnnotatedStringNode and forwards a single argument to one of its static helpers,
 * chosen by mode: 1 takes an AnnotatedString, 0 takes a List, and any other value takes a Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnnotatedStringNodeAction implements Function1 {
    public final int mode;
    public final TextAnnotatedStringNode node;

    public AnnotatedStringNodeAction(TextAnnotatedStringNode node, int i) {
        this.mode = i;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg) {
      switch (mode) {
         case 1:
            AnnotatedString text = (AnnotatedString)arg;
            return TextAnnotatedStringNode.d(this.node, text);
          // Any mode other than 0 and 1 lands here, so the argument must then be a Boolean, or the
          // cast throws.
          default:
            Boolean value = (Boolean)arg;
            return TextAnnotatedStringNode.e(this.node, value);
          case 0:
            List list = (List)arg;
            return TextAnnotatedStringNode.a(this.node, list);
      }

    }
}
