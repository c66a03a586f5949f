/*
 * Wraps the dialog_bottom_sheet_im_phone_calling layout: three SheetCallButtonView buttons, two
 * Space views, a body ConstraintLayout and a SheetHeaderView. inflate creates the tree and sends
 * its root to bind. bind finds all seven children and only then builds the object, whose fields
 * are fixed from that point on.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.sheet.SheetCallButtonView;
import dorvovia.app1111.core_lib.widget.sheet.SheetHeaderView;

import unnamed.ProviderOptionsSupplier;

public final class DialogBottomSheetImPhoneCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three call buttons share SheetCallButtonView, so only their ids keep btnMobile,
   * btnNetworkPhone and btnTelePhone apart when bound.
   */
  @NonNull
  public final SheetCallButtonView btnMobile;

  @NonNull
  public final SheetCallButtonView btnNetworkPhone;

  @NonNull
  public final SheetCallButtonView btnTelePhone;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final SheetHeaderView sheetHeader;

  /**
   * The Space fields are required like the rest, so bind fails if either is absent even though
   * they hold no content.
   */
  @NonNull
  public final Space spaceMobile;

  @NonNull
  public final Space spaceNetworkPhone;

  private DialogBottomSheetImPhoneCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetCallButtonView btnMobile, @NonNull SheetCallButtonView btnNetworkPhone,
      @NonNull SheetCallButtonView btnTelePhone, @NonNull ConstraintLayout clBody,
      @NonNull SheetHeaderView sheetHeader, @NonNull Space spaceMobile,
      @NonNull Space spaceNetworkPhone) {
    this.rootView = rootView;
    this.btnMobile = btnMobile;
    this.btnNetworkPhone = btnNetworkPhone;
    this.btnTelePhone = btnTelePhone;
    this.clBody = clBody;
    this.sheetHeader = sheetHeader;
    this.spaceMobile = spaceMobile;
    this.spaceNetworkPhone = spaceNetworkPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetImPhoneCallingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * These parameters carry no nullness annotations, but the rules are the same: the one-argument
   * form passes a null parent, and attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static DialogBottomSheetImPhoneCallingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout's own root, with parent used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_im_phone_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetImPhoneCallingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // The order is btnMobile, btnNetworkPhone, btnTelePhone, clBody, sheetHeader, spaceMobile,
    // spaceNetworkPhone. If only spaceMobile is missing, five lookups succeed, the sixth breaks,
    // spaceNetworkPhone is never searched, and the message names spaceMobile.
    missingId: {
      id = R.id.btnMobile;
      SheetCallButtonView btnMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnMobile == null) {
        break missingId;
      }

      id = R.id.btnNetworkPhone;
      SheetCallButtonView btnNetworkPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkPhone == null) {
        break missingId;
      }

      id = R.id.btnTelePhone;
      SheetCallButtonView btnTelePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnTelePhone == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.sheetHeader;
      SheetHeaderView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.spaceMobile;
      Space spaceMobile = ViewBindings.findChildViewById(rootView, id);
      if (spaceMobile == null) {
        break missingId;
      }

      id = R.id.spaceNetworkPhone;
      Space spaceNetworkPhone = ViewBindings.findChildViewById(rootView, id);
      if (spaceNetworkPhone == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last, after all seven lookups have
      // succeeded, so a wrong root type is never reported as a missing view.
      return new DialogBottomSheetImPhoneCallingBinding((ConstraintLayout) rootView, btnMobile,
          btnNetworkPhone, btnTelePhone, clBody, sheetHeader, spaceMobile, spaceNetworkPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
