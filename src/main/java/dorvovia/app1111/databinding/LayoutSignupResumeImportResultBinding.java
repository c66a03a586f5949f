/*
 * Binds the resume import result layout to typed fields. The layout has a BlurConstraintLayout
 * root holding a card, a close image, a photo, a message and a login text. inflate creates the
 * views and bind collects the five children by ID, in declaration order. An instance exists only
 * when every child was found, and the root type is fixed to BlurConstraintLayout so getRoot
 * exposes it without a cast.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.BlurConstraintLayout;
import dorvovia.app1111.core_lib.widget.CircleImageView;

import unnamed.ProviderOptionsSupplier;

public final class LayoutSignupResumeImportResultBinding implements ViewBinding {
  /**
   * The root keeps its custom BlurConstraintLayout type, so any methods that class adds are
   * reachable through getRoot.
   */
  @NonNull
  private final BlurConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBody;

  @NonNull
  public final CircleImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final TextView tvLoginBtn;

  /**
   * tvMessage is typed AppCompatTextView while tvLoginBtn is a plain TextView. Each lookup's
   * inferred type must match the real view class, or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  private LayoutSignupResumeImportResultBinding(@NonNull BlurConstraintLayout rootView,
      @NonNull MaterialCardView cardBody, @NonNull CircleImageView imgClose,
      @NonNull AppCompatImageView imgPhoto, @NonNull TextView tvLoginBtn,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.cardBody = cardBody;
    this.imgClose = imgClose;
    this.imgPhoto = imgPhoto;
    this.tvLoginBtn = tvLoginBtn;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public BlurConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupResumeImportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupResumeImportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the layout root that bind
    // expects. It is added to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_signup_resume_import_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupResumeImportResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first null. For example, if both
    // imgClose and tvMessage are absent, only imgClose is reported.
    missingId: {
      id = R.id.cardBody;
      MaterialCardView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.imgClose;
      CircleImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // After all five children are found, the cast to BlurConstraintLayout is the last check; a
      // root of another class throws a ClassCastException here.
      return new LayoutSignupResumeImportResultBinding((BlurConstraintLayout) rootView, cardBody,
          imgClose, imgPhoto, tvLoginBtn, tvMessage);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the name used in the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
