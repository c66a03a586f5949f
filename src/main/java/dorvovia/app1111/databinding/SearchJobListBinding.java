/*
 * Gives typed access to the views of the search_job_list layout. inflate builds the view tree and
 * hands its root to bind, which looks up 46 required child views by id and passes them all to the
 * private constructor. Control reaches the constructor only through bind, so an instance exists
 * only when every lookup succeeded and the root is a RelativeLayout. The object holds only final
 * view references and keeps no mutable state of its own: callers use getRoot to place the tree and
 * the public fields to reach its children. A missing child stops bind at the first absent id, and
 * that id is turned into a resource name for the failure message.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.StickyView;

import unnamed.ProviderOptionsSupplier;

/**
 * Each instance ties one view tree to references into it, so a freshly inflated tree needs a new
 * binding from bind or inflate.
 */
public final class SearchJobListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already checked against null, so code holding a binding can use these fields without null
   * checks.
   */
  @NonNull
  public final TextView commendButton;

  @NonNull
  public final LinearLayout companyDuty;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout gotoMatchButton;

  @NonNull
  public final ImageView imageAreaOption;

  @NonNull
  public final ImageView imageWorkType;

  @NonNull
  public final ImageView imgItemFilter;

  @NonNull
  public final ImageView imgItemSorting;

  @NonNull
  public final ImageView imgItemSortingNew;

  @NonNull
  public final ImageView imgItemType;

  @NonNull
  public final TextView itemFilter;

  @NonNull
  public final RelativeLayout itemFilterLayout;

  @NonNull
  public final TextView itemSorting;

  @NonNull
  public final RelativeLayout itemSortingLayout;

  @NonNull
  public final RelativeLayout itemSortingLayoutNew;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout listTitleBar;

  @NonNull
  public final RelativeLayout listTitleBarNew;

  /**
   * The declared type is AppCompatButton, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton loginNowButton;

  @NonNull
  public final RelativeLayout notLoginPairLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView removeKeyword;

  @NonNull
  public final LinearLayout resetFilter;

  @NonNull
  public final TextView searchAllCount;

  @NonNull
  public final ImageView searchBarImg;

  @NonNull
  public final TextView searchFinishCount;

  @NonNull
  public final RelativeLayout searchKeyword;

  @NonNull
  public final TextView searchKeywordText;

  @NonNull
  public final TextView searchNullButton;

  @NonNull
  public final LinearLayout searchNullLayout;

  @NonNull
  public final TextView searchNullText;

  @NonNull
  public final TextView searchText;

  /**
   * Typed as the app's StickyView, so a view of any other class carrying the id sticky makes the
   * assignment in bind fail with a ClassCastException rather than a missing-view failure.
   */
  @NonNull
  public final StickyView sticky;

  @NonNull
  public final LinearLayout subscriptSuccessLayout;

  @NonNull
  public final TextView textAreaOption;

  @NonNull
  public final TextView textWorkType;

  @NonNull
  public final LinearLayout titleBarIconLayout;

  @NonNull
  public final LinearLayout titleBarLeftIcon;

  @NonNull
  public final LinearLayout toolbarSubscript;

  @NonNull
  public final TextView tvAdvancedSearch;

  @NonNull
  public final TextView tvGoSee;

  @NonNull
  public final TextView tvLoginToPair;

  @NonNull
  public final TextView tvPairSuccess;

  @NonNull
  public final TextView upToDateButton;

  @NonNull
  public final LinearLayout workType;

  /**
   * Private, so bind is the only way to create a binding; it stores its arguments in field order
   * and checks nothing itself, because bind has already rejected every null.
   */
  private SearchJobListBinding(@NonNull RelativeLayout rootView, @NonNull TextView commendButton,
      @NonNull LinearLayout companyDuty, @NonNull RelativeLayout countLayout,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout gotoMatchButton,
      @NonNull ImageView imageAreaOption, @NonNull ImageView imageWorkType,
      @NonNull ImageView imgItemFilter, @NonNull ImageView imgItemSorting,
      @NonNull ImageView imgItemSortingNew, @NonNull ImageView imgItemType,
      @NonNull TextView itemFilter, @NonNull RelativeLayout itemFilterLayout,
      @NonNull TextView itemSorting, @NonNull RelativeLayout itemSortingLayout,
      @NonNull RelativeLayout itemSortingLayoutNew, @NonNull LinearLayout listLayout,
      @NonNull RelativeLayout listTitleBar, @NonNull RelativeLayout listTitleBarNew,
      @NonNull AppCompatButton loginNowButton, @NonNull RelativeLayout notLoginPairLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView removeKeyword,
      @NonNull LinearLayout resetFilter, @NonNull TextView searchAllCount,
      @NonNull ImageView searchBarImg, @NonNull TextView searchFinishCount,
      @NonNull RelativeLayout searchKeyword, @NonNull TextView searchKeywordText,
      @NonNull TextView searchNullButton, @NonNull LinearLayout searchNullLayout,
      @NonNull TextView searchNullText, @NonNull TextView searchText, @NonNull StickyView sticky,
      @NonNull LinearLayout subscriptSuccessLayout, @NonNull TextView textAreaOption,
      @NonNull TextView textWorkType, @NonNull LinearLayout titleBarIconLayout,
      @NonNull LinearLayout titleBarLeftIcon, @NonNull LinearLayout toolbarSubscript,
      @NonNull TextView tvAdvancedSearch, @NonNull TextView tvGoSee,
      @NonNull TextView tvLoginToPair, @NonNull TextView tvPairSuccess,
      @NonNull TextView upToDateButton, @NonNull LinearLayout workType) {
    this.rootView = rootView;
    this.commendButton = commendButton;
    this.companyDuty = companyDuty;
    this.countLayout = countLayout;
    this.filterLayout = filterLayout;
    this.gotoMatchButton = gotoMatchButton;
    this.imageAreaOption = imageAreaOption;
    this.imageWorkType = imageWorkType;
    this.imgItemFilter = imgItemFilter;
    this.imgItemSorting = imgItemSorting;
    this.imgItemSortingNew = imgItemSortingNew;
    this.imgItemType = imgItemType;
    this.itemFilter = itemFilter;
    this.itemFilterLayout = itemFilterLayout;
    this.itemSorting = itemSorting;
    this.itemSortingLayout = itemSortingLayout;
    this.itemSortingLayoutNew = itemSortingLayoutNew;
    this.listLayout = listLayout;
    this.listTitleBar = listTitleBar;
    this.listTitleBarNew = listTitleBarNew;
    this.loginNowButton = loginNowButton;
    this.notLoginPairLayout = notLoginPairLayout;
    this.refreshLayout = refreshLayout;
    this.removeKeyword = removeKeyword;
    this.resetFilter = resetFilter;
    this.searchAllCount = searchAllCount;
    this.searchBarImg = searchBarImg;
    this.searchFinishCount = searchFinishCount;
    this.searchKeyword = searchKeyword;
    this.searchKeywordText = searchKeywordText;
    this.searchNullButton = searchNullButton;
    this.searchNullLayout = searchNullLayout;
    this.searchNullText = searchNullText;
    this.searchText = searchText;
    this.sticky = sticky;
    this.subscriptSuccessLayout = subscriptSuccessLayout;
    this.textAreaOption = textAreaOption;
    this.textWorkType = textWorkType;
    this.titleBarIconLayout = titleBarIconLayout;
    this.titleBarLeftIcon = titleBarLeftIcon;
    this.toolbarSubscript = toolbarSubscript;
    this.tvAdvancedSearch = tvAdvancedSearch;
    this.tvGoSee = tvGoSee;
    this.tvLoginToPair = tvLoginToPair;
    this.tvPairSuccess = tvPairSuccess;
    this.upToDateButton = upToDateButton;
    this.workType = workType;
  }

  /**
   * Returns the same root view the binding was made from, narrowed from the View that ViewBinding
   * declares to RelativeLayout, so callers can add it to a parent or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree by delegating with a null parent and attachToParent false, so the
   * root's XML layout params get no parent to resolve against and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static SearchJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; attachToParent true requires a non-null parent, because the
   * root is then added with parent.addView.
   */
  @NonNull
  public static SearchJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.search_job_list, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, so bind below
    // receives the RelativeLayout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, because bind searches only below the root
    // it is given.
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated some other way. Looks up each required child in
   * field order and stores its id in id before each lookup, so on the first null the break leaves
   * id naming exactly the missing view.
   */
  @NonNull
  public static SearchJobListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label missingId and the String missingId below share a name but not a namespace: Java
    // keeps statement labels apart from variables, so either can be renamed alone.
    missingId: {
      // For example, if commend_button is found and company_duty is not, the block exits with id
      // left at R.id.company_duty and no later view is searched.
      id = R.id.commend_button;
      // findChildViewById returns null when no view below rootView has this id, and rootView
      // itself is not matched; its generic result is cast to the local's declared type on
      // assignment.
      TextView commendButton = ViewBindings.findChildViewById(rootView, id);
      if (commendButton == null) {
        break missingId;
      }

      id = R.id.company_duty;
      LinearLayout companyDuty = ViewBindings.findChildViewById(rootView, id);
      if (companyDuty == null) {
        break missingId;
      }

      id = R.id.count_layout;
      RelativeLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.goto_match_button;
      LinearLayout gotoMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoMatchButton == null) {
        break missingId;
      }

      id = R.id.image_area_option;
      ImageView imageAreaOption = ViewBindings.findChildViewById(rootView, id);
      if (imageAreaOption == null) {
        break missingId;
      }

      id = R.id.image_work_type;
      ImageView imageWorkType = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkType == null) {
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

      id = R.id.img_item_sorting_new;
      ImageView imgItemSortingNew = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSortingNew == null) {
        break missingId;
      }

      id = R.id.img_item_type;
      ImageView imgItemType = ViewBindings.findChildViewById(rootView, id);
      if (imgItemType == null) {
        break missingId;
      }

      id = R.id.item_filter;
      TextView itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }

      id = R.id.item_filter_layout;
      RelativeLayout itemFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterLayout == null) {
        break missingId;
      }

      id = R.id.item_sorting;
      TextView itemSorting = ViewBindings.findChildViewById(rootView, id);
      if (itemSorting == null) {
        break missingId;
      }

      id = R.id.item_sorting_layout;
      RelativeLayout itemSortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSortingLayout == null) {
        break missingId;
      }

      id = R.id.item_sorting_layout_new;
      RelativeLayout itemSortingLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (itemSortingLayoutNew == null) {
        break missingId;
      }

      // The id constants use the layout's own spelling, camelCase here and snake_case elsewhere,
      // so an id renamed in the XML changes the constant this line needs even though the field
      // keeps its name.
      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.list_title_bar;
      RelativeLayout listTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (listTitleBar == null) {
        break missingId;
      }

      id = R.id.list_title_bar_new;
      RelativeLayout listTitleBarNew = ViewBindings.findChildViewById(rootView, id);
      if (listTitleBarNew == null) {
        break missingId;
      }

      id = R.id.login_now_button;
      AppCompatButton loginNowButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNowButton == null) {
        break missingId;
      }

      id = R.id.not_login_pair_layout;
      RelativeLayout notLoginPairLayout = ViewBindings.findChildViewById(rootView, id);
      if (notLoginPairLayout == null) {
        break missingId;
      }

      // The refresh container is required like every other child; a layout variant without it
      // fails binding instead of leaving the field null.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remove_keyword;
      ImageView removeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (removeKeyword == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      LinearLayout resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.search_all_count;
      TextView searchAllCount = ViewBindings.findChildViewById(rootView, id);
      if (searchAllCount == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_finish_count;
      TextView searchFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (searchFinishCount == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      RelativeLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_keyword_text;
      TextView searchKeywordText = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordText == null) {
        break missingId;
      }

      id = R.id.search_null_button;
      TextView searchNullButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // This lookup resolves the generic type to StickyView, which is where a class mismatch would
      // surface.
      id = R.id.sticky;
      StickyView sticky = ViewBindings.findChildViewById(rootView, id);
      if (sticky == null) {
        break missingId;
      }

      id = R.id.subscript_success_layout;
      LinearLayout subscriptSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptSuccessLayout == null) {
        break missingId;
      }

      id = R.id.text_area_option;
      TextView textAreaOption = ViewBindings.findChildViewById(rootView, id);
      if (textAreaOption == null) {
        break missingId;
      }

      id = R.id.text_work_type;
      TextView textWorkType = ViewBindings.findChildViewById(rootView, id);
      if (textWorkType == null) {
        break missingId;
      }

      id = R.id.title_bar_icon_layout;
      LinearLayout titleBarIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarIconLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_left_icon;
      LinearLayout titleBarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_subscript;
      LinearLayout toolbarSubscript = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscript == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSearch;
      TextView tvAdvancedSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSearch == null) {
        break missingId;
      }

      id = R.id.tvGoSee;
      TextView tvGoSee = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSee == null) {
        break missingId;
      }

      id = R.id.tvLoginToPair;
      TextView tvLoginToPair = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginToPair == null) {
        break missingId;
      }

      id = R.id.tvPairSuccess;
      TextView tvPairSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPairSuccess == null) {
        break missingId;
      }

      id = R.id.up_to_date_button;
      TextView upToDateButton = ViewBindings.findChildViewById(rootView, id);
      if (upToDateButton == null) {
        break missingId;
      }

      // workType is the last check; getting past it means all 46 lookups returned non-null views.
      id = R.id.work_type;
      LinearLayout workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // bind does not check the root's class first, so a root that is not a RelativeLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new SearchJobListBinding((RelativeLayout) rootView, commendButton, companyDuty,
          countLayout, filterLayout, gotoMatchButton, imageAreaOption, imageWorkType, imgItemFilter,
          imgItemSorting, imgItemSortingNew, imgItemType, itemFilter, itemFilterLayout, itemSorting,
          itemSortingLayout, itemSortingLayoutNew, listLayout, listTitleBar, listTitleBarNew,
          loginNowButton, notLoginPairLayout, refreshLayout, removeKeyword, resetFilter,
          searchAllCount, searchBarImg, searchFinishCount, searchKeyword, searchKeywordText,
          searchNullButton, searchNullLayout, searchNullText, searchText, sticky,
          subscriptSuccessLayout, textAreaOption, textWorkType, titleBarIconLayout,
          titleBarLeftIcon, toolbarSubscript, tvAdvancedSearch, tvGoSee, tvLoginToPair,
          tvPairSuccess, upToDateButton, workType);
    }
    // Reached only through a break. getResourceName turns the stored int into the full
    // package:type/entry name, which in the earlier example ends in id/company_duty, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure message is a fixed prefix followed by that resource name, so it names the first
    // missing view and none after it.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
