/*
 * Binds a resume_referer_layout tree: a ConstraintLayout root holding six CustomResumeEditText
 * fields, several TextViews, a title bar and an embedded bottom layout with its own
 * ViewResumeEditBottomLayoutBinding. inflate builds the tree and delegates to bind. bind finds
 * each descendant by ID in a fixed order, nests the bottom-layout binding, and builds this holder
 * only when every lookup succeeds. Otherwise it reports the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

public final class ResumeRefererLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but a nested binding built from the bottom_layout view, so its children are
   * reached through this field rather than by ID here.
   */
  @NonNull
  public final ViewResumeEditBottomLayoutBinding bottomLayout;

  @NonNull
  public final TextView contactInfoTitle;

  @NonNull
  public final CustomResumeEditText layoutReferrerCellphone;

  @NonNull
  public final CustomResumeEditText layoutReferrerCompany;

  @NonNull
  public final CustomResumeEditText layoutReferrerEmail;

  @NonNull
  public final CustomResumeEditText layoutReferrerJobtitle;

  @NonNull
  public final CustomResumeEditText layoutReferrerName;

  @NonNull
  public final CustomResumeEditText layoutReferrerTelephone;

  @NonNull
  public final TextView requiredItemHeader;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  private ResumeRefererLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewResumeEditBottomLayoutBinding bottomLayout, @NonNull TextView contactInfoTitle,
      @NonNull CustomResumeEditText layoutReferrerCellphone,
      @NonNull CustomResumeEditText layoutReferrerCompany,
      @NonNull CustomResumeEditText layoutReferrerEmail,
      @NonNull CustomResumeEditText layoutReferrerJobtitle,
      @NonNull CustomResumeEditText layoutReferrerName,
      @NonNull CustomResumeEditText layoutReferrerTelephone,
      @NonNull TextView requiredItemHeader, @NonNull RelativeLayout resumeTitleBar,
      @NonNull TextView save, @NonNull TextView title, @NonNull ImageView titleBack) {
    // All fields are final and set once; the nested binding is stored just as bind received it.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactInfoTitle = contactInfoTitle;
    this.layoutReferrerCellphone = layoutReferrerCellphone;
    this.layoutReferrerCompany = layoutReferrerCompany;
    this.layoutReferrerEmail = layoutReferrerEmail;
    this.layoutReferrerJobtitle = layoutReferrerJobtitle;
    this.layoutReferrerName = layoutReferrerName;
    this.layoutReferrerTelephone = layoutReferrerTelephone;
    this.requiredItemHeader = requiredItemHeader;
    this.resumeTitleBar = resumeTitleBar;
    this.save = save;
    this.title = title;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeRefererLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeRefererLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so root stays the
    // inflated ConstraintLayout that bind expects. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.resume_referer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeRefererLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Looked up as plain View because only its subtree matters here; the nested bind call below
      // resolves the widgets inside it.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as bottom_layout is found, before the remaining
      // lookups. Its own child lookups therefore run even when a later view in this layout turns
      // out to be missing. Its return value goes to the constructor as is.
      ViewResumeEditBottomLayoutBinding bottomLayoutBinding = ViewResumeEditBottomLayoutBinding.bind(bottomLayout);

      id = R.id.contact_info_title;
      TextView contactInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitle == null) {
        break missingId;
      }

      // The six referrer lookups run in alphabetical order of their IDs. With cellphone and
      // company present but email absent, id is layout_referrer_email at the break and the
      // remaining eight lookups are skipped.
      id = R.id.layout_referrer_cellphone;
      CustomResumeEditText layoutReferrerCellphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrerCellphone == null) {
        break missingId;
      }

      id = R.id.layout_referrer_company;
      CustomResumeEditText layoutReferrerCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrerCompany == null) {
        break missingId;
      }

      id = R.id.layout_referrer_email;
      CustomResumeEditText layoutReferrerEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrerEmail == null) {
        break missingId;
      }

      id = R.id.layout_referrer_jobtitle;
      CustomResumeEditText layoutReferrerJobtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrerJobtitle == null) {
        break missingId;
      }

      id = R.id.layout_referrer_name;
      CustomResumeEditText layoutReferrerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrerName == null) {
        break missingId;
      }

      id = R.id.layout_referrer_telephone;
      CustomResumeEditText layoutReferrerTelephone = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferrerTelephone == null) {
        break missingId;
      }

      id = R.id.required_item_header;
      TextView requiredItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (requiredItemHeader == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Unlike the other two bindings, this one casts the root only at construction, after all
      // lookups succeed. A root that is not a ConstraintLayout throws ClassCastException here
      // instead of being reported.
      return new ResumeRefererLayoutBinding((ConstraintLayout) rootView, bottomLayoutBinding,
          contactInfoTitle, layoutReferrerCellphone, layoutReferrerCompany, layoutReferrerEmail,
          layoutReferrerJobtitle, layoutReferrerName, layoutReferrerTelephone, requiredItemHeader,
          resumeTitleBar, save, title, titleBack);
    }
    // id holds the ID of the lookup that failed. If that is bottom_layout itself, the nested
    // binding was never created.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Null reaches the caller only if reportError returns normally.
    return null;
  }
}
