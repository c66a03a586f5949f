/*
 * Holds typed references to the views of the list_disable_type layout: a RelativeLayout root with
 * an AppCompatImageView, a LinearLayout and a TextView beneath it. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each child by id and builds an instance
 * only when all three are found. Otherwise it reports the absent view's resource name and returns
 * null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListDisableTypeBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, returned by getRoot; the three public fields are all
   * descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView delDisable;

  @NonNull
  public final LinearLayout selectDisableitem;

  @NonNull
  public final TextView txtTitle;

  private ListDisableTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView delDisable, @NonNull LinearLayout selectDisableitem,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.delDisable = delDisable;
    this.selectDisableitem = selectDisableitem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDisableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDisableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Attachment happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_disable_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDisableTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.del_disable;
      AppCompatImageView delDisable = ViewBindings.findChildViewById(rootView, id);
      if (delDisable == null) {
        break missingId;
      }

      id = R.id.select_disableitem;
      LinearLayout selectDisableitem = ViewBindings.findChildViewById(rootView, id);
      if (selectDisableitem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ListDisableTypeBinding((RelativeLayout) rootView, delDisable, selectDisableitem,
          txtTitle);
    }
    // For example, with del_disable present but select_disableitem absent, id is
    // R.id.select_disableitem and the message names that view; a later absent view such as
    // txtTitle is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
