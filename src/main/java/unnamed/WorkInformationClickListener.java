/*
 * Sends a click on one of the work information page's "more" links to the matching fragment
 * handler, along with the clicked view. The selector is fixed per instance, so each link needs its
 * own listener.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.workInformation.WorkInformationFragment;

// Passes a click to the fragment handler picked by kind
public final class WorkInformationClickListener implements View.OnClickListener {
   public final int kind;
   public final WorkInformationFragment fragment;

   public WorkInformationClickListener(WorkInformationFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 to 3 select news, workplace info, labor platform and English; every other value
      // goes to the company video handler, so a wrong selector silently picks that one.
      switch (this.kind) {
         case 0:
            WorkInformationFragment.onNewsMoreClick(this.fragment, view);
            break;
         case 1:
            WorkInformationFragment.onWorkplaceInfoMoreClick(this.fragment, view);
            break;
         case 2:
            WorkInformationFragment.onLaborPlatformMoreClick(this.fragment, view);
            break;
         case 3:
            WorkInformationFragment.onEnglishMoreClick(this.fragment, view);
            break;
         default:
            WorkInformationFragment.onCompanyVideoMoreClick(this.fragment, view);
      }

   }
}
