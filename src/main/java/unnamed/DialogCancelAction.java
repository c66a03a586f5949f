/*
 * Routes a dialog cancel to one of two static handlers, casting the stored target to the type that
 * handler needs. The variant chosen at construction selects both the handler and the cast.
 */
package unnamed;

import android.content.DialogInterface;

import dorvovia.app1111.view.NoticeMessage.DownloadInterViewDocTask;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment$searchDataUpdateListener$1;

public final class DialogCancelAction implements DialogInterface.OnCancelListener {
    public final Object target;
    // Selects which cancel handler is invoked
    public final int variant;

    /**
     * The target is not checked against the variant here, so a wrong pairing surfaces as a
     * ClassCastException at cancel time.
     */
    public DialogCancelAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int variant = this.variant;
        Object obj = this.target;
        // Variant 0 passes the target, as a DownloadInterViewDocTask, to cancelTask; any other
        // value passes it, as a JobSearchResultFragment, to resetWorkTypeArrowOnDismiss.
        switch (variant) {
            case 0:
                DownloadInterViewDocTask.cancelTask((DownloadInterViewDocTask) obj, dialogInterface);
                return;
            default:
                JobSearchResultFragment$searchDataUpdateListener$1.resetWorkTypeArrowOnDismiss((JobSearchResultFragment) obj, dialogInterface);
                return;
        }
    }
}
