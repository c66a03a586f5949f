/*
 * Gives typed access to the three TextViews of the task_detail_item layout under its
 * RelativeLayout root. inflate creates the views, optionally adds them to a parent, then defers to
 * bind. bind checks task_btn, task_content and task_title in that order and constructs the holder
 * only once all three are found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class TaskDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final TextView taskTitle;

  private TaskDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView taskBtn,
      @NonNull TextView taskContent, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.taskBtn = taskBtn;
    this.taskContent = taskContent;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TaskDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static TaskDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned view as the layout root itself, which
    // bind expects to be a RelativeLayout.
    View root = inflater.inflate(R.layout.task_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the fields are final, so the holder never
      // changes after this.
      return new TaskDetailItemBinding((RelativeLayout) rootView, taskBtn, taskContent, taskTitle);
    }
    // Example: if task_btn exists but task_content is missing, the break leaves id at
    // R.id.task_content, that resource name goes into the message, and task_title is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
