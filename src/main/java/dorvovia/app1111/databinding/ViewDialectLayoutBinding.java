/*
 * Binds one language entry in a ConstraintLayout, made of a MaterialCardView and two texts. The
 * layout is either inflated here and then bound, or an existing view is bound directly. bind
 * checks cvLang, level_text and new_lang_text in turn and returns a binding only when all three
 * are present.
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

public final class ViewDialectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvLang;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView newLangText;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the returned root has no parent.
   */
  public static ViewDialectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewDialectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvLang, @NonNull TextView levelText,
      @NonNull TextView newLangText) {
    this.rootView = rootView;
    this.cvLang = cvLang;
    this.levelText = levelText;
    this.newLangText = newLangText;
  }

  /**
   * Field names are the resource IDs in camel case, so level_text becomes levelText. id keeps the
   * last looked-up ID, so the failure report names the missing one.
   */
  public static ViewDialectLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.cvLang;
      MaterialCardView cvLang = ViewBindings.findChildViewById(view, id);
      if (cvLang == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(view, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.new_lang_text;
      TextView newLangText = ViewBindings.findChildViewById(view, id);
      if (newLangText == null) {
        break missingId;
      }

      return new ViewDialectLayoutBinding((ConstraintLayout) view, cvLang, levelText, newLangText);
    }
    // getResourceName turns the int ID into its full resource name for the message, and null is
    // returned after the report.
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewDialectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when attachToParent is true. In both cases
    // bind runs on the inflated root.
    View root = inflater.inflate(R.layout.view_dialect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
