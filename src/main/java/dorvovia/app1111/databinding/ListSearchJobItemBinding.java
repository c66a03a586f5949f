/*
 * Binds the views of the list_search_job_item layout to typed, final fields, so callers can reach
 * each child without their own findViewById calls. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by ID in a fixed order, stops at the
 * first one it can't find, and reports that ID's resource name. If all are found, it builds the
 * binding through the private constructor. The root must be a FrameLayout, and the same object is
 * exposed both as getRoot() and as searchJobMainLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListSearchJobItemBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. It is the same object as
   * searchJobMainLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  /**
   * Bound from its own ID, application_box_button_bottom, separate from applicationBoxButton. Both
   * must be present in the layout or bind fails.
   */
  @NonNull
  public final ImageView applicationBoxButtonBottom;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView collectButtonBottom;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companySalaryText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailContentText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemMainLayout;

  @NonNull
  public final RelativeLayout listlayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RelativeLayout otherViewLayout;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView postTimeText;

  @NonNull
  public final TextView postTimeTextBottom;

  @NonNull
  public final TextView resumeInterview;

  /**
   * Never found by an ID lookup: bind assigns the root view itself here, so this field and
   * getRoot() always return one object.
   */
  @NonNull
  public final FrameLayout searchJobMainLayout;

  @NonNull
  public final RelativeLayout swipeLayout;

  /**
   * Declared as a FlexboxLayout. The view under tag_layout must be that class, otherwise the
   * result of findChildViewById fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ImageView topBadge;

  @NonNull
  public final LinearLayout topLayout;

  private ListSearchJobItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView applicationBoxButton, @NonNull ImageView applicationBoxButtonBottom,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView collectButton,
      @NonNull ImageView collectButtonBottom, @NonNull TextView companyNameText,
      @NonNull TextView companySalaryText, @NonNull LinearLayout contentLayout,
      @NonNull TextView detailContentText, @NonNull View divider,
      @NonNull LinearLayout itemMainLayout, @NonNull RelativeLayout listlayout,
      @NonNull ImageView menuButton, @NonNull RelativeLayout otherViewLayout,
      @NonNull TextView positionText, @NonNull TextView postTimeText,
      @NonNull TextView postTimeTextBottom, @NonNull TextView resumeInterview,
      @NonNull FrameLayout searchJobMainLayout, @NonNull RelativeLayout swipeLayout,
      @NonNull FlexboxLayout tagLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout titleView, @NonNull ImageView topBadge,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.applicationBoxButtonBottom = applicationBoxButtonBottom;
    this.bottomLayout = bottomLayout;
    this.collectButton = collectButton;
    this.collectButtonBottom = collectButtonBottom;
    this.companyNameText = companyNameText;
    this.companySalaryText = companySalaryText;
    this.contentLayout = contentLayout;
    this.detailContentText = detailContentText;
    this.divider = divider;
    this.itemMainLayout = itemMainLayout;
    this.listlayout = listlayout;
    this.menuButton = menuButton;
    this.otherViewLayout = otherViewLayout;
    this.positionText = positionText;
    this.postTimeText = postTimeText;
    this.postTimeTextBottom = postTimeTextBottom;
    this.resumeInterview = resumeInterview;
    this.searchJobMainLayout = searchJobMainLayout;
    this.swipeLayout = swipeLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.titleView = titleView;
    this.topBadge = topBadge;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params from, and the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. The parent, when given, still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.list_search_job_item, parent, false);
    // Attaching happens here, after inflation. A caller passing attachToParent as true must also
    // pass a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works with any view whose tree holds all the required IDs, not only one made by inflate, so it
   * can be used on a view inflated elsewhere.
   */
  @NonNull
  public static ListSearchJobItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. The first lookup that returns null breaks
    // out of the block with id still naming that view. For example, if bottom_layout is missing,
    // the two application box lookups succeed, then id is set to R.id.bottom_layout and the break
    // skips all remaining lookups. Reaching the return at the end of the block means every view
    // was found.
    missingId: {
      id = R.id.application_box_button;
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.application_box_button_bottom;
      ImageView applicationBoxButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButtonBottom == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collectButton;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collectButton_bottom;
      ImageView collectButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (collectButtonBottom == null) {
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

      id = R.id.item_main_layout;
      LinearLayout itemMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMainLayout == null) {
        break missingId;
      }

      id = R.id.listlayout;
      RelativeLayout listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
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

      id = R.id.postTimeText_bottom;
      TextView postTimeTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTextBottom == null) {
        break missingId;
      }

      id = R.id.resume_interview;
      TextView resumeInterview = ViewBindings.findChildViewById(rootView, id);
      if (resumeInterview == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root is cast instead. A root that is not a FrameLayout throws a ClassCastException
      // here. That happens only once the earlier lookups have passed, so a missing ID earlier in
      // the order is reported first.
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

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as searchJobMainLayout.
      return new ListSearchJobItemBinding((FrameLayout) rootView, applicationBoxButton,
          applicationBoxButtonBottom, bottomLayout, collectButton, collectButtonBottom,
          companyNameText, companySalaryText, contentLayout, detailContentText, divider,
          itemMainLayout, listlayout, menuButton, otherViewLayout, positionText, postTimeText,
          postTimeTextBottom, resumeInterview, searchJobMainLayout, swipeLayout, tagLayout,
          titleText, titleView, topBadge, topLayout);
    }
    // Resources.getResourceName returns the package:type/entry form. For a missing title_text this
    // gives a name such as dorvovia.app1111:id/title_text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
