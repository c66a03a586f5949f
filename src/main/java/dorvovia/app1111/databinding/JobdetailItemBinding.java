/*
 * Connects the views of the jobdetail_item layout to typed fields for a job detail screen,
 * including two included sub-layouts that are wrapped in their own binding classes rather than
 * exposed as raw views. inflate builds the tree from R.layout.jobdetail_item and passes its root
 * to bind. bind looks up twenty ids in a fixed order, binds the two included layouts as soon as
 * their containers are found, and gives up at the first id that has no view. Only a complete set
 * of lookups reaches the constructor, so every field of a returned instance is filled.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * getRoot narrows the return type to LinearLayout, matching the cast bind applies to the root
 * view.
 */
public final class JobdetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  /**
   * Holds a JobDetailFooterViewBinding built from the bottom_bar_layout view, so the footer's own
   * children are reached through this object rather than looked up here.
   */
  @NonNull
  public final JobDetailFooterViewBinding bottomBarLayout;

  @NonNull
  public final TextView brandsText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView competitionCount;

  /**
   * Follows the same pattern as bottomBarLayout: the content_layout view is wrapped by
   * ViewJobDetailContentBinding.bind.
   */
  @NonNull
  public final ViewJobDetailContentBinding contentLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherWorkButton;

  @NonNull
  public final TextView personCountText;

  @NonNull
  public final TextView positionText2;

  @NonNull
  public final LinearLayout resumeCountLayout;

  @NonNull
  public final TextView resumedText;

  @NonNull
  public final LinearLayout sameJobLayout;

  @NonNull
  public final RecyclerView sameJobRecycle;

  @NonNull
  public final TextView sameJobText;

  /**
   * similar_select_type and tabs are two separate TabLayouts found by distinct ids, so one field
   * never refers to the other's view.
   */
  @NonNull
  public final TabLayout similarSelectType;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppBarLayout titleLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView updateDate;

  /**
   * The constructor only stores views and nested bindings that bind has already resolved; bind is
   * its sole caller.
   */
  private JobdetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull JobDetailFooterViewBinding bottomBarLayout,
      @NonNull TextView brandsText, @NonNull TextView companyNameText,
      @NonNull TextView competitionCount, @NonNull ViewJobDetailContentBinding contentLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView otherWorkButton,
      @NonNull TextView personCountText, @NonNull TextView positionText2,
      @NonNull LinearLayout resumeCountLayout, @NonNull TextView resumedText,
      @NonNull LinearLayout sameJobLayout, @NonNull RecyclerView sameJobRecycle,
      @NonNull TextView sameJobText, @NonNull TabLayout similarSelectType, @NonNull TabLayout tabs,
      @NonNull AppBarLayout titleLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView updateDate) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bottomBarLayout = bottomBarLayout;
    this.brandsText = brandsText;
    this.companyNameText = companyNameText;
    this.competitionCount = competitionCount;
    this.contentLayout = contentLayout;
    this.nestedScrollView = nestedScrollView;
    this.otherWorkButton = otherWorkButton;
    this.personCountText = personCountText;
    this.positionText2 = positionText2;
    this.resumeCountLayout = resumeCountLayout;
    this.resumedText = resumedText;
    this.sameJobLayout = sameJobLayout;
    this.sameJobRecycle = sameJobRecycle;
    this.sameJobText = sameJobText;
    this.similarSelectType = similarSelectType;
    this.tabs = tabs;
    this.titleLayout = titleLayout;
    this.toolbarLayout = toolbarLayout;
    this.updateDate = updateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without LayoutParams derived from a
   * container.
   */
  @NonNull
  public static JobdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static JobdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams for that parent while
    // leaving attachment to the explicit addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.jobdetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked top to bottom and the first null ends the search; for instance, if
   * bottom_bar_layout resolves but brandsText does not, the footer binding has already been built,
   * id holds brandsText when the block is left, and the message names it.
   */
  @NonNull
  public static JobdetailItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path can still read the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.body_layout;
      RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only handed on to the nested binding's bind, which
      // resolves the footer's children itself.
      id = R.id.bottom_bar_layout;
      View bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding is created before any later id in
      // this layout is looked up.
      JobDetailFooterViewBinding binding_bottomBarLayout = JobDetailFooterViewBinding.bind(bottomBarLayout);

      id = R.id.brandsText;
      TextView brandsText = ViewBindings.findChildViewById(rootView, id);
      if (brandsText == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.competition_count;
      TextView competitionCount = ViewBindings.findChildViewById(rootView, id);
      if (competitionCount == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The content binding is created the same way, from the content_layout view just found.
      ViewJobDetailContentBinding binding_contentLayout = ViewJobDetailContentBinding.bind(contentLayout);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.other_work_button;
      TextView otherWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (otherWorkButton == null) {
        break missingId;
      }

      id = R.id.person_count_text;
      TextView personCountText = ViewBindings.findChildViewById(rootView, id);
      if (personCountText == null) {
        break missingId;
      }

      id = R.id.positionText2;
      TextView positionText2 = ViewBindings.findChildViewById(rootView, id);
      if (positionText2 == null) {
        break missingId;
      }

      id = R.id.resume_count_layout;
      LinearLayout resumeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeCountLayout == null) {
        break missingId;
      }

      id = R.id.resumed_text;
      TextView resumedText = ViewBindings.findChildViewById(rootView, id);
      if (resumedText == null) {
        break missingId;
      }

      id = R.id.same_job_layout;
      LinearLayout sameJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (sameJobLayout == null) {
        break missingId;
      }

      id = R.id.same_job_recycle;
      RecyclerView sameJobRecycle = ViewBindings.findChildViewById(rootView, id);
      if (sameJobRecycle == null) {
        break missingId;
      }

      id = R.id.same_job_text;
      TextView sameJobText = ViewBindings.findChildViewById(rootView, id);
      if (sameJobText == null) {
        break missingId;
      }

      id = R.id.similar_select_type;
      TabLayout similarSelectType = ViewBindings.findChildViewById(rootView, id);
      if (similarSelectType == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AppBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.update_date;
      TextView updateDate = ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top-level element to be a
      // LinearLayout; the nested bindings are passed in place of their container views.
      return new JobdetailItemBinding((LinearLayout) rootView, bodyLayout, binding_bottomBarLayout,
          brandsText, companyNameText, competitionCount, binding_contentLayout, nestedScrollView,
          otherWorkButton, personCountText, positionText2, resumeCountLayout, resumedText,
          sameJobLayout, sameJobRecycle, sameJobText, similarSelectType, tabs, titleLayout,
          toolbarLayout, updateDate);
    }
    // Only reached via break; getResourceName maps the numeric id to its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to ProviderOptionsSupplier.fail; if that call returns, bind returns null.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
