/*
 * Acts as one shared click listener for many unrelated screens. The constructor stores a target
 * object, a second argument and an id, and onClick uses the id to pick a static handler. It casts
 * both stored objects to the types that handler expects and passes them along with the clicked
 * view. Nothing is checked when the listener is built, so a wrong pairing of id and objects only
 * fails, with a ClassCastException, when the view is clicked. Each instance is immutable and makes
 * exactly one call per click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobData.CollectCompanyData;
import com.lorderel.api.data.JobData.CompanyNoticeData;
import com.lorderel.api.data.JobData.CompanyNoticeDetailItem;
import com.lorderel.api.data.JobData.InfoNewsPushData;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.linecorp.linesdk.widget.LoginButton;

import dorvovia.app1111.Data.IMCannedMsgHeader;
import dorvovia.app1111.Data.MoreBottomSheetViewData;
import dorvovia.app1111.UtilsView.dialog.InputDialog;
import dorvovia.app1111.UtilsView.dialog.NoNetworkDialog;
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreAdapter;
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar;
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel;
import dorvovia.app1111.databinding.DialogInputBinding;
import dorvovia.app1111.databinding.DialogLanguageCertificateScoreBinding;
import dorvovia.app1111.databinding.DialogNoInternetBinding;
import dorvovia.app1111.databinding.LockCompanyLayoutBinding;
import dorvovia.app1111.databinding.NoticeCompanyDetailBinding;
import dorvovia.app1111.view.Collection.MyCompanyCollectFragment;
import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Collection.MyJobCollectFragment;
import dorvovia.app1111.view.Collection.MyJobCollectionListFragment;
import dorvovia.app1111.view.Collection.adapter.MyCompanyCollectionAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.JobDetail.ReportBottomSheet;
import dorvovia.app1111.view.Login.LoginFragment;
import dorvovia.app1111.view.Match.MatchConditionSetFragment;
import dorvovia.app1111.view.MyInterview.IntweViewZoomFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyDetailFileAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeCompanyMessageAdapter;
import dorvovia.app1111.view.Search.Map.MapJobFragment;
import dorvovia.app1111.view.Search.Map.MapJobFragment$mapSelectFilterCallBack$1;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment$searchDataUpdateListener$1;
import dorvovia.app1111.view.home.CompanyChoice.JobChoiceAdapter;
import dorvovia.app1111.view.home.HomeGuideFragment;
import dorvovia.app1111.view.home.InfoNews.InfoNewsAdapter;
import dorvovia.app1111.view.home.setting.LockCompanyFragment;
import dorvovia.app1111.view.newResume.LanguageCertificateScoreBottomSheetDialogFragment;

import java.util.ArrayList;

public final  class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick; ids 0 to 28 have their own case, and any other value falls
     * to the last, default handler.
     */
    public final int classId;
    /**
     * Second value passed to the handler; its expected type depends on classId, for example a
     * TabBarType for id 0 or a TextView for id 2.
     */
    public final Object argument;
    /**
     * First value passed to the handler; for most ids it is the screen or adapter that owns the
     * handler, but some cases swap the roles.
     */
    public final Object target;
    /**
     * Parameters arrive as target, argument, id, but the fields are assigned id first; the order
     * does not matter, since all three are final and set before the constructor returns.
     */
    public MultiTargetClickListener(Object obj, Object obj2, int i){
        classId = i;
        target = obj;
        argument = obj2;
    }
    @Override
    public final void onClick(View view) {
        // Local copies keep each case short; the fields are final, so reading them once gives the
        // same values the cases would read directly.
        Object target = this.target;
        Object argument = this.argument;
        // Each case makes a single static call and returns, so no case falls through to the next.
        switch (classId) {
            case 0:
                HomeBottomTabBar.selectOnClick((HomeBottomTabBar)target, (TabBarType)argument, view);
                return;
            case 1:
                HomeGuideFragment.onRecommendChipClick((HomeGuideFragment)target, (BaseOptionType)argument, view);
                return;
            case 2:
                IMCannedMsgBottomSheetFragment.onRightTextClick((IMCannedMsgBottomSheetFragment)target, (TextView)argument, view);
                return;
            case 3:
                IMCannedMsgBottomSheetFragment.onHeaderCloseClick((IMCannedMsgBottomSheetFragment)target, (IMCannedMsgHeader)argument, view);
                return;
            case 4:
                InfoNewsAdapter.MyViewHolder.dispatchInfoNewsClick((InfoNewsAdapter)target, (InfoNewsPushData)argument, view);
                return;
            case 5:
                // Here the roles are swapped: the view binding is the target and the dialog is the
                // argument. Ids 13, 14, 16, 22, 25 and 26 also put a binding, widget or adapter
                // first, so a caller must pass objects in that order.
                InputDialog.onConfirmClick((DialogInputBinding)target, (InputDialog)argument, view);
                return;
            case 6:
                IntweViewZoomFragment.openTextAsWebLink((IntweViewZoomFragment)target, (TextView)argument, view);
                return;
            case 7:
                JobCategoryPickerBottomSheetDialog.onCategoryItemClick((JobCategoryPickerBottomSheetDialog)target, (JobCategoryModel)argument, view);
                return;
            case 8:
                JobChoiceAdapter.onItemClick((JobChoiceAdapter)target, (JobData)argument, view);
                return;
            case 9:
                // The list is passed as a raw ArrayList, so its element type is not checked here;
                // ids 21 and 24 do the same.
                JobDetailAdapterK.onCompanyIntroMoreClick((JobDetailAdapterK)target, (ArrayList)argument, view);
                return;
            case 10:
                JobDetailPageFragment.onReportSubmitClick((JobDetailPageFragment)target, (ReportBottomSheet)argument, view);
                return;
            case 11:
                JobSearchResultFragment.removeGuideView((JobSearchResultFragment)target, (ImageView)argument, view);
                return;
            case 12:
                // The handler is a static method of
                // JobSearchResultFragment$searchDataUpdateListener$1 rather than of the fragment,
                // yet it still receives the result fragment as its target.
                JobSearchResultFragment$searchDataUpdateListener$1.resetWorkTypeArrowOnClose((JobSearchResultFragment)target, (CustomBottomSheet)argument, view);
                return;
            case 13:
                LanguageCertificateScoreBottomSheetDialogFragment.onConfirmClick((DialogLanguageCertificateScoreBinding)target, (LanguageCertificateScoreBottomSheetDialogFragment)argument, view);
                return;
            case 14:
                LockCompanyFragment.onAddClick((LockCompanyLayoutBinding)target, (LockCompanyFragment)argument, view);
                return;
            case 15:
                // The argument is itself a click listener, handed to LoginButton.b together with
                // the button and the clicked view.
                LoginButton.b((LoginButton)target, (View.OnClickListener)argument, view);
                return;
            case 16:
                LoginFragment.onTogglePasswordVisibility((AppCompatImageButton)target, (LoginFragment)argument, view);
                return;
            case 17:
                // Target and argument are the map fragment and the callback object itself, each
                // cast to its concrete type.
                MapJobFragment$mapSelectFilterCallBack$1.onKeywordClearClick((MapJobFragment)target, (MapJobFragment$mapSelectFilterCallBack$1)argument, view);
                return;
            case 18:
                MarkdownView.onMarkdownButtonClick((MarkdownView)target, (MarkdownButton)argument, view);
                return;
            case 19:
                // The argument is a separate View stored at construction, so the handler receives
                // two views: that stored one and the one actually clicked.
                MatchConditionSetFragment.onConditionViewClick((MatchConditionSetFragment)target, (View)argument, view);
                return;
            case 20:
                MoreAdapter.ViewHolder.dispatchItemClick((MoreAdapter)target, (MoreBottomSheetViewData)argument, view);
                return;
            case 21:
                MyCompanyCollectFragment.onCategorizeEditClick((MyCompanyCollectFragment)target, (ArrayList)argument, view);
                return;
            case 22:
                MyCompanyCollectListFragment.onSortOptionConfirmed((BottomSheetCheckBoxAdapter)target, (MyCompanyCollectListFragment)argument, view);
                return;
            case 23:
                MyCompanyCollectionAdapter.JobViewHolder.onHandpickedClick((MyCompanyCollectionAdapter)target, (CollectCompanyData)argument, view);
                return;
            case 24:
                MyJobCollectFragment.onFolderEditClick((MyJobCollectFragment)target, (ArrayList)argument, view);
                return;
            case 25:
                MyJobCollectionListFragment.onSortConfirmed((BottomSheetCheckBoxAdapter)target, (MyJobCollectionListFragment)argument, view);
                return;
            case 26:
                NoNetworkDialog.onOpenSettingClick((DialogNoInternetBinding)target, (NoNetworkDialog)argument, view);
                return;
            case 27:
                NoticeCompanyDetailFileAdapter.MyHolder.onFileItemClick((NoticeCompanyDetailFileAdapter)target, (CompanyNoticeDetailItem.DownloadFile)argument, view);
                return;
            case 28:
                NoticeCompanyDetailFragment.onZoomClick((NoticeCompanyDetailFragment)target, (NoticeCompanyDetailBinding)argument, view);
                return;
            // Covers id 29 and any id outside 0 to 28. An unexpected id therefore reaches this
            // handler and throws ClassCastException unless the stored objects happen to be a
            // DataViewHolder and a CompanyNoticeData.
            default:
                NoticeCompanyMessageAdapter.DataViewHolder.onCheckBoxClick((NoticeCompanyMessageAdapter.DataViewHolder)target, (CompanyNoticeData)argument, view);
                return;
        }
    }
}
