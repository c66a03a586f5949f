/*
 * Binds the my_job_collect_fragment layout, with the same structure as the company variant plus a
 * layoutHaveDataBig container. The root is a ConstraintLayout that also serves as
 * layoutBackground. Ten children are found by id, and the included reminder view is wrapped in its
 * own ViewMyCollectReminderBinding. inflate produces the tree, bind checks every required id in
 * order, and only a fully resolved set reaches the private constructor. All references are final,
 * and no other state is held.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class MyJobCollectFragmentBinding implements ViewBinding {
  /**
   * Assigned from bind's cast of the passed root. Any other root type throws ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTxtNoCategorized;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final LinearLayout layoutAddNewConditionNone;

  @NonNull
  public final LinearLayout layoutAddView;

  /**
   * Refers to the root view itself, since the root carries the layout_background id.
   */
  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutHaveData;

  /**
   * The field that sets this layout apart from the company one. bind reports this layout as
   * incomplete if layout_have_data_big is absent.
   */
  @NonNull
  public final RelativeLayout layoutHaveDataBig;

  @NonNull
  public final RelativeLayout layoutNoCategorized;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout startSearching;

  @NonNull
  public final TextView tvAddNewFolder;

  /**
   * Wraps the included view_reminder subtree in its own binding. Callers reach its children
   * through that object.
   */
  @NonNull
  public final ViewMyCollectReminderBinding viewReminder;

  /**
   * Only bind calls this constructor, and it passes non-null, already verified views.
   */
  private MyJobCollectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idTxtNoCategorized, @NonNull ImageView imgFolder,
      @NonNull LinearLayout layoutAddNewConditionNone, @NonNull LinearLayout layoutAddView,
      @NonNull ConstraintLayout layoutBackground, @NonNull LinearLayout layoutHaveData,
      @NonNull RelativeLayout layoutHaveDataBig, @NonNull RelativeLayout layoutNoCategorized,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout startSearching,
      @NonNull TextView tvAddNewFolder, @NonNull ViewMyCollectReminderBinding viewReminder) {
    this.rootView = rootView;
    this.idTxtNoCategorized = idTxtNoCategorized;
    this.imgFolder = imgFolder;
    this.layoutAddNewConditionNone = layoutAddNewConditionNone;
    this.layoutAddView = layoutAddView;
    this.layoutBackground = layoutBackground;
    this.layoutHaveData = layoutHaveData;
    this.layoutHaveDataBig = layoutHaveDataBig;
    this.layoutNoCategorized = layoutNoCategorized;
    this.layoutNoData = layoutNoData;
    this.startSearching = startSearching;
    this.tvAddNewFolder = tvAddNewFolder;
    this.viewReminder = viewReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyJobCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyJobCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the inflater returns this layout's root rather than
    // the parent. A supplied parent only provides the LayoutParams.
    View root = inflater.inflate(R.layout.my_job_collect_fragment, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the root's own id is not looked up. rootView must be a
   * ConstraintLayout.
   */
  public static MyJobCollectFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported and null is returned.
    int id;
    missingId: {
      id = R.id.id_txt_no_categorized;
      TextView idTxtNoCategorized = ViewBindings.findChildViewById(rootView, id);
      if (idTxtNoCategorized == null) {
        break missingId;
      }

      id = R.id.img_folder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.layout_add_new_condition_none;
      LinearLayout layoutAddNewConditionNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewConditionNone == null) {
        break missingId;
      }

      id = R.id.layout_add_view;
      LinearLayout layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }

      // No lookup is done, because the background is the root itself and a descendant search would
      // never return it.
      ConstraintLayout layoutBackground = (ConstraintLayout) rootView;

      id = R.id.layout_have_data;
      LinearLayout layoutHaveData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveData == null) {
        break missingId;
      }

      id = R.id.layout_have_data_big;
      // Declared as RelativeLayout, so a different view class under this id throws
      // ClassCastException rather than yielding null.
      RelativeLayout layoutHaveDataBig = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveDataBig == null) {
        break missingId;
      }

      id = R.id.layout_no_categorized;
      RelativeLayout layoutNoCategorized = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCategorized == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.start_searching;
      RelativeLayout startSearching = ViewBindings.findChildViewById(rootView, id);
      if (startSearching == null) {
        break missingId;
      }

      id = R.id.tvAddNewFolder;
      TextView tvAddNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewFolder == null) {
        break missingId;
      }

      id = R.id.view_reminder;
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      // Delegates the reminder's internal children to ViewMyCollectReminderBinding.bind once the
      // container has been found.
      ViewMyCollectReminderBinding binding_viewReminder = ViewMyCollectReminderBinding.bind(viewReminder);

      return new MyJobCollectFragmentBinding((ConstraintLayout) rootView, idTxtNoCategorized,
          imgFolder, layoutAddNewConditionNone, layoutAddView, layoutBackground, layoutHaveData,
          layoutHaveDataBig, layoutNoCategorized, layoutNoData, startSearching, tvAddNewFolder,
          binding_viewReminder);
    }
    // id names whichever lookup broke out. A missing layout_have_data_big, for instance, produces
    // a message ending in id/layout_have_data_big.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // When reportError returns, the caller gets null from bind or inflate and must check for it.
    return null;
  }
}
