/*
 * Binds the autobiography resume item layout, a LinearLayout root holding a language TextView, an
 * inner LinearLayout layoutWhite and a txtAutobiography TextView. bind treats the root itself as
 * autobiographyLayout, then finds the other three by id in order. The first missing one is named
 * to ProviderOptionsSupplier.fail and null is returned.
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

public final class ItemAutobiographyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is always the same object as rootView, because bind casts the root into this field rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout autobiographyLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout layoutWhite;

  @NonNull
  public final TextView txtAutobiography;

  private ItemAutobiographyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autobiographyLayout, @NonNull TextView language,
      @NonNull LinearLayout layoutWhite, @NonNull TextView txtAutobiography) {
    this.rootView = rootView;
    this.autobiographyLayout = autobiographyLayout;
    this.language = language;
    this.layoutWhite = layoutWhite;
    this.txtAutobiography = txtAutobiography;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutobiographyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutobiographyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autobiography_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutobiographyResumeBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child exists.
    LinearLayout autobiographyLayout = (LinearLayout) rootView;
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.layout_white;
      // Example: if language exists but layout_white does not, txt_autobiography is never searched
      // and the message names layout_white.
      LinearLayout layoutWhite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhite == null) {
        break missingId;
      }

      id = R.id.txt_autobiography;
      TextView txtAutobiography = ViewBindings.findChildViewById(rootView, id);
      if (txtAutobiography == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as autobiographyLayout. Both casts act on the
      // same view, so both fields refer to one object.
      return new ItemAutobiographyResumeBinding((LinearLayout) rootView, autobiographyLayout,
          language, layoutWhite, txtAutobiography);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
