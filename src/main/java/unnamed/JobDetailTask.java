/*
 * Defers a JobDetailAdapterK action as a Runnable. Mode 0 reports that scrolling stopped, and any
 * other mode resumes recycler scrolling through the work tab listener's static.
 */
package unnamed;

import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK$getWorkTabSelectedListener$1;

public final class JobDetailTask implements Runnable {
    public final int mode;
    public final JobDetailAdapterK adapter;

    public JobDetailTask(JobDetailAdapterK adapter, int i) {
        this.mode = i;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
      // Only mode 0 reaches notifyScrollStop; every other value runs resumeRecyclerScroll.
      switch (mode) {
         default:
            JobDetailAdapterK$getWorkTabSelectedListener$1.resumeRecyclerScroll(this.adapter);
            break;
          case 0:
            JobDetailAdapterK.notifyScrollStop(this.adapter);
      }

    }
}
