/*
 * Routes clicks to the back and save handlers of a SelfImprovementAttachmentLinkFragment, passing
 * the captured fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.SelfImprovementAttachmentLinkFragment;

public final class SelfImprovementAttachmentClickListener implements View.OnClickListener {
   
   // Selects which fragment click handler onClick() forwards to
   public final int id;
   public final SelfImprovementAttachmentLinkFragment fragment;
   
   public SelfImprovementAttachmentClickListener(SelfImprovementAttachmentLinkFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
   
   @Override
   public final void onClick(View v) {
      // Only id 0 reaches the back handler; every other id, including unexpected ones, reaches the
      // save handler.
      switch(id) {
         case 0: {
            SelfImprovementAttachmentLinkFragment.onBackClicked(this.fragment, v);
            break;
         }
         default: {
            SelfImprovementAttachmentLinkFragment.onSaveClicked(this.fragment, v);
            break;
         }
      }
   }
}
