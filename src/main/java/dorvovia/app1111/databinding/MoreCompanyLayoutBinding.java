/*
 * Gives typed access to the child views of the more_company_layout resource, so callers can reach
 * them without their own id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up 35 child ids in a fixed order and builds an instance through the
 * private constructor only when every one is found; otherwise it reports the first absent id by
 * resource name. All fields are final and set once, so a binding never changes after construction,
 * and getRoot exposes the RelativeLayout root.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * The only constructor is private, so every instance comes from bind, either directly or through
 * one of the inflate overloads.
 */
public final class MoreCompanyLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to RelativeLayout, so a
   * root of any other class fails that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id that bind checks. If it is absent, no later id is looked up, and the
   * failure names R.id.activity_bar.
   */
  @NonNull
  public final RelativeLayout activityBar;

  /**
   * The field and its id, R.id.basic_onditions, are spelled as they stand. A rename on either side
   * has to be matched in bind's lookup.
   */
  @NonNull
  public final TextView basicOnditions;

  @NonNull
  public final TextView capital;

  /**
   * Layout fields such as this one are checked against RelativeLayout by the generic lookup. A
   * view of another class under R.id.capital_layout fails with ClassCastException at the
   * assignment in bind, not with the missing-view report.
   */
  @NonNull
  public final RelativeLayout capitalLayout;

  @NonNull
  public final TextView capitalText;

  @NonNull
  public final TextView clearBtn;

  /**
   * Like every public field here, this is non-null in any constructed binding, because bind breaks
   * out before construction when its lookup returns null.
   */
  @NonNull
  public final TextView companyRestriction;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final RelativeLayout companyTypeLayout;

  @NonNull
  public final TextView companyTypeText;

  @NonNull
  public final TextView employeeBenefits;

  @NonNull
  public final RelativeLayout employeeBenefitsLayout;

  @NonNull
  public final TextView employeeBenefitsText;

  @NonNull
  public final TextView employeeCount;

  @NonNull
  public final RelativeLayout employeeCountLayout;

  @NonNull
  public final TextView employeeCountText;

  @NonNull
  public final TextView excludeCompany;

  /**
   * This is a TextView distinct from excludeCompany. Both must be present, each under its own id,
   * for bind to succeed.
   */
  @NonNull
  public final TextView excludeCompanyCount;

  @NonNull
  public final RelativeLayout excludeCompanyLayout;

  @NonNull
  public final TextView excludeIndustry;

  @NonNull
  public final TextView excludeIndustryCount;

  @NonNull
  public final RelativeLayout excludeIndustryLayout;

  @NonNull
  public final TextView excludeText;

  /**
   * This is an ImageView, so the lookup of R.id.image_area must yield an ImageView or a subclass
   * of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageArea;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView industryCategory;

  @NonNull
  public final RelativeLayout industryCategoryLayout;

  @NonNull
  public final TextView industryCategoryText;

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

  /**
   * This is a RelativeLayout even though it sits among TextView fields with similar names.
   * Changing its view class in the layout requires changing the declared type here and in bind.
   */
  @NonNull
  public final RelativeLayout searchKeyword;

  /**
   * This is the last id bind checks, so a missing search_text is reported only after all 34
   * earlier lookups have succeeded.
   */
  @NonNull
  public final TextView searchText;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. The constructor stores
   * the references without checks, relying on bind to have rejected nulls.
   */
  private MoreCompanyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBar, @NonNull TextView basicOnditions,
      @NonNull TextView capital, @NonNull RelativeLayout capitalLayout,
      @NonNull TextView capitalText, @NonNull TextView clearBtn,
      @NonNull TextView companyRestriction, @NonNull TextView companyType,
      @NonNull RelativeLayout companyTypeLayout, @NonNull TextView companyTypeText,
      @NonNull TextView employeeBenefits, @NonNull RelativeLayout employeeBenefitsLayout,
      @NonNull TextView employeeBenefitsText, @NonNull TextView employeeCount,
      @NonNull RelativeLayout employeeCountLayout, @NonNull TextView employeeCountText,
      @NonNull TextView excludeCompany, @NonNull TextView excludeCompanyCount,
      @NonNull RelativeLayout excludeCompanyLayout, @NonNull TextView excludeIndustry,
      @NonNull TextView excludeIndustryCount, @NonNull RelativeLayout excludeIndustryLayout,
      @NonNull TextView excludeText, @NonNull ImageView imageArea, @NonNull ImageView imgCancel,
      @NonNull TextView industryCategory, @NonNull RelativeLayout industryCategoryLayout,
      @NonNull TextView industryCategoryText, @NonNull TextView searchArea,
      @NonNull RelativeLayout searchAreaLayout, @NonNull TextView searchBarArea,
      @NonNull ImageView searchBarImg, @NonNull TextView searchButton,
      @NonNull RelativeLayout searchKeyword, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.activityBar = activityBar;
    this.basicOnditions = basicOnditions;
    this.capital = capital;
    this.capitalLayout = capitalLayout;
    this.capitalText = capitalText;
    this.clearBtn = clearBtn;
    this.companyRestriction = companyRestriction;
    this.companyType = companyType;
    this.companyTypeLayout = companyTypeLayout;
    this.companyTypeText = companyTypeText;
    this.employeeBenefits = employeeBenefits;
    this.employeeBenefitsLayout = employeeBenefitsLayout;
    this.employeeBenefitsText = employeeBenefitsText;
    this.employeeCount = employeeCount;
    this.employeeCountLayout = employeeCountLayout;
    this.employeeCountText = employeeCountText;
    this.excludeCompany = excludeCompany;
    this.excludeCompanyCount = excludeCompanyCount;
    this.excludeCompanyLayout = excludeCompanyLayout;
    this.excludeIndustry = excludeIndustry;
    this.excludeIndustryCount = excludeIndustryCount;
    this.excludeIndustryLayout = excludeIndustryLayout;
    this.excludeText = excludeText;
    this.imageArea = imageArea;
    this.imgCancel = imgCancel;
    this.industryCategory = industryCategory;
    this.industryCategoryLayout = industryCategoryLayout;
    this.industryCategoryText = industryCategoryText;
    this.searchArea = searchArea;
    this.searchAreaLayout = searchAreaLayout;
    this.searchBarArea = searchBarArea;
    this.searchBarImg = searchBarImg;
    this.searchButton = searchButton;
    this.searchKeyword = searchKeyword;
    this.searchText = searchText;
  }

  /**
   * This returns the same root view that bind received, typed as RelativeLayout to narrow the View
   * required by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no layout params from a
   * parent and stays detached until the caller adds it.
   */
  @NonNull
  public static MoreCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be passed with attachToParent false, so the inflater can use it to generate
   * layout params for the root without attaching the root.
   */
  @NonNull
  public static MoreCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated layout, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.more_company_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it. The root is
    // attached before bind runs, so a missing view is reported after the root has already joined
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is whatever bind produces for the freshly inflated root, including its report of
    // a missing id.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, such as a fragment's view, and binds its children without
   * inflating anything.
   */
  @NonNull
  public static MoreCompanyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    // A break from anywhere in this block skips the successful return and continues at the failure
    // code below it. For example, if R.id.capital is absent, the break leaves id set to
    // R.id.capital.
    missingId: {
      id = R.id.activity_bar;
      // findChildViewById searches the children of rootView, not rootView itself, so an id placed
      // on the root element would not match.
      RelativeLayout activityBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBar == null) {
        break missingId;
      }

      id = R.id.basic_onditions;
      TextView basicOnditions = ViewBindings.findChildViewById(rootView, id);
      if (basicOnditions == null) {
        break missingId;
      }

      id = R.id.capital;
      TextView capital = ViewBindings.findChildViewById(rootView, id);
      if (capital == null) {
        break missingId;
      }

      id = R.id.capital_layout;
      RelativeLayout capitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (capitalLayout == null) {
        break missingId;
      }

      id = R.id.capital_text;
      TextView capitalText = ViewBindings.findChildViewById(rootView, id);
      if (capitalText == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.company_restriction;
      TextView companyRestriction = ViewBindings.findChildViewById(rootView, id);
      if (companyRestriction == null) {
        break missingId;
      }

      id = R.id.company_type;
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

      id = R.id.employee_benefits;
      TextView employeeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (employeeBenefits == null) {
        break missingId;
      }

      id = R.id.employee_benefits_layout;
      RelativeLayout employeeBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeBenefitsLayout == null) {
        break missingId;
      }

      id = R.id.employee_benefits_text;
      TextView employeeBenefitsText = ViewBindings.findChildViewById(rootView, id);
      if (employeeBenefitsText == null) {
        break missingId;
      }

      id = R.id.employee_count;
      TextView employeeCount = ViewBindings.findChildViewById(rootView, id);
      if (employeeCount == null) {
        break missingId;
      }

      id = R.id.employee_count_layout;
      RelativeLayout employeeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountLayout == null) {
        break missingId;
      }

      id = R.id.employee_count_text;
      TextView employeeCountText = ViewBindings.findChildViewById(rootView, id);
      if (employeeCountText == null) {
        break missingId;
      }

      id = R.id.exclude_company;
      TextView excludeCompany = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompany == null) {
        break missingId;
      }

      id = R.id.exclude_company_count;
      TextView excludeCompanyCount = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyCount == null) {
        break missingId;
      }

      id = R.id.exclude_company_layout;
      RelativeLayout excludeCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeCompanyLayout == null) {
        break missingId;
      }

      id = R.id.exclude_industry;
      TextView excludeIndustry = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustry == null) {
        break missingId;
      }

      id = R.id.exclude_industry_count;
      TextView excludeIndustryCount = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryCount == null) {
        break missingId;
      }

      id = R.id.exclude_industry_layout;
      RelativeLayout excludeIndustryLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryLayout == null) {
        break missingId;
      }

      id = R.id.exclude_text;
      TextView excludeText = ViewBindings.findChildViewById(rootView, id);
      if (excludeText == null) {
        break missingId;
      }

      id = R.id.image_area;
      ImageView imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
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

      id = R.id.search_keyword;
      RelativeLayout searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // All 35 lookups have succeeded by this point. The cast to RelativeLayout is the only type
      // check made on the root itself.
      return new MoreCompanyLayoutBinding((RelativeLayout) rootView, activityBar, basicOnditions,
          capital, capitalLayout, capitalText, clearBtn, companyRestriction, companyType,
          companyTypeLayout, companyTypeText, employeeBenefits, employeeBenefitsLayout,
          employeeBenefitsText, employeeCount, employeeCountLayout, employeeCountText,
          excludeCompany, excludeCompanyCount, excludeCompanyLayout, excludeIndustry,
          excludeIndustryCount, excludeIndustryLayout, excludeText, imageArea, imgCancel,
          industryCategory, industryCategoryLayout, industryCategoryText, searchArea,
          searchAreaLayout, searchBarArea, searchBarImg, searchButton, searchKeyword, searchText);
    }
    // getResourceName yields the package:type/entry form. For the R.id.capital example above, the
    // message would end in dorvovia.app1111:id/capital.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the block stops at the first null lookup.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Only the break path leads here, since the successful path returns inside the block.
    return null;
  }
}
