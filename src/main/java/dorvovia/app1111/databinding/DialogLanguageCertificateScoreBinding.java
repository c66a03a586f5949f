/*
 * Binds the dialog_language_certificate_score layout, rooted in a ConstraintLayout, to typed
 * fields: a button container, an input divider, the score edit field and five text views.
 * Inflation and external roots both reach bind, which checks each child in a fixed order and
 * builds the binding only when all eight are present. The instance holds no state beyond these
 * references.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogLanguageCertificateScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View dividerInput;

  @NonNull
  public final AppCompatEditText etScore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is ever null when a
   * binding is returned this way.
   */
  private DialogLanguageCertificateScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View dividerInput,
      @NonNull AppCompatEditText etScore, @NonNull TextView tvConfirm,
      @NonNull TextView tvScoreCount, @NonNull TextView tvScoreLabel, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.dividerInput = dividerInput;
    this.etScore = etScore;
    this.tvConfirm = tvConfirm;
    this.tvScoreCount = tvScoreCount;
    this.tvScoreLabel = tvScoreLabel;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as ConstraintLayout so callers can change constraints on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageCertificateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageCertificateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params; attach is false
    // so that addView below is the sole place attachment happens. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_language_certificate_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageCertificateScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss, so only one missing id is ever reported. Example: if etScore
    // and tvSkip are both absent, id is R.id.etScore when the block breaks, and tvSkip is never
    // checked.
    missingId: {
      id = R.id.buttonContainer;
      // findChildViewById is generic, so its type comes from the assignment; a view that has this
      // id but is not a LinearLayout fails here with ClassCastException.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dividerInput;
      View dividerInput = ViewBindings.findChildViewById(rootView, id);
      if (dividerInput == null) {
        break missingId;
      }

      id = R.id.etScore;
      AppCompatEditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvScoreCount;
      TextView tvScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCount == null) {
        break missingId;
      }

      id = R.id.tvScoreLabel;
      TextView tvScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws.
      return new DialogLanguageCertificateScoreBinding((ConstraintLayout) rootView, buttonContainer,
          dividerInput, etScore, tvConfirm, tvScoreCount, tvScoreLabel, tvSkip, tvTitle);
    }
    // Runs only after a break, and id at that point is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
