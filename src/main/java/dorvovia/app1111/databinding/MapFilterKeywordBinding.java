/*
 * Gives typed access to the twenty child views of the map_filter_keyword layout, among them three
 * RecyclerViews, an EditText and a NestedScrollView, plus the RelativeLayout root. inflate builds
 * the layout and passes its root to bind, which looks up each child by id in a fixed order and
 * constructs the instance only when all of them exist. Every public field comes from a lookup
 * among the root's descendants, so none of them is the root itself. When an id is absent, bind
 * reports the missing resource name through ProviderOptionsSupplier.reportError instead of
 * building the object.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class MapFilterKeywordBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only from the cast in bind, so it is always the inflated root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressLayout;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final TextView clearKeyword;

  @NonNull
  public final LinearLayout keywordActionBar;

  @NonNull
  public final LinearLayout keywordTitleLayout;

  @NonNull
  public final LinearLayout layoutKeywordSearchBarEdit;

  /**
   * Typed as plain View, so any view class at R.id.line satisfies the lookup; callers need a cast
   * for subclass methods.
   */
  @NonNull
  public final View line;

  /**
   * Found by the descendant lookup in bind, so this is a child RelativeLayout and never rootView,
   * even though both share a type.
   */
  @NonNull
  public final RelativeLayout mapFilterKeywordLayout;

  @NonNull
  public final EditText mapKeywordEdittext;

  @NonNull
  public final RecyclerView mapKeywordRecycler;

  @NonNull
  public final RelativeLayout mapKeywordSearchLayout;

  @NonNull
  public final LinearLayout mapRecordClear;

  @NonNull
  public final RelativeLayout mapRecordLayout;

  @NonNull
  public final RecyclerView mapRecordRecycler;

  @NonNull
  public final NestedScrollView mapSearchScroll;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final ImageView searchIcon;

  /**
   * All twenty children arrive already found; since bind is the only caller, no field holds null
   * after construction.
   */
  private MapFilterKeywordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressLayout, @NonNull ImageView backPressIcon,
      @NonNull TextView clearKeyword, @NonNull LinearLayout keywordActionBar,
      @NonNull LinearLayout keywordTitleLayout, @NonNull LinearLayout layoutKeywordSearchBarEdit,
      @NonNull View line, @NonNull RelativeLayout mapFilterKeywordLayout,
      @NonNull EditText mapKeywordEdittext, @NonNull RecyclerView mapKeywordRecycler,
      @NonNull RelativeLayout mapKeywordSearchLayout, @NonNull LinearLayout mapRecordClear,
      @NonNull RelativeLayout mapRecordLayout, @NonNull RecyclerView mapRecordRecycler,
      @NonNull NestedScrollView mapSearchScroll, @NonNull TextView recordCount,
      @NonNull RelativeLayout recordLayout, @NonNull TextView recordTitle,
      @NonNull ImageView removeKeyword, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.backPressIcon = backPressIcon;
    this.clearKeyword = clearKeyword;
    this.keywordActionBar = keywordActionBar;
    this.keywordTitleLayout = keywordTitleLayout;
    this.layoutKeywordSearchBarEdit = layoutKeywordSearchBarEdit;
    this.line = line;
    this.mapFilterKeywordLayout = mapFilterKeywordLayout;
    this.mapKeywordEdittext = mapKeywordEdittext;
    this.mapKeywordRecycler = mapKeywordRecycler;
    this.mapKeywordSearchLayout = mapKeywordSearchLayout;
    this.mapRecordClear = mapRecordClear;
    this.mapRecordLayout = mapRecordLayout;
    this.mapRecordRecycler = mapRecordRecycler;
    this.mapSearchScroll = mapSearchScroll;
    this.recordCount = recordCount;
    this.recordLayout = recordLayout;
    this.recordTitle = recordTitle;
    this.removeKeyword = removeKeyword;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFilterKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not added anywhere;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFilterKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot
    // stays false so the returned view is the layout root, not the parent, which bind needs to
    // search the right tree.
    View root = inflater.inflate(R.layout.map_filter_keyword, parent, false);
    // When true, the root is added as the parent's last child before binding; the binding itself
    // is identical either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFilterKeywordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block at the first one missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name and id is overwritten before each one, so
      // a break leaves it naming the view just tried; e.g. with search_icon absent, all nineteen
      // earlier lookups succeed and the error names search_icon.
      id = R.id.address_layout;
      // The generic return type is fixed by the assignment target, so a view of another class at
      // this id fails with ClassCastException here rather than yielding null.
      RecyclerView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.clear_keyword;
      TextView clearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (clearKeyword == null) {
        break missingId;
      }

      id = R.id.keyword_action_bar;
      LinearLayout keywordActionBar = ViewBindings.findChildViewById(rootView, id);
      if (keywordActionBar == null) {
        break missingId;
      }

      id = R.id.keyword_title_layout;
      LinearLayout keywordTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_keyword_search_bar_edit;
      LinearLayout layoutKeywordSearchBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywordSearchBarEdit == null) {
        break missingId;
      }

      id = R.id.line;
      // Assigned to View, so no class check applies to this lookup; only absence stops it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map_filter_keyword_layout;
      RelativeLayout mapFilterKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFilterKeywordLayout == null) {
        break missingId;
      }

      id = R.id.map_keyword_edittext;
      EditText mapKeywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mapKeywordEdittext == null) {
        break missingId;
      }

      id = R.id.map_keyword_recycler;
      RecyclerView mapKeywordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapKeywordRecycler == null) {
        break missingId;
      }

      id = R.id.map_keyword_search_layout;
      RelativeLayout mapKeywordSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapKeywordSearchLayout == null) {
        break missingId;
      }

      id = R.id.map_record_clear;
      LinearLayout mapRecordClear = ViewBindings.findChildViewById(rootView, id);
      if (mapRecordClear == null) {
        break missingId;
      }

      id = R.id.map_record_layout;
      RelativeLayout mapRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRecordLayout == null) {
        break missingId;
      }

      id = R.id.map_record_recycler;
      RecyclerView mapRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mapRecordRecycler == null) {
        break missingId;
      }

      id = R.id.map_search_scroll;
      NestedScrollView mapSearchScroll = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchScroll == null) {
        break missingId;
      }

      id = R.id.record_count;
      TextView recordCount = ViewBindings.findChildViewById(rootView, id);
      if (recordCount == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_title;
      TextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; argument
      // order must match the constructor's, since several parameters share a type, such as the
      // three RecyclerViews, and a swap would still compile.
      return new MapFilterKeywordBinding((RelativeLayout) rootView, addressLayout, backPressIcon,
          clearKeyword, keywordActionBar, keywordTitleLayout, layoutKeywordSearchBarEdit, line,
          mapFilterKeywordLayout, mapKeywordEdittext, mapKeywordRecycler, mapKeywordSearchLayout,
          mapRecordClear, mapRecordLayout, mapRecordRecycler, mapSearchScroll, recordCount,
          recordLayout, recordTitle, removeKeyword, searchIcon);
    }
    // Reached only through a break; with several ids absent, only the first in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns normally, the caller receives null.
    return null;
  }
}
