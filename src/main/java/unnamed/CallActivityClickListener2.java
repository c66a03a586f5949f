/*
 * Routes a view click to one of two static CallActivity handlers, passing the activity and call
 * payload captured at construction along with the clicked view. The kind value picks the handler
 * on every click, so two different buttons can share this class by being built with different
 * kinds.
 */
package unnamed;

import android.view.View;

import com.jaldelin.activity.CallActivity;
import com.jaldelin.model.IncomingCallPayload;

public final class CallActivityClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CallActivity activity;
    public final IncomingCallPayload payload;

    public CallActivityClickListener2(CallActivity activity, IncomingCallPayload incomingCallPayload, int i) {
        this.kind = i;
        this.activity = activity;
        this.payload = incomingCallPayload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the first handler; 1, -5 or any other value falls to the default branch.
        int i = this.kind;
        IncomingCallPayload incomingCallPayload = this.payload;
        CallActivity callActivity = this.activity;
        switch (i) {
            case 0:
                CallActivity.n(callActivity, incomingCallPayload, view);
                return;
            default:
                CallActivity.q(callActivity, incomingCallPayload, view);
                return;
        }
    }
}
