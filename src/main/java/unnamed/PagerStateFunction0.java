/*
 * Binds a PagerState and a case number into a zero-argument function. On `invoke` it passes the
 * state to one of five static pager helpers and returns their boxed result. Each call reads the
 * pager afresh, so the value follows its current state.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

/**
 * Helpers retrieving numeric state from pager states.
 */
public final class PagerStateFunction0 implements Function0 {
  public final int selector;
  public final PagerState state;

  public PagerStateFunction0(PagerState state, int selector) {
    this.selector = selector;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Selectors 0–1 use the lazy-layout pager helpers, 2–3 the PagerState helpers; every other
    // value runs `PagerState.a`.
    switch (this.selector) {
      case 0:
        return LazyLayoutPagerKt.b(state);
      case 1:
        return LazyLayoutPagerKt.a(state);
      case 2:
        return PagerState.e(state);
      case 3:
        return PagerState.c(state);
      default:
        return PagerState.a(state);
    }
  }
}
