/*
 * Routes click events for many unrelated screens, dialogs, adapters and widgets through a single
 * View.OnClickListener class. Each instance stores an integer kind and an untyped target; onClick
 * casts the target to the type that kind expects and calls that type's static onViewClicked with
 * the target and the clicked view. The constructor checks nothing, so the pairing of kind and
 * target type is set only where instances are built.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.lorderel.CustomLib.view.CustomErrorDialog.CustomErrorDialog;
import com.jaldelin.widget.CallIconView;

import dorvovia.app1111.Utils.CustomAlertDialog;
import dorvovia.app1111.UtilsView.CropImageActivity;
import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog;
import dorvovia.app1111.core_lib.widget.alert.AlertView;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.databinding.ActicityCropImageBinding;
import dorvovia.app1111.databinding.FragmentFastOnJobHomeBinding;
import dorvovia.app1111.view.CStar.DescriptionFragment;
import dorvovia.app1111.view.Collection.ChooseFolderBottomSheetDialog;
import dorvovia.app1111.view.CompanyDetail.CompanyPlaceFragment;
import dorvovia.app1111.view.CustomView.AutobiographyBottomSheetDialogFragment;
import dorvovia.app1111.view.JobDetail.CompeteDetailFragment;
import dorvovia.app1111.view.NoticeMessage.AppliedListFragment;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantSettingDialog;
import dorvovia.app1111.view.NoticeMessage.IM.AllMessageContentFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.BaseAIAssistantMessageAdapter;
import dorvovia.app1111.view.Others.AppInformationFragmentK;
import dorvovia.app1111.view.Others.FeedBackDialog.FeedbackAlertDialog;
import dorvovia.app1111.view.Search.SearchAdapter.CompanyListRecycleAdapter;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.setting.ChangePasswordFragment;
import dorvovia.app1111.view.home.setting.ChatBlockListFragment;
import dorvovia.app1111.view.newResume.AddBonusItemBottomSheetFragment;
import dorvovia.app1111.view.newResume.AutobiographyFragment;
import dorvovia.app1111.view.newResume.adapter.EditSpecialAdapter;
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog;
import dorvovia.app1111.widget.AttachmentNamingDialog;

public final class ViewClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as Object because its type varies by kind: a fragment, dialog, adapter, view
     * holder, view binding, AlertDialog or plain listener.
     */
    public final Object target;

    public ViewClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Cases follow the alphabetical order of the class owning the called method, and each
        // number must stay matched to the target supplied at construction; renumbering a case
        // sends clicks to the wrong handler or throws ClassCastException.
        switch (i) {
            case 0:
                // A mismatched target fails its cast with ClassCastException before any handler
                // code runs, while a null target passes the cast and reaches the handler as null.
                AIAssistantChatFragment.onViewClicked((AIAssistantChatFragment) obj, view);
                return;
            case 1:
                AIAssistantSettingDialog.onViewClicked((AIAssistantSettingDialog) obj, view);
                return;
            case 2:
                AddBonusItemBottomSheetFragment.onViewClicked((AddBonusItemBottomSheetFragment) obj, view);
                return;
            case 3:
                AlertView.onViewClicked((AlertView) obj, view);
                return;
            case 4:
                AllMessageContentFragment.onViewClicked((AllMessageContentFragment) obj, view);
                return;
            case 5:
                AppInformationFragmentK.onViewClicked((AppInformationFragmentK) obj, view);
                return;
            case 6:
                AppliedListFragment.onViewClicked((AppliedListFragment) obj, view);
                return;
            case 7:
                AttachmentNamingDialog.onViewClicked((AttachmentNamingDialog) obj, view);
                return;
            case 8:
                AutobiographyBottomSheetDialogFragment.onViewClicked((AutobiographyBottomSheetDialogFragment) obj, view);
                return;
            case 9:
                AutobiographyFragment.onViewClicked((AutobiographyFragment) obj, view);
                return;
            case 10:
                // The static method lives on the nested DateViewHolder, but the target is a
                // BaseAIAssistantMessageAdapter.ClickListener rather than the holder itself.
                BaseAIAssistantMessageAdapter.DateViewHolder.onViewClicked((BaseAIAssistantMessageAdapter.ClickListener) obj, view);
                return;
            case 11:
                // The target is the CallHistoryDetailAdapter itself, while the called method
                // belongs to its JobCardViewHolder.
                CallHistoryDetailAdapter.JobCardViewHolder.onViewClicked((CallHistoryDetailAdapter) obj, view);
                return;
            case 12:
                // CallIconView receives a plain View.OnClickListener as target, so any listener
                // object is accepted for this kind.
                CallIconView.onViewClicked((View.OnClickListener) obj, view);
                return;
            case 13:
                ChangePasswordFragment.onViewClicked((ChangePasswordFragment) obj, view);
                return;
            case 14:
                ChatBlockListFragment.onViewClicked((ChatBlockListFragment) obj, view);
                return;
            case 15:
                CheckboxView.onViewClicked((CheckboxView) obj, view);
                return;
            case 16:
                ChooseFolderBottomSheetDialog.onViewClicked((ChooseFolderBottomSheetDialog) obj, view);
                return;
            case 17:
                CompanyListRecycleAdapter.onViewClicked((CompanyListRecycleAdapter) obj, view);
                return;
            case 18:
                CompanyPlaceFragment.onViewClicked((CompanyPlaceFragment) obj, view);
                return;
            case 19:
                CompanyWatchFragment.onViewClicked((CompanyWatchFragment) obj, view);
                return;
            case 20:
                CompeteDetailFragment.onViewClicked((CompeteDetailFragment) obj, view);
                return;
            case 21:
                // The target is the crop screen's view binding rather than the CropImageActivity.
                CropImageActivity.onViewClicked((ActicityCropImageBinding) obj, view);
                return;
            case 22:
                // Any AlertDialog is accepted here, not only a CustomAlertDialog.
                CustomAlertDialog.onViewClicked((AlertDialog) obj, view);
                return;
            case 23:
                CustomErrorDialog.onViewClicked((CustomErrorDialog) obj, view);
                return;
            case 24:
                CustomResumeDialog.togglePasswordVisibility((CustomResumeDialog) obj, view);
                return;
            case 25:
                DatePickerBottomSheetDialog.onViewClicked((DatePickerBottomSheetDialog) obj, view);
                return;
            case 26:
                DescriptionFragment.onViewClicked((DescriptionFragment) obj, view);
                return;
            case 27:
                // The target is a view holder of EditSpecialAdapter, not the adapter.
                EditSpecialAdapter.onViewClicked((EditSpecialAdapter.ViewHolder) obj, view);
                return;
            case 28:
                // As with kind 21, a view binding, here FragmentFastOnJobHomeBinding, is the
                // target instead of the fragment.
                FastOnJobHomeFragment.onViewClicked((FragmentFastOnJobHomeBinding) obj, view);
                return;
            // Every kind of 29 or more, and any negative kind, reaches FeedbackAlertDialog, so an
            // out-of-range kind fails with ClassCastException unless the target happens to be a
            // FeedbackAlertDialog.
            default:
                FeedbackAlertDialog.dismissDialog((FeedbackAlertDialog) obj, view);
                return;
        }
    }
}
