/*
 * Binds the four views of the fragment_self_recommended layout, rooted in a RelativeLayout, to
 * final fields: a back icon, a RecyclerView and two RelativeLayout sections. inflate creates the
 * layout and passes its root to bind. bind resolves back_press_icon, recommend_recycler, titlebar
 * and warning_word in that order and builds the binding only if none is missing; otherwise it
 * names the first missing one through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSelfRecommendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final RelativeLayout warningWord;

  private FragmentSelfRecommendedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPressIcon, @NonNull RecyclerView recommendRecycler,
      @NonNull RelativeLayout titlebar, @NonNull RelativeLayout warningWord) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.recommendRecycler = recommendRecycler;
    this.titlebar = titlebar;
    this.warningWord = warningWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned view is the RelativeLayout root that bind expects; it is
    // added to parent afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_self_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfRecommendedBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the first missing view; with
    // titlebar absent, the first two were found and id is R.id.titlebar.
    missingId: {
      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.warning_word;
      RelativeLayout warningWord = ViewBindings.findChildViewById(rootView, id);
      if (warningWord == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentSelfRecommendedBinding((RelativeLayout) rootView, backPressIcon,
          recommendRecycler, titlebar, warningWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if the fail call comes back, so callers must handle a null binding.
    return null;
  }
}
