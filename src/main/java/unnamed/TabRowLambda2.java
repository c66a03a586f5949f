/*
 * Stores the arguments of a tab row call so the call can be replayed later as a two-argument
 * function of a Composer and an Integer of change flags. The mode fixed at construction picks one
 * of four static entry points. All four receive the same nine stored values, then the composer and
 * the unboxed flags, so the field order here must match their parameter order.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda2 implements Function2 {
    /**
     * Set once from the constructor's last argument: 0 routes to the androidx.compose.material
     * entry, 1 and 2 route to two material3 entries, and any other value routes to a third
     * material3 entry.
     */
    public final int mode;
    public final int flags;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Function3 tabContent;
    public final Function2 divider;
    public final Function2 indicator;
    public final int selectedIndex;
    public final int tabCount;

    /**
     * The routing value is the last parameter, after the values it routes, so callers pass the
     * mode last.
     */
    public TabRowLambda2(int flags, Modifier modifier, long containerColor, long contentColor, Function3 tabContent, Function2 divider, Function2 indicator, int selectedIndex, int tabCount, int i) {
        this.mode = i;
        this.flags = flags;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tabContent = tabContent;
        this.divider = divider;
        this.indicator = indicator;
        this.selectedIndex = selectedIndex;
        this.tabCount = tabCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      // The default branch comes before case 0, but Java still matches case 0 exactly, so only
      // values other than 0, 1 and 2 reach the default; for example, mode 7 or -1 calls material3
      // TabRowKt.a.
      switch (mode) {
         case 1: {
            Composer composer = (Composer)composerArg;
            // changedArg must be a non-null Integer, because unboxing null throws a
            // NullPointerException before any target is called.
            int changed = ((Integer)changedArg).intValue();
            return androidx.compose.material3.TabRowKt.c(this.flags, this.modifier, this.containerColor, this.contentColor, this.tabContent, this.divider, this.indicator, this.selectedIndex, this.tabCount, composer, changed);
          }
          case 2: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            return androidx.compose.material3.TabRowKt.j(this.flags, this.modifier, this.containerColor, this.contentColor, this.tabContent, this.divider, this.indicator, this.selectedIndex, this.tabCount, composer, changed);
          }
          default: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            return androidx.compose.material3.TabRowKt.a(this.flags, this.modifier, this.containerColor, this.contentColor, this.tabContent, this.divider, this.indicator, this.selectedIndex, this.tabCount, composer, changed);
          }
          case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            return TabRowKt.d(this.flags, this.modifier, this.containerColor, this.contentColor, this.tabContent, this.divider, this.indicator, this.selectedIndex, this.tabCount, composer, changed);
          }
      }

    }
}
