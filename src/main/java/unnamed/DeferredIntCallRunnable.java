/*
 * Defers a call that takes two ints and one target object until a Runnable executes, with the
 * constructor overload deciding which of two static methods run calls. The fields are final, so
 * the values seen by run are exactly those captured at construction, whatever thread later
 * executes it.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

public final class DeferredIntCallRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    /**
     * The SurfaceEdge overload always sets selector 1, which run handles in its default branch.
     */
    public DeferredIntCallRunnable(SurfaceEdge surfaceEdge, int i, int i2) {
        this.selector = 1;
        this.target = surfaceEdge;
        this.firstValue = i;
        this.secondValue = i2;
    }

    /**
     * The fragment overload always sets selector 0. The parameter order here mirrors the order
     * handleUpdatePageFinished expects: int, fragment, int.
     */
    public DeferredIntCallRunnable(int i, JobSearchListFragment jobSearchListFragment, int i2) {
        this.selector = 0;
        this.firstValue = i;
        this.target = jobSearchListFragment;
        this.secondValue = i2;
    }

    @Override
    public final void run() {
        int i = this.selector;
        int i2 = this.secondValue;
        int i3 = this.firstValue;
        Object obj = this.target;
        // firstValue and secondValue keep their positions in both branches, so the first int
        // captured is always the first int passed on.
        switch (i) {
            case 0:
                JobSearchListFragment.handleUpdatePageFinished(i3, (JobSearchListFragment) obj, i2);
                break;
            default:
                SurfaceEdge.c((SurfaceEdge) obj, i3, i2);
                break;
        }
    }
}
