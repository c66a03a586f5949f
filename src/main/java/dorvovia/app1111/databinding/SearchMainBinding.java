/*
 * Binds the search_main layout: a RelativeLayout root with a title bar, a map entry, a TabLayout
 * and a ViewPager2. Calls run in one direction. inflate creates the view tree and always delegates
 * to bind, which checks eight child views in a fixed order. The binding is constructed only if all
 * eight are found, so its public fields are never null. The first missing view stops the search,
 * and its resource name goes to ProviderOptionsSupplier.fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Each field is final and set once from bind's checked lookups. The binding holds views for one
 * inflated tree only, so inflating again creates a separate binding.
 */
public final class SearchMainBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView noticeMenuButton;

  @NonNull public final LinearLayout searchMap;

  @NonNull public final RelativeLayout searchTitle;

  @NonNull public final TabLayout tabs;

  @NonNull public final LinearLayout titleBar;

  @NonNull public final TextView tvMap;

  @NonNull public final TextView tvTitle;

  @NonNull public final ViewPager2 viewpager;

  private SearchMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noticeMenuButton, @NonNull LinearLayout searchMap,
      @NonNull RelativeLayout searchTitle, @NonNull TabLayout tabs, @NonNull LinearLayout titleBar,
      @NonNull TextView tvMap, @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.noticeMenuButton = noticeMenuButton;
    this.searchMap = searchMap;
    this.searchTitle = searchTitle;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvMap = tvMap;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false. Attaching happens below
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks here with id still set to the view that was not found. The code after
    // the block runs only on failure.
    missingId: {
      id = R.id.notice_menu_button;
      ImageView noticeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeMenuButton == null) {
        break missingId;
      }

      id = R.id.search_map;
      LinearLayout searchMap = ViewBindings.findChildViewById(rootView, id);
      if (searchMap == null) {
        break missingId;
      }

      id = R.id.search_title;
      RelativeLayout searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // This layout declares title_bar as a LinearLayout. The same R.id.title_bar is typed as
      // RelativeLayout in the other layouts, so each binding's field type follows its own layout.
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check, so a missing viewpager is reported only when all seven earlier
      // views were found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes search_main's root type. A different root throws
      // ClassCastException here, after every child lookup has already passed.
      return new SearchMainBinding((RelativeLayout) rootView, noticeMenuButton, searchMap,
          searchTitle, tabs, titleBar, tvMap, tvTitle, viewpager);
    }
    // The failing id is converted to its full resource name for the message passed to
    // ProviderOptionsSupplier.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
