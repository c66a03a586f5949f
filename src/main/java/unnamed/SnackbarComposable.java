/*
 * Stores a snackbar's content, action and action-on-new-line flag so that the layout can be run
 * again later as a composable Function2. The variant picks among three SnackbarKt static methods
 * that all take the same arguments.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// 依 variant 呼叫對應的 Snackbar 內容
public final class SnackbarComposable implements Function2 {
  public final int variant;
  public final Function2 content;
  public final Function2 action;
  public final boolean actionOnNewLine;

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Both arguments are cast before the switch, so every variant shares the unboxing, which
    // throws if obj2 is null or not an Integer.
    Composer composer = (Composer) obj;
    int intValue = (Integer) obj2;
    switch (variant) {
      case 0:
        return SnackbarKt.i(this.content, this.action, this.actionOnNewLine, composer, intValue);
      case 1:
        return SnackbarKt.b(this.content, this.action, this.actionOnNewLine, composer, intValue);
      default:
        return SnackbarKt.h(this.content, this.action, this.actionOnNewLine, composer, intValue);
    }
  }

  public SnackbarComposable(Function2 function2, Function2 function22, boolean z, int i) {
    this.variant = i;
    this.content = function2;
    this.action = function22;
    this.actionOnNewLine = z;
  }
}
