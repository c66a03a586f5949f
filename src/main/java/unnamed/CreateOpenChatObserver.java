/*
 * Observes values for a CreateOpenChatActivity and passes each emitted value to one of four static
 * activity methods chosen by kind.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.openchat.OpenChatRoomInfo;
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class CreateOpenChatObserver implements Observer {
    public final CreateOpenChatActivity activity;
    public final int kind;

    public CreateOpenChatObserver(CreateOpenChatActivity createOpenChatActivity, int n) {
        this.kind = n;
        this.activity = createOpenChatActivity;
    }

    @Override
    public final void onChanged(Object object) {
        // The emitted object is cast in each branch: kind 0 expects an OpenChatRoomInfo, kind 1 a
        // LineApiResponse, and kind 2 and the default a Boolean. A value of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                CreateOpenChatActivity.m(this.activity, (OpenChatRoomInfo)object);
                return;
            }
            case 1: {
                CreateOpenChatActivity.p(this.activity, (LineApiResponse)object);
                return;
            }
            case 2: {
                CreateOpenChatActivity.l(this.activity, (Boolean)object);
                return;
            }
        }
        // Any kind other than 0 to 2 takes this Boolean path, which calls r rather than the l that
        // kind 2 uses.
        CreateOpenChatActivity.r(this.activity, (Boolean)object);
    }
}
