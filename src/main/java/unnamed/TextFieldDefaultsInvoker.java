/*
 * Captures the arguments for a text field defaults call and replays them when invoked with a
 * Composer and an Integer. The selector picks the material3 outlined defaults or the material
 * defaults. The defaults and colors fields are typed Object because each branch needs a different
 * class for them.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsInvoker implements Function2 {
   // Chooses between the material3 outlined defaults and the material defaults
   public final int selector;
   /**
    * Must be an OutlinedTextFieldDefaults when selector is 0 and a TextFieldDefaults otherwise, or
    * the cast in invoke() throws ClassCastException.
    */
   public final Object defaults;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final InteractionSource interactionSource;
   /**
    * Must likewise match the branch: the material3 TextFieldColors for selector 0, and the
    * material TextFieldColors for any other selector.
    */
   public final Object colors;
   public final Shape shape;
   public final float firstWidth;
   public final float secondWidth;
   public final int firstMask;
   public final int secondMask;
   
   public TextFieldDefaultsInvoker(Object defaults, boolean firstFlag, boolean secondFlag, InteractionSource interactionSource, Object colors, Shape shape, float firstWidth, float secondWidth, int firstMask, int secondMask, int selector) {
      this.selector = selector;
      this.defaults = defaults;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.shape = shape;
      this.firstWidth = firstWidth;
      this.secondWidth = secondWidth;
      this.firstMask = firstMask;
      this.secondMask = secondMask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.selector) {
         case 0:
            return OutlinedTextFieldDefaults.b((OutlinedTextFieldDefaults)this.defaults, this.firstFlag, this.secondFlag, this.interactionSource, (TextFieldColors)this.colors, this.shape, this.firstWidth, this.secondWidth, this.firstMask, this.secondMask, (Composer)p1, (Integer)p2);
         default:
            return TextFieldDefaults.d((TextFieldDefaults)this.defaults, this.firstFlag, this.secondFlag, this.interactionSource, (androidx.compose.material.TextFieldColors)this.colors, this.shape, this.firstWidth, this.secondWidth, this.firstMask, this.secondMask, (Composer)p1, (Integer)p2);
      }
   }
}
