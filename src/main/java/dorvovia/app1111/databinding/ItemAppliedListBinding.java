/*
 * Binds the applied-list item layout: a ConstraintLayout root with seventeen view fields, sixteen
 * of them found by id. Both inflate overloads end in bind, which fetches each child in a fixed
 * order and stops at the first one missing. A broken layout therefore names just one id in the
 * message sent to ProviderOptionsSupplier.fail before null is returned. The holder stores the root
 * twice, once as rootView and once as deliverNoticeMainLayout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemAppliedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btResume;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout checkboxLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final RelativeLayout deliverLayout;

  /**
   * This is the same object as rootView: bind takes it from the root cast rather than a lookup, so
   * changes made through either field reach the one view.
   */
  @NonNull
  public final ConstraintLayout deliverNoticeMainLayout;

  @NonNull
  public final TextView newNotice;

  @NonNull
  public final LinearLayout noticeBlockLayout;

  @NonNull
  public final TextView noticeDeliverCompanyname;

  @NonNull
  public final TextView noticeDeliverCount;

  @NonNull
  public final TextView noticeDeliverDate;

  @NonNull
  public final TextView noticeDeliverMailtype;

  @NonNull
  public final TextView noticeDeliverPosition;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Parameters follow the field order. The call in bind passes views by position, so reordering
   * here must be matched there.
   */
  private ItemAppliedListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btResume,
      @NonNull TextView cancelText, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout checkboxLayout, @NonNull TextView closeText,
      @NonNull RelativeLayout deliverLayout, @NonNull ConstraintLayout deliverNoticeMainLayout,
      @NonNull TextView newNotice, @NonNull LinearLayout noticeBlockLayout,
      @NonNull TextView noticeDeliverCompanyname, @NonNull TextView noticeDeliverCount,
      @NonNull TextView noticeDeliverDate, @NonNull TextView noticeDeliverMailtype,
      @NonNull TextView noticeDeliverPosition, @NonNull TextView titleText,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.btResume = btResume;
    this.cancelText = cancelText;
    this.checkBox = checkBox;
    this.checkboxLayout = checkboxLayout;
    this.closeText = closeText;
    this.deliverLayout = deliverLayout;
    this.deliverNoticeMainLayout = deliverNoticeMainLayout;
    this.newNotice = newNotice;
    this.noticeBlockLayout = noticeBlockLayout;
    this.noticeDeliverCompanyname = noticeDeliverCompanyname;
    this.noticeDeliverCount = noticeDeliverCount;
    this.noticeDeliverDate = noticeDeliverDate;
    this.noticeDeliverMailtype = noticeDeliverMailtype;
    this.noticeDeliverPosition = noticeDeliverPosition;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root itself, which bind casts to
    // ConstraintLayout twice.
    View root = inflater.inflate(R.layout.item_applied_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view.
    int id;
    missingId: {
      // Lookups run in field order, and each reassigns id first so a break leaves it naming the
      // view just sought.
      id = R.id.bt_resume;
      TextView btResume = ViewBindings.findChildViewById(rootView, id);
      if (btResume == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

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

      // No lookup happens here, so this field can never be the reported missing id. The cast runs
      // before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the failure message.
      ConstraintLayout deliverNoticeMainLayout = (ConstraintLayout) rootView;

      id = R.id.new_notice;
      TextView newNotice = ViewBindings.findChildViewById(rootView, id);
      if (newNotice == null) {
        break missingId;
      }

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

      id = R.id.notice_deliver_count;
      TextView noticeDeliverCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeDeliverCount == null) {
        break missingId;
      }

      // Example: with every view present except notice_deliver_date, the ten lookups before it
      // succeed. The break then skips the rest, so the message names notice_deliver_date even if
      // title_text is also absent.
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

      // All sixteen looked-up views are non-null at this point, since every null result broke out
      // earlier.
      return new ItemAppliedListBinding((ConstraintLayout) rootView, btResume, cancelText, checkBox,
          checkboxLayout, closeText, deliverLayout, deliverNoticeMainLayout, newNotice,
          noticeBlockLayout, noticeDeliverCompanyname, noticeDeliverCount, noticeDeliverDate,
          noticeDeliverMailtype, noticeDeliverPosition, titleText, titleView);
    }
    // getResourceName gives the full package:type/entry name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
