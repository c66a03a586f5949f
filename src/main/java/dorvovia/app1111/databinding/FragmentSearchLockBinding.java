/*
 * Holds typed references to the eight views of the fragment_search_lock layout so callers can
 * reach them without repeated lookups. Callers either use one of the inflate methods, which create
 * the layout and hand its root to bind, or call bind on a root that already exists. bind looks up
 * each view by id in a fixed order and builds the instance only when every one is present. On the
 * first missing id, it reports that id's resource name through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSearchLockBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind fills it by casting the incoming view,
   * so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLockSearch;

  @NonNull
  public final MaterialDivider divLockSearch;

  @NonNull
  public final AppCompatEditText edLockSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClearLockSearch;

  @NonNull
  public final RecyclerView rvSearchCompanyList;

  @NonNull
  public final TextView tvLockAllKeywords;

  @NonNull
  public final TextView tvLockValueText;

  /**
   * Private so that an instance exists only after bind has found every required view, which is
   * what lets each field be non-null.
   */
  private FragmentSearchLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLockSearch, @NonNull MaterialDivider divLockSearch,
      @NonNull AppCompatEditText edLockSearch, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgClearLockSearch, @NonNull RecyclerView rvSearchCompanyList,
      @NonNull TextView tvLockAllKeywords, @NonNull TextView tvLockValueText) {
    this.rootView = rootView;
    this.clLockSearch = clLockSearch;
    this.divLockSearch = divLockSearch;
    this.edLockSearch = edLockSearch;
    this.imgBack = imgBack;
    this.imgClearLockSearch = imgClearLockSearch;
    this.rvSearchCompanyList = rvSearchCompanyList;
    this.tvLockAllKeywords = tvLockAllKeywords;
    this.tvLockValueText = tvLockValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the layout's own root, and bind needs the root; attaching is done by hand
    // just after.
    View root = inflater.inflate(R.layout.fragment_search_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first view in field order that was not found; if imgBack is absent, the three views before
    // it were found and id is R.id.imgBack.
    missingId: {
      id = R.id.clLockSearch;
      ConstraintLayout clLockSearch = ViewBindings.findChildViewById(rootView, id);
      if (clLockSearch == null) {
        break missingId;
      }

      id = R.id.divLockSearch;
      MaterialDivider divLockSearch = ViewBindings.findChildViewById(rootView, id);
      if (divLockSearch == null) {
        break missingId;
      }

      id = R.id.edLockSearch;
      AppCompatEditText edLockSearch = ViewBindings.findChildViewById(rootView, id);
      if (edLockSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClearLockSearch;
      AppCompatImageView imgClearLockSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgClearLockSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchCompanyList;
      RecyclerView rvSearchCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCompanyList == null) {
        break missingId;
      }

      id = R.id.tvLockAllKeywords;
      TextView tvLockAllKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAllKeywords == null) {
        break missingId;
      }

      id = R.id.tvLockValueText;
      TextView tvLockValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockValueText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSearchLockBinding((ConstraintLayout) rootView, clLockSearch, divLockSearch,
          edLockSearch, imgBack, imgClearLockSearch, rvSearchCompanyList, tvLockAllKeywords,
          tvLockValueText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // dorvovia.app1111:id/imgBack, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if the fail call returns, so callers of bind and inflate must handle a null
    // binding.
    return null;
  }
}
