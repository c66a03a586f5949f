/*
 * Binds one row of resume_edit_special_item: a checkbox, a LinearLayout wrapper and a text label,
 * all under a ConstraintLayout root. inflate creates the row and passes its root to bind. bind
 * looks up the three IDs in order and returns a binding, or reports the first missing ID and
 * returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ResumeEditSpecialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so when it is absent, checkbox_character is reported even if the other
   * two views are missing as well.
   */
  @NonNull
  public final CheckBox checkboxCharacter;

  @NonNull
  public final LinearLayout layoutCharacter;

  @NonNull
  public final TextView tvCharacter;

  /**
   * The constructor is private, so instances exist only after bind has found all three views.
   */
  private ResumeEditSpecialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxCharacter, @NonNull LinearLayout layoutCharacter,
      @NonNull TextView tvCharacter) {
    this.rootView = rootView;
    this.checkboxCharacter = checkboxCharacter;
    this.layoutCharacter = layoutCharacter;
    this.tvCharacter = tvCharacter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeEditSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeEditSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that its own root comes back. A parent, when given, supplies
    // layout params, and addView runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.resume_edit_special_item, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeEditSpecialItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and goes to the error report below.
    missingId: {
      id = R.id.checkbox_character;
      CheckBox checkboxCharacter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCharacter == null) {
        break missingId;
      }

      id = R.id.layout_character;
      LinearLayout layoutCharacter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharacter == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ResumeEditSpecialItemBinding((ConstraintLayout) rootView, checkboxCharacter,
          layoutCharacter, tvCharacter);
    }
    // id holds whichever of the three lookups failed, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
