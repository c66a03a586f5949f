/*
 * Binds the self-improvement resume preview card layout to typed view references, so callers can
 * fill its text views and attachment container without repeated ID lookups. Both inflate overloads
 * end in bind, and bind can also be called on a view that is already inflated. bind resolves
 * twelve required children in a fixed order and builds an instance only when all of them are
 * found. Otherwise it reports the resource name of the first missing ID and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumePreviewSelfImprovementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as MaterialCardView because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final AppCompatTextView attachmentTitle;

  @NonNull
  public final AppCompatTextView courseName;

  @NonNull
  public final AppCompatTextView dateRange;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView organName;

  /**
   * organNameBarrier, resultBarrier and titleBarrier are ConstraintLayout Barrier helpers with no
   * content to set. bind still treats them as required, so removing any of them from the layout
   * makes binding fail.
   */
  @NonNull
  public final Barrier organNameBarrier;

  @NonNull
  public final AppCompatTextView organNameTitle;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final Barrier resultBarrier;

  @NonNull
  public final AppCompatTextView resultTitle;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ViewResumePreviewSelfImprovementBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull AppCompatTextView attachmentTitle,
      @NonNull AppCompatTextView courseName, @NonNull AppCompatTextView dateRange,
      @NonNull View divider, @NonNull AppCompatTextView organName,
      @NonNull Barrier organNameBarrier, @NonNull AppCompatTextView organNameTitle,
      @NonNull AppCompatTextView result, @NonNull Barrier resultBarrier,
      @NonNull AppCompatTextView resultTitle, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.attachmentTitle = attachmentTitle;
    this.courseName = courseName;
    this.dateRange = dateRange;
    this.divider = divider;
    this.organName = organName;
    this.organNameBarrier = organNameBarrier;
    this.organNameTitle = organNameTitle;
    this.result = result;
    this.resultBarrier = resultBarrier;
    this.resultTitle = resultTitle;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumePreviewSelfImprovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumePreviewSelfImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done explicitly below, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_resume_preview_self_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumePreviewSelfImprovementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the report below needs.
    int id;
    // Each step assigns id before its lookup and breaks out on null. Lookups run in declaration
    // order, so only the first absent view is named: if courseName and result are both missing,
    // the message names courseName.
    missingId: {
      id = R.id.attachmentLayout;
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.attachmentTitle;
      AppCompatTextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.courseName;
      AppCompatTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.dateRange;
      AppCompatTextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.organName;
      AppCompatTextView organName = ViewBindings.findChildViewById(rootView, id);
      if (organName == null) {
        break missingId;
      }

      id = R.id.organNameBarrier;
      Barrier organNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (organNameBarrier == null) {
        break missingId;
      }

      id = R.id.organNameTitle;
      AppCompatTextView organNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (organNameTitle == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultBarrier;
      Barrier resultBarrier = ViewBindings.findChildViewById(rootView, id);
      if (resultBarrier == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      AppCompatTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The cast throws ClassCastException if the layout's root
      // is not a MaterialCardView.
      return new ViewResumePreviewSelfImprovementBinding((MaterialCardView) rootView,
          attachmentLayout, attachmentTitle, courseName, dateRange, divider, organName,
          organNameBarrier, organNameTitle, result, resultBarrier, resultTitle, titleBarrier);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    // After the report, the caller receives null instead of a binding.
    return null;
  }
}
