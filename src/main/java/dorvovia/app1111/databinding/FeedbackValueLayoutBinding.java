/*
 * Binds the feedback_value_layout layout, a ConstraintLayout root with a RelativeLayout and two
 * ImageViews beneath it. inflate hands the new root to bind, which looks up the three views by id
 * and builds the binding only when all of them exist. Otherwise the missing id's resource name
 * goes to ProviderOptionsSupplier.reportError and null is returned.
 */
package dorvovia.app1111.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FeedbackValueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout in this layout, unlike the LinearLayout that FeedbackMainLayoutBinding binds
   * under the same id.
   */
  @NonNull
  public final RelativeLayout serviceConnectLayout;

  @NonNull
  public final ImageView telphoneicon;

  @NonNull
  public final ImageView timeicon;

  private FeedbackValueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout serviceConnectLayout, @NonNull ImageView telphoneicon,
      @NonNull ImageView timeicon) {
    this.rootView = rootView;
    this.serviceConnectLayout = serviceConnectLayout;
    this.telphoneicon = telphoneicon;
    this.timeicon = timeicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressLint("ResourceBinding")
  public static FeedbackValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressLint("ResourceBinding")
  public static FeedbackValueLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.serviceConnectLayout;
      RelativeLayout serviceConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceConnectLayout == null) {
        break missingId;
      }

      id = R.id.telphoneicon;
      ImageView telphoneicon = ViewBindings.findChildViewById(rootView, id);
      if (telphoneicon == null) {
        break missingId;
      }

      id = R.id.timeicon;
      ImageView timeicon = ViewBindings.findChildViewById(rootView, id);
      if (timeicon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException rather than a missing-view report.
      return new FeedbackValueLayoutBinding((ConstraintLayout) rootView, serviceConnectLayout,
          telphoneicon, timeicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
