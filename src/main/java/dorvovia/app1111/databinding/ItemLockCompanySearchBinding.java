/*
 * Binds the item_lock_company_search layout, a ConstraintLayout root with a LogoView and three
 * TextViews for area, company name and work type, to public final fields. Both inflate overloads
 * end in bind. bind looks up each child in field order and returns a binding only when all four
 * are present; otherwise it reports the first missing ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.LogoView;

import unnamed.ProviderOptionsSupplier;

public final class ItemLockCompanySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final TextView tvAreaText;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvWorkType;

  private ItemLockCompanySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LogoView logoView, @NonNull TextView tvAreaText, @NonNull TextView tvCompanyName,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.tvAreaText = tvAreaText;
    this.tvCompanyName = tvCompanyName;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind; the binding holds no other state.
    return rootView;
  }

  public static ItemLockCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLockCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLockCompanySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, starting with logoView, so when several views are missing the
      // report names the earliest one in this sequence.
      id = R.id.logoView;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tvAreaText;
      // findChildViewById searches below rootView, so an ID set on the root itself would not be
      // found here.
      TextView tvAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaText == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      return new ItemLockCompanySearchBinding((ConstraintLayout) rootView, logoView, tvAreaText,
          tvCompanyName, tvWorkType);
    }
    // id still holds the value from the failed lookup, for example R.id.tvCompanyName when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
