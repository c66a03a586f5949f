/*
 * Binds the item_job_position_type layout, a ConstraintLayout root holding a delete image, two
 * CustomResumeEditText inputs and a title TextView, to typed final fields. inflate creates the
 * view tree and hands it to bind. bind can also be called on a tree that already exists, and it
 * builds the binding only when all four children are found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

public final class ItemJobPositionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeleteBtn;

  @NonNull
  public final CustomResumeEditText inputJobCategory;

  @NonNull
  public final CustomResumeEditText inputJobTime;

  @NonNull
  public final TextView tvJobCategoryTitle;

  private ItemJobPositionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDeleteBtn, @NonNull CustomResumeEditText inputJobCategory,
      @NonNull CustomResumeEditText inputJobTime, @NonNull TextView tvJobCategoryTitle) {
    this.rootView = rootView;
    this.imgDeleteBtn = imgDeleteBtn;
    this.inputJobCategory = inputJobCategory;
    this.inputJobTime = inputJobTime;
    this.tvJobCategoryTitle = tvJobCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached to
   * anything.
   */
  public static ItemJobPositionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemJobPositionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // parent, while the attaching is done below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_job_position_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemJobPositionTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view and skips
    // the rest. For example, if inputJobCategory is absent, inputJobTime and tvJobCategoryTitle
    // are never searched.
    missingId: {
      id = R.id.imgDeleteBtn;
      AppCompatImageView imgDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteBtn == null) {
        break missingId;
      }

      id = R.id.inputJobCategory;
      CustomResumeEditText inputJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (inputJobCategory == null) {
        break missingId;
      }

      id = R.id.inputJobTime;
      CustomResumeEditText inputJobTime = ViewBindings.findChildViewById(rootView, id);
      if (inputJobTime == null) {
        break missingId;
      }

      id = R.id.tvJobCategoryTitle;
      TextView tvJobCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategoryTitle == null) {
        break missingId;
      }

      return new ItemJobPositionTypeBinding((ConstraintLayout) rootView, imgDeleteBtn,
          inputJobCategory, inputJobTime, tvJobCategoryTitle);
    }
    // getResourceName expands the numeric ID into its "package:id/name" form for the message. null
    // is returned if reportError returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
