/*
 * Receives a checked change from a CompoundButton and hands the button and its new state to one of
 * eight owners chosen by selector. The owner is kept as Object and cast only in onCheckedChanged,
 * so the selector and the target's class must agree when the dispatcher is built.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment;

import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
   // Chooses which owner receives the checked change
   public final int selector;
   /**
    * A mismatched target is not caught at construction; it throws ClassCastException at the first
    * toggle, when the cast runs.
    */
   public final Object target;
   
   public CheckedChangeDispatcher(Object target, int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch (this.selector) {
         case 0:
            Chip.a((Chip)this.target, button, isChecked);
            return;
         case 1:
            JobSearchResultFragment.handleChipCheckChanged((JobSearchResultFragment)this.target, button, isChecked);
            return;
         case 2:
            MyCompanyCollectListFragment.onCheckAllToggled((MyCompanyCollectListFragment)this.target, button, isChecked);
            return;
         case 3:
            NoticeFilterFragment.onSwitchCheckedChanged((NoticeFilterFragment)this.target, button, isChecked);
            // Ends the switch just as the return statements in the other cases do; nothing runs
            // after the switch.
            break;
         case 4:
            OpenChatInfoFragment.j((OpenChatInfoFragment)this.target, button, isChecked);
            return;
         case 5:
            RegisterFragment.onCheckboxCheckedChanged((RegisterFragment)this.target, button, isChecked);
            return;
         case 6:
            ResumeMainFragment.onAutoUpdateSwitchChanged((ResumeMainFragment)this.target, button, isChecked);
            return;
         // Selector 7 and any value outside 0 to 6 treat the target as a SearchFastOnJobFragment.
         default:
            SearchFastOnJobFragment.onNearMrtToggled((SearchFastOnJobFragment)this.target, button, isChecked);
      }
   }
}
