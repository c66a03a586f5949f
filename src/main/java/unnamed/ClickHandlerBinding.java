/*
 * One click listener shape shared by eleven screens, adapters and dialogs. It stores a target and
 * an argument as plain objects. On each click it casts both to the types the chosen handler
 * expects and calls that handler with the clicked view. Kind picks the handler once at
 * construction: 0 through 9 are listed, and any other value runs the warning-confirm dialog
 * handler. Because the fields are untyped, a mismatched pair is only caught as a
 * ClassCastException on the first click, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.SpecialActivityData;
import com.lorderel.newapi.model.company.SimilarCompany;
import com.google.android.material.snackbar.Snackbar;
import com.linecorp.linesdk.dialog.SendMessageDialog;
import com.linecorp.linesdk.dialog.internal.TargetUser;

import dorvovia.app1111.Data.SelfImprovementAttachmentData;
import dorvovia.app1111.UtilsView.TutorialFragment;
import dorvovia.app1111.databinding.DialogWarningConfirmBinding;
import dorvovia.app1111.databinding.FragmentUpdateMemoBinding;
import dorvovia.app1111.databinding.FragmentVoiceResumeIntroBinding;
import dorvovia.app1111.view.CStar.Adapter.TypeOfWorkAdapter;
import dorvovia.app1111.view.CStar.TestResultDetailFragment;
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.SimilarCompanyAdapter;
import dorvovia.app1111.view.home.Activity.TaskDetailAdapterK;
import dorvovia.app1111.view.home.setting.MemoRecommend.UpdateMemoFragment;
import dorvovia.app1111.view.newResume.adapter.SelfImprovementAttachmentAdapter;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeIntroFragment;
import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment;

import java.util.ArrayList;

public final class ClickHandlerBinding implements View.OnClickListener {
    public final int kind;
    /**
     * Usually the owning adapter, fragment or dialog. For kind 7 it is instead the chip list, and
     * the adapter sits in argument.
     */
    public final Object target;
    /**
     * The per-click data. Depending on kind it is a row model, a target user, another listener, a
     * list, a view or a view binding.
     */
    public final Object argument;

    public ClickHandlerBinding(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelfImprovementAttachmentAdapter.LinkViewHolder.onDeleteClick((SelfImprovementAttachmentAdapter) this.target, (SelfImprovementAttachmentData.Link) this.argument, view);
                return;
            case 1:
                SendMessageDialog.e((SendMessageDialog) this.target, (TargetUser) this.argument, view);
                return;
            case 2:
                SimilarCompanyAdapter.MyViewHolder.onItemClicked((SimilarCompanyAdapter) this.target, (SimilarCompany) this.argument, view);
                return;
            case 3:
                // For kind 3 the argument is itself an OnClickListener, which is handed to a
                // together with the snackbar and the clicked view.
                Snackbar.a((Snackbar) this.target, (View.OnClickListener) this.argument, view);
                return;
            case 4:
                TaskDetailAdapterK.onTaskButtonClick((TaskDetailAdapterK) this.target, (SpecialActivityData.ResultData.Struct) this.argument, view);
                return;
            case 5:
                TestResultDetailFragment.toggleAbilityList((TestResultDetailFragment) this.target, (ArrayList) this.argument, view);
                return;
            case 6:
                TutorialFragment.onCustomButtonClick((TutorialFragment) this.target, (View) this.argument, view);
                return;
            case 7:
                // Target and argument are swapped relative to the other cases: the list comes from
                // target and the adapter from argument.
                TypeOfWorkAdapter.onChipClick((ArrayList) this.target, (TypeOfWorkAdapter) this.argument, view);
                return;
            case 8:
                UpdateMemoFragment.onResetClick((UpdateMemoFragment) this.target, (FragmentUpdateMemoBinding) this.argument, view);
                return;
            case 9:
                VoiceResumeIntroFragment.onStartClick((VoiceResumeIntroFragment) this.target, (FragmentVoiceResumeIntroBinding) this.argument, view);
                return;
            // Any kind outside 0 to 9 arrives here, so an unexpected kind casts its fields as a
            // dialog fragment and a binding.
            default:
                WarningConfirmDialogFragment.onConfirmClick((WarningConfirmDialogFragment) this.target, (DialogWarningConfirmBinding) this.argument, view);
                return;
        }
    }
}
