/*
 * Binds one call-history detail row: a FrameLayout root wrapping a ConstraintLayout container with
 * a call icon, three text views and an underline view. bind looks up the six children by id in
 * order, stopping at the first absent one and reporting its resource name; when all of them exist
 * it builds the binding around the cast root. Both inflate overloads produce the view and then
 * defer to bind, so every binding is created there.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewCallHistoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatTextView tvCallTime;

  @NonNull
  public final AppCompatTextView tvCallType;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so a view of any class under this id is accepted; the lookup checks only
   * that it is present.
   */
  @NonNull
  public final View underline;

  private ViewCallHistoryDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatTextView tvCallTime, @NonNull AppCompatTextView tvCallType,
      @NonNull AppCompatTextView tvTime, @NonNull View underline) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCall = ivCall;
    this.tvCallTime = tvCallTime;
    this.tvCallType = tvCallType;
    this.tvTime = tvTime;
    this.underline = underline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; inflation never attaches, and addView below does so
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_call_history_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallHistoryDetailItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // The six lookups run in the order the fields are declared; the first null breaks out with id
    // set to that view's id.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      AppCompatTextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      AppCompatTextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewCallHistoryDetailItemBinding((FrameLayout) rootView, clContainer, ivCall,
          tvCallTime, tvCallType, tvTime, underline);
    }
    // Example: with clContainer, ivCall and tvCallTime present but tvCallType absent, id is
    // R.id.tvCallType here, and tvTime and underline are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
