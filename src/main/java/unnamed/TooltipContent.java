/*
 * Captures every argument of a tooltip composable and replays them when invoked with a composer
 * and change flags. The kind chooses between a common helper and an Android one. Both helpers
 * receive the identical twelve captured values plus the composer and flags, so kind changes only
 * which helper runs. The instance never changes after construction, so each recomposition replays
 * the same values.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

// Composable tooltip content, picked by kind
public final class TooltipContent implements Function2 {
   /**
    * 0 selects the common helper; any other value selects the Android one.
    */
   public final int kind;
   public final TooltipScope scope;
   public final Modifier modifier;
   public final long size;
   public final float width;
   public final Shape shape;
   public final long contentColor;
   public final long containerColor;
   public final float tonalElevation;
   public final float shadowElevation;
   public final Function2 content;
   /**
    * These two flag sets are fixed at construction and passed through untouched, apart from the
    * per-call change flags that invoke receives.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public TooltipContent(TooltipScope scope, Modifier modifier, long size, float width, Shape shape, long contentColor, long containerColor, float tonalElevation, float shadowElevation, Function2 content, int changedFlags, int defaultFlags, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.modifier = modifier;
      this.size = size;
      this.width = width;
      this.shape = shape;
      this.contentColor = contentColor;
      this.containerColor = containerColor;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Unboxing the Integer here means a null change-flags argument throws
            // NullPointerException before the helper runs.
            int changed = (Integer)changedArg;
            return TooltipKt.k(this.scope, this.modifier, this.size, this.width, this.shape, this.contentColor, this.containerColor, this.tonalElevation, this.shadowElevation, this.content, this.changedFlags, this.defaultFlags, composer, changed);
         }
         default: {
            Composer composer = (Composer)composerArg;
            // Same unboxing as the first branch, so a null argument fails identically whichever
            // kind is chosen.
            int changed = (Integer)changedArg;
            return Tooltip_androidKt.d(this.scope, this.modifier, this.size, this.width, this.shape, this.contentColor, this.containerColor, this.tonalElevation, this.shadowElevation, this.content, this.changedFlags, this.defaultFlags, composer, changed);
         }
      }
   }
}
