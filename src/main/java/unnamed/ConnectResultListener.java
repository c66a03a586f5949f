/*
 * Forwards the result of an HTTP call to a create-folder handler in either the company collect
 * helper or the job collect helper. It passes along the activity and the two-argument callback
 * captured at construction, so the helper can use the screen and report back.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;

import kotlin.jvm.functions.Function2;

public final class ConnectResultListener implements ConnectListener {
    public final int mode;
    public final BaseActivity activity;
    public final Function2 callback;

    public ConnectResultListener(BaseActivity baseActivity, Function2 function2, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.callback = function2;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        // Only mode 0 goes to the company helper. Every other mode, whatever its value, goes to
        // the job helper.
        switch (this.mode) {
            case 0:
                CompanyCollectHelper.onCreateCompanyCollectFolderResult(this.activity, this.callback, resultHttpData);
                return;
            default:
                JobCollectHelper.onCreateJobCollectFolderResult(this.activity, this.callback, resultHttpData);
                return;
        }
    }
}
