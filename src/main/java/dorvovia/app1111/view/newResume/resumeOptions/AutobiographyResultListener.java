/*
 * Adapts a ConnectListener for EditAutobiographyFragment. Each HTTP result is forwarded, together
 * with the stored fragment, to onGptListResult.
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
        EditAutobiographyFragment$callGptAutobiographyListApi$1.onGptListResult(resultHttpData, this.fragment);
    }
}
