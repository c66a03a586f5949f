/*
 * Binds the views of the list_search_work_item layout, whose root is a LinearLayout, to typed
 * public fields. inflate inflates the layout and passes its root to bind. bind searches for each
 * required ID in order, breaks out at the first absent one, and reports that ID's resource name.
 * Unlike the plain views, the view under application_box_hint is wrapped in its own
 * ViewApplicationBoxHintBinding, so this binding holds a nested binding for it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListSearchWorkItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as
   * searchJobMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applicationBoxButton;

  /**
   * Holds a nested binding object rather than a View. bind builds it from the view found under
   * application_box_hint.
   */
  @NonNull
  public final ViewApplicationBoxHintBinding applicationBoxHint;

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
  public final FrameLayout layoutContent;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView postTimeText;

  /**
   * Assigned from the root view itself rather than found by ID, so it always equals getRoot().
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
   * Reached only from bind, after every lookup has succeeded and the nested hint binding has been
   * built.
   */
  private ListSearchWorkItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applicationBoxButton, @NonNull ViewApplicationBoxHintBinding applicationBoxHint,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView collectButton,
      @NonNull TextView companyNameText, @NonNull TextView companySalaryText,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout layoutContent,
      @NonNull CardView layoutItem, @NonNull ImageView menuButton, @NonNull TextView positionText,
      @NonNull TextView postTimeText, @NonNull LinearLayout searchJobMainLayout,
      @NonNull FlexboxLayout tagLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout titleView, @NonNull ImageView topBadge) {
    this.rootView = rootView;
    this.applicationBoxButton = applicationBoxButton;
    this.applicationBoxHint = applicationBoxHint;
    this.bottomLayout = bottomLayout;
    this.collectButton = collectButton;
    this.companyNameText = companyNameText;
    this.companySalaryText = companySalaryText;
    this.contentLayout = contentLayout;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.menuButton = menuButton;
    this.positionText = positionText;
    this.postTimeText = postTimeText;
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
  public static ListSearchWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root for bind. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_search_work_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and that
    // is the one reported. Lookups after it are skipped.
    missingId: {
      id = R.id.application_box_button;
      ImageView applicationBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxButton == null) {
        break missingId;
      }

      id = R.id.application_box_hint;
      // Kept as a plain View because it is not stored itself. It is handed to
      // ViewApplicationBoxHintBinding.bind, and only the resulting binding is passed on to the
      // constructor.
      View applicationBoxHint = ViewBindings.findChildViewById(rootView, id);
      if (applicationBoxHint == null) {
        break missingId;
      }
      ViewApplicationBoxHintBinding binding_applicationBoxHint = ViewApplicationBoxHintBinding.bind(applicationBoxHint);

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This layout uses the ID collect_button, while the job item binding looks up collectButton.
      // Each binding must match the IDs in its own layout.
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

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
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

      // findChildViewById never matches the root itself, so the root is cast directly. A root that
      // isn't a LinearLayout throws a ClassCastException here.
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

      // Passes the cast root twice, as rootView and as searchJobMainLayout, and passes the nested
      // hint binding in place of its view.
      return new ListSearchWorkItemBinding((LinearLayout) rootView, applicationBoxButton,
          binding_applicationBoxHint, bottomLayout, collectButton, companyNameText,
          companySalaryText, contentLayout, layoutContent, layoutItem, menuButton, positionText,
          postTimeText, searchJobMainLayout, tagLayout, titleText, titleView, topBadge);
    }
    // Converts the ID left in id into its package:type/entry name. For example, a missing
    // layout_item gives a name ending in id/layout_item for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
