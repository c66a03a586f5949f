/*
 * Carries a tab row's measured state into the placement step: the nine captured values, plus the
 * PlacementScope given to invoke, are forwarded in constructor order to TabRowKt.f, and invoke
 * returns its result.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 在 PlacementScope 中交由 TabRowKt 擺放內容
public final class TabRowMeasureLambda implements Function1 {
  /**
   * Both lists are stored by reference and never copied here, so any changes made to them after
   * construction are what TabRowKt.f receives.
   */
  public final ArrayList tabs;
  public final SubcomposeMeasureScope measureScope;
  public final Function2 tabContent;
  public final int selectedIndex;
  public final Constraints constraints;
  public final int maxWidth;
  public final Function3 indicator;
  public final ArrayList indicatorTabs;
  public final int changed;

  public TabRowMeasureLambda(ArrayList tabs, SubcomposeMeasureScope measureScope, Function2 tabContent, int selectedIndex,
      Constraints constraints, int maxWidth, Function3 indicator, ArrayList indicatorTabs, int changed) {
    this.tabs = tabs;
    this.measureScope = measureScope;
    this.tabContent = tabContent;
    this.selectedIndex = selectedIndex;
    this.constraints = constraints;
    this.maxWidth = maxWidth;
    this.indicator = indicator;
    this.indicatorTabs = indicatorTabs;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
      return TabRowKt.f(tabs, measureScope, tabContent, selectedIndex, constraints, maxWidth, indicator, indicatorTabs, changed, (Placeable.PlacementScope) obj);
  }
}
