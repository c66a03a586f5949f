/*
 * Binds the notice_company_layout view tree: a ConstraintLayout root holding linear layouts, image
 * and text views, a RecyclerView, a SwipeRefreshLayout and one nested binding. inflate builds the
 * tree and passes it to bind, which looks up fifteen children in a fixed order and builds the
 * binding only if every one of them is found. The nodata_layout child is wrapped by
 * NoticeNoDataLayoutBinding.bind, so the views inside it are reached through the nodataLayout
 * field, not through this class. At the first missing child, bind reports that child's resource
 * name and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout companiesSend;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView imageMailType;

  @NonNull
  public final ImageView imageWillReply;

  @NonNull
  public final ImageView keepPromisesHelperButton;

  /**
   * Declared as a plain View because no subtype is needed; the lookup only checks that a view with
   * this id exists under the root.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mailType;

  /**
   * Holds the nested binding itself, not a View; bind builds it from the nodata_layout child it
   * finds under this root.
   */
  @NonNull
  public final NoticeNoDataLayoutBinding nodataLayout;

  @NonNull
  public final RecyclerView noticeCompanyRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvCompaniesSend;

  @NonNull
  public final TextView tvMailType;

  @NonNull
  public final TextView tvWillReply;

  @NonNull
  public final LinearLayout willReplyStatus;

  /**
   * Private, so bind is the only caller, and it passes every argument only after all lookups and
   * the nested bind have run.
   */
  private NoticeCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout companiesSend, @NonNull LinearLayout filterLayout,
      @NonNull ImageView imageMailType, @NonNull ImageView imageWillReply,
      @NonNull ImageView keepPromisesHelperButton, @NonNull View line,
      @NonNull LinearLayout mailType, @NonNull NoticeNoDataLayoutBinding nodataLayout,
      @NonNull RecyclerView noticeCompanyRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textCount, @NonNull TextView tvCompaniesSend, @NonNull TextView tvMailType,
      @NonNull TextView tvWillReply, @NonNull LinearLayout willReplyStatus) {
    this.rootView = rootView;
    this.companiesSend = companiesSend;
    this.filterLayout = filterLayout;
    this.imageMailType = imageMailType;
    this.imageWillReply = imageWillReply;
    this.keepPromisesHelperButton = keepPromisesHelperButton;
    this.line = line;
    this.mailType = mailType;
    this.nodataLayout = nodataLayout;
    this.noticeCompanyRecycler = noticeCompanyRecycler;
    this.refreshLayout = refreshLayout;
    this.textCount = textCount;
    this.tvCompaniesSend = tvCompaniesSend;
    this.tvMailType = tvMailType;
    this.tvWillReply = tvWillReply;
    this.willReplyStatus = willReplyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoticeCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params and never attaches; addView attaches afterwards
   * only when attachToParent is true, so a true flag needs a non-null parent.
   */
  public static NoticeCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeCompanyLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // Each lookup first writes its id here, so after a break the code after the block knows
    // exactly which child was absent.
    missingId: {
      id = R.id.companies_send;
      LinearLayout companiesSend = ViewBindings.findChildViewById(rootView, id);
      if (companiesSend == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.image_mail_type;
      ImageView imageMailType = ViewBindings.findChildViewById(rootView, id);
      if (imageMailType == null) {
        break missingId;
      }

      id = R.id.image_will_reply;
      ImageView imageWillReply = ViewBindings.findChildViewById(rootView, id);
      if (imageWillReply == null) {
        break missingId;
      }

      id = R.id.keep_promises_helper_button;
      ImageView keepPromisesHelperButton = ViewBindings.findChildViewById(rootView, id);
      if (keepPromisesHelperButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mail_type;
      LinearLayout mailType = ViewBindings.findChildViewById(rootView, id);
      if (mailType == null) {
        break missingId;
      }

      // The child is first found as a plain View, so a missing one takes the same break path as
      // every other child.
      id = R.id.nodata_layout;
      View nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so NoticeNoDataLayoutBinding.bind has already done its
      // work even when a later child here, such as text_count, turns out to be missing.
      NoticeNoDataLayoutBinding binding_nodataLayout = NoticeNoDataLayoutBinding.bind(nodataLayout);

      id = R.id.notice_company_recycler;
      RecyclerView noticeCompanyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tvCompaniesSend;
      TextView tvCompaniesSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCompaniesSend == null) {
        break missingId;
      }

      id = R.id.tvMailType;
      TextView tvMailType = ViewBindings.findChildViewById(rootView, id);
      if (tvMailType == null) {
        break missingId;
      }

      id = R.id.tvWillReply;
      TextView tvWillReply = ViewBindings.findChildViewById(rootView, id);
      if (tvWillReply == null) {
        break missingId;
      }

      id = R.id.will_reply_status;
      LinearLayout willReplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (willReplyStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of taking the missing-view path.
      return new NoticeCompanyLayoutBinding((ConstraintLayout) rootView, companiesSend, filterLayout,
          imageMailType, imageWillReply, keepPromisesHelperButton, line, mailType,
          binding_nodataLayout, noticeCompanyRecycler, refreshLayout, textCount, tvCompaniesSend,
          tvMailType, tvWillReply, willReplyStatus);
    }
    // Only the first missing id in lookup order is reported: if both line and tvMailType are
    // absent, the message names line, as in "Missing required view with ID:
    // dorvovia.app1111:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Failure yields null, not an exception, so callers of inflate or bind must check for null
    // before using the fields.
    return null;
  }
}
