/*
 * Holds typed references to the four children of the layout_search_job_recommend layout, whose
 * root is a ConstraintLayout. As in the other bindings, both inflate overloads inflate the root
 * without attaching it and pass it to bind, which looks up each child by id in declaration order.
 * bind builds the instance only when all four are found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutSearchJobRecommendBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvJobChip;

  public final TextView tvSelectAll;

  public final TextView tvSubtitleText;

  public final TextView tvTitleText;

  private LayoutSearchJobRecommendBinding(ConstraintLayout rootView,
      RecyclerView rvJobChip, TextView tvSelectAll,
      TextView tvSubtitleText, TextView tvTitleText) {
    this.rootView = rootView;
    this.rvJobChip = rvJobChip;
    this.tvSelectAll = tvSelectAll;
    this.tvSubtitleText = tvSubtitleText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind.
    return rootView;
  }

  public static LayoutSearchJobRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSearchJobRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not the parent, comes back for bind; the root is
    // added to the parent afterwards when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_search_job_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSearchJobRecommendBinding bind(View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // A break leaves id holding the first missing view's id; for example, a missing tvSubtitleText
    // stops the lookups before tvTitleText.
    missingId: {
      id = R.id.rvJobChip;
      RecyclerView rvJobChip = ViewBindings.findChildViewById(rootView, id);
      if (rvJobChip == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSubtitleText;
      TextView tvSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new LayoutSearchJobRecommendBinding((ConstraintLayout) rootView, rvJobChip, tvSelectAll,
          tvSubtitleText, tvTitleText);
    }
    // Reached only through a break; ProviderOptionsSupplier.fail receives the missing id's
    // resource name, and null is returned if that call comes back.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
