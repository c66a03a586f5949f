/*
 * Routes one click on a task list item to one of three adapter handlers, passing the adapter, the
 * item's data and the clicked view. The selector is fixed at construction, so strategy, banner and
 * join clicks on the same item each need their own listener.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.SpecialActivityData;

import dorvovia.app1111.view.home.Activity.TaskListAdapterK;

// Passes a task list click to the adapter handler picked by kind
public final class TaskListClickListener implements View.OnClickListener {
   public final int kind;
   public final TaskListAdapterK adapter;
   public final SpecialActivityData.ResultData data;

   public TaskListClickListener(TaskListAdapterK adapter, SpecialActivityData.ResultData data, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 and 1 pick the strategy and banner handlers; every other value, including
      // negatives, goes to the join handler.
      switch (this.kind) {
         case 0:
            TaskListAdapterK.onStrategyClick(this.adapter, this.data, view);
            break;
         case 1:
            TaskListAdapterK.onBannerClick(this.adapter, this.data, view);
            break;
         default:
            TaskListAdapterK.onJoinClick(this.adapter, this.data, view);
      }

   }
}
