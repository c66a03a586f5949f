/*
 * Wraps advantage_item, a LinearLayout root with five required children: three TextViews, a
 * LinearLayout and a plain View. inflate builds the tree and hands it to bind. bind resolves each
 * child by id and returns a holder only when all five are present; otherwise it reports the first
 * id it could not find.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class AdvantageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  /**
   * Typed only as View, so callers get the generic view API; bind does not narrow it to any widget
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView prText;

  @NonNull
  public final TextView titleText;

  private AdvantageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailText,
      @NonNull View line, @NonNull LinearLayout pointLayout, @NonNull TextView prText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.line = line;
    this.pointLayout = pointLayout;
    this.prText = prText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvantageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvantageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use the parent's layout
    // parameters for the root without adding it. The add happens separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.advantage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvantageItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The order is fixed: detail_text, line, point_layout, pr_text, title_text. If point_layout
      // and title_text are both absent, the message names point_layout, and title_text is never
      // checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.pr_text;
      TextView prText = ViewBindings.findChildViewById(rootView, id);
      if (prText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A non-LinearLayout root whose
      // children are all present therefore throws ClassCastException here instead of reaching the
      // report.
      return new AdvantageItemBinding((LinearLayout) rootView, detailText, line, pointLayout,
          prText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
