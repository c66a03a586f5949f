/*
 * Wraps the other_job_list layout and exposes its title bar, filter and sorting controls, keyword
 * row, list and empty-state views as typed final fields. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and then delegates to bind. bind resolves all
 * twenty child IDs in declaration order and builds an instance only if none is missing. Otherwise
 * it reports the first missing ID's resource name and returns null. Every field is assigned once
 * in the constructor and never changes afterward, so a binding keeps pointing at the views it was
 * built from.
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

public final class OtherJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCollection;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView imgItemFilter;

  @NonNull
  public final ImageView imgItemSorting;

  @NonNull
  public final RelativeLayout itemAreaLayout;

  @NonNull
  public final TextView itemFilter;

  @NonNull
  public final RelativeLayout itemPositionLayout;

  @NonNull
  public final TextView itemSorting;

  @NonNull
  public final LinearLayout listTitleBar;

  @NonNull
  public final TextView mapFilterKeyword;

  @NonNull
  public final RelativeLayout mapFilterKeywordLayout;

  /**
   * The list and the empty-state layout below are both required and are bound together. Nothing
   * here sets which one is visible.
   */
  @NonNull
  public final RecyclerView otherJobListRecycler;

  @NonNull
  public final LinearLayout otherJobNoData;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final TextView searchNullText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleJobCount;

  @NonNull
  public final TextView titleName;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is guaranteed
   * non-null.
   */
  private OtherJobListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionCollection,
      @NonNull TextView collectCount, @NonNull ImageView icBack,
      @NonNull RelativeLayout iconLayout, @NonNull ImageView imgItemFilter,
      @NonNull ImageView imgItemSorting, @NonNull RelativeLayout itemAreaLayout,
      @NonNull TextView itemFilter, @NonNull RelativeLayout itemPositionLayout,
      @NonNull TextView itemSorting, @NonNull LinearLayout listTitleBar,
      @NonNull TextView mapFilterKeyword, @NonNull RelativeLayout mapFilterKeywordLayout,
      @NonNull RecyclerView otherJobListRecycler, @NonNull LinearLayout otherJobNoData,
      @NonNull ImageView removeKeyword, @NonNull TextView searchNullText,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleJobCount,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.actionCollection = actionCollection;
    this.collectCount = collectCount;
    this.icBack = icBack;
    this.iconLayout = iconLayout;
    this.imgItemFilter = imgItemFilter;
    this.imgItemSorting = imgItemSorting;
    this.itemAreaLayout = itemAreaLayout;
    this.itemFilter = itemFilter;
    this.itemPositionLayout = itemPositionLayout;
    this.itemSorting = itemSorting;
    this.listTitleBar = listTitleBar;
    this.mapFilterKeyword = mapFilterKeyword;
    this.mapFilterKeywordLayout = mapFilterKeywordLayout;
    this.otherJobListRecycler = otherJobListRecycler;
    this.otherJobNoData = otherJobNoData;
    this.removeKeyword = removeKeyword;
    this.searchNullText = searchNullText;
    this.titleBar = titleBar;
    this.titleJobCount = titleJobCount;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.other_job_list, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is passed through unchanged, so inflate also returns null when a required
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static OtherJobListBinding bind(@NonNull View rootView) {
    // Updated right before each lookup, so after a break it identifies exactly the view that was
    // not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. The order of
    // lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.action_collection;
      // findChildViewById searches the views under rootView. A null result means no view with this
      // ID exists there.
      ImageView actionCollection = ViewBindings.findChildViewById(rootView, id);
      if (actionCollection == null) {
        break missingId;
      }

      id = R.id.collect_count;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.img_item_filter;
      ImageView imgItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFilter == null) {
        break missingId;
      }

      id = R.id.img_item_sorting;
      ImageView imgItemSorting = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSorting == null) {
        break missingId;
      }

      id = R.id.item_area_layout;
      RelativeLayout itemAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAreaLayout == null) {
        break missingId;
      }

      id = R.id.item_filter;
      TextView itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }

      id = R.id.item_position_layout;
      RelativeLayout itemPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPositionLayout == null) {
        break missingId;
      }

      id = R.id.item_sorting;
      TextView itemSorting = ViewBindings.findChildViewById(rootView, id);
      if (itemSorting == null) {
        break missingId;
      }

      id = R.id.list_title_bar;
      LinearLayout listTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (listTitleBar == null) {
        break missingId;
      }

      id = R.id.map_filter_keyword;
      TextView mapFilterKeyword = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeyword == null) {
        break missingId;
      }

      id = R.id.map_filter_keyword_layout;
      RelativeLayout mapFilterKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeywordLayout == null) {
        break missingId;
      }

      // Example: if every view up to map_filter_keyword_layout is found but this list is missing,
      // the break leaves id equal to R.id.other_job_list_recycler, and that name is reported.
      id = R.id.other_job_list_recycler;
      RecyclerView otherJobListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otherJobListRecycler == null) {
        break missingId;
      }

      id = R.id.other_job_no_data;
      LinearLayout otherJobNoData = ViewBindings.findChildViewById(rootView, id);
      if (otherJobNoData == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.search_null_text;
      TextView searchNullText = ViewBindings.findChildViewById(rootView, id);
      if (searchNullText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_job_count;
      TextView titleJobCount = ViewBindings.findChildViewById(rootView, id);
      if (titleJobCount == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a layout whose root is a different
      // type throws ClassCastException here.
      return new OtherJobListBinding((RelativeLayout) rootView, actionCollection, collectCount,
          icBack, iconLayout, imgItemFilter, imgItemSorting, itemAreaLayout, itemFilter,
          itemPositionLayout, itemSorting, listTitleBar, mapFilterKeyword, mapFilterKeywordLayout,
          otherJobListRecycler, otherJobNoData, removeKeyword, searchNullText, titleBar,
          titleJobCount, titleName);
    }
    // The label and this local variable share a name, but Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Returns null after the report instead of a partly built binding, so every field of a
    // returned binding is filled.
    return null;
  }
}
