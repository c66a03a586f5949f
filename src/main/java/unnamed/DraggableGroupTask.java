/*
 * Runnable that, when run, passes the held DraggableViewGroup to one of three static notifyStabled
 * hooks, chosen by the selector fixed at construction.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.DraggableViewGroup;
import dorvovia.app1111.core_lib.widget.DraggableViewGroup$exitEmbeddedMode$1;
import dorvovia.app1111.core_lib.widget.DraggableViewGroup$snapToEdge$1;

public final class DraggableGroupTask implements Runnable {
    public final int selector;
    public final DraggableViewGroup group;

    public DraggableGroupTask(DraggableViewGroup group, int selector) {
        this.selector = selector;
        this.group = group;
    }

    @Override
    public final void run() {
        int i = this.selector;
        DraggableViewGroup draggableViewGroup = this.group;
        // Selector 0 uses DraggableViewGroup's own hook, 1 the exitEmbeddedMode hook, and any
        // other value, negative or above 1, falls through to the snapToEdge hook.
        switch (i) {
            case 0:
                DraggableViewGroup.notifyStabled(draggableViewGroup);
                return;
            case 1:
                DraggableViewGroup$exitEmbeddedMode$1.notifyStabled(draggableViewGroup);
                return;
            default:
                DraggableViewGroup$snapToEdge$1.notifyStabled(draggableViewGroup);
                return;
        }
    }
}
