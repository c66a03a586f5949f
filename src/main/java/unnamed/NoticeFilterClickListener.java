/*
 * Forwards a click on a notice filter screen view to one of six static handlers on
 * NoticeFilterFragment. The handler is picked by the selector fixed at construction, and it
 * receives the owning fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment;

public final class NoticeFilterClickListener implements View.OnClickListener {
   // Chooses which fragment handler the click is forwarded to
   public final int selector;
   public final NoticeFilterFragment fragment;

   public NoticeFilterClickListener(NoticeFilterFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.selector) {
         case 0:
            NoticeFilterFragment.onBackClick(this.fragment, view);
            break;
         case 1:
            NoticeFilterFragment.onMoreClick(this.fragment, view);
            break;
         case 2:
            NoticeFilterFragment.onFindJobClick(this.fragment, view);
            break;
         case 3:
            NoticeFilterFragment.onReadClick(this.fragment, view);
            break;
         case 4:
            NoticeFilterFragment.onDeleteClick(this.fragment, view);
            break;
         // Values 0 to 4 pick a named handler; any other value, including a negative one, reaches
         // the cancel-setting handler.
         default:
            NoticeFilterFragment.onCancelSettingClick(this.fragment, view);
      }
   }
}
