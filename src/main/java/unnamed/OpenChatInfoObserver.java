/*
 * Receives observed value changes for an OpenChatInfoFragment and forwards each value to one of
 * three static fragment methods chosen by variant. Variants 0 and 1 expect String values, and any
 * other variant expects an OpenChatCategory.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.linecorp.linesdk.openchat.OpenChatCategory;
import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment;

public final class OpenChatInfoObserver implements Observer {
    public final int variant;
    public final OpenChatInfoFragment openChatInfoFragment;

    public OpenChatInfoObserver(OpenChatInfoFragment openChatInfoFragment, int variant) {
        this.variant = variant;
        this.openChatInfoFragment = openChatInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        OpenChatInfoFragment openChatInfoFragment = this.openChatInfoFragment;
        // The cast happens before the call, so a value of the wrong type for this variant throws
        // ClassCastException. A null value passes the cast and is forwarded as null.
        switch (variant) {
            case 0:
                OpenChatInfoFragment.c(openChatInfoFragment, (String) obj);
                return;
            case 1:
                OpenChatInfoFragment.g(openChatInfoFragment, (String) obj);
                return;
            default:
                OpenChatInfoFragment.h(openChatInfoFragment, (OpenChatCategory) obj);
                return;
        }
    }
}
