/*
 * Binds the children of detail_same_job_item, one job entry, to typed fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up six children by id. The
 * root itself fills sameJobLayout, so there is no lookup for that field. Only when every lookup
 * succeeds does bind construct the binding. Otherwise it reports the missing id's resource name
 * through ProviderOptionsSupplier.reportError and returns null.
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

public final class DetailSameJobItemBinding implements ViewBinding {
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
  public final TextView samePlace;

  @NonNull
  public final TextView sameSalary;

  @NonNull
  public final TextView sameTitle;

  private DetailSameJobItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btResume,
      @NonNull LinearLayout layout, @NonNull TextView sameCompany,
      @NonNull RelativeLayout sameJobLayout, @NonNull TextView samePlace,
      @NonNull TextView sameSalary, @NonNull TextView sameTitle) {
    this.rootView = rootView;
    this.btResume = btResume;
    this.layout = layout;
    this.sameCompany = sameCompany;
    this.sameJobLayout = sameJobLayout;
    this.samePlace = samePlace;
    this.sameSalary = sameSalary;
    this.sameTitle = sameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSameJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSameJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.detail_same_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSameJobItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if bt_resume and layout are found but same_company is not, id stays
    // R.id.same_company and the remaining lookups never run.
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

      // Needs no null check and leaves id unchanged, since it is the root and not a lookup. The
      // cast throws ClassCastException if the root is not a RelativeLayout, and it runs before
      // same_place is searched.
      RelativeLayout sameJobLayout = (RelativeLayout) rootView;

      id = R.id.same_place;
      TextView samePlace = ViewBindings.findChildViewById(rootView, id);
      if (samePlace == null) {
        break missingId;
      }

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

      // The root passed in twice, as rootView and sameJobLayout.
      return new DetailSameJobItemBinding((RelativeLayout) rootView, btResume, layout, sameCompany,
          sameJobLayout, samePlace, sameSalary, sameTitle);
    }
    // Names the id from the failed step in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
