/*
 * Binds the no_data_layout layout to its ConstraintLayout root and three children. inflate builds
 * the tree and passes its root to bind, which checks each required ID and builds the binding when
 * all are present. Otherwise it reports the first missing ID through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnToResume;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout noDataMainLayout;

  @NonNull
  public final TextView tvContent;

  private NoDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnToResume,
      @NonNull ImageView image, @NonNull ConstraintLayout noDataMainLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnToResume = btnToResume;
    this.image = image;
    this.noDataMainLayout = noDataMainLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_to_resume;
      TextView btnToResume = ViewBindings.findChildViewById(rootView, id);
      if (btnToResume == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after btn_to_resume and image are found but before tv_content is
      // checked.
      ConstraintLayout noDataMainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new NoDataLayoutBinding(noDataMainLayout, btnToResume, image,
          noDataMainLayout, tvContent);
    }
    // If only tv_content is missing, id holds R.id.tv_content and the message names it in
    // package:type/entry form. The return null runs only if fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
