/*
 * Runs one of three notifyViewStabled calls for a DraggableViewGroup as a Runnable. kind selects
 * whether the static method is taken from DraggableViewGroup,
 * DraggableViewGroup$exitEmbeddedMode$1 or DraggableViewGroup$snapToEdge$1, and each receives only
 * the stored group.
 */
package unnamed;

import com.jaldelin.widget.DraggableViewGroup;
import com.jaldelin.widget.DraggableViewGroup$exitEmbeddedMode$1;
import com.jaldelin.widget.DraggableViewGroup$snapToEdge$1;

public final class DraggableViewGroupRunnable implements Runnable {
    public final int kind;
    public final DraggableViewGroup group;

    public DraggableViewGroupRunnable(DraggableViewGroup group2, int i) {
        this.kind = i;
        this.group = group2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DraggableViewGroup group2 = this.group;
        switch (i) {
            case 0:
                DraggableViewGroup.notifyViewStabled(group2);
                return;
            case 1:
                DraggableViewGroup$exitEmbeddedMode$1.notifyViewStabled(group2);
                return;
            default:
                DraggableViewGroup$snapToEdge$1.notifyViewStabled(group2);
                return;
        }
    }
}
