/*
 * Binds the views of the list_search_work_item_large layout, whose root is a LinearLayout, to
 * typed public fields. inflate inflates the layout and passes the root to bind. bind resolves each
 * required ID in a fixed order and, at the first missing one, reports that ID's resource name
 * instead of building the binding. Compared with ListSearchWorkItemBinding, it also binds
 * detailContentText, divider, layoutBottom and resumeInterview, binds no nested hint binding, and
 * types layoutContent as a RelativeLayout rather than a FrameLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListSearchWorkItemLargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes the same cast object as
   * searchJobMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companySalaryText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailContentText;

  /**
   * Typed only as View, so any view class under the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Declared as a RelativeLayout here, although the same ID is a FrameLayout in
   * ListSearchWorkItemBinding. Each class must match its own layout file, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView postTimeText;

  @NonNull
  public final TextView resumeInterview;

  /**
   * Not looked up by ID: bind sets it to the root view, so it and getRoot() are always the same
   * view.
   */
  @NonNull
  public final LinearLayout searchJobMainLayout;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView topBadge;

  /**
   * Private. Only bind constructs instances, and only after all twenty lookups have returned
   * non-null views.
   */
  private ListSearchWorkItemLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applicationBoxButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView collectButton, @NonNull TextView companyNameText,
      @NonNull TextView companySalaryText, @NonNull LinearLayout contentLayout,
      @NonNull TextView detailContentText, @NonNull View divider,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutContent,
      @NonNull CardView layoutItem, @NonNull ImageView menuButton, @NonNull TextView positionText,
      @NonNull TextView postTimeText, @NonNull TextView resumeInterview,
      @NonNull LinearLayout searchJobMainLayout, @NonNull FlexboxLayout tagLayout,
      @NonNull TextView titleText, @NonNull RelativeLayout titleView, @NonNull ImageView topBadge) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.bottomLayout = bottomLayout;
    this.collectButton = collectButton;
    this.companyNameText = companyNameText;
    this.companySalaryText = companySalaryText;
    this.contentLayout = contentLayout;
    this.detailContentText = detailContentText;
    this.divider = divider;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.menuButton = menuButton;
    this.positionText = positionText;
    this.postTimeText = postTimeText;
    this.resumeInterview = resumeInterview;
    this.searchJobMainLayout = searchJobMainLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.titleView = titleView;
    this.topBadge = topBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchWorkItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce layout
    // params and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchWorkItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.list_search_work_item_large, parent, false);
    // A caller that sets attachToParent must also pass a parent; a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchWorkItemLargeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which ID is reported when several are missing. For example, if
    // both divider and topBadge are absent, id holds R.id.divider at the break, and topBadge is
    // never searched.
    missingId: {
      id = R.id.application_box_button;
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collect_button;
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

      id = R.id.detail_content_text;
      TextView detailContentText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_item;
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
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

      id = R.id.resume_interview;
      TextView resumeInterview = ViewBindings.findChildViewById(rootView, id);
      if (resumeInterview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks at
      // descendants. A root that is not a LinearLayout throws a ClassCastException here, but only
      // after the earlier lookups have passed.
      LinearLayout searchJobMainLayout = (LinearLayout) rootView;

      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topBadge;
      ImageView topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      // rootView and searchJobMainLayout receive the same cast root.
      return new ListSearchWorkItemLargeBinding((LinearLayout) rootView, applicationBoxButton,
          bottomLayout, collectButton, companyNameText, companySalaryText, contentLayout,
          detailContentText, divider, layoutBottom, layoutContent, layoutItem, menuButton,
          positionText, postTimeText, resumeInterview, searchJobMainLayout, tagLayout, titleText,
          titleView, topBadge);
    }
    // getResourceName turns the ID left in id into package:type/entry form, for example a name
    // ending in id/resume_interview when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
