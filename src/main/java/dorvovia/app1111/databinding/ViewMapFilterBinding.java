/*
 * Binds the map filter screen: an app bar with a back button, a scrolling area, a results list
 * with its container, two text views, and a nested filter-list binding. inflate builds the tree
 * and passes its root to bind. bind resolves each child in order, and for the included filter list
 * it delegates to ViewMapFilterListBinding.bind. The nested binding's own child checks therefore
 * run in the middle of this method's sequence. Any missing ID ends the process without creating a
 * binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * ViewBinding implementation for R.layout.view_map_filter.
 */
public final class ViewMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mapAddMoreLayout;

  @NonNull
  public final AppBarLayout mapFilterActionBar;

  @NonNull
  public final ImageView mapFilterBack;

  /**
   * A full binding rather than a view, so callers reach the included layout's controls through it,
   * for example mapFilterList.filterSearch.
   */
  @NonNull
  public final ViewMapFilterListBinding mapFilterList;

  @NonNull
  public final LinearLayout mapResumeRecyclerlayout;

  @NonNull
  public final RecyclerView mapResumeRecyclerview;

  @NonNull
  public final TextView resumeText;

  @NonNull
  public final TextView typeClearButton;

  private ViewMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mapAddMoreLayout, @NonNull AppBarLayout mapFilterActionBar,
      @NonNull ImageView mapFilterBack, @NonNull ViewMapFilterListBinding mapFilterList,
      @NonNull LinearLayout mapResumeRecyclerlayout, @NonNull RecyclerView mapResumeRecyclerview,
      @NonNull TextView resumeText, @NonNull TextView typeClearButton) {
    this.rootView = rootView;
    this.mapAddMoreLayout = mapAddMoreLayout;
    this.mapFilterActionBar = mapFilterActionBar;
    this.mapFilterBack = mapFilterBack;
    this.mapFilterList = mapFilterList;
    this.mapResumeRecyclerlayout = mapResumeRecyclerlayout;
    this.mapResumeRecyclerview = mapResumeRecyclerview;
    this.resumeText = resumeText;
    this.typeClearButton = typeClearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout parameters; parent must be
    // non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_add_more_layout;
      NestedScrollView mapAddMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapAddMoreLayout == null) {
        break missingId;
      }

      id = R.id.map_filter_actionBar;
      AppBarLayout mapFilterActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterActionBar == null) {
        break missingId;
      }

      id = R.id.map_filter_back;
      ImageView mapFilterBack = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterBack == null) {
        break missingId;
      }

      id = R.id.map_filter_list;
      // Fetched as a plain View because only its presence is checked here; typing and its own
      // children are handled by the nested bind.
      View mapFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterList == null) {
        break missingId;
      }
      // The nested bind requires this view to be a ConstraintLayout containing all fifteen filter
      // children. If one of those is missing, the failure is reported for that inner ID, and
      // map_resume_recyclerlayout and the later IDs are never checked.
      ViewMapFilterListBinding binding_mapFilterList = ViewMapFilterListBinding.bind(mapFilterList);

      id = R.id.map_resume_recyclerlayout;
      LinearLayout mapResumeRecyclerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mapResumeRecyclerlayout == null) {
        break missingId;
      }

      id = R.id.map_resume_recyclerview;
      RecyclerView mapResumeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mapResumeRecyclerview == null) {
        break missingId;
      }

      id = R.id.resume_text;
      TextView resumeText = ViewBindings.findChildViewById(rootView, id);
      if (resumeText == null) {
        break missingId;
      }

      id = R.id.type_clear_button;
      TextView typeClearButton = ViewBindings.findChildViewById(rootView, id);
      if (typeClearButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Only the nested binding, not the raw included
      // view, is stored.
      return new ViewMapFilterBinding((ConstraintLayout) rootView, mapAddMoreLayout,
          mapFilterActionBar, mapFilterBack, binding_mapFilterList, mapResumeRecyclerlayout,
          mapResumeRecyclerview, resumeText, typeClearButton);
    }
    // id names the last ID assigned in this method. A failure inside the nested bind is reported
    // by that method, not here.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
