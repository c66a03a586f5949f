/*
 * Routes a dialog's dismissal to one of two owners, passing the owner and the dismissed dialog to
 * a static handler on that owner's class.
 */
package unnamed;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

import dorvovia.app1111.JobBaseFragment;

public final class DismissListenerDispatcher implements DialogInterface.OnDismissListener {
    // Selects which owner handles the dismissal.
    public final int id;
    public final Object target;

    public DismissListenerDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.target;
        // The target is cast only here, so id 0 needs a CreateOpenChatActivity and any other id
        // needs a JobBaseFragment, or the cast throws.
        switch (id) {
            case 0:
                CreateOpenChatActivity.k((CreateOpenChatActivity) obj, dialogInterface);
                return;
            default:
                JobBaseFragment.onDialogDismiss((JobBaseFragment) obj, dialogInterface);
                return;
        }
    }
}
