/*
 * Gives typed access to the nine child views of the my_collect_move_fragment layout, under a
 * LinearLayout root. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each id in field order and constructs the binding only when all are found; otherwise it
 * reports the first missing id by resource name. The fields are final, so the set of views is
 * fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class MyCollectMoveFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received root to LinearLayout, so another root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTxtNoCategorized;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgMoveCancel;

  @NonNull
  public final RelativeLayout layoutAddNewConditionNone;

  /**
   * This is a LinearLayout, while the neighbouring layout fields are RelativeLayouts. Each lookup
   * is checked against its declared type when it is assigned.
   */
  @NonNull
  public final LinearLayout layoutAddView;

  @NonNull
  public final RelativeLayout layoutEditMode;

  @NonNull
  public final LinearLayout layoutHaveData;

  @NonNull
  public final RelativeLayout layoutNoCategorized;

  @NonNull
  public final TextView txtMoveCount;

  /**
   * Parameters follow field order. The references are stored unchecked because bind has already
   * rejected any null.
   */
  private MyCollectMoveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTxtNoCategorized, @NonNull ImageView imgFolder,
      @NonNull ImageView imgMoveCancel, @NonNull RelativeLayout layoutAddNewConditionNone,
      @NonNull LinearLayout layoutAddView, @NonNull RelativeLayout layoutEditMode,
      @NonNull LinearLayout layoutHaveData, @NonNull RelativeLayout layoutNoCategorized,
      @NonNull TextView txtMoveCount) {
    this.rootView = rootView;
    this.idTxtNoCategorized = idTxtNoCategorized;
    this.imgFolder = imgFolder;
    this.imgMoveCancel = imgMoveCancel;
    this.layoutAddNewConditionNone = layoutAddNewConditionNone;
    this.layoutAddView = layoutAddView;
    this.layoutEditMode = layoutEditMode;
    this.layoutHaveData = layoutHaveData;
    this.layoutNoCategorized = layoutNoCategorized;
    this.txtMoveCount = txtMoveCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectMoveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectMoveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value. Attachment, when requested, is
    // done just below.
    View root = inflater.inflate(R.layout.my_collect_move_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectMoveFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    // Any null lookup breaks out of this block, leaving id set to that lookup's id. For example,
    // if layout_edit_mode is absent, the first five lookups succeed and the report names
    // layout_edit_mode.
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

      id = R.id.img_move_cancel;
      ImageView imgMoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveCancel == null) {
        break missingId;
      }

      id = R.id.layout_add_new_condition_none;
      RelativeLayout layoutAddNewConditionNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewConditionNone == null) {
        break missingId;
      }

      id = R.id.layout_add_view;
      LinearLayout layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }

      id = R.id.layout_edit_mode;
      RelativeLayout layoutEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMode == null) {
        break missingId;
      }

      id = R.id.layout_have_data;
      LinearLayout layoutHaveData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHaveData == null) {
        break missingId;
      }

      id = R.id.layout_no_categorized;
      RelativeLayout layoutNoCategorized = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCategorized == null) {
        break missingId;
      }

      id = R.id.txt_move_count;
      TextView txtMoveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveCount == null) {
        break missingId;
      }

      // The cast is the only check on the root's class, and it runs after all nine lookups have
      // succeeded.
      return new MyCollectMoveFragmentBinding((LinearLayout) rootView, idTxtNoCategorized, imgFolder,
          imgMoveCancel, layoutAddNewConditionNone, layoutAddView, layoutEditMode, layoutHaveData,
          layoutNoCategorized, txtMoveCount);
    }
    // The id from the failed lookup is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
