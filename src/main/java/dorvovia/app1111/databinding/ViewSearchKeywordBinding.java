/*
 * Binds the keyword search layout to typed references. These cover the search bar with its edit
 * text and clear icon, the confirm button, the keyword-record header and chips, the search-trends
 * chips, and the result RecyclerView. Both inflate overloads end in bind. bind resolves fifteen
 * required children in declaration order and constructs the binding only if every one exists. The
 * first missing ID is reported and null is returned. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewSearchKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are non-null and final, so callers can use them directly without checks or
   * re-lookups.
   */
  @NonNull
  public final TextView checkKeywordRecordButton;

  @NonNull
  public final TextView confirmSearchButton;

  @NonNull
  public final AppCompatEditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBarClear;

  @NonNull
  public final TextView keywordRecord;

  @NonNull
  public final ChipGroup keywordRecordChip;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, looked up by ID like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout keywordRecordHeaderLayout;

  /**
   * A ConstraintLayout Group is a helper whose visibility applies to the views it references.
   * Changing the visibility of keywordRecordLayoutGroup therefore acts on that whole set rather
   * than on a single view.
   */
  @NonNull
  public final Group keywordRecordLayoutGroup;

  /**
   * The RecyclerView has no adapter or layout manager set here. The code that uses this binding is
   * responsible for both.
   */
  @NonNull
  public final RecyclerView rvKeywordSearchResult;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final LinearLayout searchKeyBar;

  @NonNull
  public final ChipGroup searchTrendsChipGroup;

  @NonNull
  public final TextView searchTrendsList;

  @NonNull
  public final AppCompatTextView tvKeywordHistoryClear;

  /**
   * Private and reached only from bind, after all fifteen lookups returned non-null views.
   */
  private ViewSearchKeywordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkKeywordRecordButton, @NonNull TextView confirmSearchButton,
      @NonNull AppCompatEditText etSearchBar, @NonNull ImageView ivSearchBarClear,
      @NonNull TextView keywordRecord, @NonNull ChipGroup keywordRecordChip,
      @NonNull ConstraintLayout keywordRecordHeaderLayout, @NonNull Group keywordRecordLayoutGroup,
      @NonNull RecyclerView rvKeywordSearchResult, @NonNull HorizontalScrollView scrollView,
      @NonNull ConstraintLayout searchBarContainer, @NonNull LinearLayout searchKeyBar,
      @NonNull ChipGroup searchTrendsChipGroup, @NonNull TextView searchTrendsList,
      @NonNull AppCompatTextView tvKeywordHistoryClear) {
    this.rootView = rootView;
    this.checkKeywordRecordButton = checkKeywordRecordButton;
    this.confirmSearchButton = confirmSearchButton;
    this.etSearchBar = etSearchBar;
    this.ivSearchBarClear = ivSearchBarClear;
    this.keywordRecord = keywordRecord;
    this.keywordRecordChip = keywordRecordChip;
    this.keywordRecordHeaderLayout = keywordRecordHeaderLayout;
    this.keywordRecordLayoutGroup = keywordRecordLayoutGroup;
    this.rvKeywordSearchResult = rvKeywordSearchResult;
    this.scrollView = scrollView;
    this.searchBarContainer = searchBarContainer;
    this.searchKeyBar = searchKeyBar;
    this.searchTrendsChipGroup = searchTrendsChipGroup;
    this.searchTrendsList = searchTrendsList;
    this.tvKeywordHistoryClear = tvKeywordHistoryClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params matching that parent.
    // Attaching is then done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchKeywordBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    // Fifteen sequential lookups, each ending the block on the first null. If etSearchBar and
    // tvKeywordHistoryClear are both missing, only etSearchBar is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.check_keyword_record_button;
      TextView checkKeywordRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (checkKeywordRecordButton == null) {
        break missingId;
      }

      id = R.id.confirm_search_button;
      TextView confirmSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmSearchButton == null) {
        break missingId;
      }

      id = R.id.etSearchBar;
      AppCompatEditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.ivSearchBarClear;
      ImageView ivSearchBarClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarClear == null) {
        break missingId;
      }

      id = R.id.keyword_record;
      TextView keywordRecord = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecord == null) {
        break missingId;
      }

      id = R.id.keyword_record_chip;
      ChipGroup keywordRecordChip = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecordChip == null) {
        break missingId;
      }

      id = R.id.keyword_record_header_layout;
      ConstraintLayout keywordRecordHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecordHeaderLayout == null) {
        break missingId;
      }

      // The Group is looked up like a regular child and must have an ID in the layout, or binding
      // fails.
      id = R.id.keyword_record_layout_group;
      Group keywordRecordLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (keywordRecordLayoutGroup == null) {
        break missingId;
      }

      id = R.id.rvKeywordSearchResult;
      RecyclerView rvKeywordSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvKeywordSearchResult == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_key_bar;
      LinearLayout searchKeyBar = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyBar == null) {
        break missingId;
      }

      id = R.id.search_trends_chip_group;
      ChipGroup searchTrendsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTrendsChipGroup == null) {
        break missingId;
      }

      id = R.id.search_trends_list;
      TextView searchTrendsList = ViewBindings.findChildViewById(rootView, id);
      if (searchTrendsList == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every child is present, and construction below
      // cannot receive a null.
      id = R.id.tvKeywordHistoryClear;
      AppCompatTextView tvKeywordHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordHistoryClear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ViewSearchKeywordBinding((ConstraintLayout) rootView, checkKeywordRecordButton,
          confirmSearchButton, etSearchBar, ivSearchBarClear, keywordRecord, keywordRecordChip,
          keywordRecordHeaderLayout, keywordRecordLayoutGroup, rvKeywordSearchResult, scrollView,
          searchBarContainer, searchKeyBar, searchTrendsChipGroup, searchTrendsList,
          tvKeywordHistoryClear);
    }
    // Only runs after a failed lookup. The resource name makes the message readable instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportNull("Missing required view with ID: ".concat(missingId));
    // Callers receive null in place of a binding after the report.
    return null;
  }
}
