/*
 * Passes the clicked view and the stored ApplicationQuestionFragment to the fragment's back
 * handler for kind 0 and to its save handler for any other kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Application.ApplicationQuestionFragment;

public final class ApplicationQuestionClickListener implements View.OnClickListener {
  public final int kind;
  public final ApplicationQuestionFragment fragment;

  public ApplicationQuestionClickListener(ApplicationQuestionFragment f, int k) {
    this.kind = k; this.fragment = f;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: ApplicationQuestionFragment.onBackClick(fragment, view); break;
      default: ApplicationQuestionFragment.onSaveClick(fragment, view); break;
    }
  }
}
