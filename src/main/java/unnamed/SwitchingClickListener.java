/*
 * Routes a view click to one of many static handlers, each taking a target object and the clicked
 * view, so one listener class serves many screens, dialogs and adapters. The constructor fixes the
 * target and a case number. onClick casts the target to the type that case expects and forwards
 * both the target and the view to that handler. The code that creates the listener must pair the
 * case number with a matching target type. A target of the wrong type throws ClassCastException
 * only when the view is clicked, not at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.linecorp.linesdk.widget.LoginButton;

import dorvovia.app1111.UtilsView.dialog.InputDialog;
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreBottomSheetDialogFragment;
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog;
import dorvovia.app1111.databinding.BottomSheetItemOneBinding;
import dorvovia.app1111.helper.PartTimeHomeWorkTimeHelper;
import dorvovia.app1111.view.Collection.MyJobCollectionListFragment;
import dorvovia.app1111.view.CustomView.KeepPromisesHelperBottomSheetDialogFragment;
import dorvovia.app1111.view.CustomView.PartTreatItemData;
import dorvovia.app1111.view.CustomView.PartTreatSheetAdapter;
import dorvovia.app1111.view.Login.Fingerprint.FingerprintDialog;
import dorvovia.app1111.view.Login.Register.RegisterAlert;
import dorvovia.app1111.view.Match.MatchConditionSetFragment;
import dorvovia.app1111.view.MyInterview.IntweViewZoomFragment;
import dorvovia.app1111.view.MyInterview.MyInterviewBaseFragment;
import dorvovia.app1111.view.MyInterview.MyInterviewFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeActFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeSystemFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeWorkJobFragment;
import dorvovia.app1111.view.Others.FeedbackMainFragment;
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter;
import dorvovia.app1111.view.Search.SearchAdapter.OtherJobAdapter;
import dorvovia.app1111.view.Search.SearchList.MatterDialogFragment;
import dorvovia.app1111.view.home.HomeTab.HomeTabNew;
import dorvovia.app1111.view.home.labelSource.HomeLabelSourceFragment;
import dorvovia.app1111.view.home.setting.LockCompanyFragment;
import dorvovia.app1111.view.newResume.LanguageCertificateScoreBottomSheetDialogFragment;
import dorvovia.app1111.view.newResume.ResumeCollectionFragment;

public final class SwitchingClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int caseId;
    /**
     * Held for the listener's whole life and cast again on every click. Its runtime type must
     * match what the chosen case casts to. A null target is passed to the handler unchanged,
     * because casting null never fails.
     */
    public final Object target;

    /**
     * Nothing is checked here, so any int is accepted. Values outside 0 to 28 fall through to the
     * default handler.
     */
    public SwitchingClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // Every case returns right after its handler, so exactly one handler runs per click. For
        // example, caseId 12 calls only MatchConditionSetFragment.invokeDeleteMatch.
        switch (this.caseId) {
            case 0:
                FeedbackMainFragment.dispatchClick((FeedbackMainFragment) obj, view);
                return;
            case 1:
                FingerprintDialog.onDialogButtonClick((FingerprintDialog) obj, view);
                return;
            case 2:
                HomeLabelSourceFragment.onBackClicked((HomeLabelSourceFragment) obj, view);
                return;
            case 3:
                HomeTabNew.onFindWorkClicked((HomeTabNew) obj, view);
                return;
            case 4:
                IMCannedMsgBottomSheetFragment.onAddItemClick((IMCannedMsgBottomSheetFragment) obj, view);
                return;
            case 5:
                InputDialog.onCancelClick((InputDialog) obj, view);
                return;
            case 6:
                IntweViewZoomFragment.openZoomDownloadPage((IntweViewZoomFragment) obj, view);
                return;
            case 7:
                JobSearchListRecycleAdapter.invokeErrorRetry((JobSearchListRecycleAdapter) obj, view);
                return;
            case 8:
                KeepPromisesHelperBottomSheetDialogFragment.onCloseClicked((KeepPromisesHelperBottomSheetDialogFragment) obj, view);
                return;
            case 9:
                LanguageCertificateScoreBottomSheetDialogFragment.onSkipClick((LanguageCertificateScoreBottomSheetDialogFragment) obj, view);
                return;
            case 10:
                LockCompanyFragment.onBackClick((LockCompanyFragment) obj, view);
                return;
            case 11:
                // Cases 11 and 13 hand the click to library static methods with one-letter names.
                // For these cases the target must be that library's LoginButton or
                // MaterialDatePicker instance.
                LoginButton.a((LoginButton) obj, view);
                return;
            case 12:
                MatchConditionSetFragment.invokeDeleteMatch((MatchConditionSetFragment) obj, view);
                return;
            case 13:
                MaterialDatePicker.b((MaterialDatePicker) obj, view);
                return;
            case 14:
                MatterDialogFragment.onCloseClick((MatterDialogFragment) obj, view);
                return;
            case 15:
                ModalDialog.onCloseClicked((ModalDialog) obj, view);
                return;
            case 16:
                MoreBottomSheetDialogFragment.onCloseClick((MoreBottomSheetDialogFragment) obj, view);
                return;
            case 17:
                MyInterviewBaseFragment.onFindWorkClick((MyInterviewBaseFragment) obj, view);
                return;
            case 18:
                MyInterviewFragment.showKeepPromisesHelper((MyInterviewFragment) obj, view);
                return;
            case 19:
                MyJobCollectionListFragment.onCheckAllClicked((MyJobCollectionListFragment) obj, view);
                return;
            case 20:
                NoticeActFragment.onBackPressClicked((NoticeActFragment) obj, view);
                return;
            case 21:
                NoticeSystemFragment.onBackPressClicked((NoticeSystemFragment) obj, view);
                return;
            case 22:
                NoticeWorkFragment.onFindJobClick((NoticeWorkFragment) obj, view);
                return;
            case 23:
                NoticeWorkJobFragment.onBackClick((NoticeWorkJobFragment) obj, view);
                return;
            case 24:
                OtherJobAdapter.onErrorRetryClick((OtherJobAdapter) obj, view);
                return;
            case 25:
                // In this case the target is a BottomSheetItemOneBinding rather than an adapter
                // instance, even though the handler is a static method on OtherJobAreaAdapter.
                OtherJobAreaAdapter.toggleDoneCheck((BottomSheetItemOneBinding) obj, view);
                return;
            case 26:
                PartTimeHomeWorkTimeHelper.clearCheckBoxAdapter((PartTimeHomeWorkTimeHelper) obj, view);
                return;
            case 27:
                // The target here is a PartTreatItemData, so each row's listener must be built
                // with that row's own item.
                PartTreatSheetAdapter.PartTreatSheetViewHolder.dispatchClick((PartTreatItemData) obj, view);
                return;
            case 28:
                RegisterAlert.handleButtonClick((RegisterAlert) obj, view);
                return;
            // The default catches every value not matched above. Case 29 and any other unlisted
            // number, negatives included, all reach
            // ResumeCollectionFragment.handleCollectionsClick.
            default:
                ResumeCollectionFragment.handleCollectionsClick((ResumeCollectionFragment) obj, view);
                return;
        }
    }
}
