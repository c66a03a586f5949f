/*
 * Receives the HTTP result of a collect-to-folder request and forwards it to
 * CompanyCollectHelper.a for kind 0, or to JobCollectHelper.w for any other kind. The captured
 * activity, the chosen folder item and a two-argument callback go along with it. The listener only
 * relays and keeps nothing beyond what the constructor captured.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;

import kotlin.jvm.functions.Function2;

public final class CollectResultListener implements ConnectListener {
    public final int kind;
    public final BaseActivity activity;
    public final Function2 callback;
    public final ChooseFolderAdapter.ItemData.Item item;

    /**
     * Parameters arrive as activity, item, callback, kind. The helpers take activity, item,
     * callback, then the result.
     */
    public CollectResultListener(BaseActivity baseActivity, ChooseFolderAdapter.ItemData.Item item, Function2 function2, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.item = item;
        this.callback = function2;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.kind;
        Function2 function2 = this.callback;
        ChooseFolderAdapter.ItemData.Item item = this.item;
        BaseActivity baseActivity = this.activity;
        // Both branches receive the same three captured values, so switching kind changes only
        // which helper handles the result.
        switch (i) {
            case 0:
                CompanyCollectHelper.a(baseActivity, item, function2, resultHttpData);
                return;
            default:
                JobCollectHelper.w(baseActivity, item, function2, resultHttpData);
                return;
        }
    }
}
