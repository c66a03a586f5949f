/*
 * Resolves seven required child views under a ConstraintLayout root, including a TabLayout and a
 * ViewPager2, and keeps them as final fields. inflate creates the tree and delegates to bind. bind
 * searches ids in fixed order, stopping at the first missing one to report its name and return
 * null; otherwise it builds the holder.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Plain View type, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View tabLayoutShadow;

  @NonNull
  public final TextView tvSelectBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewPager2 is the RecyclerView-based pager; these fields hold only references, and connecting
   * it to tabLayout is left to whoever uses this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance, and it has null-checked every argument.
   */
  private FragmentApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout layoutTitleBar,
      @NonNull TabLayout tabLayout, @NonNull View tabLayoutShadow, @NonNull TextView tvSelectBtn,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTitleBar = layoutTitleBar;
    this.tabLayout = tabLayout;
    this.tabLayoutShadow = tabLayoutShadow;
    this.tvSelectBtn = tvSelectBtn;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the manual addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApplyRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so an early exit leaves the missing one. For example,
    // if tab_layout_shadow is absent, the first three views resolve, id equals
    // R.id.tab_layout_shadow, and tv_select_btn, tv_title and view_pager are never searched.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      LinearLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_shadow;
      View tabLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutShadow == null) {
        break missingId;
      }

      id = R.id.tv_select_btn;
      TextView tvSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes rootView itself is a
      // ConstraintLayout.
      return new FragmentApplyRecordBinding((ConstraintLayout) rootView, imageBack, layoutTitleBar,
          tabLayout, tabLayoutShadow, tvSelectBtn, tvTitle, viewPager);
    }
    // The resource name in package:type/entry form identifies the missing view in the report.
    // Returning null means no binding exists for an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
