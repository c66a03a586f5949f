/*
 * Binds the dialog_search_recommend layout, rooted in a ConstraintLayout, to a save button, a card
 * body, a close image, a skip text view and two nested bindings for included layouts. bind finds
 * each child by id, and for the two included roots it also calls the nested binding class's bind,
 * so the fields hold typed bindings rather than raw views. Construction happens only after every
 * lookup has succeeded.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;

import unnamed.ProviderOptionsSupplier;

public final class DialogSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonView btnSave;

  @NonNull
  public final MaterialCardView cardBody;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Holds a LayoutSearchJobRecommendBinding, so views inside the included layout are reached
   * through this field and not through the root.
   */
  @NonNull
  public final LayoutSearchJobRecommendBinding layoutJobRecommend;

  @NonNull
  public final LayoutSearchWorkAreaBinding layoutWorkArea;

  @NonNull
  public final TextView tvSkipJobRecommend;

  /**
   * Receives the nested bindings already built, not the included root views.
   */
  private DialogSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonView btnSave, @NonNull MaterialCardView cardBody,
      @NonNull AppCompatImageView imgClose,
      @NonNull LayoutSearchJobRecommendBinding layoutJobRecommend,
      @NonNull LayoutSearchWorkAreaBinding layoutWorkArea,
      @NonNull TextView tvSkipJobRecommend) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardBody = cardBody;
    this.imgClose = imgClose;
    this.layoutJobRecommend = layoutJobRecommend;
    this.layoutWorkArea = layoutWorkArea;
    this.tvSkipJobRecommend = tvSkipJobRecommend;
  }

  /**
   * Typed as ConstraintLayout, the outer root that contains cardBody.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that adding happens only in the branch below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup across plain views and included layouts alike, so a missing
    // include is reported by its own id.
    missingId: {
      id = R.id.btnSave;
      MainButtonView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardBody;
      MaterialCardView cardBody = ViewBindings.findChildViewById(rootView, id);
      if (cardBody == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutJobRecommend;
      // Looked up as a plain View, because the included layout is checked only for presence here;
      // its type is decided by the nested binding.
      View layoutJobRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobRecommend == null) {
        break missingId;
      }
      // The nested bind runs straight away on the included root, before the remaining children are
      // looked up.
      LayoutSearchJobRecommendBinding binding_layoutJobRecommend = LayoutSearchJobRecommendBinding.bind(layoutJobRecommend);

      id = R.id.layoutWorkArea;
      View layoutWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkArea == null) {
        break missingId;
      }
      // Same pattern for the work area include: find its root by id, then wrap it in its own
      // binding.
      LayoutSearchWorkAreaBinding binding_layoutWorkArea = LayoutSearchWorkAreaBinding.bind(layoutWorkArea);

      id = R.id.tvSkipJobRecommend;
      TextView tvSkipJobRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipJobRecommend == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root, or this cast throws.
      return new DialogSearchRecommendBinding((ConstraintLayout) rootView, btnSave, cardBody,
          imgClose, binding_layoutJobRecommend, binding_layoutWorkArea, tvSkipJobRecommend);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
