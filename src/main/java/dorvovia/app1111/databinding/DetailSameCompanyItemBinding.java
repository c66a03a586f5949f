/*
 * Binds the six children of detail_same_company_item, among them a LogoView, to typed fields for
 * one company entry. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * each id in a fixed order and builds the binding only when all six resolve. A missing id is
 * reported by resource name through ProviderOptionsSupplier.reportError, and then bind returns
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.LogoView;

import unnamed.ProviderOptionsSupplier;

public final class DetailSameCompanyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyArea;

  @NonNull
  public final LogoView companyLogo;

  @NonNull
  public final LinearLayout sameCompanyLayout;

  @NonNull
  public final TextView sameContent;

  @NonNull
  public final TextView sameCount;

  @NonNull
  public final TextView sameTitle;

  private DetailSameCompanyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyArea, @NonNull LogoView companyLogo,
      @NonNull LinearLayout sameCompanyLayout, @NonNull TextView sameContent,
      @NonNull TextView sameCount, @NonNull TextView sameTitle) {
    this.rootView = rootView;
    this.companyArea = companyArea;
    this.companyLogo = companyLogo;
    this.sameCompanyLayout = sameCompanyLayout;
    this.sameContent = sameContent;
    this.sameCount = sameCount;
    this.sameTitle = sameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSameCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSameCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation. The root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_same_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSameCompanyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order sets which id is reported. For example, with company_area and company_logo present
    // but same_company_layout absent, id ends at R.id.same_company_layout and the last three are
    // never searched.
    missingId: {
      id = R.id.company_area;
      TextView companyArea = ViewBindings.findChildViewById(rootView, id);
      if (companyArea == null) {
        break missingId;
      }

      id = R.id.company_logo;
      LogoView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.same_company_layout;
      LinearLayout sameCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameCompanyLayout == null) {
        break missingId;
      }

      id = R.id.same_content;
      TextView sameContent = ViewBindings.findChildViewById(rootView, id);
      if (sameContent == null) {
        break missingId;
      }

      id = R.id.same_count;
      TextView sameCount = ViewBindings.findChildViewById(rootView, id);
      if (sameCount == null) {
        break missingId;
      }

      id = R.id.same_title;
      TextView sameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameTitle == null) {
        break missingId;
      }

      // Runs only after all six views are found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DetailSameCompanyItemBinding((RelativeLayout) rootView, companyArea, companyLogo,
          sameCompanyLayout, sameContent, sameCount, sameTitle);
    }
    // Resolves the last id tried, which is the missing one, to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // The caller gets null here rather than a partly filled binding.
    return null;
  }
}
