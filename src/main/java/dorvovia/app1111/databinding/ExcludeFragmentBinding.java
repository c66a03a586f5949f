/*
 * Binds the exclude_fragment layout, rooted in a LinearLayout, to typed references for its
 * RecyclerView, a divider line, and a navigation bar with back image and title. The inflate
 * overloads build the view and delegate to bind. bind finds the five children by id and returns a
 * holder only if none is missing. Otherwise the first missing id's resource name is passed to
 * ProviderOptionsSupplier.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ExcludeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView excludeRecycler;

  /**
   * A plain View, so the line id may sit on any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout myNavView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView navTitle;

  private ExcludeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView excludeRecycler, @NonNull View line,
      @NonNull RelativeLayout myNavView, @NonNull ImageView navBack, @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.excludeRecycler = excludeRecycler;
    this.line = line;
    this.myNavView = myNavView;
    this.navBack = navBack;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcludeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and no attachment happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcludeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, which bind
    // needs.
    @NonNull View root = inflater.inflate(R.layout.exclude_fragment, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcludeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order exclude_recycler, line, my_nav_view, nav_back, nav_title fixes which id is
    // reported. If nav_back and nav_title are both absent, nav_back is named.
    missingId: {
      id = R.id.exclude_recycler;
      RecyclerView excludeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (excludeRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_nav_view;
      RelativeLayout myNavView = ViewBindings.findChildViewById(rootView, id);
      if (myNavView == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ExcludeFragmentBinding((LinearLayout) rootView, excludeRecycler, line, myNavView,
          navBack, navTitle);
    }
    // Reached only by a break, with id holding the first id that failed.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
