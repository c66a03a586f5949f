/*
 * Binds the ad container of a company page section whose layout is merged straight into a
 * caller-supplied parent. The binding's root is therefore that parent and not a view of its own.
 * inflate adds the layout's children to the parent, and bind then finds adContainer among them.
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

public final class ViewCompanyAdSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ViewCompanyAdSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Succeeds only when a LinearLayout with the adContainer ID is found under view. Otherwise its
   * resource name goes to reportMissing and null is returned.
   */
  public static ViewCompanyAdSectionBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(view, id);
      if (adContainer == null) {
        break missingId;
      }

      return new ViewCompanyAdSectionBinding(view, adContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewCompanyAdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported and yields null, since the layout's children can only be added to
    // an existing parent.
    if (parent == null) {
      ProviderOptionsSupplier.reportMissing("parent");
      return null;
    }
    // The two-argument inflate attaches to parent, so bind then searches parent itself for the new
    // children.
    inflater.inflate(R.layout.view_company_ad_section, parent);
    return bind(parent);
  }
}
