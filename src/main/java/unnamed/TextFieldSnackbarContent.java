/*
 * Holds a color and two untyped values and, when invoked with a composer and change flags, passes
 * them to one of three composable helpers chosen by kind. Kinds 0 and 1 read the values as a Float
 * and a content function; any other kind reads them as snackbar data and a String.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable content of a text field or snackbar, picked by kind
public final class TextFieldSnackbarContent implements Function2 {
   public final int kind;
   public final long color;
   public final Object first;
   public final Object second;

   public TextFieldSnackbarContent(long color, Object first, Object second, int kind) {
      this.kind = kind;
      this.color = color;
      this.first = first;
      this.second = second;
   }

   /**
    * Shortcut for kind 0. The color comes last here but first in the four-argument constructor,
    * and the selector is fixed instead of passed in.
    */
   public TextFieldSnackbarContent(Float first, Function2 second, long color) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts run on every call, so a value stored with the wrong type only fails when the
      // content is composed.
      switch (this.kind) {
         case 0: {
            // A null Float passes the cast and reaches the helper as is.
            Float value = (Float)this.first;
            Function2 content = (Function2)this.second;
            return TextFieldImplKt.b(this.color, value, content, (Composer)composer, (Integer)changed);
         }
         case 1: {
            Float value = (Float)this.first;
            Function2 content = (Function2)this.second;
            return TextFieldImplKt.c(this.color, value, content, (Composer)composer, (Integer)changed);
         }
         default: {
            SnackbarData data = (SnackbarData)this.first;
            String text = (String)this.second;
            return SnackbarKt.d(this.color, data, text, (Composer)composer, (Integer)changed);
         }
      }
   }
}
