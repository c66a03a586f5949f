/*
 * Binds the image list of a company place section whose layout is merged into a caller-supplied
 * parent. inflate adds the layout's children to that parent, and bind then finds the RecyclerView
 * under it. As a result, the binding's root is the parent that was passed in.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewCompanyPlaceSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView companyImgRecyclerview;

  private ViewCompanyPlaceSectionBinding(@NonNull View rootView,
      @NonNull RecyclerView companyImgRecyclerview) {
    this.rootView = rootView;
    this.companyImgRecyclerview = companyImgRecyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ViewCompanyPlaceSectionBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The only required child. If no RecyclerView with this ID is under view, its resource name
      // is reported and null is returned.
      id = R.id.company_img_recyclerview;
      RecyclerView companyImgRecyclerview = ViewBindings.findChildViewById(view, id);
      if (companyImgRecyclerview == null) {
        break missingId;
      }

      return new ViewCompanyPlaceSectionBinding(view, companyImgRecyclerview);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewCompanyPlaceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nothing to merge into, so null is returned after the report.
    if (parent == null) {
      ProviderOptionsSupplier.reportMissing("parent");
      return null;
    }
    // The two-argument overload attaches to parent, so bind runs on parent rather than on a
    // returned root.
    inflater.inflate(R.layout.view_company_place_section, parent);
    return bind(parent);
  }
}
