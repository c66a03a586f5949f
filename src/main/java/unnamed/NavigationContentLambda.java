/*
 * Adapts a composable content lambda and an elevation state into the two-argument function that
 * Compose invokes with a Composer and an int. The variant decides whether the BottomNavigationKt
 * or the NavigationRailKt helper receives them.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationContentLambda implements Function2 {
  public final int variant;
  public final Function3 content;
  public final State elevation;

  public NavigationContentLambda(Function3 content, State elevation, int variant) {
    this.variant = variant;
    this.content = content;
    this.elevation = elevation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Composer composer = (Composer) obj;
    // The second argument must be a boxed Integer; a null here would throw when unboxed.
    int intValue = ((Integer) obj2).intValue();
    // Variant 0 goes to BottomNavigationKt. Every other value goes to NavigationRailKt, with the
    // same four arguments.
    switch (variant) {
      case 0:
        return BottomNavigationKt.h(content, elevation, composer, intValue);
      default:
        return NavigationRailKt.g(content, elevation, composer, intValue);
    }
  }
}
