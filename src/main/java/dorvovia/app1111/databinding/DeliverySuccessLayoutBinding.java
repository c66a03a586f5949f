/*
 * Binds the views of the delivery_success_layout resource to typed fields, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind looks up eight required children in a fixed order and builds the binding only when
 * every one is found. If one is missing, the lookups stop, its resource name is sent to
 * ProviderOptionsSupplier.reportError, and the caller gets null instead of a binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomLayoutView;

import unnamed.ProviderOptionsSupplier;

public final class DeliverySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelDeliver;

  @NonNull
  public final CustomLayoutView customActivityLayout;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final TextView lookRecord;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DeliverySuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelDeliver, @NonNull CustomLayoutView customActivityLayout,
      @NonNull ImageView imageAd, @NonNull TextView lookRecord, @NonNull TextView timeText,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelDeliver = cancelDeliver;
    this.customActivityLayout = customActivityLayout;
    this.imageAd = imageAd;
    this.lookRecord = lookRecord;
    this.timeText = timeText;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // while this method decides about attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.delivery_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in declaration order and the first one not found is reported. For example,
    // if cancel_deliver and custom_activity_layout are found but image_ad is not, id holds
    // R.id.image_ad when the block is left, and the last five views are never searched.
    missingId: {
      id = R.id.cancel_deliver;
      LinearLayout cancelDeliver = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeliver == null) {
        break missingId;
      }

      id = R.id.custom_activity_layout;
      CustomLayoutView customActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (customActivityLayout == null) {
        break missingId;
      }

      id = R.id.image_ad;
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.look_record;
      TextView lookRecord = ViewBindings.findChildViewById(rootView, id);
      if (lookRecord == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DeliverySuccessLayoutBinding((LinearLayout) rootView, cancelDeliver,
          customActivityLayout, imageAd, lookRecord, timeText, tvCancel, tvContent, tvTitle);
    }
    // Converts the numeric id kept from the failed step into its full resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // After the report the caller receives null, so inflate passes null back too.
    return null;
  }
}
