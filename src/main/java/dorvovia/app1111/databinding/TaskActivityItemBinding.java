/*
 * Gives typed access to the task_activity_item layout: its RelativeLayout root and six child
 * views. Callers can inflate the layout, optionally adding it to a parent, or pass an already
 * inflated view to bind. Both paths end in bind, which resolves the children in a fixed order and
 * builds the immutable holder only when every one exists. A failed lookup hands the full resource
 * name of that id to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomLayoutView;

import unnamed.ProviderOptionsSupplier;

public final class TaskActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final CustomLayoutView customActivityLayout;

  @NonNull
  public final TextView joinActivityBtn;

  @NonNull
  public final LinearLayout otherTaskButton;

  @NonNull
  public final RecyclerView taskRecyclerview;

  @NonNull
  public final LinearLayout taskUrlBtn;

  private TaskActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityImage, @NonNull CustomLayoutView customActivityLayout,
      @NonNull TextView joinActivityBtn, @NonNull LinearLayout otherTaskButton,
      @NonNull RecyclerView taskRecyclerview, @NonNull LinearLayout taskUrlBtn) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.customActivityLayout = customActivityLayout;
    this.joinActivityBtn = joinActivityBtn;
    this.otherTaskButton = otherTaskButton;
    this.taskRecyclerview = taskRecyclerview;
    this.taskUrlBtn = taskUrlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TaskActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static TaskActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so inflate returns
    // the layout's own root rather than the parent, which is the view bind needs; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.task_activity_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.activity_image;
      ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.custom_activity_layout;
      CustomLayoutView customActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (customActivityLayout == null) {
        break missingId;
      }

      id = R.id.join_activity_btn;
      TextView joinActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinActivityBtn == null) {
        break missingId;
      }

      id = R.id.other_task_button;
      LinearLayout otherTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (otherTaskButton == null) {
        break missingId;
      }

      id = R.id.task_recyclerview;
      RecyclerView taskRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerview == null) {
        break missingId;
      }

      id = R.id.task_url_btn;
      LinearLayout taskUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskUrlBtn == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new TaskActivityItemBinding((RelativeLayout) rootView, activityImage,
          customActivityLayout, joinActivityBtn, otherTaskButton, taskRecyclerview, taskUrlBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed: if
    // activity_image and custom_activity_layout are found but join_activity_btn is not, the
    // message names join_activity_btn and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally; the caller then gets null instead of a binding.
    return null;
  }
}
