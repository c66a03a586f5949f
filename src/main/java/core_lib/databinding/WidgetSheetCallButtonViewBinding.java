/*
 * Wraps the widget_sheet_call_button_view layout: a title, a message inside its own container, an
 * icon and a TagView. inflate builds the tree, and bind resolves each child by ID into final
 * fields. The root is exposed twice, through getRoot and through the clRoot field, so code that
 * uses either reaches the same view.
 */
package core_lib.databinding;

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

import core_lib.R;

import dorvovia.app1111.core_lib.widget.tag.TagView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetSheetCallButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private WidgetSheetCallButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView imgIcon, @NonNull TagView tagView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.clRoot = clRoot;
    this.imgIcon = imgIcon;
    this.tagView = tagView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSheetCallButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSheetCallButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root keeps the parent's layout params. It is added by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_sheet_call_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSheetCallButtonViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // Lookups run in constructor order, and id always holds the current one. The error therefore
    // names the first absent child, for example R.id.tagView when only the tag is missing.
    missingId: {
      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      // clRoot is not looked up: it is the root cast to ConstraintLayout. It can never be missing,
      // and it is the same object getRoot returns.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The lookup result is assigned to a TagView, so a view with this ID of another class fails
      // with a cast error, not a missing-view error.
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetSheetCallButtonViewBinding((ConstraintLayout) rootView, clMessage, clRoot,
          imgIcon, tagView, tvMessage, tvTitle);
    }
    // Reached only from a break. The ID name is resolved for the message, and null is returned
    // only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
