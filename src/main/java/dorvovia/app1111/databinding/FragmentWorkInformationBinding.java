/*
 * Gives typed access to the views of the fragment_work_information layout, so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every required child by id and, only when all are present, builds one immutable
 * instance through the private constructor. Five children are included layouts. Each of those is
 * wrapped again by LayoutWorkInformationItemBinding.bind, so those fields hold nested bindings
 * rather than plain views.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentWorkInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutWorkInformationItemBinding companyInfoVideo;

  @NonNull
  public final LayoutWorkInformationItemBinding laborPlatform;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabInfoNewsDots;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpInfoNews;

  @NonNull
  public final LayoutWorkInformationItemBinding workplaceEnglish;

  @NonNull
  public final LayoutWorkInformationItemBinding workplaceExperience;

  @NonNull
  public final LayoutWorkInformationItemBinding workplaceInfo;

  /**
   * Private so that every instance comes from bind, which has already checked each view argument
   * for null.
   */
  private FragmentWorkInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutWorkInformationItemBinding companyInfoVideo,
      @NonNull LayoutWorkInformationItemBinding laborPlatform,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabInfoNewsDots,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpInfoNews,
      @NonNull LayoutWorkInformationItemBinding workplaceEnglish,
      @NonNull LayoutWorkInformationItemBinding workplaceExperience,
      @NonNull LayoutWorkInformationItemBinding workplaceInfo) {
    this.rootView = rootView;
    this.companyInfoVideo = companyInfoVideo;
    this.laborPlatform = laborPlatform;
    this.scrollView = scrollView;
    this.tabInfoNewsDots = tabInfoNewsDots;
    this.tvTitle = tvTitle;
    this.vpInfoNews = vpInfoNews;
    this.workplaceEnglish = workplaceEnglish;
    this.workplaceExperience = workplaceExperience;
    this.workplaceInfo = workplaceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was missing.
    int id;
    // Each lookup leaves this block at the first missing view, so the return at its end is reached
    // only when every required view was found.
    missingId: {
      id = R.id.companyInfoVideo;
      // The search covers the descendants of rootView, so rootView itself is never a match for
      // this id.
      View companyInfoVideo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoVideo == null) {
        break missingId;
      }
      // The include's root is wrapped in its own item binding so its children are reached through
      // companyInfoVideo; the four other included items below repeat this pattern.
      LayoutWorkInformationItemBinding binding_companyInfoVideo = LayoutWorkInformationItemBinding.bind(companyInfoVideo);

      id = R.id.laborPlatform;
      View laborPlatform = ViewBindings.findChildViewById(rootView, id);
      if (laborPlatform == null) {
        break missingId;
      }
      LayoutWorkInformationItemBinding binding_laborPlatform = LayoutWorkInformationItemBinding.bind(laborPlatform);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabInfoNewsDots;
      TabLayout tabInfoNewsDots = ViewBindings.findChildViewById(rootView, id);
      if (tabInfoNewsDots == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpInfoNews;
      ViewPager2 vpInfoNews = ViewBindings.findChildViewById(rootView, id);
      if (vpInfoNews == null) {
        break missingId;
      }

      id = R.id.workplaceEnglish;
      View workplaceEnglish = ViewBindings.findChildViewById(rootView, id);
      if (workplaceEnglish == null) {
        break missingId;
      }
      LayoutWorkInformationItemBinding binding_workplaceEnglish = LayoutWorkInformationItemBinding.bind(workplaceEnglish);

      id = R.id.workplaceExperience;
      View workplaceExperience = ViewBindings.findChildViewById(rootView, id);
      if (workplaceExperience == null) {
        break missingId;
      }
      LayoutWorkInformationItemBinding binding_workplaceExperience = LayoutWorkInformationItemBinding.bind(workplaceExperience);

      id = R.id.workplaceInfo;
      View workplaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (workplaceInfo == null) {
        break missingId;
      }
      LayoutWorkInformationItemBinding binding_workplaceInfo = LayoutWorkInformationItemBinding.bind(workplaceInfo);

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentWorkInformationBinding((ConstraintLayout) rootView, binding_companyInfoVideo,
          binding_laborPlatform, scrollView, tabInfoNewsDots, tvTitle, vpInfoNews,
          binding_workplaceEnglish, binding_workplaceExperience, binding_workplaceInfo);
    }
    // Reached only after a break; getResourceName turns the saved id into its full resource name.
    // If tvTitle were the first view absent, the message would name tvTitle's entry.
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Satisfies the declared return type on this path; a caller sees this null only if the call
    // above returns normally.
    return null;
  }

  @NonNull
  public static FragmentWorkInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, while a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_work_information, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating; a true flag needs a non-null parent, because addView is
      // called on it.
      parent.addView(root);
    }
    // bind runs on every path, so a layout lacking any required id fails here, whether or not it
    // was attached.
    return bind(root);
  }
}
