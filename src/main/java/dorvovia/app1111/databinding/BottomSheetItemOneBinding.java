/*
 * Binds the bottom_sheet_item_one layout, whose RelativeLayout root holds a CheckBox, a TextView
 * and an ImageView found by ID. bind checks item_done, item_text and single_checked in that order
 * and stops at the first absent one. Only when all three are found does it build the binding, with
 * the root also exposed as itemLayout. An absent view's resource name is passed to
 * ProviderOptionsSupplier.reportError and null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class BottomSheetItemOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemDone;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView singleChecked;

  private BottomSheetItemOneBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemDone, @NonNull RelativeLayout itemLayout, @NonNull TextView itemText,
      @NonNull ImageView singleChecked) {
    this.rootView = rootView;
    this.itemDone = itemDone;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.singleChecked = singleChecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_done and single_checked are both absent, only item_done is reported, because the
      // block breaks at the first null.
      id = R.id.item_done;
      CheckBox itemDone = ViewBindings.findChildViewById(rootView, id);
      if (itemDone == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never break the block. It is
      // reached only after item_done is found, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.single_checked;
      ImageView singleChecked = ViewBindings.findChildViewById(rootView, id);
      if (singleChecked == null) {
        break missingId;
      }

      return new BottomSheetItemOneBinding((RelativeLayout) rootView, itemDone, itemLayout,
          itemText, singleChecked);
    }
    // id holds whichever of the three IDs was being tried when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
