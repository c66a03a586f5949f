/*
 * Binds the quickly_search_list_item layout, whose root RelativeLayout is exposed both as the root
 * and as quicklySearchItemLayout, along with an image child and a text child. inflate creates the
 * tree and passes it to bind. bind casts the root, looks up the two children in order, and either
 * returns a binding or reports the first one missing and returns null.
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

public final class QuicklySearchListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout quicklySearchItemLayout;

  @NonNull
  public final ImageView quicklySearchListItemImg;

  @NonNull
  public final TextView quicklySearchListItemText;

  private QuicklySearchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quicklySearchItemLayout, @NonNull ImageView quicklySearchListItemImg,
      @NonNull TextView quicklySearchListItemText) {
    this.rootView = rootView;
    this.quicklySearchItemLayout = quicklySearchItemLayout;
    this.quicklySearchListItemImg = quicklySearchListItemImg;
    this.quicklySearchListItemText = quicklySearchListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuicklySearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuicklySearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quickly_search_list_item, parent, false);
    // The view is added to the parent before bind runs, so it stays attached even when bind
    // returns null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuicklySearchListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException instead of producing a missing-view report.
    RelativeLayout quicklySearchItemLayout = (RelativeLayout) rootView;

    int id;
    // If the image is found but the text is not, id still equals
    // R.id.quickly_search_list_item_text at the break, and that is the name reported.
    missingId: {
      id = R.id.quickly_search_list_item_img;
      ImageView quicklySearchListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (quicklySearchListItemImg == null) {
        break missingId;
      }

      id = R.id.quickly_search_list_item_text;
      TextView quicklySearchListItemText = ViewBindings.findChildViewById(rootView, id);
      if (quicklySearchListItemText == null) {
        break missingId;
      }

      // The same object is passed for rootView and quicklySearchItemLayout, so getRoot() and that
      // field always return one view.
      return new QuicklySearchListItemBinding(quicklySearchItemLayout, quicklySearchItemLayout,
          quicklySearchListItemImg, quicklySearchListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
