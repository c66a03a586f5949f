/*
 * Holds typed references for the task_layout view tree: a RelativeLayout root, the LinearLayout
 * not_activity_layout and the RecyclerView task_activity_recyclerview. Both inflate overloads
 * funnel into bind, which resolves the two children in order and builds the holder only if neither
 * is absent.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class TaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout notActivityLayout;

  @NonNull
  public final RecyclerView taskActivityRecyclerview;

  private TaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notActivityLayout, @NonNull RecyclerView taskActivityRecyclerview) {
    this.rootView = rootView;
    this.notActivityLayout = notActivityLayout;
    this.taskActivityRecyclerview = taskActivityRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent; the caller must add it to a hierarchy
    // itself if needed.
    return inflate(inflater, null, false);
  }

  public static TaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_layout, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.not_activity_layout;
      LinearLayout notActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (notActivityLayout == null) {
        break missingId;
      }

      id = R.id.task_activity_recyclerview;
      // Looked up second, so it is only ever reported when not_activity_layout was already found.
      RecyclerView taskActivityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (taskActivityRecyclerview == null) {
        break missingId;
      }

      return new TaskLayoutBinding((RelativeLayout) rootView, notActivityLayout,
          taskActivityRecyclerview);
    }
    // id is the last value assigned before the break; getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
