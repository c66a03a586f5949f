/*
 * Wraps one inflated resume_recomm_layout tree and exposes its RelativeLayout root and four child
 * views as final fields. Both inflate overloads lead into bind. bind looks up each child by ID in
 * a fixed order and hands every reference to the private constructor, so a binding exists only
 * after all lookups have succeeded.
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

public final class ResumeRecommLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemRight;

  @NonNull
  public final RelativeLayout resumeRecommLayout;

  @NonNull
  public final TextView resumeRecommName;

  private ResumeRecommLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView itemDelete, @NonNull ImageView itemRight,
      @NonNull RelativeLayout resumeRecommLayout, @NonNull TextView resumeRecommName) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.itemDelete = itemDelete;
    this.itemRight = itemRight;
    this.resumeRecommLayout = resumeRecommLayout;
    this.resumeRecommName = resumeRecommName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeRecommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the result is a detached root; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeRecommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so root is the layout's own top view rather than the parent.
    // A non-null parent still lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.resume_recomm_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeRecommLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_right;
      ImageView itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      // The root doubles as resumeRecommLayout, so this field and getRoot() return the same
      // object. The cast runs before the resume_recomm_name lookup, so a root of another type
      // throws ClassCastException instead of being reported as missing.
      RelativeLayout resumeRecommLayout = (RelativeLayout) rootView;

      id = R.id.resume_recomm_name;
      TextView resumeRecommName = ViewBindings.findChildViewById(rootView, id);
      if (resumeRecommName == null) {
        break missingId;
      }

      return new ResumeRecommLayoutBinding((RelativeLayout) rootView, companyName, itemDelete,
          itemRight, resumeRecommLayout, resumeRecommName);
    }
    // id still holds the last ID tried. If item_delete was absent, the message names item_delete,
    // and the later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Reached only if reportError returns normally; the caller then gets null and no binding.
    return null;
  }
}
