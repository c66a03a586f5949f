/*
 * Acts as a single View.OnClickListener for many screens. It stores two captured objects and a
 * kind code, then forwards each click to the matching static handler together with the clicked
 * view. Handlers cover the AI assistant, schedule, chat, company detail, search, résumé editing,
 * feedback and home banner screens. The listener holds no mutable state: the objects captured at
 * construction are the ones used on every later click, even if the screen has since replaced its
 * own references.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lorderel.api.data.JobData.CompanyData;
import com.lorderel.api.data.JobData.CompanyDetail;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.Data.ChatBlockData;
import dorvovia.app1111.Data.HomeAdBannerViewData;
import dorvovia.app1111.DataEnum.CallHistory;
import dorvovia.app1111.Utils.CustomAlertDialog;
import dorvovia.app1111.UtilsView.CropImageActivity;
import dorvovia.app1111.UtilsView.widget.CustomSnackbar;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.databinding.ActicityCropImageBinding;
import dorvovia.app1111.databinding.CreateSimplifiedResumeItemsBinding;
import dorvovia.app1111.databinding.DialogAttachmentNamingBinding;
import dorvovia.app1111.databinding.FragmentAiAssistantChatBinding;
import dorvovia.app1111.databinding.FragmentApplyScheduleBinding;
import dorvovia.app1111.databinding.FragmentEditExperienceBinding;
import dorvovia.app1111.databinding.FragmentFastOnJobHomeBinding;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;
import dorvovia.app1111.view.CompanyDetail.CompanyLinkSectionView;
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter;
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyDetailContentAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK;
import dorvovia.app1111.view.JobDetail.ReportBottomSheet;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.NoticeMessage.ApplyScheduleFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.ApplyScheduleAdapter;
import dorvovia.app1111.view.Others.FeedBackData;
import dorvovia.app1111.view.Others.FeedbackMainAdapter;
import dorvovia.app1111.view.Search.SearchAdapter.CompanyListRecycleAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeAdBannerAdapter;
import dorvovia.app1111.view.home.setting.settingAdapter.ChatBlockListAdapter;
import dorvovia.app1111.view.newResume.dataitem.ResumeYearMonthItem;
import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;
import dorvovia.app1111.view.newResume.resumeOptions.EditSocietyFragment;
import dorvovia.app1111.widget.AttachmentNamingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler. Values 0 to 28 map to specific cases, and anything else, including 29
     * or a negative number, goes to the home banner handler.
     */
    public final int kind;
    /**
     * For most kinds this is the owner whose handler runs. Kinds 4, 8, 13, 16, 18, 19, 20 and 21
     * put the owner in second instead, and kinds 6, 11, 17 and the default pass a callback here
     * with no owner at all.
     */
    public final Object first;
    /**
     * The per-click payload or helper, such as a data item, binding, list or dialog. Its expected
     * type depends entirely on kind.
     */
    public final Object second;

    /**
     * Argument order is first, second, kind. A wrong pairing of objects and kind only fails on the
     * first click, as a ClassCastException.
     */
    public ClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fields are read into locals once so that each case casts the same values. The fields are
        // final, so this changes no behaviour.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                AIAssistantAndMessageView.onClick$lambda$2((AIAssistantAndMessageView) first, (Function0) second, view);
                return;
            case 1:
                AIAssistantChatFragment.setOnClickListener$lambda$6((AIAssistantChatFragment) first, (FragmentAiAssistantChatBinding) second, view);
                return;
            case 2:
                ApplyScheduleAdapter.ViewHolder.lambda$show$0((ApplyScheduleAdapter) first, (ApplyScheduleAdapter.ScheduleUiModel) second, view);
                return;
            case 3:
                ApplyScheduleFragment.observeSelectedTab$lambda$2$lambda$1((ApplyScheduleFragment) first, (FragmentApplyScheduleBinding) second, view);
                return;
            // Note the reversed order: the binding comes first and the dialog second, matching the
            // handler's own parameter list.
            case 4:
                AttachmentNamingDialog.onViewCreated$lambda$4((DialogAttachmentNamingBinding) first, (AttachmentNamingDialog) second, view);
                return;
            case 5:
                CallHistoryDetailAdapter.CallRecordViewHolder.bind$lambda$4$lambda$1((CallHistoryDetailAdapter) first, (CallHistory) second, view);
                return;
            case 6:
                ChatBlockListAdapter.ChatBlockViewHolder.bind$lambda$0((ChatBlockListAdapter.OnUnblockButtonClickListener) first, (ChatBlockData) second, view);
                return;
            case 7:
                CompanyAdapter.onBindViewHolder$lambda$1$lambda$0((CompanyAdapter) first, (CompanyDetail.Place) second, view);
                return;
            // The Context is captured here instead of being taken from the clicked view, so it is
            // whatever context was supplied when the listener was created.
            case 8:
                CompanyDetailContentAdapter.onBindViewHolder$lambda$7$lambda$6((Context) first, (CompanyDetailContentAdapter) second, view);
                return;
            // Kinds 9 and 10 both target CompanyDetailFragment. Kind 9 carries a List, while kind
            // 10 carries the ReportBottomSheet instance.
            case 9:
                CompanyDetailFragment.initListener$lambda$8((CompanyDetailFragment) first, (List) second, view);
                return;
            case 10:
                CompanyDetailFragment.showReportBottomSheet$lambda$65$lambda$63$lambda$62((CompanyDetailFragment) first, (ReportBottomSheet) second, view);
                return;
            case 11:
                CompanyLinkSectionView.setData$lambda$2$lambda$1((Function1) first, (CompanyDetail.Info) second, view);
                return;
            case 12:
                CompanyListRecycleAdapter.onBindViewHolder$lambda$4((CompanyListRecycleAdapter) first, (CompanyData) second, view);
                return;
            case 13:
                CompanySearchListFragment.setFilterButtonsListeners$lambda$8$lambda$1((BottomSheetCheckBoxAdapter) first, (CompanySearchListFragment) second, view);
                return;
            case 14:
                CreateSimplifiedResumeFragment.setRecommendCategoryAdapter$lambda$22$lambda$21((CreateSimplifiedResumeFragment) first, (BaseOptionType) second, view);
                return;
            case 15:
                CreateSimplifiedResumeFragment.setupEducationLevelBottomSheet$lambda$15((CreateSimplifiedResumeFragment) first, (CreateSimplifiedResumeItemsBinding) second, view);
                return;
            case 16:
                CropImageActivity.initListener$lambda$4((ActicityCropImageBinding) first, (CropImageActivity) second, view);
                return;
            // Kind 17 passes a Function1 and the AlertDialog with no CustomAlertDialog instance,
            // so the handler works only from these two.
            case 17:
                CustomAlertDialog.build$lambda$23$lambda$20$lambda$19((Function1) first, (AlertDialog) second, view);
                return;
            case 18:
                CustomSnackbar.initView$lambda$6((View.OnClickListener) first, (CustomSnackbar) second, view);
                return;
            case 19:
                DetailContentAdapterK.onBindViewHolder$lambda$1$lambda$0((CompanyDetail.Info) first, (DetailContentAdapterK) second, view);
                return;
            // Kinds 19 to 22 all route to DetailContentAdapterK. In 19 to 21 the adapter is
            // second, while in 22 it is first and a String is second.
            case 20:
                DetailContentAdapterK.set_2$lambda$11((ArrayList) first, (DetailContentAdapterK) second, view);
                return;
            case 21:
                DetailContentAdapterK.setData$lambda$0((CompanyDetail.Service) first, (DetailContentAdapterK) second, view);
                return;
            case 22:
                DetailContentAdapterK.set_2$lambda$12((DetailContentAdapterK) first, (String) second, view);
                return;
            // Kind 23 passes a BottomSheetCheckBoxAdapter as second, whereas kind 13 passes the
            // same adapter type as first.
            case 23:
                EditEducationFragment.observeJobCategoryBottomSheet$lambda$2((EditEducationFragment) first, (BottomSheetCheckBoxAdapter) second, view);
                return;
            case 24:
                EditExperienceFragment.observeJobCategoryBottomSheet$lambda$15((EditExperienceFragment) first, (FragmentEditExperienceBinding) second, view);
                return;
            case 25:
                EditSocietyFragment.dispatchWorkingTimeSelected((EditSocietyFragment) first, (ResumeYearMonthItem) second, view);
                return;
            case 26:
                FastOnJobHomeFragment.setListeners$lambda$2((FastOnJobHomeFragment) first, (FragmentFastOnJobHomeBinding) second, view);
                return;
            // Kinds 26 and 27 share FastOnJobHomeFragment as first; 26 carries its binding and 27
            // a String.
            case 27:
                FastOnJobHomeFragment.showSearchLayout$lambda$15((FastOnJobHomeFragment) first, (String) second, view);
                return;
            case 28:
                FeedbackMainAdapter.bind$lambda$0((FeedbackMainAdapter) first, (FeedBackData) second, view);
                return;
            // Fallback for kind 29 and any unlisted value. An OnItemClickListener and the banner
            // data are passed with no adapter instance.
            default:
                HomeAdBannerAdapter.ViewHolder.bind$lambda$3((HomeAdBannerAdapter.OnItemClickListener) first, (HomeAdBannerViewData) second, view);
                return;
        }
    }
}
