/*
 * Holds typed references to every view in the company_detail_layout resource, so callers need not
 * look them up by ID. A caller gets an instance from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or calls bind directly on a view tree that is already
 * inflated. bind finds each required view in a fixed order and wraps each included sub-layout in
 * its own binding class. It then passes everything to the private constructor. Every field is
 * final and set once, so an instance stays tied to the view tree it was built from.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.MarqueeView;
import dorvovia.app1111.view.CompanyDetail.CompanyBenefitSectionView;
import dorvovia.app1111.view.CompanyDetail.CompanyPlaceSectionView;
import dorvovia.app1111.view.CustomView.LogoView;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. All other access
 * goes through the public final fields, and each of them is non-null once construction succeeds.
 */
public final class CompanyDetailLayoutBinding implements ViewBinding {
  /**
   * The top-level view that bind received, already cast to LinearLayout. It is private and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView companyBanner;

  @NonNull
  public final CompanyBenefitSectionView companyBenefitSection;

  /**
   * Not a view but a nested binding over an included title layout, so its text views are reached
   * as companyBenefitTitleLayout.tvMore and companyBenefitTitleLayout.tvTitle. The other
   * CompanyDetailTitleLayoutBinding fields work the same way, and each one wraps only its own
   * include.
   */
  @NonNull
  public final CompanyDetailTitleLayoutBinding companyBenefitTitleLayout;

  @NonNull
  public final TextView companyBrand;

  @NonNull
  public final CompanyDetailTitleLayoutBinding companyInfoTitleLayout;

  @NonNull
  public final LogoView companyLogo;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final CompanyPlaceSectionView companyPlaceSection;

  @NonNull
  public final AppCompatTextView companyProfileContent;

  @NonNull
  public final CompanyDetailTitleLayoutBinding companyProfileTitleLayout;

  @NonNull
  public final CompanyDetailTitleLayoutBinding companyStayTitleLayout;

  @NonNull
  public final RecyclerView detailContentRecycler;

  @NonNull
  public final LinearLayout detailSectionContainer;

  /**
   * A nested binding built by ViewHandpickedBinding.bind from the view found under
   * R.id.handpickedLayout. Its inner views are reached through this object, not as fields of this
   * class.
   */
  @NonNull
  public final ViewHandpickedBinding handpickedLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout marqueeViewContainer;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView productServiceContent;

  @NonNull
  public final CompanyDetailTitleLayoutBinding productServiceTitleLayout;

  @NonNull
  public final RecyclerView sameCompanyRecycle;

  @NonNull
  public final TextView sameCompanyText;

  @NonNull
  public final RelativeLayout sameLayout;

  @NonNull
  public final LogoView stampImg;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppBarLayout titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvRelatedNews;

  @NonNull
  public final TextView vacancies;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Arguments must follow the field order exactly: many share a type (several TextViews,
   * ImageViews, RelativeLayouts and five title bindings), so swapping two would still compile but
   * would wire the wrong views.
   */
  private CompanyDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout bottomBarLayout,
      @NonNull ImageView collectButton, @NonNull ImageView companyBanner,
      @NonNull CompanyBenefitSectionView companyBenefitSection,
      @NonNull CompanyDetailTitleLayoutBinding companyBenefitTitleLayout,
      @NonNull TextView companyBrand,
      @NonNull CompanyDetailTitleLayoutBinding companyInfoTitleLayout,
      @NonNull LogoView companyLogo, @NonNull TextView companyNameText,
      @NonNull CompanyPlaceSectionView companyPlaceSection,
      @NonNull AppCompatTextView companyProfileContent,
      @NonNull CompanyDetailTitleLayoutBinding companyProfileTitleLayout,
      @NonNull CompanyDetailTitleLayoutBinding companyStayTitleLayout,
      @NonNull RecyclerView detailContentRecycler,
      @NonNull LinearLayout detailSectionContainer,
      @NonNull ViewHandpickedBinding handpickedLayout, @NonNull ImageView icBack,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout mapLayout,
      @NonNull MarqueeView marqueeView, @NonNull LinearLayout marqueeViewContainer,
      @NonNull ImageView moreButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView productServiceContent,
      @NonNull CompanyDetailTitleLayoutBinding productServiceTitleLayout,
      @NonNull RecyclerView sameCompanyRecycle, @NonNull TextView sameCompanyText,
      @NonNull RelativeLayout sameLayout, @NonNull LogoView stampImg, @NonNull TabLayout tabs,
      @NonNull RelativeLayout titleBar, @NonNull AppBarLayout titleLayout,
      @NonNull TextView titleName, @NonNull RelativeLayout titlebarLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvRelatedNews, @NonNull TextView vacancies) {
    // Plain assignments with no checks. The non-null promise on each field rests on bind having
    // tested every lookup first.
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.collectButton = collectButton;
    this.companyBanner = companyBanner;
    this.companyBenefitSection = companyBenefitSection;
    this.companyBenefitTitleLayout = companyBenefitTitleLayout;
    this.companyBrand = companyBrand;
    this.companyInfoTitleLayout = companyInfoTitleLayout;
    this.companyLogo = companyLogo;
    this.companyNameText = companyNameText;
    this.companyPlaceSection = companyPlaceSection;
    this.companyProfileContent = companyProfileContent;
    this.companyProfileTitleLayout = companyProfileTitleLayout;
    this.companyStayTitleLayout = companyStayTitleLayout;
    this.detailContentRecycler = detailContentRecycler;
    this.detailSectionContainer = detailSectionContainer;
    this.handpickedLayout = handpickedLayout;
    this.icBack = icBack;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.marqueeView = marqueeView;
    this.marqueeViewContainer = marqueeViewContainer;
    this.moreButton = moreButton;
    this.nestedScrollView = nestedScrollView;
    this.productServiceContent = productServiceContent;
    this.productServiceTitleLayout = productServiceTitleLayout;
    this.sameCompanyRecycle = sameCompanyRecycle;
    this.sameCompanyText = sameCompanyText;
    this.sameLayout = sameLayout;
    this.stampImg = stampImg;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.titlebarLayout = titlebarLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvRelatedNews = tvRelatedNews;
    this.vacancies = vacancies;
  }

  /**
   * Returns the same object bind was given, so attaching it to a parent or reading its parent acts
   * on the real inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
   * any container. The caller is expected to attach the returned root itself.
   */
  @NonNull
  public static CompanyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it only to build the root's layout params. Attaching
   * happens separately through addView when attachToParent is true. In that case parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static CompanyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself and not parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.company_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads and direct callers share this one bind path, so all ID checks live in
    // a single place.
    return bind(root);
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById, which searches the views
   * below rootView and not rootView itself. It stops at the first view that is missing. Lookups
   * follow field order, so if body_layout and bottom_bar_layout are both absent, only body_layout
   * is reported.
   */
  @NonNull
  public static CompanyDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned just before every lookup. Every break
    // comes right after such an assignment, so at the failure point id always holds the ID that
    // was not found.
    int id;
    // A labeled block used as a single exit: every missing view breaks out to the failure report
    // below, while the success path returns from inside the block.
    missingId: {
      id = R.id.body_layout;
      // The result type is inferred from the assignment target. If the view with this ID has a
      // different class, this line throws ClassCastException instead of producing null.
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar_layout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.collect_button;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.company_banner;
      ImageView companyBanner = ViewBindings.findChildViewById(rootView, id);
      if (companyBanner == null) {
        break missingId;
      }

      id = R.id.companyBenefitSection;
      CompanyBenefitSectionView companyBenefitSection = ViewBindings.findChildViewById(rootView, id);
      if (companyBenefitSection == null) {
        break missingId;
      }

      id = R.id.companyBenefitTitleLayout;
      // An included layout is first found as a plain View, because its root type belongs to the
      // included layout. It is then handed to that layout's own binding class.
      View companyBenefitTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyBenefitTitleLayout == null) {
        break missingId;
      }
      // The nested bind checks tvMore and tvTitle inside this include. If one is missing, that
      // bind reports the inner ID, not companyBenefitTitleLayout.
      CompanyDetailTitleLayoutBinding binding_companyBenefitTitleLayout = CompanyDetailTitleLayoutBinding.bind(companyBenefitTitleLayout);

      id = R.id.companyBrand;
      TextView companyBrand = ViewBindings.findChildViewById(rootView, id);
      if (companyBrand == null) {
        break missingId;
      }

      id = R.id.companyInfoTitleLayout;
      View companyInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTitleLayout == null) {
        break missingId;
      }
      CompanyDetailTitleLayoutBinding binding_companyInfoTitleLayout = CompanyDetailTitleLayoutBinding.bind(companyInfoTitleLayout);

      id = R.id.company_logo;
      LogoView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.companyPlaceSection;
      CompanyPlaceSectionView companyPlaceSection = ViewBindings.findChildViewById(rootView, id);
      if (companyPlaceSection == null) {
        break missingId;
      }

      id = R.id.companyProfileContent;
      AppCompatTextView companyProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileContent == null) {
        break missingId;
      }

      id = R.id.companyProfileTitleLayout;
      View companyProfileTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileTitleLayout == null) {
        break missingId;
      }
      CompanyDetailTitleLayoutBinding binding_companyProfileTitleLayout = CompanyDetailTitleLayoutBinding.bind(companyProfileTitleLayout);

      id = R.id.companyStayTitleLayout;
      View companyStayTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyStayTitleLayout == null) {
        break missingId;
      }
      // Uses the same binding class as the other title includes, but as a separate instance, so
      // text set on one include does not reach another.
      CompanyDetailTitleLayoutBinding binding_companyStayTitleLayout = CompanyDetailTitleLayoutBinding.bind(companyStayTitleLayout);

      id = R.id.detail_content_recycler;
      RecyclerView detailContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRecycler == null) {
        break missingId;
      }

      id = R.id.detail_section_container;
      LinearLayout detailSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailSectionContainer == null) {
        break missingId;
      }

      id = R.id.handpickedLayout;
      View handpickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (handpickedLayout == null) {
        break missingId;
      }
      // ViewHandpickedBinding.bind applies its own required-view checks to this included view
      // before the outer lookups go on.
      ViewHandpickedBinding binding_handpickedLayout = ViewHandpickedBinding.bind(handpickedLayout);

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeViewContainer;
      LinearLayout marqueeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeViewContainer == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productServiceContent;
      AppCompatTextView productServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (productServiceContent == null) {
        break missingId;
      }

      id = R.id.productServiceTitleLayout;
      View productServiceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (productServiceTitleLayout == null) {
        break missingId;
      }
      // The fifth and last title include, checked in its field position between
      // productServiceContent and same_company_recycle.
      CompanyDetailTitleLayoutBinding binding_productServiceTitleLayout = CompanyDetailTitleLayoutBinding.bind(productServiceTitleLayout);

      id = R.id.same_company_recycle;
      RecyclerView sameCompanyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sameCompanyRecycle == null) {
        break missingId;
      }

      id = R.id.same_company_text;
      TextView sameCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (sameCompanyText == null) {
        break missingId;
      }

      id = R.id.same_layout;
      RelativeLayout sameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameLayout == null) {
        break missingId;
      }

      id = R.id.stamp_img;
      LogoView stampImg = ViewBindings.findChildViewById(rootView, id);
      if (stampImg == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AppBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_related_news;
      TextView tvRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedNews == null) {
        break missingId;
      }

      id = R.id.vacancies;
      TextView vacancies = ViewBindings.findChildViewById(rootView, id);
      if (vacancies == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. For the five title
      // includes and the handpicked include, the nested bindings are passed here, not the raw
      // views.
      return new CompanyDetailLayoutBinding((LinearLayout) rootView, bodyLayout, bottomBarLayout,
          collectButton, companyBanner, companyBenefitSection, binding_companyBenefitTitleLayout,
          companyBrand, binding_companyInfoTitleLayout, companyLogo, companyNameText,
          companyPlaceSection, companyProfileContent, binding_companyProfileTitleLayout,
          binding_companyStayTitleLayout, detailContentRecycler, detailSectionContainer,
          binding_handpickedLayout, icBack, mapContainer, mapLayout, marqueeView,
          marqueeViewContainer, moreButton, nestedScrollView, productServiceContent,
          binding_productServiceTitleLayout, sameCompanyRecycle, sameCompanyText, sameLayout,
          stampImg, tabs, titleBar, titleLayout, titleName, titlebarLayout, toolbar, toolbarLayout,
          tvRelatedNews, vacancies);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing ic_back gives a message ending in id/ic_back.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Runs only if ProviderOptionsSupplier.fail returns normally.
    return null;
  }
}
