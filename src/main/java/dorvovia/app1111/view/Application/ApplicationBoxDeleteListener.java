/*
 * Completes an application box delete request by handing the HTTP result, the item's position and
 * the owning ApplicationBoxFragment to showJobDeleteResult, the deliverJobDelete result handler.
 */
package dorvovia.app1111.view.Application;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class ApplicationBoxDeleteListener implements ConnectListener {
    public final ApplicationBoxFragment fragment;
    /**
     * Captured at construction and passed as is; nothing here checks it against the fragment's
     * current list.
     */
    public final int position;

    public ApplicationBoxDeleteListener(ApplicationBoxFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        ApplicationBoxFragmentDeliverJobDeleteKt.showJobDeleteResult(fragment, this.position, resultHttpData);
    }
}
