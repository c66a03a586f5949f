/*
 * Routes clicks to one of five static handlers that need only the clicked View, chosen by the kind
 * given at construction. No other state is captured. Kinds 3 and 4 both go to
 * TestNewWidgetFragment but reach different handlers, and every value other than 0 to 3 uses
 * onPlaceholderClick.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.core_lib.widget.BlurConstraintLayout;
import dorvovia.app1111.view.Collection.adapter.MyJobCollectionAdapter;
import dorvovia.app1111.view.MyInterview.Adapter.InterviewAdapter;
import dorvovia.app1111.view.testPage.widgetTest.TestNewWidgetFragment;

public final class ViewClickDispatcher3 implements View.OnClickListener {
   public final int kind;

   public ViewClickDispatcher3(int kind) {
      this.kind = kind;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            BlurConstraintLayout.handleBackgroundClick(view);
            break;
         case 1:
            InterviewAdapter.onInterviewLayoutClick(view);
            break;
         case 2:
            MyJobCollectionAdapter.JobViewHolder.onEmptyClick(view);
            break;
         case 3:
            TestNewWidgetFragment.onEmptyClick(view);
            break;
         default:
            TestNewWidgetFragment.onPlaceholderClick(view);
            break;
      }
   }
}
