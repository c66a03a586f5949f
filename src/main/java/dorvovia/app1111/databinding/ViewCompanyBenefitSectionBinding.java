/*
 * Binds a benefit section merged into a caller-supplied parent. It holds a LinearLayout for the
 * benefit list and a nested welfare-warnings view, which gets its own ViewWelfareWarningsBinding.
 * inflate adds the layout to the parent and binds the parent, so getRoot returns that parent. bind
 * looks up the benefit layout first and the nested view second, and returns null after reporting
 * the first one that is missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewCompanyBenefitSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout benefitLayout;

  /**
   * Wraps the included child view in its own binding rather than exposing it as a plain View, so
   * its children are reached through this field.
   */
  @NonNull
  public final ViewWelfareWarningsBinding welfareWarnings;

  private ViewCompanyBenefitSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout benefitLayout, @NonNull ViewWelfareWarningsBinding welfareWarnings) {
    this.rootView = rootView;
    this.benefitLayout = benefitLayout;
    this.welfareWarnings = welfareWarnings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ViewCompanyBenefitSectionBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.benefitLayout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(view, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.welfare_warnings;
      // Found as a plain View because its children are bound separately by
      // ViewWelfareWarningsBinding.bind on the next step.
      View welfareWarnings = ViewBindings.findChildViewById(view, id);
      if (welfareWarnings == null) {
        break missingId;
      }
      ViewWelfareWarningsBinding binding_welfareWarnings = ViewWelfareWarningsBinding.bind(welfareWarnings);

      return new ViewCompanyBenefitSectionBinding(view, benefitLayout, binding_welfareWarnings);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewCompanyBenefitSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported and null is returned instead of inflating.
    if (parent == null) {
      ProviderOptionsSupplier.reportMissing("parent");
      return null;
    }
    inflater.inflate(R.layout.view_company_benefit_section, parent);
    return bind(parent);
  }
}
