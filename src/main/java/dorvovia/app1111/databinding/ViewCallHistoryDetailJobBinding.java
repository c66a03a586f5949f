/*
 * Binds the job card in the call-history detail layout: a FrameLayout root, a ConstraintLayout
 * container, a MaterialCardView and five text views for the title, company, info, update date and
 * view-job label. bind resolves all seven children by id in declaration order and builds the
 * binding only when every one is found; otherwise it names the first missing id. Both inflate
 * overloads create the tree and pass its root to bind, so the fields always come from one inflated
 * layout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewCallHistoryDetailJobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * The layout's view under this id must be a MaterialCardView or a subclass; a view of another
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvViewJob;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvViewJob;

  private ViewCallHistoryDetailJobBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MaterialCardView cvViewJob,
      @NonNull TextView tvCompany, @NonNull TextView tvInfo, @NonNull TextView tvJobTitle,
      @NonNull TextView tvUpdateDate, @NonNull TextView tvViewJob) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvViewJob = cvViewJob;
    this.tvCompany = tvCompany;
    this.tvInfo = tvInfo;
    this.tvJobTitle = tvJobTitle;
    this.tvUpdateDate = tvUpdateDate;
    this.tvViewJob = tvViewJob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallHistoryDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallHistoryDetailJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_call_history_detail_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallHistoryDetailJobBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups stop at the first absent child, and id then holds that child's id for the message
    // built after the block.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cvViewJob;
      MaterialCardView cvViewJob = ViewBindings.findChildViewById(rootView, id);
      if (cvViewJob == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateDate;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tvViewJob;
      TextView tvViewJob = ViewBindings.findChildViewById(rootView, id);
      if (tvViewJob == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null; the cast requires a
      // FrameLayout root.
      return new ViewCallHistoryDetailJobBinding((FrameLayout) rootView, clContainer, cvViewJob,
          tvCompany, tvInfo, tvJobTitle, tvUpdateDate, tvViewJob);
    }
    // Example: if tvInfo is missing, the break happens with id set to R.id.tvInfo, so the message
    // ends with its resource name and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
