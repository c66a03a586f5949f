/*
 * Binds the view_work_type_select layout, a ConstraintLayout screen with login and next buttons,
 * two MaterialCardView guide panels and four text views. The inflate overloads create the tree
 * from the layout, optionally attach it to a parent, and always delegate to bind. bind resolves
 * the eight children in a fixed order and throws on the first absent one, so an instance is only
 * ever built from a complete layout. Callers then use the public final fields to set texts and
 * listeners and getRoot to place the screen.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

public final class ViewWorkTypeSelectBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top view has to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as MaterialCardView, so the view with this id must be one. Any other class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final MaterialCardView fullTimeGuideLayout;

  @NonNull
  public final MaterialCardView partTimeGuideLayout;

  @NonNull
  public final TextView tvFullTimeTitle;

  @NonNull
  public final TextView tvPartTimeTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, after all eight lookups succeed.
   */
  private ViewWorkTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnNext,
      @NonNull MaterialCardView fullTimeGuideLayout, @NonNull MaterialCardView partTimeGuideLayout,
      @NonNull TextView tvFullTimeTitle, @NonNull TextView tvPartTimeTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.fullTimeGuideLayout = fullTimeGuideLayout;
    this.partTimeGuideLayout = partTimeGuideLayout;
    this.tvFullTimeTitle = tvFullTimeTitle;
    this.tvPartTimeTitle = tvPartTimeTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only contributes layout params. The addView below
    // performs attachment, and with attachToParent set to true, a null parent throws there.
    View root = inflater.inflate(R.layout.view_work_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById returns a generic type, so a view with this id of another class fails at
      // this assignment rather than reaching the null check.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.full_time_guide_layout;
      MaterialCardView fullTimeGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeGuideLayout == null) {
        break missingId;
      }

      id = R.id.part_time_guide_layout;
      MaterialCardView partTimeGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (partTimeGuideLayout == null) {
        break missingId;
      }

      id = R.id.tv_full_time_title;
      TextView tvFullTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_part_time_title;
      TextView tvPartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all eight children exist. A root that is not a ConstraintLayout throws
      // ClassCastException at this final cast.
      return new ViewWorkTypeSelectBinding((ConstraintLayout) rootView, btnLogin, btnNext,
          fullTimeGuideLayout, partTimeGuideLayout, tvFullTimeTitle, tvPartTimeTitle, tvSubtitle,
          tvTitle);
    }
    // id is whatever the last lookup set, so only the first missing child in order is named. If
    // tv_subtitle is the first one not found, id is R.id.tv_subtitle and tv_title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
