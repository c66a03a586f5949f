/*
 * Connects the fragment_home_grid_menu layout to typed fields for a bottom bar container, a menu
 * RecyclerView and three AppCompatTextView controls. inflate creates the tree and passes its root
 * to bind. bind finds each child by id in a fixed order and returns a binding holding all five, or
 * reports the first id that is missing. The root must be a ConstraintLayout, which getRoot
 * returns.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Immutable holder; every field is final and set once by the private constructor that only bind
 * calls.
 */
public final class FragmentHomeGridMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvCloseBtn;

  @NonNull
  public final AppCompatTextView tvLoginOrLogoutBtn;

  @NonNull
  public final AppCompatTextView tvTestArea;

  /**
   * Stores the views as bind passes them; three parameters share the AppCompatTextView type, so
   * argument order alone decides which field gets which view.
   */
  private FragmentHomeGridMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull RecyclerView rvMenu,
      @NonNull AppCompatTextView tvCloseBtn, @NonNull AppCompatTextView tvLoginOrLogoutBtn,
      @NonNull AppCompatTextView tvTestArea) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.rvMenu = rvMenu;
    this.tvCloseBtn = tvCloseBtn;
    this.tvLoginOrLogoutBtn = tvLoginOrLogoutBtn;
    this.tvTestArea = tvTestArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in at construction, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentHomeGridMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGridMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the inflater never attaches; addView
    // below does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_grid_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGridMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      // A view whose class differs from the one assigned here throws ClassCastException at this
      // assignment instead of being reported as missing.
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvCloseBtn;
      AppCompatTextView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginOrLogoutBtn;
      AppCompatTextView tvLoginOrLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrLogoutBtn == null) {
        break missingId;
      }

      id = R.id.tvTestArea;
      // If only tvTestArea is absent, the four earlier checks pass and the break leaves id at
      // R.id.tvTestArea, which the message then names.
      AppCompatTextView tvTestArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTestArea == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentHomeGridMenuBinding((ConstraintLayout) rootView, clBottomBar, rvMenu,
          tvCloseBtn, tvLoginOrLogoutBtn, tvTestArea);
    }
    // Reports the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name comes from resolving id through the root's resources, not from the field
    // name.
    ProviderOptionsSupplier.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
