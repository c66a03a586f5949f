/*
 * Defers the parsing of an HTTP result into a no-argument Function0 that calls either the company
 * or the job collect helper with the stored data and callback block.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectHelperCallable implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final Function2 block;

    public CollectHelperCallable(ResultHttpData resultHttpData, Function2 block, int i) {
        this.kind = i;
        this.data = resultHttpData;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 parses a company create-folder response; every other kind parses a job collect
        // response, and the helper's return value is passed back unchanged.
        switch (this.kind) {
            case 0:
                return CompanyCollectHelper.parseCreateCompanyCollectFolderResponse(this.data, this.block);
            default:
                return JobCollectHelper.parseCollectResponse(this.data, this.block);
        }
    }
}
