/*
 * Defers a call that takes an int count and a long elapsed value until run, aimed at either a
 * video renderer event dispatcher or a ViewExpansionAnimator. The target is stored as Object and
 * cast in run according to kind, so kind and target type must match or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import dorvovia.app1111.core_lib.utils.ViewExpansionAnimator;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final long elapsed;
    public final int count;

    public DispatchRunnable3(Object target, int count, int kind, long elapsed) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.elapsed = elapsed;
    }

    /**
     * Always sets kind 1, so this dispatcher is routed to EventDispatcher.g.
     */
    public DispatchRunnable3(int count, long elapsed, VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.kind = 1;
        this.target = eventDispatcher;
        this.elapsed = elapsed;
        this.count = count;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.count, this.elapsed, (VideoRendererEventListener.EventDispatcher)this.target);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.g(this.count, this.elapsed, (VideoRendererEventListener.EventDispatcher)this.target);
                return;
            // Every kind other than 0 and 1 treats the target as a ViewExpansionAnimator.
            default:
                ViewExpansionAnimator.startExpand((ViewExpansionAnimator)this.target, this.count, this.elapsed);
                return;
        }
    }
}
