/*
 * Defers a Toolbar action to run later. Variant 0 collapses any expanded action view, and any
 * other value invalidates the menu so it is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int variant;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.variant = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Toolbar toolbar = this.toolbar;
        switch (i) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
