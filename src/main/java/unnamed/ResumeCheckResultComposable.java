/*
 * Bundles a ResumeCheckResultFragment with a variant number so that one Function2 class can stand
 * in for two composable lambdas, each calling a static content method on the fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dorvovia.app1111.view.Application.ResumeCheckResultFragment;

import kotlin.jvm.functions.Function2;

// 依 variant 呼叫對應的 Compose 內容
public final class ResumeCheckResultComposable implements Function2 {
  /**
   * Only 0 selects the color content; every other value, including negatives and 2 or more, falls
   * to the theme content.
   */
  public final int variant;
  public final ResumeCheckResultFragment fragment;

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (variant) {
      case 0:
        return ResumeCheckResultFragment.composeColorContent(this.fragment, (Composer) obj, (Integer) obj2);
      default:
        return ResumeCheckResultFragment.composeThemeContent(this.fragment, (Composer) obj, (Integer) obj2);
    }
  }

  public ResumeCheckResultComposable(ResumeCheckResultFragment resumeCheckResultFragment, int i) {
    this.variant = i;
    this.fragment = resumeCheckResultFragment;
  }
}
