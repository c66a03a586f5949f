/*
 * Wraps app_information_fragment, a LinearLayout root holding a button, five RelativeLayouts and a
 * version TextView. Creation goes through inflate, which then calls bind, or straight to bind for
 * an existing tree. bind checks the seven ids in turn and builds the holder only when all of them
 * resolve; otherwise it reports the first one missing. The fields are public and final, so the
 * holder exposes the views but cannot be repointed after construction.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class AppInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the view at btn_update must be that class or a subclass. A
   * view of another class at that id fails with ClassCastException when bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final RelativeLayout layoutAboutUs;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final RelativeLayout layoutLicense;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutVipMemberRead;

  @NonNull
  public final TextView txtVersion;

  private AppInformationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull RelativeLayout layoutAboutUs,
      @NonNull RelativeLayout layoutDescription, @NonNull RelativeLayout layoutLicense,
      @NonNull RelativeLayout layoutPrivacy, @NonNull RelativeLayout layoutVipMemberRead,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutDescription = layoutDescription;
    this.layoutLicense = layoutLicense;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutVipMemberRead = layoutVipMemberRead;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true needs a non-null parent. The null passed by the
    // one-argument overload is valid only because that overload always passes false.
    View root = inflater.inflate(R.layout.app_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInformationFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error report.
    int id;
    missingId: {
      // btn_update is checked first and txt_version last. When several ids are missing, only the
      // earliest in this order reaches the report.
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layout_about_us;
      RelativeLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_description;
      RelativeLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_license;
      RelativeLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicense == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      RelativeLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_vip_member_read;
      RelativeLayout layoutVipMemberRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipMemberRead == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new AppInformationFragmentBinding((LinearLayout) rootView, btnUpdate, layoutAboutUs,
          layoutDescription, layoutLicense, layoutPrivacy, layoutVipMemberRead, txtVersion);
    }
    // getResourceName gives the package:type/entry form, so a missing version view yields a
    // message ending in ":id/txt_version".
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Reached only if reportError returns. Callers then get null, so the @NonNull on bind holds
    // only when every id resolves.
    return null;
  }
}
