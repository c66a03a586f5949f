/*
 * Binds the item_markdown_job_card layout to public final fields: three MaterialCardViews and six
 * TextViews under a ConstraintLayout root. inflate produces the tree and forwards it to bind,
 * which must find all nine children in turn before it constructs the binding. Any missing view
 * stops the search, reports that view's ID and yields null.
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

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemMarkdownJobCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPrimary;

  /**
   * cardRoot is a child card found by ID, not the layout's root; the root is the ConstraintLayout
   * held in rootView.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final MaterialCardView cardSecondary;

  @NonNull
  public final TextView tvAreaAndSalary;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvMoreJob;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * Only stores references; bind has already checked every argument for null.
   */
  private ItemMarkdownJobCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPrimary, @NonNull MaterialCardView cardRoot,
      @NonNull MaterialCardView cardSecondary, @NonNull TextView tvAreaAndSalary,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobName, @NonNull TextView tvMoreJob,
      @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.cardPrimary = cardPrimary;
    this.cardRoot = cardRoot;
    this.cardSecondary = cardSecondary;
    this.tvAreaAndSalary = tvAreaAndSalary;
    this.tvCompanyName = tvCompanyName;
    this.tvJobName = tvJobName;
    this.tvMoreJob = tvMoreJob;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMarkdownJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarkdownJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root has to be a ConstraintLayout, because bind casts to that type when it
    // builds the binding.
    View root = inflater.inflate(R.layout.item_markdown_job_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarkdownJobCardBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and each one overwrites id first. If tvMoreJob alone is
    // missing, id ends as R.id.tvMoreJob, and tvPrimary and tvSecondary are skipped.
    missingId: {
      id = R.id.cardPrimary;
      MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      MaterialCardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.cardSecondary;
      MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.tvAreaAndSalary;
      TextView tvAreaAndSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaAndSalary == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvMoreJob;
      TextView tvMoreJob = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreJob == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // Reached only once all nine views are non-null, which is what makes the @NonNull field
      // annotations hold.
      return new ItemMarkdownJobCardBinding((ConstraintLayout) rootView, cardPrimary, cardRoot,
          cardSecondary, tvAreaAndSalary, tvCompanyName, tvJobName, tvMoreJob, tvPrimary,
          tvSecondary);
    }
    // Turns the failing ID into its full resource name, in the "package:id/tvMoreJob" form, so the
    // message names the view rather than a number. The method then returns null if reportError
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
