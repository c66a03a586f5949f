/*
 * Holds typed references to the views of the layout_pt_home layout, whose root must be a
 * ConstraintLayout, so callers reach each child through a final field instead of repeated id
 * lookups. Both inflate overloads inflate the layout and then hand the root to bind, and callers
 * with an already inflated root can call bind directly. bind looks up every child by resource id
 * in a fixed order and wraps the nested search_layout view in its own ViewHomeSearchBinding. It
 * builds the instance only when every lookup succeeds, so no field of a returned binding is null.
 * All fields are set once in the private constructor and never change afterwards.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;

import me.relex.circleindicator.CircleIndicator3;

import unnamed.ProviderOptionsSupplier;

public final class LayoutPtHomeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AIAssistantAndMessageView aiAssistantView;

  public final ConstraintLayout clHeader;

  public final CircleIndicator3 homeAdIndicator;

  public final ViewPager2 homeAdViewPager;

  public final HorizontalScrollView hsHomeSwitch;

  public final AppCompatImageView imgMapFindJob;

  public final RecyclerView jobRecyclerview;

  public final LinearLayout moreButton;

  public final AppCompatImageView moreIcon;

  public final TextView moreText;

  public final LinearLayout optionsLayout;

  public final LinearLayout pickCategory;

  public final AppCompatImageView pickCategoryArrow;

  public final TextView pickCategoryText;

  public final LinearLayout pickRegion;

  public final AppCompatImageView pickRegionArrow;

  public final TextView pickRegionText;

  public final LinearLayout pickTime;

  public final AppCompatImageView pickTimeArrow;

  public final TextView pickTimeText;

  public final LinearLayout pickTreatment;

  public final AppCompatImageView pickTreatmentArrow;

  public final TextView pickTreatmentText;

  public final LinearLayout recommendConditionsCollection;

  public final HorizontalScrollView recommendConditionsScrollView;

  public final LinearLayout searchBar;

  public final ImageView searchBarImg;

  public final LinearLayout searchKeywordLayout;

  /**
   * This is a nested binding rather than a view; it is built in bind by running
   * ViewHomeSearchBinding.bind over the search_layout view, and that view's children are reached
   * through its fields.
   */
  public final ViewHomeSearchBinding searchLayout;

  public final RelativeLayout searchNullLayout;

  public final TextView searchNullText;

  public final TextView searchRecordText;

  public final TextView searchText;

  public final ShimmerFrameLayout shimmerHomeListContainer;

  public final ShimmerFrameLayout shimmerHomeTabContainer;

  public final ImageView topBackground;

  public final TextView tvFastOnJobBtn;

  public final TextView tvFullTimeBtn;

  public final TextView tvPartTimeBtn;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private LayoutPtHomeBinding(ConstraintLayout rootView,
      AIAssistantAndMessageView aiAssistantView, ConstraintLayout clHeader,
      CircleIndicator3 homeAdIndicator, ViewPager2 homeAdViewPager,
      HorizontalScrollView hsHomeSwitch, AppCompatImageView imgMapFindJob,
      RecyclerView jobRecyclerview, LinearLayout moreButton,
      AppCompatImageView moreIcon, TextView moreText,
      LinearLayout optionsLayout, LinearLayout pickCategory,
      AppCompatImageView pickCategoryArrow, TextView pickCategoryText,
      LinearLayout pickRegion, AppCompatImageView pickRegionArrow,
      TextView pickRegionText, LinearLayout pickTime,
      AppCompatImageView pickTimeArrow, TextView pickTimeText,
      LinearLayout pickTreatment, AppCompatImageView pickTreatmentArrow,
      TextView pickTreatmentText, LinearLayout recommendConditionsCollection,
      HorizontalScrollView recommendConditionsScrollView,
      LinearLayout searchBar, ImageView searchBarImg,
      LinearLayout searchKeywordLayout, ViewHomeSearchBinding searchLayout,
      RelativeLayout searchNullLayout, TextView searchNullText,
      TextView searchRecordText, TextView searchText,
      ShimmerFrameLayout shimmerHomeListContainer,
      ShimmerFrameLayout shimmerHomeTabContainer, ImageView topBackground,
      TextView tvFastOnJobBtn, TextView tvFullTimeBtn,
      TextView tvPartTimeBtn) {
    this.rootView = rootView;
    this.aiAssistantView = aiAssistantView;
    this.clHeader = clHeader;
    this.homeAdIndicator = homeAdIndicator;
    this.homeAdViewPager = homeAdViewPager;
    this.hsHomeSwitch = hsHomeSwitch;
    this.imgMapFindJob = imgMapFindJob;
    this.jobRecyclerview = jobRecyclerview;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.optionsLayout = optionsLayout;
    this.pickCategory = pickCategory;
    this.pickCategoryArrow = pickCategoryArrow;
    this.pickCategoryText = pickCategoryText;
    this.pickRegion = pickRegion;
    this.pickRegionArrow = pickRegionArrow;
    this.pickRegionText = pickRegionText;
    this.pickTime = pickTime;
    this.pickTimeArrow = pickTimeArrow;
    this.pickTimeText = pickTimeText;
    this.pickTreatment = pickTreatment;
    this.pickTreatmentArrow = pickTreatmentArrow;
    this.pickTreatmentText = pickTreatmentText;
    this.recommendConditionsCollection = recommendConditionsCollection;
    this.recommendConditionsScrollView = recommendConditionsScrollView;
    this.searchBar = searchBar;
    this.searchBarImg = searchBarImg;
    this.searchKeywordLayout = searchKeywordLayout;
    this.searchLayout = searchLayout;
    this.searchNullLayout = searchNullLayout;
    this.searchNullText = searchNullText;
    this.searchRecordText = searchRecordText;
    this.searchText = searchText;
    this.shimmerHomeListContainer = shimmerHomeListContainer;
    this.shimmerHomeTabContainer = shimmerHomeTabContainer;
    this.topBackground = topBackground;
    this.tvFastOnJobBtn = tvFastOnJobBtn;
    this.tvFullTimeBtn = tvFullTimeBtn;
    this.tvPartTimeBtn = tvPartTimeBtn;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout; this is the view callers attach
   * to a window or parent, while the other fields all point at its descendants.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent whose layout params it could build from the
   * root's layout_ attributes, so those attributes are dropped until the root is added to a
   * parent.
   */
  public static LayoutPtHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPtHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when attachToParent is true. With
    // attach set to true, LayoutInflater would return the parent instead of the inflated root, and
    // bind needs the root itself. The parent is still passed so that the root's layout params are
    // created for that parent type.
    View root = inflater.inflate(R.layout.layout_pt_home, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of layout_pt_home: children are searched only beneath it,
   * and it is cast to ConstraintLayout when the binding is built, so a root of another type fails
   * there with a ClassCastException.
   */
  public static LayoutPtHomeBinding bind(View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // looking for. The message after the block therefore names the first missing view. For
    // example, if home_ad_view_pager is absent, the first three lookups succeed, id equals
    // R.id.home_ad_view_pager at the break, and none of the later views are looked up.
    missingId: {
      id = R.id.aiAssistantView;
      // ViewBindings.findChildViewById searches only the children of rootView and returns null
      // when none has this id, which is the only case the null checks below handle.
      AIAssistantAndMessageView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.home_ad_indicator;
      CircleIndicator3 homeAdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeAdIndicator == null) {
        break missingId;
      }

      id = R.id.home_ad_view_pager;
      ViewPager2 homeAdViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeAdViewPager == null) {
        break missingId;
      }

      id = R.id.hsHomeSwitch;
      HorizontalScrollView hsHomeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hsHomeSwitch == null) {
        break missingId;
      }

      id = R.id.imgMapFindJob;
      AppCompatImageView imgMapFindJob = ViewBindings.findChildViewById(rootView, id);
      if (imgMapFindJob == null) {
        break missingId;
      }

      id = R.id.job_recyclerview;
      RecyclerView jobRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobRecyclerview == null) {
        break missingId;
      }

      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.pick_category;
      LinearLayout pickCategory = ViewBindings.findChildViewById(rootView, id);
      if (pickCategory == null) {
        break missingId;
      }

      id = R.id.pick_category_arrow;
      AppCompatImageView pickCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickCategoryArrow == null) {
        break missingId;
      }

      id = R.id.pick_category_text;
      TextView pickCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (pickCategoryText == null) {
        break missingId;
      }

      id = R.id.pick_region;
      LinearLayout pickRegion = ViewBindings.findChildViewById(rootView, id);
      if (pickRegion == null) {
        break missingId;
      }

      id = R.id.pick_region_arrow;
      AppCompatImageView pickRegionArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickRegionArrow == null) {
        break missingId;
      }

      id = R.id.pick_region_text;
      TextView pickRegionText = ViewBindings.findChildViewById(rootView, id);
      if (pickRegionText == null) {
        break missingId;
      }

      id = R.id.pick_time;
      LinearLayout pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.pick_time_arrow;
      AppCompatImageView pickTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickTimeArrow == null) {
        break missingId;
      }

      id = R.id.pick_time_text;
      TextView pickTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pickTimeText == null) {
        break missingId;
      }

      id = R.id.pick_treatment;
      LinearLayout pickTreatment = ViewBindings.findChildViewById(rootView, id);
      if (pickTreatment == null) {
        break missingId;
      }

      id = R.id.pick_treatment_arrow;
      AppCompatImageView pickTreatmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickTreatmentArrow == null) {
        break missingId;
      }

      id = R.id.pick_treatment_text;
      TextView pickTreatmentText = ViewBindings.findChildViewById(rootView, id);
      if (pickTreatmentText == null) {
        break missingId;
      }

      id = R.id.recommend_conditions_collection;
      LinearLayout recommendConditionsCollection = ViewBindings.findChildViewById(rootView, id);
      if (recommendConditionsCollection == null) {
        break missingId;
      }

      id = R.id.recommend_conditions_scroll_view;
      HorizontalScrollView recommendConditionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (recommendConditionsScrollView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      ImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_keyword_layout;
      LinearLayout searchKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Looked up as a plain View because only its nested binding is kept, not the view itself.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; the nested view is
      // passed as ViewHomeSearchBinding.bind's own root.
      ViewHomeSearchBinding binding_searchLayout = ViewHomeSearchBinding.bind(searchLayout);

      id = R.id.search_null_layout;
      RelativeLayout searchNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNullLayout == null) {
        break missingId;
      }

      id = R.id.search_null_text;
      TextView searchNullText = ViewBindings.findChildViewById(rootView, id);
      if (searchNullText == null) {
        break missingId;
      }

      id = R.id.search_record_text;
      TextView searchRecordText = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordText == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.shimmer_home_list_container;
      ShimmerFrameLayout shimmerHomeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeListContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_home_tab_container;
      ShimmerFrameLayout shimmerHomeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeTabContainer == null) {
        break missingId;
      }

      id = R.id.top_background;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tvFastOnJobBtn;
      TextView tvFastOnJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFastOnJobBtn == null) {
        break missingId;
      }

      id = R.id.tvFullTimeBtn;
      TextView tvFullTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTimeBtn == null) {
        break missingId;
      }

      id = R.id.tvPartTimeBtn;
      TextView tvPartTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTimeBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast ties this binding to a layout whose root
      // is a ConstraintLayout.
      return new LayoutPtHomeBinding((ConstraintLayout) rootView, aiAssistantView, clHeader,
          homeAdIndicator, homeAdViewPager, hsHomeSwitch, imgMapFindJob, jobRecyclerview,
          moreButton, moreIcon, moreText, optionsLayout, pickCategory, pickCategoryArrow,
          pickCategoryText, pickRegion, pickRegionArrow, pickRegionText, pickTime, pickTimeArrow,
          pickTimeText, pickTreatment, pickTreatmentArrow, pickTreatmentText,
          recommendConditionsCollection, recommendConditionsScrollView, searchBar, searchBarImg,
          searchKeywordLayout, binding_searchLayout, searchNullLayout, searchNullText,
          searchRecordText, searchText, shimmerHomeListContainer, shimmerHomeTabContainer,
          topBackground, tvFastOnJobBtn, tvFullTimeBtn, tvPartTimeBtn);
    }
    // Reached only through one of the breaks above. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than a raw number.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only if ProviderOptionsSupplier.fail returns normally, in which case the caller
    // receives null instead of a binding.
    return null;
  }
}
