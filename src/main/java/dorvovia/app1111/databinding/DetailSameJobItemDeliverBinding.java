/*
 * Binds the views of detail_same_job_item_deliver, a job entry with no place field, to typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind searches five
 * children by id and reuses the root as sameJobLayout. It builds the binding only when every
 * search succeeds, and otherwise reports the first missing id's resource name through
 * ProviderOptionsSupplier.reportError and returns null.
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

import unnamed.ProviderOptionsSupplier;

public final class DetailSameJobItemDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btResume;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView sameCompany;

  @NonNull
  public final RelativeLayout sameJobLayout;

  @NonNull
  public final TextView sameSalary;

  @NonNull
  public final TextView sameTitle;

  private DetailSameJobItemDeliverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btResume, @NonNull LinearLayout layout, @NonNull TextView sameCompany,
      @NonNull RelativeLayout sameJobLayout, @NonNull TextView sameSalary,
      @NonNull TextView sameTitle) {
    this.rootView = rootView;
    this.btResume = btResume;
    this.layout = layout;
    this.sameCompany = sameCompany;
    this.sameJobLayout = sameJobLayout;
    this.sameSalary = sameSalary;
    this.sameTitle = sameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSameJobItemDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSameJobItemDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.detail_same_job_item_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSameJobItemDeliverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if same_salary is absent while the first three views exist, id holds
    // R.id.same_salary at the break and same_title is never searched.
    missingId: {
      id = R.id.bt_resume;
      TextView btResume = ViewBindings.findChildViewById(rootView, id);
      if (btResume == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.same_company;
      TextView sameCompany = ViewBindings.findChildViewById(rootView, id);
      if (sameCompany == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the error path. A
      // non-RelativeLayout root throws ClassCastException at this cast.
      RelativeLayout sameJobLayout = (RelativeLayout) rootView;

      id = R.id.same_salary;
      TextView sameSalary = ViewBindings.findChildViewById(rootView, id);
      if (sameSalary == null) {
        break missingId;
      }

      id = R.id.same_title;
      TextView sameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sameTitle == null) {
        break missingId;
      }

      return new DetailSameJobItemDeliverBinding((RelativeLayout) rootView, btResume, layout,
          sameCompany, sameJobLayout, sameSalary, sameTitle);
    }
    // Resolves the missing id to package:type/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
