/*
 * Binds a layout whose ConstraintLayout root holds a single required button. inflate creates the
 * view and passes it to bind, which looks the button up by id and either wraps both views or
 * reports the id that could not be found.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemHomeLabelButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id, search_null_btn, with the button in ItemHomeEmptyBinding, but here the root it
   * sits under is a ConstraintLayout.
   */
  @NonNull
  public final AppCompatButton searchNullBtn;

  private ItemHomeLabelButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton searchNullBtn) {
    this.rootView = rootView;
    this.searchNullBtn = searchNullBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLabelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_label_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLabelButtonBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean search_null_btn was not found, so the failure
    // message always names that id.
    missingId: {
      id = R.id.search_null_btn;
      AppCompatButton searchNullBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchNullBtn == null) {
        break missingId;
      }

      return new ItemHomeLabelButtonBinding((ConstraintLayout) rootView, searchNullBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
