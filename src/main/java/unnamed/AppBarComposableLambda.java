/*
 * Stores the arguments for one of two AppBarKt functions as a Function2 that is later called with
 * a Composer and a boxed int. Two constructors with different parameter orders each fix the kind:
 * 0 for the first and 1 for the second. The branch taken therefore depends only on which
 * constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposableLambda implements Function2 {
   public final int kind;
   public final long backgroundColor;
   public final long contentColor;
   public final float elevation;
   public final PaddingValues contentPadding;
   public final Shape shape;
   public final WindowInsets windowInsets;
   public final Modifier modifier;
   public final Function3 content;
   public final int changed;
   public final int defaultFlags;

   /**
    * Sets kind 0. invoke passes the fields to each target in the order of the constructor that
    * selects it.
    */
   public AppBarComposableLambda(long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, Shape shape, WindowInsets windowInsets, Modifier modifier, Function3 content, int changed, int defaultFlags) {
      this.kind = 0;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.shape = shape;
      this.windowInsets = windowInsets;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      Object result;
      switch (this.kind) {
         case 0:
            // The int argument is unboxed here, so a null second argument throws a
            // NullPointerException before AppBarKt is reached.
            result = AppBarKt.a(this.backgroundColor, this.contentColor, this.elevation, this.contentPadding, this.shape, this.windowInsets, this.modifier, this.content, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            break;
         default:
            // Reached only through the second constructor, the only one that sets kind 1.
            result = AppBarKt.k(this.windowInsets, this.modifier, this.backgroundColor, this.contentColor, this.shape, this.elevation, this.contentPadding, this.content, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            break;
      }
      return result;
   }

   public AppBarComposableLambda(WindowInsets windowInsets, Modifier modifier, long backgroundColor, long contentColor, Shape shape, float elevation, PaddingValues contentPadding, Function3 content, int changed, int defaultFlags) {
      this.kind = 1;
      this.windowInsets = windowInsets;
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.shape = shape;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.content = content;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }
}
