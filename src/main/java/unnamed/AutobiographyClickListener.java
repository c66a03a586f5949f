/*
 * Forwards clicks on a view to one of two static handlers of the autobiography-generation
 * fragment. The handler receives both the bound fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.AiAutobiographyGeneratingFragment;

/**
 * Click forwarders for autobiography generation fragment.
 */
public final class AutobiographyClickListener implements View.OnClickListener {
  public final int selector;
  public final AiAutobiographyGeneratingFragment fragment;

  public AutobiographyClickListener(AiAutobiographyGeneratingFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Only selector 0 reaches `onPrimaryClick`; every other value reaches `onSecondaryClick`.
    switch (this.selector) {
      case 0:
        AiAutobiographyGeneratingFragment.onPrimaryClick(fragment, v);
        return;
      default:
        AiAutobiographyGeneratingFragment.onSecondaryClick(fragment, v);
        return;
    }
  }
}
