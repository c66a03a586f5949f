/*
 * Binds the view_menu_bottom_sheet layout, whose root is a ConstraintLayout, to twelve typed child
 * fields. inflate builds the tree and hands its root to bind, which finds each child by ID in a
 * fixed order. Only when all twelve are found is the private constructor called. Otherwise the ID
 * that failed is turned into its resource name and reported. Callers then use the public fields
 * and getRoot without searching the tree again.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Every field is final and assigned once, so a binding always refers to the exact views found when
 * bind ran.
 */
public final class ViewMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomCount;

  @NonNull
  public final TextView bottomtitle;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout customViewCtrl;

  @NonNull
  public final LinearLayout excludeIndustryLayout;

  @NonNull
  public final LinearLayout hideCompanyLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View menuLine;

  @NonNull
  public final TextView tvHideCompMessage;

  @NonNull
  public final TextView tvHideCompTitle;

  @NonNull
  public final TextView tvHideIndustryMessage;

  @NonNull
  public final TextView tvHideIndustryTitle;

  private ViewMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomCount, @NonNull TextView bottomtitle,
      @NonNull ImageButton closeBtn, @NonNull LinearLayout customViewCtrl,
      @NonNull LinearLayout excludeIndustryLayout, @NonNull LinearLayout hideCompanyLayout,
      @NonNull ImageView imgIcon, @NonNull View menuLine, @NonNull TextView tvHideCompMessage,
      @NonNull TextView tvHideCompTitle, @NonNull TextView tvHideIndustryMessage,
      @NonNull TextView tvHideIndustryTitle) {
    this.rootView = rootView;
    this.bottomCount = bottomCount;
    this.bottomtitle = bottomtitle;
    this.closeBtn = closeBtn;
    this.customViewCtrl = customViewCtrl;
    this.excludeIndustryLayout = excludeIndustryLayout;
    this.hideCompanyLayout = hideCompanyLayout;
    this.imgIcon = imgIcon;
    this.menuLine = menuLine;
    this.tvHideCompMessage = tvHideCompMessage;
    this.tvHideCompTitle = tvHideCompTitle;
    this.tvHideIndustryMessage = tvHideIndustryMessage;
    this.tvHideIndustryTitle = tvHideIndustryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to size layout params. Attaching
    // happens in the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.bottom_count;
      TextView bottomCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomCount == null) {
        break missingId;
      }

      id = R.id.bottomtitle;
      TextView bottomtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomtitle == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.custom_view_ctrl;
      LinearLayout customViewCtrl = ViewBindings.findChildViewById(rootView, id);
      if (customViewCtrl == null) {
        break missingId;
      }

      id = R.id.exclude_industry_layout;
      LinearLayout excludeIndustryLayout = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndustryLayout == null) {
        break missingId;
      }

      id = R.id.hide_company_layout;
      LinearLayout hideCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideCompanyLayout == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.menu_line;
      View menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }

      id = R.id.tvHideCompMessage;
      TextView tvHideCompMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHideCompMessage == null) {
        break missingId;
      }

      id = R.id.tvHideCompTitle;
      TextView tvHideCompTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideCompTitle == null) {
        break missingId;
      }

      id = R.id.tvHideIndustryMessage;
      TextView tvHideIndustryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHideIndustryMessage == null) {
        break missingId;
      }

      id = R.id.tvHideIndustryTitle;
      TextView tvHideIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideIndustryTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all twelve lookups succeed. A root
      // of another type therefore passes every lookup and then throws ClassCastException.
      return new ViewMenuBottomSheetBinding((ConstraintLayout) rootView, bottomCount, bottomtitle,
          closeBtn, customViewCtrl, excludeIndustryLayout, hideCompanyLayout, imgIcon, menuLine,
          tvHideCompMessage, tvHideCompTitle, tvHideIndustryMessage, tvHideIndustryTitle);
    }
    // Example: if tvHideCompTitle is absent, the nine lookups before it succeed. id is left at
    // R.id.tvHideCompTitle, and the message ends with a name of the form
    // package:id/tvHideCompTitle.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissing("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
