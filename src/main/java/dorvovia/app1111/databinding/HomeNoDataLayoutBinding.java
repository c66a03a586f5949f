/*
 * Wraps the inflated home_no_data_layout and holds its views in typed fields: an image, a text
 * view, a refresh button, a RelativeLayout and the ConstraintLayout root. inflate inflates the
 * layout and passes its top view to bind. bind checks the required children in a fixed order and
 * builds the binding only when all are present. Otherwise it reports the first missing id and
 * returns null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeNodataImg;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout noDataMainLayout;

  @NonNull
  public final TextView nodataText;

  /**
   * Typed as AppCompatButton, so the lookup result is used as that type without a further check.
   */
  @NonNull
  public final AppCompatButton refreshButton;

  private HomeNoDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeNodataImg, @NonNull RelativeLayout noDataLayout,
      @NonNull ConstraintLayout noDataMainLayout, @NonNull TextView nodataText,
      @NonNull AppCompatButton refreshButton) {
    this.rootView = rootView;
    this.homeNodataImg = homeNodataImg;
    this.noDataLayout = noDataLayout;
    this.noDataMainLayout = noDataMainLayout;
    this.nodataText = nodataText;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves id at the view that failed and jumps to the reporting lines below.
    // For example, when only the text view is missing, R.id.nodata_text is the name that gets
    // reported.
    missingId: {
      id = R.id.home_nodata_img;
      ImageView homeNodataImg = ViewBindings.findChildViewById(rootView, id);
      if (homeNodataImg == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as noDataMainLayout, so it needs no id. A root that
      // is not a ConstraintLayout throws ClassCastException here, after the image and
      // RelativeLayout checks have passed.
      ConstraintLayout noDataMainLayout = (ConstraintLayout) rootView;

      id = R.id.nodata_text;
      TextView nodataText = ViewBindings.findChildViewById(rootView, id);
      if (nodataText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      AppCompatButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new HomeNoDataLayoutBinding((ConstraintLayout) rootView, homeNodataImg, noDataLayout,
          noDataMainLayout, nodataText, refreshButton);
    }
    // Converts the numeric id to its resource name for the message. If reportMissingView returns,
    // bind then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
