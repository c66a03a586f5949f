/*
 * Binds the view_application_box_hint layout: a LinearLayout root containing one text view with
 * the ID tvAddApplicationBox. Both inflate overloads end in bind, which yields a binding only when
 * that child exists.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationBoxHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the camel-case resource ID tvAddApplicationBox, unlike the snake_case
   * IDs bound in the other layouts.
   */
  @NonNull
  public final TextView tvAddApplicationBox;

  private ViewApplicationBoxHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddApplicationBox) {
    this.rootView = rootView;
    this.tvAddApplicationBox = tvAddApplicationBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationBoxHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationBoxHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_application_box_hint, parent, false);
    // parent has to be non-null whenever this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationBoxHintBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this block and the error path names tvAddApplicationBox
    // as the missing ID.
    missingId: {
      id = R.id.tvAddApplicationBox;
      TextView tvAddApplicationBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAddApplicationBox == null) {
        break missingId;
      }

      return new ViewApplicationBoxHintBinding((LinearLayout) rootView, tvAddApplicationBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Null results only if fail returns to this method.
    return null;
  }
}
