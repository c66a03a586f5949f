/*
 * Wraps the other_job_item layout so callers reach its views through typed final fields instead of
 * repeated ID lookups. Either inflate method builds the layout and hands the root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up every required ID in a
 * fixed order and builds an instance only when all of them are present. On the first missing ID it
 * reports that ID's resource name and returns null. The FrameLayout root is used for both
 * getRoot() and otherMainLayout, so those two always refer to the same view.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class OtherJobItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView companySalaryText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView grade;

  @NonNull
  public final AppCompatTextView highLightText;

  @NonNull
  public final LinearLayout listlayout;

  /**
   * This view is not looked up by ID. bind assigns the root view itself to it, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout otherMainLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView postTimeText;

  @NonNull
  public final AppCompatTextView remindText;

  @NonNull
  public final AppCompatTextView rinitiativeText;

  @NonNull
  public final AppCompatTextView topText;

  @NonNull
  public final TextView type;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private OtherJobItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView collectButton,
      @NonNull TextView companySalaryText, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionText, @NonNull TextView experience, @NonNull TextView grade,
      @NonNull AppCompatTextView highLightText, @NonNull LinearLayout listlayout,
      @NonNull FrameLayout otherMainLayout, @NonNull TextView positionText,
      @NonNull TextView postTimeText, @NonNull AppCompatTextView remindText,
      @NonNull AppCompatTextView rinitiativeText, @NonNull AppCompatTextView topText,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.companySalaryText = companySalaryText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.experience = experience;
    this.grade = grade;
    this.highLightText = highLightText;
    this.listlayout = listlayout;
    this.otherMainLayout = otherMainLayout;
    this.positionText = positionText;
    this.postTimeText = postTimeText;
    this.remindText = remindText;
    this.rinitiativeText = rinitiativeText;
    this.topText = topText;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. With attach set to true it would return the
    // parent rather than the inflated layout, and bind needs the layout's own root. The parent
    // only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.other_job_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherJobItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and falls through to the
    // error path. Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.collectButton;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.companySalaryText;
      TextView companySalaryText = ViewBindings.findChildViewById(rootView, id);
      if (companySalaryText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.high_light_Text;
      AppCompatTextView highLightText = ViewBindings.findChildViewById(rootView, id);
      if (highLightText == null) {
        break missingId;
      }

      id = R.id.listlayout;
      LinearLayout listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here instead of reaching the error path.
      FrameLayout otherMainLayout = (FrameLayout) rootView;

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.postTimeText;
      TextView postTimeText = ViewBindings.findChildViewById(rootView, id);
      if (postTimeText == null) {
        break missingId;
      }

      id = R.id.remindText;
      AppCompatTextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.rinitiativeText;
      AppCompatTextView rinitiativeText = ViewBindings.findChildViewById(rootView, id);
      if (rinitiativeText == null) {
        break missingId;
      }

      id = R.id.topText;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice: once as the root and
      // once as otherMainLayout.
      return new OtherJobItemBinding((FrameLayout) rootView, collectButton, companySalaryText,
          contentLayout, descriptionText, experience, grade, highLightText, listlayout,
          otherMainLayout, positionText, postTimeText, remindText, rinitiativeText, topText, type);
    }
    // Example: if collectButton is found but companySalaryText is not, id still holds
    // R.id.companySalaryText, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate methods get this null and must handle it.
    return null;
  }
}
