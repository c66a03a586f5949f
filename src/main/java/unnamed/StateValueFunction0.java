/*
 * Turns a captured Compose State plus a case number into a zero-argument function. Each `invoke`
 * hands the State to one of nineteen static helpers from app-bar, navigation, lazy-layout, ripple,
 * magnifier or text-field code and returns the result. The State itself is read only when the
 * function runs. A composable that builds one instance can therefore pass it down and let the
 * reader, not the builder, pick up the latest value.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleIndicationInstance;
import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Functions exposing state objects for lazy access.
 */
public final class StateValueFunction0 implements Function0 {
  public final int selector;
  /**
   * Held by reference and never replaced. Every call sees the value the State holds at that
   * moment.
   */
  public final State state;

  public StateValueFunction0(State state, int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Which helper runs depends on `selector` alone. Two cases from the same source, such as 8 and
    // 9, can expect different value types inside the State, so a State built for one may not suit
    // the other.
    switch (this.selector) {
      case 0:
        return AppBarColumnKt.b(state);
      case 1:
        return AppBarRowKt.b(state);
      case 2:
        return DefaultModalWideNavigationRailOverride.d(state);
      case 3:
        return DefaultModalWideNavigationRailOverride.a(state);
      case 4:
        return LazyGridItemProviderKt.a(state);
      case 5:
        return LazyLayoutKt.b(state);
      case 6:
        return LazyListItemProviderKt.a(state);
      case 7:
        return LazyStaggeredGridItemProviderKt.b(state);
      case 8:
        return NavigationBarKt.b(state);
      case 9:
        return NavigationBarKt.i(state);
      case 10:
        return NavigationItemKt.k(state);
      case 11:
        return NavigationItemKt.e(state);
      case 12:
        return NavigationItemKt.m(state);
      case 13:
        return NavigationRailKt.e(state);
      case 14:
        return NavigationRailKt.h(state);
      case 15:
        return RippleIndicationInstance.a(state);
      case 16:
        return SelectionMagnifierKt.c(state);
      case 17:
        return TextFieldImplKt.k(state);
      // Selector 18 and every value outside 0 to 17 go to `TextFieldImplKt.f`.
      default:
        return TextFieldImplKt.f(state);
    }
  }
}
