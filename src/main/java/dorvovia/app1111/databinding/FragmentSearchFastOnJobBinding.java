/*
 * Binds the views of the fragment_search_fast_on_job layout into one object of typed, final
 * references, so callers reach each child without doing their own lookups. Callers either go
 * through one of the inflate overloads, which always end in bind, or pass an already inflated root
 * to bind directly. bind looks up thirty-seven children by ID in a fixed order and wraps the
 * keyword_layout child in its own ViewSearchKeywordBinding. It builds an instance only when every
 * lookup succeeds; otherwise it passes the resource name of the first missing ID to
 * ProviderOptionsSupplier.reportError and returns null. Instances hold nothing beyond these
 * references, and the references never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.CircleImageView;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every public
 * field is final and is set once in the private constructor, which only bind calls, so any
 * non-null instance has all 37 references filled.
 */
public final class FragmentSearchFastOnJobBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself. It is private and exposed only through getRoot, whose
   * return type is narrowed to RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout endDateLayout;

  /**
   * Typed as CircleImageView from the app's core_lib widgets rather than a framework ImageView;
   * ivWorkLocationCount below has the same type, so the layout elements behind both IDs must be of
   * that class.
   */
  @NonNull
  public final CircleImageView ivJobCategoryCount;

  @NonNull
  public final CircleImageView ivWorkLocationCount;

  @NonNull
  public final RelativeLayout jobCategoryLayout;

  /**
   * This field holds a nested binding, not a View: bind wraps the keyword_layout child in
   * ViewSearchKeywordBinding, so the inner children of that layout are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ViewSearchKeywordBinding keywordLayout;

  @NonNull
  public final RelativeLayout nearMrtLayout;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final LinearLayout searchButtonLayout;

  @NonNull
  public final LinearLayout searchHistory;

  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final LinearLayout searchKeywordLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RelativeLayout startDateLayout;

  /**
   * Declared as SwitchCompat, so the element with the swNearMrt ID must be a SwitchCompat or a
   * subclass; otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchCompat swNearMrt;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateContent;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvJobCategoryContent;

  @NonNull
  public final TextView tvLocationByHeader;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the element behind
   * tvNearMrt must be that class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNearMrt;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateContent;

  @NonNull
  public final TextView tvWorkConditionHeader;

  @NonNull
  public final TextView tvWorkLocation;

  @NonNull
  public final TextView tvWorkLocationContent;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTimeContent;

  @NonNull
  public final TextView tvWorkTimeHeader;

  @NonNull
  public final TextView tvWorkTreatment;

  @NonNull
  public final TextView tvWorkTreatmentContent;

  @NonNull
  public final RelativeLayout workLocationLayout;

  @NonNull
  public final RelativeLayout workTimeLayout;

  @NonNull
  public final RelativeLayout workTreatmentLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each
   * argument unchanged and checks nothing, because bind has already rejected every null lookup
   * before calling it.
   */
  private FragmentSearchFastOnJobBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout endDateLayout, @NonNull CircleImageView ivJobCategoryCount,
      @NonNull CircleImageView ivWorkLocationCount, @NonNull RelativeLayout jobCategoryLayout,
      @NonNull ViewSearchKeywordBinding keywordLayout, @NonNull RelativeLayout nearMrtLayout,
      @NonNull ImageView removeKeyword, @NonNull ImageView searchBarImg,
      @NonNull LinearLayout searchButtonLayout, @NonNull LinearLayout searchHistory,
      @NonNull RelativeLayout searchKeyword, @NonNull LinearLayout searchKeywordLayout,
      @NonNull TextView searchText, @NonNull RelativeLayout startDateLayout,
      @NonNull SwitchCompat swNearMrt, @NonNull TextView tvClear, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateContent, @NonNull TextView tvHistory,
      @NonNull TextView tvJobCategory, @NonNull TextView tvJobCategoryContent,
      @NonNull TextView tvLocationByHeader, @NonNull AppCompatTextView tvNearMrt,
      @NonNull TextView tvSearch, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateContent, @NonNull TextView tvWorkConditionHeader,
      @NonNull TextView tvWorkLocation, @NonNull TextView tvWorkLocationContent,
      @NonNull TextView tvWorkTime, @NonNull TextView tvWorkTimeContent,
      @NonNull TextView tvWorkTimeHeader, @NonNull TextView tvWorkTreatment,
      @NonNull TextView tvWorkTreatmentContent, @NonNull RelativeLayout workLocationLayout,
      @NonNull RelativeLayout workTimeLayout, @NonNull RelativeLayout workTreatmentLayout) {
    this.rootView = rootView;
    this.endDateLayout = endDateLayout;
    this.ivJobCategoryCount = ivJobCategoryCount;
    this.ivWorkLocationCount = ivWorkLocationCount;
    this.jobCategoryLayout = jobCategoryLayout;
    this.keywordLayout = keywordLayout;
    this.nearMrtLayout = nearMrtLayout;
    this.removeKeyword = removeKeyword;
    this.searchBarImg = searchBarImg;
    this.searchButtonLayout = searchButtonLayout;
    this.searchHistory = searchHistory;
    this.searchKeyword = searchKeyword;
    this.searchKeywordLayout = searchKeywordLayout;
    this.searchText = searchText;
    this.startDateLayout = startDateLayout;
    this.swNearMrt = swNearMrt;
    this.tvClear = tvClear;
    this.tvEndDate = tvEndDate;
    this.tvEndDateContent = tvEndDateContent;
    this.tvHistory = tvHistory;
    this.tvJobCategory = tvJobCategory;
    this.tvJobCategoryContent = tvJobCategoryContent;
    this.tvLocationByHeader = tvLocationByHeader;
    this.tvNearMrt = tvNearMrt;
    this.tvSearch = tvSearch;
    this.tvStartDate = tvStartDate;
    this.tvStartDateContent = tvStartDateContent;
    this.tvWorkConditionHeader = tvWorkConditionHeader;
    this.tvWorkLocation = tvWorkLocation;
    this.tvWorkLocationContent = tvWorkLocationContent;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTimeContent = tvWorkTimeContent;
    this.tvWorkTimeHeader = tvWorkTimeHeader;
    this.tvWorkTreatment = tvWorkTreatment;
    this.tvWorkTreatmentContent = tvWorkTreatmentContent;
    this.workLocationLayout = workLocationLayout;
    this.workTimeLayout = workTimeLayout;
    this.workTreatmentLayout = workTreatmentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate: with no parent, the root gets no layout params from a
   * container and is not added anywhere.
   */
  public static FragmentSearchFastOnJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchFastOnJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. When attaching, LayoutInflater returns
    // the parent instead of the new root, but bind needs the root itself. Passing parent still
    // lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_search_fast_on_job, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here to
    // add the root by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // A null from bind is returned unchanged, so both inflate overloads can return null as well.
    return bind(root);
  }

  /**
   * Accepts any View but casts it to RelativeLayout when building the result, so it must be the
   * root of this layout. When a required child is absent it returns null instead of throwing, so
   * callers must check the result before touching any field.
   */
  public static FragmentSearchFastOnJobBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each lookup, so after a break it still names
    // the view that was missing.
    int id;
    // Labelled block used as a forward jump: any break skips construction and lands at the error
    // report after the block, giving success and failure one exit each.
    missingId: {
      id = R.id.endDateLayout;
      // findChildViewById searches only the descendants of rootView, so the root's own ID is never
      // matched. Checks run in this order and stop at the first miss: if both tvClear and tvSearch
      // are absent, only tvClear is reported.
      RelativeLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.ivJobCategoryCount;
      CircleImageView ivJobCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (ivJobCategoryCount == null) {
        break missingId;
      }

      id = R.id.ivWorkLocationCount;
      CircleImageView ivWorkLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkLocationCount == null) {
        break missingId;
      }

      id = R.id.jobCategoryLayout;
      RelativeLayout jobCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobCategoryLayout == null) {
        break missingId;
      }

      id = R.id.keyword_layout;
      // Looked up as a plain View because its typed form is the nested binding built on the next
      // line.
      View keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }
      // ViewSearchKeywordBinding.bind resolves the children inside keyword_layout. The lookups
      // below run only after it returns.
      ViewSearchKeywordBinding binding_keywordLayout = ViewSearchKeywordBinding.bind(keywordLayout);

      id = R.id.nearMrtLayout;
      RelativeLayout nearMrtLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearMrtLayout == null) {
        break missingId;
      }

      // IDs written in snake_case are stored in camelCase fields; for example, remove_keyword ends
      // up in removeKeyword, while IDs already in camelCase keep their name.
      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_button_layout;
      LinearLayout searchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLayout == null) {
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

      id = R.id.startDateLayout;
      RelativeLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.swNearMrt;
      SwitchCompat swNearMrt = ViewBindings.findChildViewById(rootView, id);
      if (swNearMrt == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateContent;
      TextView tvEndDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateContent == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvJobCategory;
      TextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tvJobCategoryContent;
      TextView tvJobCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategoryContent == null) {
        break missingId;
      }

      id = R.id.tvLocationByHeader;
      TextView tvLocationByHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationByHeader == null) {
        break missingId;
      }

      id = R.id.tvNearMrt;
      AppCompatTextView tvNearMrt = ViewBindings.findChildViewById(rootView, id);
      if (tvNearMrt == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateContent;
      TextView tvStartDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateContent == null) {
        break missingId;
      }

      id = R.id.tvWorkConditionHeader;
      TextView tvWorkConditionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkConditionHeader == null) {
        break missingId;
      }

      id = R.id.tvWorkLocation;
      TextView tvWorkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLocation == null) {
        break missingId;
      }

      id = R.id.tvWorkLocationContent;
      TextView tvWorkLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLocationContent == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeContent;
      TextView tvWorkTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeContent == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeHeader;
      TextView tvWorkTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeHeader == null) {
        break missingId;
      }

      id = R.id.tvWorkTreatment;
      TextView tvWorkTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTreatment == null) {
        break missingId;
      }

      id = R.id.tvWorkTreatmentContent;
      TextView tvWorkTreatmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTreatmentContent == null) {
        break missingId;
      }

      id = R.id.workLocationLayout;
      RelativeLayout workLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLocationLayout == null) {
        break missingId;
      }

      id = R.id.workTimeLayout;
      RelativeLayout workTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTimeLayout == null) {
        break missingId;
      }

      id = R.id.workTreatmentLayout;
      RelativeLayout workTreatmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTreatmentLayout == null) {
        break missingId;
      }

      // Reached only when all 37 lookups have succeeded. The argument order must match the
      // constructor's parameter order: many arguments share the TextView or RelativeLayout type,
      // so a swap would still compile and bind the wrong views.
      return new FragmentSearchFastOnJobBinding((RelativeLayout) rootView, endDateLayout,
          ivJobCategoryCount, ivWorkLocationCount, jobCategoryLayout, binding_keywordLayout,
          nearMrtLayout, removeKeyword, searchBarImg, searchButtonLayout, searchHistory,
          searchKeyword, searchKeywordLayout, searchText, startDateLayout, swNearMrt, tvClear,
          tvEndDate, tvEndDateContent, tvHistory, tvJobCategory, tvJobCategoryContent,
          tvLocationByHeader, tvNearMrt, tvSearch, tvStartDate, tvStartDateContent,
          tvWorkConditionHeader, tvWorkLocation, tvWorkLocationContent, tvWorkTime,
          tvWorkTimeContent, tvWorkTimeHeader, tvWorkTreatment, tvWorkTreatmentContent,
          workLocationLayout, workTimeLayout, workTreatmentLayout);
    }
    // getResourceName returns the full package:type/entry form; for a missing tvClear, the name
    // ends in :id/tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message by appending that resource name to a fixed prefix, then hands it to
    // ProviderOptionsSupplier.reportError.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Null is the only failure signal seen by direct callers of bind and by both inflate
    // overloads.
    return null;
  }
}
