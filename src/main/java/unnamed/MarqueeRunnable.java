/*
 * Defers a step on a MarqueeView as a Runnable. run() passes the captured view to one of three
 * static view methods, chosen by classId.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.MarqueeView;

public final class MarqueeRunnable implements Runnable {
    // Selects which marquee step run() performs.
    public final int classId;
    public final MarqueeView view;

    public MarqueeRunnable(MarqueeView view, int classId) {
        this.classId = classId;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched explicitly; 2 and any other value resume after a pause.
        switch (this.classId) {
            case 0:
                MarqueeView.startDeferred(this.view);
                return;
            case 1:
                MarqueeView.measureAndStart(this.view);
                return;
            default:
                MarqueeView.resumeAfterPause(this.view);
                return;
        }
    }
}
