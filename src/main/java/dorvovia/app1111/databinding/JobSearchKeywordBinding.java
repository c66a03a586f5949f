/*
 * Connects the views of the job_search_keyword layout to typed fields, so callers reach the
 * keyword search screen's widgets without their own findViewById calls. Either inflate method
 * builds the view tree from R.layout.job_search_keyword and hands its root to bind. bind looks up
 * twenty-one child views by id, stops at the first one that is absent, and otherwise passes all of
 * them with the root to the constructor. The resulting object holds only final references, so it
 * always reflects the tree it was bound to and is never rebound.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Every field except rootView is public and final; rootView stays private and is returned through
 * getRoot, which narrows the ViewBinding return type to RelativeLayout.
 */
public final class JobSearchKeywordBinding implements ViewBinding {
  /**
   * The same object that bind received and cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardViewKeywordSearchingList;

  @NonNull
  public final TextView clearKeyword;

  @NonNull
  public final LinearLayout clearKeywordLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View editBottomLine;

  @NonNull
  public final ChipGroup hotKeyKeywordChip;

  @NonNull
  public final RelativeLayout hotKeyLayout;

  @NonNull
  public final TextView hotKeyword;

  @NonNull
  public final RelativeLayout hotListLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout keywordLayout;

  @NonNull
  public final TextView keywordRecord;

  @NonNull
  public final EditText keywordSearchBarEdit;

  @NonNull
  public final RelativeLayout keywordSearching;

  @NonNull
  public final LinearLayout keywordTitleLayout;

  @NonNull
  public final LinearLayout layoutKeywordSearchBarEdit;

  @NonNull
  public final ChipGroup recordChip;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout searchKeyBar;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null and only stores them.
   */
  private JobSearchKeywordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardViewKeywordSearchingList, @NonNull TextView clearKeyword,
      @NonNull LinearLayout clearKeywordLayout, @NonNull View divider, @NonNull View divider2,
      @NonNull View editBottomLine, @NonNull ChipGroup hotKeyKeywordChip,
      @NonNull RelativeLayout hotKeyLayout, @NonNull TextView hotKeyword,
      @NonNull RelativeLayout hotListLayout, @NonNull ImageView icBack,
      @NonNull RelativeLayout keywordLayout, @NonNull TextView keywordRecord,
      @NonNull EditText keywordSearchBarEdit, @NonNull RelativeLayout keywordSearching,
      @NonNull LinearLayout keywordTitleLayout, @NonNull LinearLayout layoutKeywordSearchBarEdit,
      @NonNull ChipGroup recordChip, @NonNull ImageView removeKeyword,
      @NonNull ScrollView scrollView, @NonNull LinearLayout searchKeyBar) {
    this.rootView = rootView;
    this.cardViewKeywordSearchingList = cardViewKeywordSearchingList;
    this.clearKeyword = clearKeyword;
    this.clearKeywordLayout = clearKeywordLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.editBottomLine = editBottomLine;
    this.hotKeyKeywordChip = hotKeyKeywordChip;
    this.hotKeyLayout = hotKeyLayout;
    this.hotKeyword = hotKeyword;
    this.hotListLayout = hotListLayout;
    this.icBack = icBack;
    this.keywordLayout = keywordLayout;
    this.keywordRecord = keywordRecord;
    this.keywordSearchBarEdit = keywordSearchBarEdit;
    this.keywordSearching = keywordSearching;
    this.keywordTitleLayout = keywordTitleLayout;
    this.layoutKeywordSearchBarEdit = layoutKeywordSearchBarEdit;
    this.recordChip = recordChip;
    this.removeKeyword = removeKeyword;
    this.scrollView = scrollView;
    this.searchKeyBar = searchKeyBar;
  }

  /**
   * Returns the view given to bind, which is the view a caller must add to a parent itself when
   * inflating without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is left detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static JobSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it; with attachToParent false, parent may be null.
   */
  @NonNull
  public static JobSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets the inflater build LayoutParams
    // suited to that parent while leaving the view detached, so the addView below decides
    // attachment and the returned view is always the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.job_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and fails on the first missing one; for example,
   * if clear_keyword is absent, the cardView_keyword_searching_list lookup succeeds, the
   * clear_keyword lookup yields null, the block is left, and the message names clear_keyword while
   * later ids are never looked up.
   */
  @NonNull
  public static JobSearchKeywordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each break missingId jumps past the return to the error path below; the block is only
    // completed by returning the binding.
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException here instead of yielding
      // null.
      id = R.id.cardView_keyword_searching_list;
      RecyclerView cardViewKeywordSearchingList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewKeywordSearchingList == null) {
        break missingId;
      }

      id = R.id.clear_keyword;
      TextView clearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (clearKeyword == null) {
        break missingId;
      }

      id = R.id.clear_keyword_layout;
      LinearLayout clearKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearKeywordLayout == null) {
        break missingId;
      }

      // divider and divider2 are typed as plain View, so any widget class carrying these ids
      // passes.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_bottom_line;
      View editBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLine == null) {
        break missingId;
      }

      id = R.id.hot_key_keyword_chip;
      ChipGroup hotKeyKeywordChip = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyKeywordChip == null) {
        break missingId;
      }

      id = R.id.hot_key_layout;
      RelativeLayout hotKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyLayout == null) {
        break missingId;
      }

      id = R.id.hot_keyword;
      TextView hotKeyword = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyword == null) {
        break missingId;
      }

      id = R.id.hot_list_layout;
      RelativeLayout hotListLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotListLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      RelativeLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      id = R.id.keyword_record;
      TextView keywordRecord = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecord == null) {
        break missingId;
      }

      id = R.id.keyword_search_bar_edit;
      EditText keywordSearchBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchBarEdit == null) {
        break missingId;
      }

      id = R.id.keyword_searching;
      RelativeLayout keywordSearching = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearching == null) {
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

      id = R.id.record_chip;
      ChipGroup recordChip = ViewBindings.findChildViewById(rootView, id);
      if (recordChip == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_key_bar;
      LinearLayout searchKeyBar = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a RelativeLayout; any other type
      // throws ClassCastException even when every child was found.
      return new JobSearchKeywordBinding((RelativeLayout) rootView, cardViewKeywordSearchingList,
          clearKeyword, clearKeywordLayout, divider, divider2, editBottomLine, hotKeyKeywordChip,
          hotKeyLayout, hotKeyword, hotListLayout, icBack, keywordLayout, keywordRecord,
          keywordSearchBarEdit, keywordSearching, keywordTitleLayout, layoutKeywordSearchBarEdit,
          recordChip, removeKeyword, scrollView, searchKeyBar);
    }
    // Reached only through a break; getResourceName turns the stored numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ProviderOptionsSupplier.fail; the null after it is what bind yields if
    // that call returns.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
