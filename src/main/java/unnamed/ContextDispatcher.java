/*
 * Runs activity setup once a context becomes available, forwarding the activity and the new
 * context to ComponentActivity for kind 0 or to FragmentActivity for any other kind.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextDispatcher implements OnContextAvailableListener {

    public final int kind;
    public final ComponentActivity activity;

    public ContextDispatcher(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final int kind = this.kind;
        final ComponentActivity activity = this.activity;

        switch (kind) {
            case 0: ComponentActivity.b(activity, context); break;
            // The activity is cast to FragmentActivity here, so a plain ComponentActivity paired
            // with a nonzero kind throws ClassCastException when the context arrives.
            default: FragmentActivity.g((FragmentActivity) activity, context); break;
        }
    }

}
