/*
 * Binds one inflated screen layout to typed references, so callers reach its 43 required child
 * views through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every child by resource ID in a fixed order and
 * calls the private constructor only after all of them are found. The object holds nothing besides
 * those references and the root, which getRoot hands back. If a layout variant lacks any one of
 * the IDs, bind stops at that ID and reports it by resource name instead of producing a partial
 * binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.view.CustomView.CircleTextView;
import dorvovia.app1111.view.CustomView.StickyView;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding, whose only required member is getRoot; every other member here is
 * specific to this layout.
 */
public final class ResultSearchJobListLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; it is typed ConstraintLayout because
   * bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind passes no null to
   * it, so callers may use these references without null checks for the life of the binding.
   */
  @NonNull
  public final AIAssistantAndMessageView aiAssistantView;

  @NonNull
  public final ExtendedFloatingActionButton applicationBoxButton;

  @NonNull
  public final CircleTextView applicationBoxCount;

  @NonNull
  public final LinearLayout areaOptionLayout;

  @NonNull
  public final Chip chipCommendButton;

  @NonNull
  public final ChipGroup chipGroupLayout;

  @NonNull
  public final Chip chipUpToDateButton;

  @NonNull
  public final LinearLayout conditionLayout;

  /**
   * Bound from R.id.custom_sticky_recyclerView but declared as StickyView, so code using it works
   * through StickyView's own type rather than any RecyclerView class.
   */
  @NonNull
  public final StickyView customStickyRecyclerView;

  @NonNull
  public final LinearLayout fastOnJobCategoryOptionLayout;

  /**
   * Declared as a LinearLayout, not a button class, so listeners and state are set on this
   * container.
   */
  @NonNull
  public final LinearLayout gotoMatchButton;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView imageAreaOption;

  @NonNull
  public final AppCompatImageView imageWorkType;

  /**
   * A LinearLayout despite the img prefix; the ImageView bound from R.id.img_sorting_new is the
   * separate imgSortingNew field below.
   */
  @NonNull
  public final LinearLayout imgItemSortingNew;

  @NonNull
  public final ImageView imgSortingNew;

  @NonNull
  public final AppCompatImageView ivFastOnJobCategoryOption;

  @NonNull
  public final AppCompatImageView ivWorkLocationOption;

  @NonNull
  public final ConstraintLayout layoutJobSearch;

  @NonNull
  public final ConstraintLayout layoutVoiceSearch;

  /**
   * An AppCompatImageView, not a Button subclass, even though the name ends in Button.
   */
  @NonNull
  public final AppCompatImageView moreButton;

  /**
   * Bound from the camelCase ID R.id.refreshLayout; snake_case IDs become camelCase field names,
   * while camelCase IDs keep their spelling, so renaming an ID in XML renames or breaks the
   * matching field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout resetFilterLayout;

  /**
   * A plain ImageView, unlike the AppCompatImageView fields, so only ImageView methods are
   * available through this reference.
   */
  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final LinearLayout searchJobList;

  @NonNull
  public final ConstraintLayout searchKeyword;

  @NonNull
  public final TextView searchKeywordText;

  @NonNull
  public final AppCompatButton searchNullButton;

  @NonNull
  public final LinearLayout searchNullLayout;

  @NonNull
  public final TextView searchNullText;

  @NonNull
  public final LinearLayout subscriptSuccessLayout;

  @NonNull
  public final TextView textAdvancedSearch;

  @NonNull
  public final TextView textAreaOption;

  @NonNull
  public final TextView textGoSee;

  @NonNull
  public final TextView textSubscriptSuccess;

  @NonNull
  public final TextView textWorkType;

  /**
   * The only FrameLayout here; code that reads its layout params must use the FrameLayout variant.
   */
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvFastOnJobCategoryOption;

  @NonNull
  public final TextView tvItemSorting;

  @NonNull
  public final TextView tvWorkLocationOption;

  @NonNull
  public final LinearLayout workLocationOptionLayout;

  @NonNull
  public final LinearLayout workTypeLayout;

  /**
   * Private, so instances come only from bind, which calls this once every lookup has returned a
   * view. The parameter order matches that single call. Adding a view therefore means editing the
   * field, the parameter, the assignment and the call in bind together.
   */
  private ResultSearchJobListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AIAssistantAndMessageView aiAssistantView,
      @NonNull ExtendedFloatingActionButton applicationBoxButton,
      @NonNull CircleTextView applicationBoxCount, @NonNull LinearLayout areaOptionLayout,
      @NonNull Chip chipCommendButton, @NonNull ChipGroup chipGroupLayout,
      @NonNull Chip chipUpToDateButton, @NonNull LinearLayout conditionLayout,
      @NonNull StickyView customStickyRecyclerView,
      @NonNull LinearLayout fastOnJobCategoryOptionLayout, @NonNull LinearLayout gotoMatchButton,
      @NonNull ImageView icBack, @NonNull AppCompatImageView imageAreaOption,
      @NonNull AppCompatImageView imageWorkType, @NonNull LinearLayout imgItemSortingNew,
      @NonNull ImageView imgSortingNew, @NonNull AppCompatImageView ivFastOnJobCategoryOption,
      @NonNull AppCompatImageView ivWorkLocationOption,
      @NonNull ConstraintLayout layoutJobSearch, @NonNull ConstraintLayout layoutVoiceSearch,
      @NonNull AppCompatImageView moreButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout resetFilterLayout, @NonNull ImageView searchBarImg,
      @NonNull LinearLayout searchJobList, @NonNull ConstraintLayout searchKeyword,
      @NonNull TextView searchKeywordText, @NonNull AppCompatButton searchNullButton,
      @NonNull LinearLayout searchNullLayout, @NonNull TextView searchNullText,
      @NonNull LinearLayout subscriptSuccessLayout, @NonNull TextView textAdvancedSearch,
      @NonNull TextView textAreaOption, @NonNull TextView textGoSee,
      @NonNull TextView textSubscriptSuccess, @NonNull TextView textWorkType,
      @NonNull FrameLayout titleLayout, @NonNull TextView titleName,
      @NonNull TextView tvFastOnJobCategoryOption, @NonNull TextView tvItemSorting,
      @NonNull TextView tvWorkLocationOption, @NonNull LinearLayout workLocationOptionLayout,
      @NonNull LinearLayout workTypeLayout) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind's lookups.
    this.rootView = rootView;
    this.aiAssistantView = aiAssistantView;
    this.applicationBoxButton = applicationBoxButton;
    this.applicationBoxCount = applicationBoxCount;
    this.areaOptionLayout = areaOptionLayout;
    this.chipCommendButton = chipCommendButton;
    this.chipGroupLayout = chipGroupLayout;
    this.chipUpToDateButton = chipUpToDateButton;
    this.conditionLayout = conditionLayout;
    this.customStickyRecyclerView = customStickyRecyclerView;
    this.fastOnJobCategoryOptionLayout = fastOnJobCategoryOptionLayout;
    this.gotoMatchButton = gotoMatchButton;
    this.icBack = icBack;
    this.imageAreaOption = imageAreaOption;
    this.imageWorkType = imageWorkType;
    this.imgItemSortingNew = imgItemSortingNew;
    this.imgSortingNew = imgSortingNew;
    this.ivFastOnJobCategoryOption = ivFastOnJobCategoryOption;
    this.ivWorkLocationOption = ivWorkLocationOption;
    this.layoutJobSearch = layoutJobSearch;
    this.layoutVoiceSearch = layoutVoiceSearch;
    this.moreButton = moreButton;
    this.refreshLayout = refreshLayout;
    this.resetFilterLayout = resetFilterLayout;
    this.searchBarImg = searchBarImg;
    this.searchJobList = searchJobList;
    this.searchKeyword = searchKeyword;
    this.searchKeywordText = searchKeywordText;
    this.searchNullButton = searchNullButton;
    this.searchNullLayout = searchNullLayout;
    this.searchNullText = searchNullText;
    this.subscriptSuccessLayout = subscriptSuccessLayout;
    this.textAdvancedSearch = textAdvancedSearch;
    this.textAreaOption = textAreaOption;
    this.textGoSee = textGoSee;
    this.textSubscriptSuccess = textSubscriptSuccess;
    this.textWorkType = textWorkType;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.tvFastOnJobCategoryOption = tvFastOnJobCategoryOption;
    this.tvItemSorting = tvItemSorting;
    this.tvWorkLocationOption = tvWorkLocationOption;
    this.workLocationOptionLayout = workLocationOptionLayout;
    this.workTypeLayout = workTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, so adding, measuring or removing it acts on
    // the live tree.
    return rootView;
  }

  @NonNull
  public static ResultSearchJobListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the attach branch below is never taken
    // from this overload; without a parent, the root's XML layout params are not applied, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.result_search_job_list_layout and binds it. If attachToParent is true,
   * parent must be non-null, because parent.addView is then called directly on it.
   */
  @NonNull
  public static ResultSearchJobListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater returns the parent, not the new root, when
    // asked to attach; bind would then search the wrong view. The parent is still passed so that
    // the root's layout params are generated for that parent's type.
    View root = inflater.inflate(R.layout.result_search_job_list_layout, parent, false);
    // Attaching by hand after inflation keeps the returned root, the added view and the bound view
    // the same object.
    if (attachToParent) {
      // The root's layout params, set during inflation against this parent, are used when it is
      // added; it goes in after the parent's existing children.
      parent.addView(root);
    }
    // Any failure, from a root of another class or a missing child ID, happens inside bind after
    // the view has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout by any means; rootView must be a
   * ConstraintLayout for the final cast, and it must contain all 43 IDs below.
   */
  @NonNull
  public static ResultSearchJobListLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed one it still holds the ID that was not found
    // and the error path below can name it.
    int id;
    // A labelled block used as a forward jump: every break missingId skips the return at the end
    // of the block and lands on the error path, so one place handles all 43 possible failures.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing matches. The result type comes from the local variable, so a view of
      // another class under this ID fails with ClassCastException rather than null.
      id = R.id.aiAssistantView;
      AIAssistantAndMessageView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantView == null) {
        break missingId;
      }

      // Lookups run in declaration order, and the first null ends the search. If both
      // application_box_button and title_name were missing, only application_box_button would be
      // reported.
      id = R.id.application_box_button;
      ExtendedFloatingActionButton applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.application_box_count;
      CircleTextView applicationBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxCount == null) {
        break missingId;
      }

      id = R.id.area_option_layout;
      LinearLayout areaOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaOptionLayout == null) {
        break missingId;
      }

      id = R.id.chip_commend_button;
      Chip chipCommendButton = ViewBindings.findChildViewById(rootView, id);
      if (chipCommendButton == null) {
        break missingId;
      }

      id = R.id.chip_group_layout;
      ChipGroup chipGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupLayout == null) {
        break missingId;
      }

      id = R.id.chip_up_to_date_button;
      Chip chipUpToDateButton = ViewBindings.findChildViewById(rootView, id);
      if (chipUpToDateButton == null) {
        break missingId;
      }

      id = R.id.condition_layout;
      LinearLayout conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      // This ID mixes case (recyclerView) unlike its snake_case neighbours; the constant must
      // match the XML spelling exactly or the build fails.
      id = R.id.custom_sticky_recyclerView;
      StickyView customStickyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customStickyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fastOnJobCategoryOptionLayout;
      LinearLayout fastOnJobCategoryOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastOnJobCategoryOptionLayout == null) {
        break missingId;
      }

      id = R.id.goto_match_button;
      LinearLayout gotoMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoMatchButton == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.image_area_option;
      AppCompatImageView imageAreaOption = ViewBindings.findChildViewById(rootView, id);
      if (imageAreaOption == null) {
        break missingId;
      }

      id = R.id.image_work_type;
      AppCompatImageView imageWorkType = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkType == null) {
        break missingId;
      }

      id = R.id.img_item_sorting_new;
      LinearLayout imgItemSortingNew = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSortingNew == null) {
        break missingId;
      }

      id = R.id.img_sorting_new;
      ImageView imgSortingNew = ViewBindings.findChildViewById(rootView, id);
      if (imgSortingNew == null) {
        break missingId;
      }

      id = R.id.ivFastOnJobCategoryOption;
      AppCompatImageView ivFastOnJobCategoryOption = ViewBindings.findChildViewById(rootView, id);
      if (ivFastOnJobCategoryOption == null) {
        break missingId;
      }

      id = R.id.ivWorkLocationOption;
      AppCompatImageView ivWorkLocationOption = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkLocationOption == null) {
        break missingId;
      }

      id = R.id.layout_job_search;
      ConstraintLayout layoutJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobSearch == null) {
        break missingId;
      }

      id = R.id.layout_voice_search;
      ConstraintLayout layoutVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceSearch == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_filter_layout;
      LinearLayout resetFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_job_list;
      LinearLayout searchJobList = ViewBindings.findChildViewById(rootView, id);
      if (searchJobList == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      ConstraintLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_keyword_text;
      TextView searchKeywordText = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordText == null) {
        break missingId;
      }

      id = R.id.search_null_button;
      AppCompatButton searchNullButton = ViewBindings.findChildViewById(rootView, id);
      if (searchNullButton == null) {
        break missingId;
      }

      id = R.id.search_null_layout;
      LinearLayout searchNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNullLayout == null) {
        break missingId;
      }

      id = R.id.search_null_text;
      TextView searchNullText = ViewBindings.findChildViewById(rootView, id);
      if (searchNullText == null) {
        break missingId;
      }

      id = R.id.subscript_success_layout;
      LinearLayout subscriptSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptSuccessLayout == null) {
        break missingId;
      }

      id = R.id.text_advanced_search;
      TextView textAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (textAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.text_area_option;
      TextView textAreaOption = ViewBindings.findChildViewById(rootView, id);
      if (textAreaOption == null) {
        break missingId;
      }

      id = R.id.text_go_see;
      TextView textGoSee = ViewBindings.findChildViewById(rootView, id);
      if (textGoSee == null) {
        break missingId;
      }

      id = R.id.text_subscript_success;
      TextView textSubscriptSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptSuccess == null) {
        break missingId;
      }

      id = R.id.text_work_type;
      TextView textWorkType = ViewBindings.findChildViewById(rootView, id);
      if (textWorkType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvFastOnJobCategoryOption;
      TextView tvFastOnJobCategoryOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFastOnJobCategoryOption == null) {
        break missingId;
      }

      id = R.id.tv_item_sorting;
      TextView tvItemSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSorting == null) {
        break missingId;
      }

      id = R.id.tvWorkLocationOption;
      TextView tvWorkLocationOption = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLocationOption == null) {
        break missingId;
      }

      id = R.id.workLocationOptionLayout;
      LinearLayout workLocationOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLocationOptionLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 43 children exist, and only the root's type remains
      // to be checked.
      id = R.id.work_type_layout;
      LinearLayout workTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, so a root of another class throws
      // ClassCastException even though every child lookup succeeded.
      return new ResultSearchJobListLayoutBinding((ConstraintLayout) rootView, aiAssistantView,
          applicationBoxButton, applicationBoxCount, areaOptionLayout, chipCommendButton,
          chipGroupLayout, chipUpToDateButton, conditionLayout, customStickyRecyclerView,
          fastOnJobCategoryOptionLayout, gotoMatchButton, icBack, imageAreaOption, imageWorkType,
          imgItemSortingNew, imgSortingNew, ivFastOnJobCategoryOption, ivWorkLocationOption,
          layoutJobSearch, layoutVoiceSearch, moreButton, refreshLayout, resetFilterLayout,
          searchBarImg, searchJobList, searchKeyword, searchKeywordText, searchNullButton,
          searchNullLayout, searchNullText, subscriptSuccessLayout, textAdvancedSearch,
          textAreaOption, textGoSee, textSubscriptSuccess, textWorkType, titleLayout, titleName,
          tvFastOnJobCategoryOption, tvItemSorting, tvWorkLocationOption, workLocationOptionLayout,
          workTypeLayout);
    }
    // Reached only through a break, with id still holding the constant that failed.
    // getResourceName gives the package:type/entry form, so a missing application_box_button
    // produces a name ending in :id/application_box_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with that full resource name, naming the first absent
    // view in lookup order.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // bind's @NonNull result holds only if the call above does not return normally; this null
    // return is reached only when that call returns.
    return null;
  }
}
