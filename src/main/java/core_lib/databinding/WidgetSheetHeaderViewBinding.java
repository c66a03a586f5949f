/*
 * Wraps the widget_sheet_header_view layout: a grabber image, leading and trailing icons, a title
 * and a TightMultilineTextView for trailing text. inflate builds the tree from the layout and
 * delegates to bind. bind finds each child by ID, stores them in final fields, and fails on the
 * first one it cannot find. Callers then configure the header through these fields and attach it
 * via getRoot.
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

import dorvovia.app1111.core_lib.widget.TightMultilineTextView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetSheetHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGrabber;

  @NonNull
  public final AppCompatImageView imgLeadingIcon;

  @NonNull
  public final AppCompatImageView imgTrailingIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TightMultilineTextView tvTrailingText;

  private WidgetSheetHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgGrabber, @NonNull AppCompatImageView imgLeadingIcon,
      @NonNull AppCompatImageView imgTrailingIcon, @NonNull TextView tvTitle,
      @NonNull TightMultilineTextView tvTrailingText) {
    this.rootView = rootView;
    this.imgGrabber = imgGrabber;
    this.imgLeadingIcon = imgLeadingIcon;
    this.imgTrailingIcon = imgTrailingIcon;
    this.tvTitle = tvTitle;
    this.tvTrailingText = tvTrailingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSheetHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSheetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take parent-appropriate layout params.
    // The explicit addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_sheet_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSheetHeaderViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    // The five IDs are tried in field order, and id is updated before each lookup. When several
    // are absent, only the first, such as imgGrabber, is reported.
    missingId: {
      id = R.id.imgGrabber;
      AppCompatImageView imgGrabber = ViewBindings.findChildViewById(rootView, id);
      if (imgGrabber == null) {
        break missingId;
      }

      id = R.id.imgLeadingIcon;
      AppCompatImageView imgLeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeadingIcon == null) {
        break missingId;
      }

      id = R.id.imgTrailingIcon;
      AppCompatImageView imgTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrailingIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrailingText;
      // The looked-up view is assigned to TightMultilineTextView, so a plain TextView with this ID
      // fails with a cast error rather than a missing-view error.
      TightMultilineTextView tvTrailingText = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailingText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here even when every child was found.
      return new WidgetSheetHeaderViewBinding((ConstraintLayout) rootView, imgGrabber,
          imgLeadingIcon, imgTrailingIcon, tvTitle, tvTrailingText);
    }
    // Reached only after a break; id still holds the failing lookup's ID. null is returned only if
    // fail returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
