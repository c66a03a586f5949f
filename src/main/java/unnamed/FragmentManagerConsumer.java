/*
 * Adapts a FragmentManager to androidx Consumer callbacks for configuration changes, an Integer
 * value, multi-window changes and picture-in-picture changes. The manager is fixed at
 * construction. accept casts the payload and passes it, with the manager, to one of four static
 * FragmentManager methods.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final /* synthetic */ class FragmentManagerConsumer implements Consumer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FragmentManager manager;

    public /* synthetic */ FragmentManagerConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.manager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The cast depends on kind: 0 expects Configuration, 1 Integer, 2
        // MultiWindowModeChangedInfo, and anything else PictureInPictureModeChangedInfo. A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentManager.f(this.manager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.manager, (Integer) obj);
                return;
            case 2:
                FragmentManager.e(this.manager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.d(this.manager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
