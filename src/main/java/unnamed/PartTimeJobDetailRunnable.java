/*
 * Runs one of two adapter callbacks, both receiving the captured adapter. classId 0 calls
 * PartTimeJobDetailAdapter.notifyScrollStopped. Any other value calls enableRecyclerScroll on the
 * work-tab listener class.
 */
package unnamed;

import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter$getWorkTabSelectedListener$1;

public final class PartTimeJobDetailRunnable implements Runnable {
    public final int classId;
    public final PartTimeJobDetailAdapter adapter;

    public PartTimeJobDetailRunnable(PartTimeJobDetailAdapter partTimeJobDetailAdapter, int classId) {
        this.classId = classId;
        this.adapter = partTimeJobDetailAdapter;
    }

    /**
     * Each run repeats the same call, and nothing here stops it running more than once.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                PartTimeJobDetailAdapter.notifyScrollStopped(this.adapter);
                return;
            default:
                PartTimeJobDetailAdapter$getWorkTabSelectedListener$1.enableRecyclerScroll(this.adapter);
                return;
        }
    }
}
