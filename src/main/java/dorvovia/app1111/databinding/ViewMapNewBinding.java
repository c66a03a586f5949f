/*
 * Binds the view_map_new layout to typed fields. Both inflate overloads end in bind, which looks
 * up each required child by ID and passes them all to the private constructor. A binding therefore
 * exists only once every listed child has been found. The first absent ID stops the lookups and is
 * reported by its resource name. mapMainLayout is not looked up: it is the root itself, so it and
 * getRoot return the same RelativeLayout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Holds one final reference per required view, each set once in the constructor, so callers read
 * fields instead of searching the tree again.
 */
public final class ViewMapNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomlayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout mapFilterBtn;

  @NonNull
  public final RelativeLayout mapMainLayout;

  @NonNull
  public final ImageButton mapMylocationButton;

  @NonNull
  public final LinearLayout mapRecyclerLayout;

  @NonNull
  public final TextView mapSearchCount;

  @NonNull
  public final TextView mapSearchResult;

  @NonNull
  public final RelativeLayout peeklayout;

  @NonNull
  public final LinearLayout titleView;

  private ViewMapNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomlayout, @NonNull View dividerView,
      @NonNull LinearLayout mapFilterBtn, @NonNull RelativeLayout mapMainLayout,
      @NonNull ImageButton mapMylocationButton, @NonNull LinearLayout mapRecyclerLayout,
      @NonNull TextView mapSearchCount, @NonNull TextView mapSearchResult,
      @NonNull RelativeLayout peeklayout, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.dividerView = dividerView;
    this.mapFilterBtn = mapFilterBtn;
    this.mapMainLayout = mapMainLayout;
    this.mapMylocationButton = mapMylocationButton;
    this.mapRecyclerLayout = mapRecyclerLayout;
    this.mapSearchCount = mapSearchCount;
    this.mapSearchResult = mapSearchResult;
    this.peeklayout = peeklayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything and gets no layout params
    // from a container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while attaching is left to the step below. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_map_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapNewBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so when a lookup fails and control leaves the labelled
    // block, id names exactly the missing view.
    int id;
    missingId: {
      id = R.id.bottomlayout;
      RelativeLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.map_filter_btn;
      LinearLayout mapFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterBtn == null) {
        break missingId;
      }

      // This is not a lookup. The field is the root cast to RelativeLayout, so it can never be
      // missing, but a root of any other type throws ClassCastException here.
      RelativeLayout mapMainLayout = (RelativeLayout) rootView;

      id = R.id.map_mylocation_button;
      ImageButton mapMylocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapMylocationButton == null) {
        break missingId;
      }

      id = R.id.map_recycler_layout;
      LinearLayout mapRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.map_search_count;
      TextView mapSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchCount == null) {
        break missingId;
      }

      id = R.id.map_search_result;
      TextView mapSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchResult == null) {
        break missingId;
      }

      id = R.id.peeklayout;
      RelativeLayout peeklayout = ViewBindings.findChildViewById(rootView, id);
      if (peeklayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewMapNewBinding((RelativeLayout) rootView, bottomlayout, dividerView,
          mapFilterBtn, mapMainLayout, mapMylocationButton, mapRecyclerLayout, mapSearchCount,
          mapSearchResult, peeklayout, titleView);
    }
    // Reached only through a break. Example: if map_filter_btn is absent, the two earlier lookups
    // succeed and the third fails. id is then R.id.map_filter_btn, and the message ends with a
    // name of the form package:id/map_filter_btn.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
