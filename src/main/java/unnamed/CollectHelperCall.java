/*
 * Wraps a folder-move response, the chosen folder item and a two-argument callback into a
 * no-argument function, so that whoever holds it can start the work later. The kind value fixed at
 * construction picks the target: 0 sends all three stored values to the company-collection
 * handler, and any other value sends them to the job-collection handler.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectHelperCall implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final ChooseFolderAdapter.ItemData.Item item;
    public final Function2 callback;

    public CollectHelperCall(ResultHttpData resultHttpData, ChooseFolderAdapter.ItemData.Item item, Function2 function2, int i) {
        this.kind = i;
        this.data = resultHttpData;
        this.item = item;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches the company path. Every other kind, negative ones included, falls through
        // to the job handler.
        switch (this.kind) {
            case 0:
                return CompanyCollectHelper.parseMoveCompanyCollectFolderResponse(this.data, this.item, this.callback);
            default:
                return JobCollectHelper.onMoveJobCollectFolderComplete(this.data, this.item, this.callback);
        }
    }
}
