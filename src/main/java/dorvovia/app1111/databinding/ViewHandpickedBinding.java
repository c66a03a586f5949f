/*
 * Binds a handpicked-item view rooted in a LinearLayout, holding a ConstraintLayout with an icon
 * and a text. inflate creates it detached, optionally attaches it and binds it, and bind can also
 * be used on a view inflated elsewhere. The three children are found by ID in the order
 * handpickedView, icon, text. The object is built only when none is missing; otherwise null is
 * returned after the missing ID is reported.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewHandpickedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout handpickedView;

  /**
   * These are the AppCompat versions of the image and text views, so code that stores or casts
   * them must use those types.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewHandpickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ViewHandpickedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout handpickedView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.handpickedView = handpickedView;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Looks up each ID under view in turn and keeps the current ID in id, so a break always reports
   * the lookup that just failed.
   */
  public static ViewHandpickedBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.handpickedView;
      ConstraintLayout handpickedView = ViewBindings.findChildViewById(view, id);
      if (handpickedView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout root being a LinearLayout, matching getRoot's
      // declared type.
      return new ViewHandpickedBinding((LinearLayout) view, handpickedView, icon, text);
    }
    String missingId = view.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }

  public static ViewHandpickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView. When it is false, parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.view_handpicked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
