/*
 * Binds the chose_resume_item layout to typed references for its six required child views under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks
 * the children up by id in a fixed order and constructs the binding only once all six are found. A
 * missing child ends the lookup, and its resource name goes to ProviderOptionsSupplier.fail. The
 * references are final and never change after construction.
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

public final class ChoseResumeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icReview;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView simpleResumeTag;

  private ChoseResumeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icEdit,
      @NonNull ImageView icReview, @NonNull LinearLayout itemLayout, @NonNull TextView itemTitle,
      @NonNull ImageView radioButton, @NonNull TextView simpleResumeTag) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.icReview = icReview;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
    this.radioButton = radioButton;
    this.simpleResumeTag = simpleResumeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChoseResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ChoseResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params, and the attach is
    // done by hand below. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.chose_resume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChoseResumeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_review;
      ImageView icReview = ViewBindings.findChildViewById(rootView, id);
      if (icReview == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.radio_button;
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.simple_resume_tag;
      TextView simpleResumeTag = ViewBindings.findChildViewById(rootView, id);
      if (simpleResumeTag == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException here rather than earlier.
      return new ChoseResumeItemBinding((RelativeLayout) rootView, icEdit, icReview, itemLayout,
          itemTitle, radioButton, simpleResumeTag);
    }
    // If ic_review and radio_button are both absent, id still holds R.id.ic_review, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns; the caller then gets null instead of a binding.
    return null;
  }
}
