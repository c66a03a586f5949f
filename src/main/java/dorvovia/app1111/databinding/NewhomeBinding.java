/*
 * Binds the newhome layout to 31 typed child fields plus its ConstraintLayout root. inflate builds
 * the tree from R.layout.newhome, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up every required child in field order, wraps the included error layout in a
 * HomeNoDataLayoutBinding, and only then calls the private constructor. The first missing ID ends
 * the search and is reported by resource name through ProviderOptionsSupplier.fail. The binding
 * keeps no state beyond these final references, set once per inflated tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.FrostGlassView;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;

import me.relex.circleindicator.CircleIndicator3;

import unnamed.ProviderOptionsSupplier;

public final class NewhomeBinding implements ViewBinding {
  /**
   * The cast root from bind, which getRoot returns; every other field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. Only bind calls that
   * constructor, after a null check on each value, so no field is null on a returned binding.
   */
  @NonNull
  public final AIAssistantAndMessageView aiAssistantView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final FrostGlassView frostGlassView;

  /**
   * Found by its own ID only; bind does not link this indicator to homeAdViewPager or to any other
   * pager.
   */
  @NonNull
  public final CircleIndicator3 homeAdIndicator;

  /**
   * One of two ViewPager2 fields. This one comes from home_ad_view_pager and the other from
   * view_pager, so they are distinct views.
   */
  @NonNull
  public final ViewPager2 homeAdViewPager;

  /**
   * A nested binding over the view at R.id.homeErrorLayout rather than the bare View, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final HomeNoDataLayoutBinding homeErrorLayout;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final LinearLayout homeTabContainer;

  @NonNull
  public final HorizontalScrollView hsHomeSwitch;

  @NonNull
  public final AppCompatImageView imgMapFindJob;

  /**
   * A RecyclerView found by ID only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView noticeBar;

  @NonNull
  public final ConstraintLayout noticeBarLayout;

  @NonNull
  public final RelativeLayout noticeSettingLayout;

  @NonNull
  public final AppCompatImageView searchBarImg;

  @NonNull
  public final LinearLayout searchKeyword;

  @NonNull
  public final LinearLayout searchKeywordLayout;

  @NonNull
  public final TextView searchRecordText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final AppCompatImageView settingButton;

  /**
   * Each of the three ShimmerFrameLayout fields comes from its own ID. The binding only holds them
   * and starts or stops nothing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHomeListContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerHomeNoticeContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerHomeTabContainer;

  @NonNull
  public final AppCompatImageView speechSearchButton;

  @NonNull
  public final ImageView topBackground;

  /**
   * The three TextView button fields only hold references; bind sets no text and attaches no
   * listeners.
   */
  @NonNull
  public final TextView tvFastOnJobBtn;

  @NonNull
  public final TextView tvFullTimeBtn;

  @NonNull
  public final TextView tvPartTimeBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind. Argument order must match the call in bind: many
   * parameters share a type, such as the two ViewPager2 and several TextView parameters, so a swap
   * would still compile but point fields at the wrong views.
   */
  private NewhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AIAssistantAndMessageView aiAssistantView, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout clHeader, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView editIcon, @NonNull FrostGlassView frostGlassView,
      @NonNull CircleIndicator3 homeAdIndicator, @NonNull ViewPager2 homeAdViewPager,
      @NonNull HomeNoDataLayoutBinding homeErrorLayout, @NonNull TabLayout homeTab,
      @NonNull LinearLayout homeTabContainer, @NonNull HorizontalScrollView hsHomeSwitch,
      @NonNull AppCompatImageView imgMapFindJob, @NonNull RecyclerView noticeBar,
      @NonNull ConstraintLayout noticeBarLayout, @NonNull RelativeLayout noticeSettingLayout,
      @NonNull AppCompatImageView searchBarImg, @NonNull LinearLayout searchKeyword,
      @NonNull LinearLayout searchKeywordLayout, @NonNull TextView searchRecordText,
      @NonNull TextView searchText, @NonNull AppCompatImageView settingButton,
      @NonNull ShimmerFrameLayout shimmerHomeListContainer,
      @NonNull ShimmerFrameLayout shimmerHomeNoticeContainer,
      @NonNull ShimmerFrameLayout shimmerHomeTabContainer,
      @NonNull AppCompatImageView speechSearchButton, @NonNull ImageView topBackground,
      @NonNull TextView tvFastOnJobBtn, @NonNull TextView tvFullTimeBtn,
      @NonNull TextView tvPartTimeBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aiAssistantView = aiAssistantView;
    this.appbarLayout = appbarLayout;
    this.clHeader = clHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.editIcon = editIcon;
    this.frostGlassView = frostGlassView;
    this.homeAdIndicator = homeAdIndicator;
    this.homeAdViewPager = homeAdViewPager;
    this.homeErrorLayout = homeErrorLayout;
    this.homeTab = homeTab;
    this.homeTabContainer = homeTabContainer;
    this.hsHomeSwitch = hsHomeSwitch;
    this.imgMapFindJob = imgMapFindJob;
    this.noticeBar = noticeBar;
    this.noticeBarLayout = noticeBarLayout;
    this.noticeSettingLayout = noticeSettingLayout;
    this.searchBarImg = searchBarImg;
    this.searchKeyword = searchKeyword;
    this.searchKeywordLayout = searchKeywordLayout;
    this.searchRecordText = searchRecordText;
    this.searchText = searchText;
    this.settingButton = settingButton;
    this.shimmerHomeListContainer = shimmerHomeListContainer;
    this.shimmerHomeNoticeContainer = shimmerHomeNoticeContainer;
    this.shimmerHomeTabContainer = shimmerHomeTabContainer;
    this.speechSearchButton = speechSearchButton;
    this.topBackground = topBackground;
    this.tvFastOnJobBtn = tvFastOnJobBtn;
    this.tvFullTimeBtn = tvFullTimeBtn;
    this.tvPartTimeBtn = tvPartTimeBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, typed as ConstraintLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static NewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from and ignores the
    // root element's layout attributes; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params; the add,
    // when requested, happens on the next line.
    View root = inflater.inflate(R.layout.newhome, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one made by inflate. Lookups follow
   * field order, and only the first missing ID is reported, even when several are absent.
   */
  public static NewhomeBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return below. id is set before each lookup, so after a break it
    // holds exactly the ID that was not found.
    missingId: {
      id = R.id.aiAssistantView;
      // findChildViewById infers its return type from the variable, so a view with this ID but of
      // another class throws ClassCastException here instead of giving null.
      AIAssistantAndMessageView aiAssistantView = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.frostGlassView;
      FrostGlassView frostGlassView = ViewBindings.findChildViewById(rootView, id);
      if (frostGlassView == null) {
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

      id = R.id.homeErrorLayout;
      // Kept as a plain View because only its presence is checked here; the typed wrapper is made
      // from it on the next line.
      View homeErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so HomeNoDataLayoutBinding.bind always receives a non-null
      // view.
      HomeNoDataLayoutBinding binding_homeErrorLayout = HomeNoDataLayoutBinding.bind(homeErrorLayout);

      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_tab_container;
      LinearLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContainer == null) {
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

      id = R.id.notice_bar;
      RecyclerView noticeBar = ViewBindings.findChildViewById(rootView, id);
      if (noticeBar == null) {
        break missingId;
      }

      id = R.id.notice_bar_layout;
      ConstraintLayout noticeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeBarLayout == null) {
        break missingId;
      }

      id = R.id.notice_setting_layout;
      RelativeLayout noticeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeSettingLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_img;
      AppCompatImageView searchBarImg = ViewBindings.findChildViewById(rootView, id);
      if (searchBarImg == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      LinearLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_keyword_layout;
      LinearLayout searchKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordLayout == null) {
        break missingId;
      }

      id = R.id.search_record_text;
      TextView searchRecordText = ViewBindings.findChildViewById(rootView, id);
      if (searchRecordText == null) {
        break missingId;
      }

      // If only search_text is absent, the 20 lookups before it succeed and id is left at
      // R.id.search_text. The break then skips the remaining ten lookups and the constructor.
      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.setting_button;
      AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.shimmer_home_list_container;
      ShimmerFrameLayout shimmerHomeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeListContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_home_notice_container;
      ShimmerFrameLayout shimmerHomeNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeNoticeContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_home_tab_container;
      ShimmerFrameLayout shimmerHomeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeTabContainer == null) {
        break missingId;
      }

      id = R.id.speech_search_button;
      AppCompatImageView speechSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (speechSearchButton == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast sits here, after every lookup, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-ID message.
      return new NewhomeBinding((ConstraintLayout) rootView, aiAssistantView, appbarLayout,
          clHeader, coordinatorLayout, editIcon, frostGlassView, homeAdIndicator, homeAdViewPager,
          binding_homeErrorLayout, homeTab, homeTabContainer, hsHomeSwitch, imgMapFindJob,
          noticeBar, noticeBarLayout, noticeSettingLayout, searchBarImg, searchKeyword,
          searchKeywordLayout, searchRecordText, searchText, settingButton,
          shimmerHomeListContainer, shimmerHomeNoticeContainer, shimmerHomeTabContainer,
          speechSearchButton, topBackground, tvFastOnJobBtn, tvFullTimeBtn, tvPartTimeBtn,
          viewPager);
    }
    // getResourceName gives the package:type/entry form, so the missing search_text above yields
    // "Missing required view with ID: dorvovia.app1111:id/search_text".
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally, in which case both inflate overloads pass null on to
    // their callers.
    return null;
  }
}
