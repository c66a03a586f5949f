/*
 * Turns one of ten resume screen callbacks into a one-argument function bound to a
 * ResumeMainFragment, so results and UI events can be delivered as values. The selector decides
 * both the handler and the type the value is cast to: point data, an HTTP result, a string or a
 * LifecycleOwner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.lorderel.api.data.JobData.CheckIsPointData;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.newResume.ResumeMainFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment$addResumeBottomSheetItemClickListener$1;
import dorvovia.app1111.view.newResume.ResumeMainFragment$setButtonClick$2;
import dorvovia.app1111.view.newResume.ResumeMainFragment$swithChange$1;

import kotlin.jvm.functions.Function1;

public final class ResumeMainCallback implements Function1 {
   // Chooses which resume screen callback receives the value
   public final int selector;
   public final ResumeMainFragment fragment;
   
   public ResumeMainCallback(ResumeMainFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            // Most handlers take the fragment first; the two avatar result handlers below take the
            // HTTP result first and the fragment second.
            return ResumeMainFragment.onPointDataInitResult(this.fragment, (CheckIsPointData.Result.Data)value);
         case 1:
            return ResumeMainFragment.handleDeleteAvatarResult((ResultHttpData)value, this.fragment);
         case 2:
            return ResumeMainFragment.onUploadAvatarResult((ResultHttpData)value, this.fragment);
         case 3:
            return ResumeMainFragment.onSwitchChange(this.fragment, (String)value);
         case 4:
            return ResumeMainFragment.handleTextResult(this.fragment, (String)value);
         case 5:
            // Here the value is a LifecycleOwner rather than data, so callers using selector 5
            // must pass an owner.
            return ResumeMainFragment.onVoiceProcessingUuidChanged(this.fragment, (LifecycleOwner)value);
         case 6:
            // Selectors 6 to 9 call static methods on the fragment's inner classes, still passing
            // the fragment and the string.
            return ResumeMainFragment$addResumeBottomSheetItemClickListener$1.emptyResumeWithName(this.fragment, (String)value);
         case 7:
            return ResumeMainFragment$setButtonClick$2.showBaseSnackBarError(this.fragment, (String)value);
         case 8:
            return ResumeMainFragment$swithChange$1.showSwitchDialog(this.fragment, (String)value);
         // Selector 9 and any value outside 0 to 8 reach the switch error handler.
         default:
            return ResumeMainFragment$swithChange$1.showSwitchError(this.fragment, (String)value);
      }
   }
}
