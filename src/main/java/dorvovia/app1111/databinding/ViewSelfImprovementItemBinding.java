/*
 * Binds the view_self_improvement_item layout: a MaterialCardView root holding three text views,
 * two images and a constraint Barrier. The inflate overloads create the tree from the layout and
 * hand the root to bind. bind looks up the six children in a fixed order and stops at the first
 * one it cannot find. Only a fully resolved tree yields an instance, whose fields are then fixed
 * for its lifetime.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

public final class ViewSelfImprovementItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView courseName;

  @NonNull
  public final AppCompatTextView dateRange;

  /**
   * The Barrier only positions other views, yet it is still required. A layout that drops the
   * endBarrier id makes bind throw even if every visible child is present.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final AppCompatTextView organName;

  /**
   * Reachable only from bind, so every field is known to be non-null once an instance exists.
   */
  private ViewSelfImprovementItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView courseName, @NonNull AppCompatTextView dateRange,
      @NonNull Barrier endBarrier, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivTrash, @NonNull AppCompatTextView organName) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.dateRange = dateRange;
    this.endBarrier = endBarrier;
    this.ivArrowRight = ivArrowRight;
    this.ivTrash = ivTrash;
    this.organName = organName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfImprovementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfImprovementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView below does the attaching.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_self_improvement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfImprovementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.courseName;
      AppCompatTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.dateRange;
      AppCompatTextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivTrash;
      AppCompatImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.organName;
      AppCompatTextView organName = ViewBindings.findChildViewById(rootView, id);
      if (organName == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a MaterialCardView fails with
      // ClassCastException only after all six children are found.
      return new ViewSelfImprovementItemBinding((MaterialCardView) rootView, courseName, dateRange,
          endBarrier, ivArrowRight, ivTrash, organName);
    }
    // For example, if courseName resolves but dateRange does not, the break leaves id equal to
    // R.id.dateRange. The exception then names that id's resource, and the four later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
