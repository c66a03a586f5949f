/*
 * Wraps the notice_company_item_new layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds every required child under the root and calls the private constructor only
 * when all of them exist. The root must be a ConstraintLayout, and deliverNoticeMainLayout is that
 * same root object, not a separate child. When a child is missing, bind reports its resource name
 * and returns null, so callers of inflate or bind must handle a null binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeCompanyItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout checkboxLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RelativeLayout deliverLayout;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout deliverNoticeMainLayout;

  @NonNull
  public final LinearLayout noticeBlockLayout;

  @NonNull
  public final TextView noticeDeliverCompanyname;

  @NonNull
  public final TextView noticeDeliverDate;

  @NonNull
  public final TextView noticeDeliverMailtype;

  @NonNull
  public final TextView noticeDeliverPosition;

  @NonNull
  public final ImageView starBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private, so bind is the only way to build an instance, and bind passes arguments only after
   * every lookup has succeeded; the constructor does no checking of its own.
   */
  private NoticeCompanyItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout checkboxLayout,
      @NonNull TextView closeText, @NonNull RelativeLayout deliverLayout,
      @NonNull ConstraintLayout deliverNoticeMainLayout,
      @NonNull LinearLayout noticeBlockLayout, @NonNull TextView noticeDeliverCompanyname,
      @NonNull TextView noticeDeliverDate, @NonNull TextView noticeDeliverMailtype,
      @NonNull TextView noticeDeliverPosition, @NonNull ImageView starBtn,
      @NonNull TextView titleText, @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxLayout = checkboxLayout;
    this.closeText = closeText;
    this.deliverLayout = deliverLayout;
    this.deliverNoticeMainLayout = deliverNoticeMainLayout;
    this.noticeBlockLayout = noticeBlockLayout;
    this.noticeDeliverCompanyname = noticeDeliverCompanyname;
    this.noticeDeliverDate = noticeDeliverDate;
    this.noticeDeliverMailtype = noticeDeliverMailtype;
    this.noticeDeliverPosition = noticeDeliverPosition;
    this.starBtn = starBtn;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoticeCompanyItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent with attachment forced off, so the root gets layout params
   * from parent without being attached; addView then attaches it only on request, which means
   * attachToParent true needs a non-null parent.
   */
  public static NoticeCompanyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_company_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeCompanyItemNewBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // code after the block can name it.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      RelativeLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.deliver_layout;
      RelativeLayout deliverLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first four children have been found.
      ConstraintLayout deliverNoticeMainLayout = (ConstraintLayout) rootView;

      id = R.id.notice_block_layout;
      LinearLayout noticeBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeBlockLayout == null) {
        break missingId;
      }

      id = R.id.notice_deliver_companyname;
      TextView noticeDeliverCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (noticeDeliverCompanyname == null) {
        break missingId;
      }

      id = R.id.notice_deliver_date;
      TextView noticeDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeDeliverDate == null) {
        break missingId;
      }

      id = R.id.notice_deliver_mailtype;
      TextView noticeDeliverMailtype = ViewBindings.findChildViewById(rootView, id);
      if (noticeDeliverMailtype == null) {
        break missingId;
      }

      id = R.id.notice_deliver_position;
      TextView noticeDeliverPosition = ViewBindings.findChildViewById(rootView, id);
      if (noticeDeliverPosition == null) {
        break missingId;
      }

      id = R.id.star_btn;
      ImageView starBtn = ViewBindings.findChildViewById(rootView, id);
      if (starBtn == null) {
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

      return new NoticeCompanyItemNewBinding((ConstraintLayout) rootView, checkBox, checkboxLayout,
          closeText, deliverLayout, deliverNoticeMainLayout, noticeBlockLayout,
          noticeDeliverCompanyname, noticeDeliverDate, noticeDeliverMailtype,
          noticeDeliverPosition, starBtn, titleText, titleView);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing star_btn gives "Missing required view with ID: dorvovia.app1111:id/star_btn";
    // because lookups run in a fixed order, only the first missing child is named.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // A failed bind returns null instead of throwing, so the caller must check the result before
    // using any field.
    return null;
  }
}
