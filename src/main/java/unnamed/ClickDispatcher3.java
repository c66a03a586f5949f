/*
 * Serves as one click listener class for many screens. It stores a target object, such as an
 * adapter, fragment or activity, together with a position. On each click it forwards both, along
 * with the clicked View, to a static handler chosen by kind. The cast of target happens only when
 * a click arrives, so a kind that does not match the target's class fails at click time rather
 * than at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.MainActivity;
import dorvovia.app1111.view.Application.Adapter.ApplyMoreAdapter;
import dorvovia.app1111.view.CStar.Adapter.ResultAdapter;
import dorvovia.app1111.view.Collection.adapter.BottomSheetSelectAdapter;
import dorvovia.app1111.view.Match.MatchAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.DateSelectAdapter;
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment;
import dorvovia.app1111.view.Search.SearchAdapter.UserResumeAdapter;
import dorvovia.app1111.view.home.setting.settingAdapter.SelfTradeLockAdapter;
import dorvovia.app1111.view.newResume.adapter.AutobiographySecretaryAdapter;
import dorvovia.app1111.view.newResume.adapter.PhotoSelectAdapter;

public final class ClickDispatcher3 implements View.OnClickListener {
   public final int kind;
   public final Object target;
   /**
    * Captured once at construction. Handlers receive this stored value, not a position looked up
    * when the click happens.
    */
   public final int position;

   /**
    * Example: new ClickDispatcher3(adapter, 3, 7) routes a click to MatchAdapter.dispatchItemClick
    * with position 3, and requires adapter to be a MatchAdapter.
    */
   public ClickDispatcher3(Object target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            ApplyMoreAdapter.onItemClick((ApplyMoreAdapter) this.target, this.position, view);
            break;
         case 1:
            AutobiographySecretaryAdapter.ViewHolder.onItemClick2((AutobiographySecretaryAdapter) this.target, this.position, view);
            break;
         case 2:
            BottomSheetSelectAdapter.onMoreClick((BottomSheetSelectAdapter) this.target, this.position, view);
            break;
         case 3:
            DateSelectAdapter.onDateItemClicked((DateSelectAdapter) this.target, this.position, view);
            break;
         case 4:
            JobBaseFragment.onCollectMenuClicked((JobBaseFragment) this.target, this.position, view);
            break;
         case 5:
            JobKeyWordSearchFragment.onKeywordItemClick((JobKeyWordSearchFragment) this.target, this.position, view);
            break;
         case 6:
            MainActivity.onStoragePermissionClick((MainActivity) this.target, this.position, view);
            break;
         case 7:
            MatchAdapter.dispatchItemClick((MatchAdapter) this.target, this.position, view);
            break;
         case 8:
            PhotoSelectAdapter.ViewHolder.onItemClick((PhotoSelectAdapter) this.target, this.position, view);
            break;
         case 9:
            ResultAdapter.onResultItemClick((ResultAdapter) this.target, this.position, view);
            break;
         case 10:
            SelfTradeLockAdapter.ViewHolder.forwardCheckClick((SelfTradeLockAdapter) this.target, this.position, view);
            break;
         // Kind 11 and every unmatched value come here, so target must then be a
         // UserResumeAdapter.
         default:
            UserResumeAdapter.onResumeEditClick((UserResumeAdapter) this.target, this.position, view);
            break;
      }
   }
}
