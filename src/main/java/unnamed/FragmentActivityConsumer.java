/*
 * An androidx Consumer bound to one FragmentActivity. It forwards a Configuration for kind 0, or
 * an Intent for any other kind, to the matching static FragmentActivity helper, so one class can
 * be registered for both kinds of callback.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentActivity.h(this.activity, (Configuration) obj);
                break;
            default:
                FragmentActivity.j(this.activity, (Intent) obj);
                break;
        }
    }
}
