/*
 * Adapts a ConnectListener for EditAutobiographyFragment. Each HTTP result is forwarded to the
 * stored fragment's GPT autobiography list listener.
 */
package dorvovia.app1111.view.newResume.resumeOptions;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class AutobiographyResultListener implements ConnectListener {
    public final EditAutobiographyFragment fragment;

    public AutobiographyResultListener(EditAutobiographyFragment editAutobiographyFragment) {
        this.fragment = editAutobiographyFragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        this.fragment.getCALL_GPT_AUTOBIOGRAPHY_LIST_LISTENER().onResult(resultHttpData);
    }
}
