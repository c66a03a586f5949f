/*
 * Packs a job-detail fragment, an int argument and a case number into a zero-argument function. On
 * `invoke` it runs one of eight static fragment actions, each receiving the same fragment and int,
 * and returns that action's result.
 */
package unnamed;

import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function wrappers for job detail page actions.
 */
public final class JobDetailPageFunction0 implements Function0 {
  public final int selector;
  public final JobDetailPageFragment target;
  /**
   * Fixed when the function is built and passed unchanged to whichever action runs. A later change
   * on the caller's side does not reach an existing instance.
   */
  public final int argument;

  public JobDetailPageFunction0(JobDetailPageFragment target, int argument, int selector) {
    this.selector = selector;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0:
        return JobDetailPageFragment.onShareClick(target, argument);
      case 1:
        return JobDetailPageFragment.onCollectClick(target, argument);
      case 2:
        return JobDetailPageFragment.onApplyClick(target, argument);
      case 3:
        return JobDetailPageFragment.onCompanyClick(target, argument);
      case 4:
        return JobDetailPageFragment.onMapClick(target, argument);
      case 5:
        return JobDetailPageFragment.onReportClick(target, argument);
      case 6:
        return JobDetailPageFragment.onContactClick(target, argument);
      // Selector 7 and every value outside 0 to 6 run `onSimilarJobClick`.
      default:
        return JobDetailPageFragment.onSimilarJobClick(target, argument);
    }
  }
}
