/*
 * Binds the views of the resume_example_layout resource to typed public fields. The inflate
 * overloads expand the layout and pass its root to bind. bind looks up each required child by ID
 * and builds the binding only once all ten have been found. Callers read the fields and show
 * getRoot, which is the layout's top RelativeLayout. If any lookup comes back empty, bind skips
 * construction and sends the missing view's resource name to ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ResumeExampleLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached by callers only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyJobCategory;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pleaseSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so bind is the only place that builds an instance, and bind passes only views it has
   * already checked for null.
   */
  private ResumeExampleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyJobCategory, @NonNull ImageView backPressIcon,
      @NonNull RelativeLayout bottomBar, @NonNull LinearLayout linearLayout,
      @NonNull TextView pageTitle, @NonNull TextView pleaseSelect,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView searchButton, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.applyJobCategory = applyJobCategory;
    this.backPressIcon = backPressIcon;
    this.bottomBar = bottomBar;
    this.linearLayout = linearLayout;
    this.pageTitle = pageTitle;
    this.pleaseSelect = pleaseSelect;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeExampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeExampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only shapes the root's layout
    // params, and any attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.resume_example_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null even though the parameter is marked
      // @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeExampleLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the failure path can name the
    // view that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block. If
    // back_press_icon is absent, for example, id is left as R.id.back_press_icon and the later
    // eight lookups never run.
    missingId: {
      id = R.id.apply_job_category;
      TextView applyJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (applyJobCategory == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.please_select;
      TextView pleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ResumeExampleLayoutBinding((RelativeLayout) rootView, applyJobCategory,
          backPressIcon, bottomBar, linearLayout, pageTitle, pleaseSelect, recyclerView, scrollView,
          searchButton, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
