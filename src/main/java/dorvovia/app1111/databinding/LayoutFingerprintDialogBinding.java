/*
 * Holds typed references to the image view and three text views inside
 * R.layout.layout_fingerprint_dialog, whose root must be a RelativeLayout. Both inflate overloads
 * build the tree and pass its root to bind, which looks each child up by ID in a fixed order and
 * only then calls the private constructor; bind also works on a tree inflated elsewhere. If any
 * child is absent, bind reports that ID's resource name through
 * ProviderOptionsSupplier.reportError and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutFingerprintDialogBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot needs no cast; bind performs that cast once, after all
   * children were found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFingerprint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private LayoutFingerprintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFingerprint, @NonNull TextView tvCancel,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivFingerprint = ivFingerprint;
    this.tvCancel = tvCancel;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it derive layout params from
    // the parent; adding is done below instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFingerprintDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the first missing view;
    // with tvCancel absent it holds R.id.tvCancel and the two text views after it are never looked
    // up.
    missingId: {
      id = R.id.ivFingerprint;
      AppCompatImageView ivFingerprint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutFingerprintDialogBinding((RelativeLayout) rootView, ivFingerprint, tvCancel,
          txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
