/*
 * Wraps the inflated home_full_job_item layout and holds its required child views in typed public
 * fields, so callers reach each one without repeated lookups. Callers get an instance through
 * inflate, which inflates the layout and hands its top view to bind, or they call bind on a view
 * that is already inflated. bind resolves every required child by id and only then calls the
 * private constructor. The fields are final and set once, so the binding always points at the
 * views found at bind time. When a child is absent, bind reports that child's id name and returns
 * null instead of a binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class HomeFullJobItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value of getRoot. bind casts the same root for
   * searchJobMainLayout, so both fields hold one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companySalaryText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout itemMainLayout;

  @NonNull
  public final CardView listlayout;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout otherViewLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView postTimeText;

  @NonNull
  public final FlexboxLayout searchConditionInfoLayout;

  @NonNull
  public final FrameLayout searchJobMainLayout;

  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final ImageView topBadge;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The arguments
   * are stored as given, with no further checks.
   */
  private HomeFullJobItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView applicationBoxButton, @NonNull ImageView collectButton,
      @NonNull TextView companyNameText, @NonNull TextView companySalaryText,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout itemMainLayout,
      @NonNull CardView listlayout, @NonNull RelativeLayout locationLayout,
      @NonNull RelativeLayout otherViewLayout, @NonNull TextView positionText,
      @NonNull TextView postTimeText, @NonNull FlexboxLayout searchConditionInfoLayout,
      @NonNull FrameLayout searchJobMainLayout, @NonNull RelativeLayout swipeLayout,
      @NonNull FlexboxLayout tagLayout, @NonNull ImageView topBadge,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.collectButton = collectButton;
    this.companyNameText = companyNameText;
    this.companySalaryText = companySalaryText;
    this.contentLayout = contentLayout;
    this.itemMainLayout = itemMainLayout;
    this.listlayout = listlayout;
    this.locationLayout = locationLayout;
    this.otherViewLayout = otherViewLayout;
    this.positionText = positionText;
    this.postTimeText = postTimeText;
    this.searchConditionInfoLayout = searchConditionInfoLayout;
    this.searchJobMainLayout = searchJobMainLayout;
    this.swipeLayout = swipeLayout;
    this.tagLayout = tagLayout;
    this.topBadge = topBadge;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout attributes are not resolved against any
   * parent. Same as inflate(inflater, null, false).
   */
  @NonNull
  public static HomeFullJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFullJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the layout's own top view, and bind needs the top view. Passing parent still lets the root's
    // layout params be generated for that container.
    View root = inflater.inflate(R.layout.home_full_job_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so it stays attached even if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFullJobItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the failing id. For example, if only collectButton is absent, id equals
    // R.id.collectButton when control reaches the reporting lines below.
    missingId: {
      id = R.id.application_box_button;
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.collectButton;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.companySalaryText;
      TextView companySalaryText = ViewBindings.findChildViewById(rootView, id);
      if (companySalaryText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_main_layout;
      LinearLayout itemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLayout == null) {
        break missingId;
      }

      id = R.id.listlayout;
      CardView listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.other_view_layout;
      RelativeLayout otherViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherViewLayout == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.postTimeText;
      TextView postTimeText = ViewBindings.findChildViewById(rootView, id);
      if (postTimeText == null) {
        break missingId;
      }

      id = R.id.search_condition_info_layout;
      FlexboxLayout searchConditionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConditionInfoLayout == null) {
        break missingId;
      }

      // This one is not looked up: the root itself is cast and used. The layout's top view must
      // therefore be a FrameLayout, or a ClassCastException is thrown here, after the first twelve
      // checks have passed and before swipe_layout is checked.
      FrameLayout searchJobMainLayout = (FrameLayout) rootView;

      id = R.id.swipe_layout;
      RelativeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.topBadge;
      ImageView topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast again for the private
      // rootView field.
      return new HomeFullJobItemBinding((FrameLayout) rootView, applicationBoxButton, collectButton,
          companyNameText, companySalaryText, contentLayout, itemMainLayout, listlayout,
          locationLayout, otherViewLayout, positionText, postTimeText, searchConditionInfoLayout,
          searchJobMainLayout, swipeLayout, tagLayout, topBadge, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view readably. The local String may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is passed to ProviderOptionsSupplier.reportMissingView. If that call returns
    // normally, bind hands null back to its caller.
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
