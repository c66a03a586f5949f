/*
 * One click listener class serves two click targets of an OpenChatInfoFragment. The clicked view
 * and the fragment go to one of two static fragment methods picked by kind: 0 selects b and every
 * other value selects f.
 */
package unnamed;

import android.view.View;

import com.linecorp.linesdk.openchat.ui.OpenChatInfoFragment;

public final class OpenChatInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final OpenChatInfoFragment fragment;

    public OpenChatInfoClickListener(OpenChatInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OpenChatInfoFragment openChatInfoFragment = this.fragment;
        switch (this.kind) {
            case 0:
                OpenChatInfoFragment.b(openChatInfoFragment, view);
                break;
            default:
                OpenChatInfoFragment.f(openChatInfoFragment, view);
                break;
        }
    }
}
