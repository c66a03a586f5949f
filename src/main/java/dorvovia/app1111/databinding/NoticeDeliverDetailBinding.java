/*
 * Binds the notice_deliver_detail layout, whose ConstraintLayout root holds a RecyclerView, an
 * ImageView, several RelativeLayout containers and text views. inflate builds the tree and hands
 * it to bind. bind checks eleven children in declaration order and calls the private constructor
 * only when all of them exist. A missing child is reported by resource name through
 * ProviderOptionsSupplier.reportError, and bind then returns null, so every entry point can yield
 * null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeDeliverDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView applicationList;

  @NonNull
  public final ImageView backPressIcon;

  @NonNull
  public final RelativeLayout jobPositionLayout;

  @NonNull
  public final TextView noStatusText;

  @NonNull
  public final RelativeLayout noStatusTextLayout;

  @NonNull
  public final TextView noticeCompanyName;

  @NonNull
  public final RelativeLayout noticeCompanyToolbar;

  @NonNull
  public final TextView noticePositionTitle;

  @NonNull
  public final TextView snapshotResume;

  @NonNull
  public final RelativeLayout snapshotResumeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every child has been found; no argument is
   * checked again here.
   */
  private NoticeDeliverDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView applicationList, @NonNull ImageView backPressIcon,
      @NonNull RelativeLayout jobPositionLayout, @NonNull TextView noStatusText,
      @NonNull RelativeLayout noStatusTextLayout, @NonNull TextView noticeCompanyName,
      @NonNull RelativeLayout noticeCompanyToolbar, @NonNull TextView noticePositionTitle,
      @NonNull TextView snapshotResume, @NonNull RelativeLayout snapshotResumeLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.applicationList = applicationList;
    this.backPressIcon = backPressIcon;
    this.jobPositionLayout = jobPositionLayout;
    this.noStatusText = noStatusText;
    this.noStatusTextLayout = noStatusTextLayout;
    this.noticeCompanyName = noticeCompanyName;
    this.noticeCompanyToolbar = noticeCompanyToolbar;
    this.noticePositionTitle = noticePositionTitle;
    this.snapshotResume = snapshotResume;
    this.snapshotResumeLayout = snapshotResumeLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoticeDeliverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attachment off, so it picks up parent-derived layout
   * params; it is attached only by the explicit addView, which requires parent to be non-null when
   * attachToParent is true.
   */
  public static NoticeDeliverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_deliver_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoticeDeliverDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    // Because id is reassigned before every lookup, a break leaves it holding the failing id,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.application_list;
      RecyclerView applicationList = ViewBindings.findChildViewById(rootView, id);
      if (applicationList == null) {
        break missingId;
      }

      id = R.id.back_press_icon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.job_position_layout;
      RelativeLayout jobPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobPositionLayout == null) {
        break missingId;
      }

      id = R.id.noStatusText;
      TextView noStatusText = ViewBindings.findChildViewById(rootView, id);
      if (noStatusText == null) {
        break missingId;
      }

      id = R.id.noStatusTextLayout;
      RelativeLayout noStatusTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStatusTextLayout == null) {
        break missingId;
      }

      id = R.id.notice_company_name;
      TextView noticeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyName == null) {
        break missingId;
      }

      id = R.id.notice_company_toolbar;
      RelativeLayout noticeCompanyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noticeCompanyToolbar == null) {
        break missingId;
      }

      id = R.id.notice_position_title;
      TextView noticePositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticePositionTitle == null) {
        break missingId;
      }

      id = R.id.snapshot_resume;
      TextView snapshotResume = ViewBindings.findChildViewById(rootView, id);
      if (snapshotResume == null) {
        break missingId;
      }

      // The mixed-case id is used as it stands; R.id.snapshot_resume and
      // R.id.snapshot_resume_Layout are distinct ids, and each is checked on its own.
      id = R.id.snapshot_resume_Layout;
      RelativeLayout snapshotResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (snapshotResumeLayout == null) {
        break missingId;
      }

      // NoticeCompanyItemNewBinding also looks up R.id.title_text, but each search is limited to
      // the rootView passed in, so this finds only this layout's view.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens only once all eleven lookups have passed; a root of another type throws
      // ClassCastException instead of being reported as a missing view.
      return new NoticeDeliverDetailBinding((ConstraintLayout) rootView, applicationList,
          backPressIcon, jobPositionLayout, noStatusText, noStatusTextLayout, noticeCompanyName,
          noticeCompanyToolbar, noticePositionTitle, snapshotResume, snapshotResumeLayout,
          titleText);
    }
    // If, for example, back_press_icon is absent, this builds "Missing required view with ID:
    // dorvovia.app1111:id/back_press_icon"; later children in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Returning null leaves the handling to the caller, which must test the result before using
    // it.
    return null;
  }
}
