/*
 * Runnable that applies stored x and y values through applyMargin on one of two DraggableViewGroup
 * classes that share a name in different packages.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import dorvovia.app1111.core_lib.widget.DraggableViewGroup;

public final class DraggableViewGroupRunnable2 implements Runnable {
    public final int variant;
    public final ConstraintLayout layout;
    public final float x;
    public final float y;

    @Override // java.lang.Runnable
    public final void run() {
        // The layout is stored as a ConstraintLayout and narrowed when run. Variant 0 expects the
        // dorvovia class and any other variant expects the mumble1111 class; a mismatch throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                DraggableViewGroup.applyMargin((DraggableViewGroup) this.layout, this.x, this.y);
                return;
            default:
                com.jaldelin.widget.DraggableViewGroup.applyMargin((com.jaldelin.widget.DraggableViewGroup) this.layout, this.x, this.y);
                return;
        }
    }

    public DraggableViewGroupRunnable2(ConstraintLayout constraintLayout, float x, float y, int variant) {
        this.variant = variant;
        this.layout = constraintLayout;
        this.x = x;
        this.y = y;
    }
}
