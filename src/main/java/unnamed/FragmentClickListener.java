/*
 * Routes Android view clicks to static handlers on many screens, adapters and helpers through one
 * listener class. The caller builds it with the object the handler needs and a variant number.
 * onClick switches on that number, casts the stored object to the type that handler expects, and
 * passes it on together with the clicked View. The pairing of target type and variant is not
 * checked when the listener is made, so a mismatch only shows up as a ClassCastException on the
 * first click.
 */
package unnamed;

import android.view.View;

import com.linecorp.linesdk.dialog.SendMessageDialog;

import dorvovia.app1111.UtilsView.WebViewFragment;
import dorvovia.app1111.UtilsView.YoutubeFragment;
import dorvovia.app1111.databinding.FragmentResumeDetailBinding;
import dorvovia.app1111.databinding.FragmentSearchFastOnJobBinding;
import dorvovia.app1111.databinding.FragmentTestTipsViewBinding;
import dorvovia.app1111.helper.SearchResultListHelper;
import dorvovia.app1111.helper.SearchWorkTreatmentHelper;
import dorvovia.app1111.view.Application.SimilarDetailDialogFragment;
import dorvovia.app1111.view.Application.SimilarJobFragment;
import dorvovia.app1111.view.CStar.TestResultFragment;
import dorvovia.app1111.view.CustomView.SelfEmployedReminderDialogFragment;
import dorvovia.app1111.view.CustomView.WebBottomSheet;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment;
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.VoiceSearchNewFragment;
import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeDialog;
import dorvovia.app1111.view.home.labelSource.ResumeMatchSourceFragment;
import dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter;
import dorvovia.app1111.view.home.setting.MemoRecommend.SelfRecommendedFragment;
import dorvovia.app1111.view.home.setting.SearchLockFragment;
import dorvovia.app1111.view.home.setting.settingAdapter.SelfTradeLockAdapter;
import dorvovia.app1111.view.home.setting.settingAdapter.SettingListAdapter;
import dorvovia.app1111.view.newResume.ResumeCollectionLinkEditFragment;
import dorvovia.app1111.view.newResume.ResumeDetailFragment;
import dorvovia.app1111.view.newResume.ResumeDownloadFragment;
import dorvovia.app1111.view.newResume.ResumeRefererDetailFragment;
import dorvovia.app1111.view.newResume.SelfImprovementListFragment;
import dorvovia.app1111.view.newResume.adapter.SelfImprovementAdapter;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeIntroFragment;
import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestTipsViewFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 28 each have their own case, and any other value, such as 29 or
     * -1, reaches the YoutubeFragment close handler.
     */
    public final int variant;
    /**
     * Held as Object because its real type depends on the variant: a fragment, a view binding, an
     * adapter, a helper or a SendMessageDialog.
     */
    public final Object target;

    /**
     * The target must match the cast used by the chosen variant below, and it stays referenced for
     * as long as this listener is reachable.
     */
    public FragmentClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Each case returns right after its call, so exactly one handler runs per click and the View
     * is passed on unchanged.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ResumeCollectionLinkEditFragment.onViewClick((ResumeCollectionLinkEditFragment) this.target, view);
                return;
            case 1:
                // Here the target is the resume detail view binding rather than a fragment, so the
                // caller must pass a FragmentResumeDetailBinding for variant 1.
                ResumeDetailFragment.onReminderCloseClick((FragmentResumeDetailBinding) this.target, view);
                return;
            case 2:
                ResumeDownloadFragment.handleSettingsClick((ResumeDownloadFragment) this.target, view);
                return;
            case 3:
                ResumeMatchSourceFragment.onNoDataButtonClick((ResumeMatchSourceFragment) this.target, view);
                return;
            case 4:
                ResumeRefererDetailFragment.onSaveClick((ResumeRefererDetailFragment) this.target, view);
                return;
            case 5:
                SalaryTypeDialog.onViewClick((SalaryTypeDialog) this.target, view);
                return;
            case 6:
                SearchCompanyMoreFragment.handleClick((SearchCompanyMoreFragment) this.target, view);
                return;
            case 7:
                // Like variant 1, this case takes a view binding, FragmentSearchFastOnJobBinding,
                // and not the SearchFastOnJobFragment whose static method handles it.
                SearchFastOnJobFragment.onClearKeywordHistoryClick((FragmentSearchFastOnJobBinding) this.target, view);
                return;
            case 8:
                SearchJobAreaFragment.clearAllSelections((SearchJobAreaFragment) this.target, view);
                return;
            case 9:
                SearchLockFragment.onBackClick((SearchLockFragment) this.target, view);
                return;
            case 10:
                // The static method is declared on SearchResultListHelper, but its target is a
                // BottomSheetCheckBoxAdapter, so the object passed in must be the adapter and not
                // the helper.
                SearchResultListHelper.onWorkTreatmentClearClick((BottomSheetCheckBoxAdapter) this.target, view);
                return;
            case 11:
                SearchWorkTreatmentHelper.clearBottomSheetCheckBoxes((SearchWorkTreatmentHelper) this.target, view);
                return;
            case 12:
                SelfEmployedReminderDialogFragment.onCloseClick((SelfEmployedReminderDialogFragment) this.target, view);
                return;
            case 13:
                // In the adapter cases (13, 16, 18 and 21), the handler is declared on a nested
                // view holder class, yet the target is the outer adapter instance.
                SelfImprovementAdapter.AddViewHolder.onAddClick((SelfImprovementAdapter) this.target, view);
                return;
            case 14:
                SelfImprovementListFragment.onBackClick((SelfImprovementListFragment) this.target, view);
                return;
            case 15:
                SelfRecommendedFragment.onBackClick((SelfRecommendedFragment) this.target, view);
                return;
            case 16:
                SelfTradeLockAdapter.ViewHolder.forwardItemClick((SelfTradeLockAdapter) this.target, view);
                return;
            case 17:
                // This is the only case that calls into the imported SDK dialog class rather than
                // an app class, and its target must be a SendMessageDialog.
                SendMessageDialog.d((SendMessageDialog) this.target, view);
                return;
            case 18:
                SettingListAdapter.ViewHolder.forwardItemClick((SettingListAdapter) this.target, view);
                return;
            case 19:
                SimilarDetailDialogFragment.onNextStepClick((SimilarDetailDialogFragment) this.target, view);
                return;
            case 20:
                SimilarJobFragment.onBackClick((SimilarJobFragment) this.target, view);
                return;
            case 21:
                SourcePageAdapter.FooterViewHolder.onSearchClick((SourcePageAdapter) this.target, view);
                return;
            case 22:
                TestResultFragment.onBackPressClick((TestResultFragment) this.target, view);
                return;
            case 23:
                // This is another binding-typed target: variant 23 needs a
                // FragmentTestTipsViewBinding, not the TestTipsViewFragment.
                TestTipsViewFragment.toggleTips((FragmentTestTipsViewBinding) this.target, view);
                return;
            case 24:
                VoiceResumeIntroFragment.onLeaveClick((VoiceResumeIntroFragment) this.target, view);
                return;
            case 25:
                VoiceSearchNewFragment.handleCancelClick((VoiceSearchNewFragment) this.target, view);
                return;
            case 26:
                WarningConfirmDialogFragment.onCancelClick((WarningConfirmDialogFragment) this.target, view);
                return;
            case 27:
                WebBottomSheet.onCloseClick((WebBottomSheet) this.target, view);
                return;
            case 28:
                WebViewFragment.onBackButtonClicked((WebViewFragment) this.target, view);
                return;
            // Default also serves as case 29. Because it catches every unmatched number, a wrong
            // variant silently lands here and then fails the YoutubeFragment cast unless the
            // target happens to be one.
            default:
                YoutubeFragment.onCloseClick((YoutubeFragment) this.target, view);
                return;
        }
    }
}
