/*
 * Lets one dialog-button listener class serve three buttons of the open-chat creation screen.
 * onClick passes the activity, the dialog and the pressed button's index to one of three static
 * activity handlers chosen by the selector. Selectors 0 and 1 each pick a handler; every other
 * value reaches the third, and the button index goes through untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class CreateOpenChatClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CreateOpenChatActivity activity;

    public CreateOpenChatClickListener(CreateOpenChatActivity createOpenChatActivity, int kind) {
        this.kind = kind;
        this.activity = createOpenChatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        CreateOpenChatActivity createOpenChatActivity = this.activity;
        switch (kind) {
            case 0:
                CreateOpenChatActivity.o(createOpenChatActivity, dialogInterface, which);
                return;
            case 1:
                CreateOpenChatActivity.q(createOpenChatActivity, dialogInterface, which);
                return;
            default:
                CreateOpenChatActivity.n(createOpenChatActivity, dialogInterface, which);
                return;
        }
    }
}
