/*
 * Binds the unfinish_resume_tip_item layout to typed fields: two linear layouts, two text views
 * and one plain View, all found under a RelativeLayout root. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an existing root to bind. Both routes end in bind,
 * which looks the children up by ID and builds the holder only when every one is present.
 * Otherwise it reports the first missing ID through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class UnfinishResumeTipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final View line;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final TextView taskButton;

  @NonNull
  public final LinearLayout unfinishResumeLayout;

  /**
   * Only bind calls this constructor, after all five lookups returned non-null views.
   */
  private UnfinishResumeTipItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goDetail, @NonNull View line, @NonNull TextView resumeName,
      @NonNull TextView taskButton, @NonNull LinearLayout unfinishResumeLayout) {
    this.rootView = rootView;
    this.goDetail = goDetail;
    this.line = line;
    this.resumeName = resumeName;
    this.taskButton = taskButton;
    this.unfinishResumeLayout = unfinishResumeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfinishResumeTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfinishResumeTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs. The parent,
    // if given, only contributes layout params here.
    View root = inflater.inflate(R.layout.unfinish_resume_tip_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfinishResumeTipItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below breaks out of this block on null, leaving id set to the ID that failed.
    // For example, a missing task_button leaves id as R.id.task_button after go_detail, line and
    // resume_name were found.
    missingId: {
      id = R.id.go_detail;
      LinearLayout goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.resume_name;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.task_button;
      TextView taskButton = ViewBindings.findChildViewById(rootView, id);
      if (taskButton == null) {
        break missingId;
      }

      id = R.id.unfinish_resume_layout;
      LinearLayout unfinishResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unfinishResumeLayout == null) {
        break missingId;
      }

      // Only reached when all five views exist. The cast assumes the root is a RelativeLayout.
      return new UnfinishResumeTipItemBinding((RelativeLayout) rootView, goDetail, line, resumeName,
          taskButton, unfinishResumeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
