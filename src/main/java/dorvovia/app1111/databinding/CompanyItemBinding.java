/*
 * Binds one company_item layout: a LinearLayout row holding a LogoView icon, a title TextView and
 * a context TextView. inflate creates the row and passes it to bind, which finds the three
 * children by ID, stops at the first missing one, and otherwise builds the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.LogoView;

import unnamed.ProviderOptionsSupplier;

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyContext;

  @NonNull
  public final LogoView companyItemIcon;

  /**
   * Refers to the same object as the root, because the root itself carries this ID. It is
   * therefore taken directly and not searched for.
   */
  @NonNull
  public final LinearLayout companyItemLayout;

  @NonNull
  public final TextView companyItemTitle;

  private CompanyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView companyContext,
      @NonNull LogoView companyItemIcon, @NonNull LinearLayout companyItemLayout,
      @NonNull TextView companyItemTitle) {
    this.rootView = rootView;
    this.companyContext = companyContext;
    this.companyItemIcon = companyItemIcon;
    this.companyItemLayout = companyItemLayout;
    this.companyItemTitle = companyItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned for bind. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    // Checks run in the order company_context, company_item_icon, company_item_title. The first
    // one absent is the one reported.
    int id;
    missingId: {
      id = R.id.company_context;
      TextView companyContext = ViewBindings.findChildViewById(rootView, id);
      if (companyContext == null) {
        break missingId;
      }

      id = R.id.company_item_icon;
      LogoView companyItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyItemIcon == null) {
        break missingId;
      }

      // A cast instead of a lookup, because ViewBindings.findChildViewById searches only below
      // rootView and would never match the root. No null check is needed, since rootView itself is
      // the value.
      LinearLayout companyItemLayout = (LinearLayout) rootView;

      id = R.id.company_item_title;
      TextView companyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyItemTitle == null) {
        break missingId;
      }

      return new CompanyItemBinding((LinearLayout) rootView, companyContext, companyItemIcon,
          companyItemLayout, companyItemTitle);
    }
    // Reports the missing child by its resource name. The root is never reported here, because the
    // root is not looked up.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
