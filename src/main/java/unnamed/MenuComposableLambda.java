/*
 * Captures every argument of a dropdown-menu composable so the call can be made again later from
 * just a Composer and an int. Kind 0 calls the AndroidMenu version and any other kind calls
 * MenuKt.b. Both get the captured values in the same order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuComposableLambda implements Function2 {
  public final int kind;
  public final boolean expanded;
  public final Modifier modifier;
  public final Function0 onDismissRequest;
  public final PaddingValues contentPadding;
  public final MutableInteractionSource interactionSource;
  public final Function3 content;
  /**
   * Forwarded unchanged so the repeated call sees the same default-argument bits as the first.
   */
  public final int defaultFlags;
  /**
   * Forwarded unchanged, ahead of defaultFlags, in the position both targets expect.
   */
  public final int changedFlags;

  /**
   * The constructor takes changedFlags before defaultFlags, and callers must keep that order or
   * the two bit sets swap silently.
   */
  public MenuComposableLambda(Function0 onD, Modifier mod, boolean exp, PaddingValues padding, MutableInteractionSource interactionSource, Function3 content, int changedFlags, int defaultFlags, int k) {
    this.kind = k; this.onDismissRequest = onD; this.modifier = mod; this.expanded = exp; this.contentPadding = padding; this.interactionSource = interactionSource; this.content = content; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (this.kind) {
      // arg1 arrives boxed and is unboxed to int, so a null arg1 throws NullPointerException
      // before the menu function runs.
      case 0: return AndroidMenu_androidKt.c(onDismissRequest, modifier, expanded, contentPadding, interactionSource, content, changedFlags, defaultFlags, (Composer) arg0, (int) (Integer) arg1);
      default: return MenuKt.b(onDismissRequest, modifier, expanded, contentPadding, interactionSource, content, changedFlags, defaultFlags, (Composer) arg0, (int) (Integer) arg1);
    }
  }
}
