/*
 * Binds one notice_deliver_detail_item row, whose root is a LinearLayout, to five typed child
 * fields. inflate creates the row, attaching it only on request, and passes it to bind. bind
 * checks each child in turn and builds the binding only when all are present; otherwise it reports
 * the missing child's resource name and returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeDeliverDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final TextView noticeMessageTime;

  @NonNull
  public final TextView noticeMessageTitle;

  @NonNull
  public final TextView snapshotResume;

  /**
   * Reached only from bind, after all five lookups have succeeded, so the constructor does not
   * check its arguments.
   */
  private NoticeDeliverDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View messageDivider,
      @NonNull TextView noticeMessageTime, @NonNull TextView noticeMessageTitle,
      @NonNull TextView snapshotResume) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.messageDivider = messageDivider;
    this.noticeMessageTime = noticeMessageTime;
    this.noticeMessageTitle = noticeMessageTitle;
    this.snapshotResume = snapshotResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoticeDeliverDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when the row is not attached; attaching happens only
   * through addView, so attachToParent true needs a non-null parent.
   */
  public static NoticeDeliverDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_deliver_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeDeliverDetailItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // id tracks the current lookup so that, after a break, the code after the block reports the
    // right child.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.message_divider;
      View messageDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.notice_message_time;
      TextView noticeMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageTime == null) {
        break missingId;
      }

      id = R.id.notice_message_title;
      TextView noticeMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageTitle == null) {
        break missingId;
      }

      // The same id is used by NoticeDeliverDetailBinding; the search here covers only this row's
      // root, so each row binds its own view.
      id = R.id.snapshot_resume;
      TextView snapshotResume = ViewBindings.findChildViewById(rootView, id);
      if (snapshotResume == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only place that checks it, so any
      // other root type throws ClassCastException.
      return new NoticeDeliverDetailItemBinding((LinearLayout) rootView, contentLayout,
          messageDivider, noticeMessageTime, noticeMessageTitle, snapshotResume);
    }
    // For example, a row without message_divider reports "Missing required view with ID:
    // dorvovia.app1111:id/message_divider", and the method then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
