/*
 * Binds the float_search_job_list layout to typed fields. inflate builds the view tree and passes
 * it to bind. bind looks up four child views by ID in a fixed order and wraps them with the root
 * in one immutable object only when all four are found. At the first absent ID it passes that ID's
 * resource name to ProviderOptionsSupplier.handleError and returns null instead of a binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FloatSearchJobListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonSubscript;

  @NonNull
  public final LinearLayout buttonSubscriptL;

  @NonNull
  public final RelativeLayout imageFabLayout;

  @NonNull
  public final TextView tvSubscript;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FloatSearchJobListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonSubscript,
      @NonNull LinearLayout buttonSubscriptL, @NonNull RelativeLayout imageFabLayout,
      @NonNull TextView tvSubscript) {
    this.rootView = rootView;
    this.buttonSubscript = buttonSubscript;
    this.buttonSubscriptL = buttonSubscriptL;
    this.imageFabLayout = imageFabLayout;
    this.tvSubscript = tvSubscript;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatSearchJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build layout params for the root, because attaching is done
   * afterwards by addView. parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FloatSearchJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_search_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSearchJobListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a failed lookup breaks out, id still
    // holds the missing view. For example, if button_subscript is found but button_subscript_L is
    // not, the message names button_subscript_L and the later lookups never run.
    missingId: {
      id = R.id.button_subscript;
      ExtendedFloatingActionButton buttonSubscript = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscript == null) {
        break missingId;
      }

      id = R.id.button_subscript_L;
      LinearLayout buttonSubscriptL = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptL == null) {
        break missingId;
      }

      id = R.id.imageFab_layout;
      RelativeLayout imageFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFabLayout == null) {
        break missingId;
      }

      id = R.id.tvSubscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FloatSearchJobListBinding((CoordinatorLayout) rootView, buttonSubscript,
          buttonSubscriptL, imageFabLayout, tvSubscript);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.handleError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
