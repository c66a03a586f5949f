/*
 * Holds direct references to the views of resume_collections_link_edit_layout: a link name field
 * with two count labels, a link address field, a required marker and title, a title bar with a
 * back icon, and two included layouts, one at the bottom and one bottom-remind block. inflate
 * builds the tree and passes its root to bind. bind can also take an existing tree. bind resolves
 * each ID in a fixed order and returns a filled object only when every view is present. Otherwise
 * it reports the first missing ID and returns null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

public final class ResumeCollectionsLinkEditLayoutBinding implements ViewBinding {
  /**
   * This is the same view as collectLayout. It is kept separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom layout, wrapped by bind right after the include's view is
   * found.
   */
  @NonNull
  public final ViewResumeEditBottomLayoutBinding bottomLayout;

  @NonNull
  public final BottomRemindLayoutBinding bottomRemindLayout;

  /**
   * bind never looks this up. It is the root cast to ConstraintLayout, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout collectLayout;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final CustomResumeEditText linkAddress;

  @NonNull
  public final CustomResumeEditText linkName;

  @NonNull
  public final TextView linkNameContextCount;

  @NonNull
  public final TextView linkNameTotalCount;

  @NonNull
  public final ImageView requiredIcon;

  @NonNull
  public final TextView requiredTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titlebarLink;

  /**
   * The constructor is private, so the only way to get an instance is bind, after every lookup has
   * succeeded.
   */
  private ResumeCollectionsLinkEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewResumeEditBottomLayoutBinding bottomLayout,
      @NonNull BottomRemindLayoutBinding bottomRemindLayout,
      @NonNull ConstraintLayout collectLayout, @NonNull RelativeLayout dataLayout,
      @NonNull CustomResumeEditText linkAddress, @NonNull CustomResumeEditText linkName,
      @NonNull TextView linkNameContextCount, @NonNull TextView linkNameTotalCount,
      @NonNull ImageView requiredIcon, @NonNull TextView requiredTitle, @NonNull TextView title,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titlebarLink) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRemindLayout = bottomRemindLayout;
    this.collectLayout = collectLayout;
    this.dataLayout = dataLayout;
    this.linkAddress = linkAddress;
    this.linkName = linkName;
    this.linkNameContextCount = linkNameContextCount;
    this.linkNameTotalCount = linkNameTotalCount;
    this.requiredIcon = requiredIcon;
    this.requiredTitle = requiredTitle;
    this.title = title;
    this.titleBack = titleBack;
    this.titlebarLink = titlebarLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeCollectionsLinkEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeCollectionsLinkEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which is what
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.resume_collections_link_edit_layout, parent, false);
    // Calling this with true and a null parent fails at addView, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeCollectionsLinkEditLayoutBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed, which the error message below depends on.
    int id;
    missingId: {
      // Both included layouts are checked before any plain view, so if both the bottom layout and
      // the link name field are missing, only bottom_layout is reported.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ViewResumeEditBottomLayoutBinding binding_bottomLayout = ViewResumeEditBottomLayoutBinding.bind(bottomLayout);

      id = R.id.bottom_remind_layout;
      View bottomRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemindLayout == null) {
        break missingId;
      }
      BottomRemindLayoutBinding binding_bottomRemindLayout = BottomRemindLayoutBinding.bind(bottomRemindLayout);

      // The cast sits between lookups because this view is the root itself, and findChildViewById
      // does not match the root. It cannot trigger the missing-ID path, but a root of another
      // class throws ClassCastException.
      ConstraintLayout collectLayout = (ConstraintLayout) rootView;

      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.link_address;
      // Both link fields are cast to CustomResumeEditText, so the layout must declare that class
      // under these IDs.
      CustomResumeEditText linkAddress = ViewBindings.findChildViewById(rootView, id);
      if (linkAddress == null) {
        break missingId;
      }

      id = R.id.link_name;
      CustomResumeEditText linkName = ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      id = R.id.link_name_context_count;
      TextView linkNameContextCount = ViewBindings.findChildViewById(rootView, id);
      if (linkNameContextCount == null) {
        break missingId;
      }

      id = R.id.link_name_total_count;
      TextView linkNameTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (linkNameTotalCount == null) {
        break missingId;
      }

      id = R.id.required_icon;
      ImageView requiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiredIcon == null) {
        break missingId;
      }

      id = R.id.required_title;
      TextView requiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titlebar_link;
      RelativeLayout titlebarLink = ViewBindings.findChildViewById(rootView, id);
      if (titlebarLink == null) {
        break missingId;
      }

      // rootView and collectLayout are passed as the same object.
      return new ResumeCollectionsLinkEditLayoutBinding((ConstraintLayout) rootView, binding_bottomLayout, binding_bottomRemindLayout, collectLayout,
          dataLayout, linkAddress, linkName, linkNameContextCount, linkNameTotalCount, requiredIcon,
          requiredTitle, title, titleBack, titlebarLink);
    }
    // Example: with link_name absent, the block breaks with id equal to R.id.link_name. The name
    // looked up here ends in id/link_name, and the message reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
