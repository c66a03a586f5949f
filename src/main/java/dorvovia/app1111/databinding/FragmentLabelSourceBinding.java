/*
 * Inflates fragment_label_source and binds its back image and its ViewPager2; unlike most of these
 * layouts, the root is a LinearLayout. bind looks up imageBack and then pager, and either builds
 * the object or reports the first missing ID through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentLabelSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ViewPager2 pager;

  private FragmentLabelSourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLabelSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLabelSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The manual addView below means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_label_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLabelSourceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // If imageBack is missing, pager is never searched and the message names imageBack.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type, even when
      // both children were found.
      return new FragmentLabelSourceBinding((LinearLayout) rootView, imageBack, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Callers receive null only if fail returns normally.
    return null;
  }
}
