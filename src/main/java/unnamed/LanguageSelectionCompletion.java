/*
 * Connects one kotlinx CompletableDeferred to two callback styles: completion of a Play services
 * Task, and a language choice from LanguageModifyDialogFragment. Each callback hands the event,
 * together with the single shared deferred, to a static helper.
 */
package unnamed;

import com.lorderel.newapi.model.LanguageListResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dorvovia.app1111.LogoActivity;
import dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class LanguageSelectionCompletion implements LanguageModifyDialogFragment.LanguageSelectedCallback, OnCompleteListener {
    public final CompletableDeferred deferred;

    public LanguageSelectionCompletion(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override
    public void onComplete(Task task) {
        TasksKt.c(this.deferred, task);
    }

    @Override
    public void onLanguageSelected(LanguageListResponse.LanguageItem languageItem) {
        // The deferred is not changed in this class. Any completion happens inside the static
        // helper that receives it.
        LogoActivity.onLanguageItemSelected(this.deferred, languageItem);
    }
}
