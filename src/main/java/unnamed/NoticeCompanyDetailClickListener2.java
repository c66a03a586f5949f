/*
 * Routes a click on a company notice view to one of two static handlers on the fragment. The
 * constructor that built the listener decides which handler runs. Both handlers get the same
 * notice data, fragment and clicked view; only the target method differs.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.CompanyNoticeDetailData;

import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;

public final class NoticeCompanyDetailClickListener2 implements android.view.View.OnClickListener {
  public final int variant;
  public final CompanyNoticeDetailData noticeDetail;
  public final NoticeCompanyDetailFragment fragment;

  /**
   * Fragment-first argument order fixes variant 1, so clicks from a listener built here go to
   * onNoticeActionClick.
   */
  public NoticeCompanyDetailClickListener2(NoticeCompanyDetailFragment fragment, CompanyNoticeDetailData noticeDetail) {
    this.variant = 1;
    this.fragment = fragment;
    this.noticeDetail = noticeDetail;
  }

  @Override
  public final void onClick(View view) {
    int variant = this.variant;
    CompanyNoticeDetailData noticeDetail = this.noticeDetail;
    NoticeCompanyDetailFragment fragment = this.fragment;
    // The variant is final and set only by the constructors. Any value other than 0 reaches the
    // action handler.
    switch (variant) {
      case 0:
        NoticeCompanyDetailFragment.onNoticeContentClick(noticeDetail, fragment, view);
        return;
      default:
        NoticeCompanyDetailFragment.onNoticeActionClick(noticeDetail, fragment, view);
        return;
    }
  }

  /**
   * Data-first argument order selects variant 0 and the content handler. Swapping the two
   * arguments at a call site still compiles but changes which handler runs.
   */
  public NoticeCompanyDetailClickListener2(CompanyNoticeDetailData noticeDetail, NoticeCompanyDetailFragment fragment) {
    this.variant = 0;
    this.noticeDetail = noticeDetail;
    this.fragment = fragment;
  }
}
