/*
 * Binds the dialog_language_modify layout under a ConstraintLayout root to two dividers, a hint
 * group, a RecyclerView and two text views. Every inflate path hands its root to bind, which looks
 * up the children in declaration order and either builds the binding or reports the first one that
 * is missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class DialogLanguageModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * hint views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupHint;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * All arguments have already been checked for null in bind before this private constructor runs.
   */
  private DialogLanguageModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider1, @NonNull MaterialDivider divider2,
      @NonNull Group groupHint, @NonNull RecyclerView rvLanguages, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupHint = groupHint;
    this.rvLanguages = rvLanguages;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root of the dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and attachToParent decides whether addView runs; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_language_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the report below, carrying the
    // current value of id. Example: if divider1 and divider2 are found but groupHint is not, id is
    // R.id.groupHint.
    missingId: {
      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupHint;
      // The Group is found by id like any other child and must be a Group, or the assignment
      // throws ClassCastException.
      Group groupHint = ViewBindings.findChildViewById(rootView, id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout.
      return new DialogLanguageModifyBinding((ConstraintLayout) rootView, divider1, divider2,
          groupHint, rvLanguages, tvHint, tvTitle);
    }
    // Builds the message from the resource name of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
