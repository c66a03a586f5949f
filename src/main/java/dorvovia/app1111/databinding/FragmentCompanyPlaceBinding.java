/*
 * Binds the company-place screen: an action bar holding a back image and title, plus a
 * RecyclerView. Both inflate overloads go through bind, which checks four child ids in order and
 * constructs the binding only when all are found. Fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentCompanyPlaceBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held separately from imgBack and tvTitle, even though bind finds all of them by searching the
   * whole tree under the root rather than inside this view.
   */
  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvCompanyPlace;

  @NonNull
  public final TextView tvTitle;

  private FragmentCompanyPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView rvCompanyPlace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.imgBack = imgBack;
    this.rvCompanyPlace = rvCompanyPlace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by the branch below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_company_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks out of this block with id left on that lookup. For example, if
    // rvCompanyPlace is absent, clActionBar and imgBack are found, id becomes R.id.rvCompanyPlace,
    // and the report names it; tvTitle is never checked.
    missingId: {
      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvCompanyPlace;
      RecyclerView rvCompanyPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyPlace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup passed its null check.
      return new FragmentCompanyPlaceBinding((ConstraintLayout) rootView, clActionBar, imgBack,
          rvCompanyPlace, tvTitle);
    }
    // Turns the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
