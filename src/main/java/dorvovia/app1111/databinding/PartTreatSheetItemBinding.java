/*
 * Wraps the part_treat_sheet_item layout: a RelativeLayout row holding a check image and a text
 * view. bind looks up the two children, uses the root itself as optionsItemLayout, and returns
 * null after reporting the first missing ID. inflate builds the row, optionally adds it to a
 * parent, and then delegates to bind.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class PartTreatSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView optionsItemChecked;

  /**
   * Same object as the root: bind assigns the root cast to RelativeLayout rather than looking up
   * an ID.
   */
  @NonNull
  public final RelativeLayout optionsItemLayout;

  @NonNull
  public final TextView optionsItemText;

  private PartTreatSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView optionsItemChecked, @NonNull RelativeLayout optionsItemLayout,
      @NonNull TextView optionsItemText) {
    this.rootView = rootView;
    this.optionsItemChecked = optionsItemChecked;
    this.optionsItemLayout = optionsItemLayout;
    this.optionsItemText = optionsItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTreatSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTreatSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the row's own root. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.part_treat_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTreatSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id then names the view that was missing.
    missingId: {
      id = R.id.options_item_checked;
      ImageView optionsItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (optionsItemChecked == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      // Since no ID is set for this step, a later failure still reports options_item_text.
      RelativeLayout optionsItemLayout = (RelativeLayout) rootView;

      id = R.id.options_item_text;
      TextView optionsItemText = ViewBindings.findChildViewById(rootView, id);
      if (optionsItemText == null) {
        break missingId;
      }

      return new PartTreatSheetItemBinding((RelativeLayout) rootView, optionsItemChecked,
          optionsItemLayout, optionsItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Callers must handle the null that reaches them through bind or inflate.
    return null;
  }
}
