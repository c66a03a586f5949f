/*
 * Binds the search_company layout, whose root is a RelativeLayout, to typed fields for
 * twenty-eight children, among them a Material ChipGroup, text views, images and several layouts.
 * inflate builds the tree and hands its root to bind. bind fetches the children by id in a fixed
 * order and stops at the first one absent, reporting its resource name through
 * ProviderOptionsSupplier.reportError. The keyword_layout child is wrapped in its own
 * ViewSearchKeywordBinding rather than kept as a raw view. No field reuses the root, so it is
 * reachable only through getRoot.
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

import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Constructed only through bind; every field is final and set once, so a binding never changes
 * which views it points at.
 */
public final class SearchCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final RelativeLayout companyTypeLayout;

  @NonNull
  public final TextView companyTypeText;

  /**
   * If the view carrying this id is not a ChipGroup, the assignment in bind throws
   * ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final ChipGroup hotKeyKeywordChip;

  /**
   * Plain View, so any view type with the hotKey_line id satisfies bind.
   */
  @NonNull
  public final View hotKeyLine;

  @NonNull
  public final TextView hotKeyword;

  @NonNull
  public final RelativeLayout hotListLayout;

  @NonNull
  public final ImageView imageArea;

  @NonNull
  public final TextView industryCategory;

  @NonNull
  public final RelativeLayout industryCategoryLayout;

  @NonNull
  public final TextView industryCategoryText;

  /**
   * Nested binding wrapping the keyword_layout child, not the child view itself.
   */
  @NonNull
  public final ViewSearchKeywordBinding keywordLayout;

  @NonNull
  public final TextView moreJob;

  @NonNull
  public final LinearLayout moreJobLayout;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final TextView searchArea;

  @NonNull
  public final RelativeLayout searchAreaLayout;

  @NonNull
  public final TextView searchBarArea;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView searchButtonClear;

  @NonNull
  public final LinearLayout searchButtonLayout;

  @NonNull
  public final RelativeLayout searchCondition;

  @NonNull
  public final LinearLayout searchHistory;

  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final LinearLayout searchKeywordLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView tvHistory;

  private SearchCompanyBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyType,
      @NonNull RelativeLayout companyTypeLayout, @NonNull TextView companyTypeText,
      @NonNull ChipGroup hotKeyKeywordChip, @NonNull View hotKeyLine, @NonNull TextView hotKeyword,
      @NonNull RelativeLayout hotListLayout, @NonNull ImageView imageArea,
      @NonNull TextView industryCategory, @NonNull RelativeLayout industryCategoryLayout,
      @NonNull TextView industryCategoryText, @NonNull ViewSearchKeywordBinding keywordLayout,
      @NonNull TextView moreJob, @NonNull LinearLayout moreJobLayout,
      @NonNull ImageView removeKeyword, @NonNull TextView searchArea,
      @NonNull RelativeLayout searchAreaLayout, @NonNull TextView searchBarArea,
      @NonNull ImageView searchBarImg, @NonNull TextView searchButton,
      @NonNull TextView searchButtonClear, @NonNull LinearLayout searchButtonLayout,
      @NonNull RelativeLayout searchCondition, @NonNull LinearLayout searchHistory,
      @NonNull RelativeLayout searchKeyword, @NonNull LinearLayout searchKeywordLayout,
      @NonNull TextView searchText, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.companyType = companyType;
    this.companyTypeLayout = companyTypeLayout;
    this.companyTypeText = companyTypeText;
    this.hotKeyKeywordChip = hotKeyKeywordChip;
    this.hotKeyLine = hotKeyLine;
    this.hotKeyword = hotKeyword;
    this.hotListLayout = hotListLayout;
    this.imageArea = imageArea;
    this.industryCategory = industryCategory;
    this.industryCategoryLayout = industryCategoryLayout;
    this.industryCategoryText = industryCategoryText;
    this.keywordLayout = keywordLayout;
    this.moreJob = moreJob;
    this.moreJobLayout = moreJobLayout;
    this.removeKeyword = removeKeyword;
    this.searchArea = searchArea;
    this.searchAreaLayout = searchAreaLayout;
    this.searchBarArea = searchBarArea;
    this.searchBarImg = searchBarImg;
    this.searchButton = searchButton;
    this.searchButtonClear = searchButtonClear;
    this.searchButtonLayout = searchButtonLayout;
    this.searchCondition = searchCondition;
    this.searchHistory = searchHistory;
    this.searchKeyword = searchKeyword;
    this.searchKeywordLayout = searchKeywordLayout;
    this.searchText = searchText;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * unattached.
   */
  @NonNull
  public static SearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; attachment is done by addView below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCompanyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.company_type;
      // Lookups follow the field order, which decides which id gets reported when several views
      // are missing.
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.company_type_layout;
      RelativeLayout companyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeLayout == null) {
        break missingId;
      }

      id = R.id.company_type_text;
      TextView companyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeText == null) {
        break missingId;
      }

      id = R.id.hot_key_keyword_chip;
      ChipGroup hotKeyKeywordChip = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyKeywordChip == null) {
        break missingId;
      }

      id = R.id.hotKey_line;
      View hotKeyLine = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyLine == null) {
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

      id = R.id.image_area;
      ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.industry_category;
      TextView industryCategory = ViewBindings.findChildViewById(rootView, id);
      if (industryCategory == null) {
        break missingId;
      }

      id = R.id.industry_category_layout;
      RelativeLayout industryCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryLayout == null) {
        break missingId;
      }

      id = R.id.industry_category_text;
      TextView industryCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (industryCategoryText == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      View keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }
      // Runs only after keyword_layout was found, so ViewSearchKeywordBinding.bind never receives
      // null.
      ViewSearchKeywordBinding binding_keywordLayout = ViewSearchKeywordBinding.bind(keywordLayout);

      id = R.id.more_job;
      TextView moreJob = ViewBindings.findChildViewById(rootView, id);
      if (moreJob == null) {
        break missingId;
      }

      id = R.id.more_job_layout;
      LinearLayout moreJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreJobLayout == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.search_area;
      TextView searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.search_area_layout;
      RelativeLayout searchAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAreaLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_area;
      TextView searchBarArea = ViewBindings.findChildViewById(rootView, id);
      if (searchBarArea == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_clear;
      TextView searchButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonClear == null) {
        break missingId;
      }

      id = R.id.search_button_layout;
      LinearLayout searchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLayout == null) {
        break missingId;
      }

      id = R.id.search_condition;
      RelativeLayout searchCondition = ViewBindings.findChildViewById(rootView, id);
      if (searchCondition == null) {
        break missingId;
      }

      id = R.id.search_history;
      LinearLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      RelativeLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_keyword_layout;
      LinearLayout searchKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Last check; getting past it means all twenty-eight lookups found a view.
      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; the arguments must keep the constructor's parameter
      // order, as many adjacent ones share a type and a swap would compile silently.
      return new SearchCompanyBinding((RelativeLayout) rootView, companyType, companyTypeLayout,
          companyTypeText, hotKeyKeywordChip, hotKeyLine, hotKeyword, hotListLayout, imageArea,
          industryCategory, industryCategoryLayout, industryCategoryText, binding_keywordLayout,
          moreJob, moreJobLayout, removeKeyword, searchArea, searchAreaLayout, searchBarArea,
          searchBarImg, searchButton, searchButtonClear, searchButtonLayout, searchCondition,
          searchHistory, searchKeyword, searchKeywordLayout, searchText, tvHistory);
    }
    // id holds the failed lookup; for example, if only search_button is absent, every id before it
    // passed, search_button's resource name is reported, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns normally, the caller gets null instead of a binding.
    return null;
  }
}
