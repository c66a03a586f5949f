/*
 * Implements ConnectListener so that each ResultHttpData delivered to onResult is forwarded,
 * together with a stored Kotlin Function1, to one of six static handlers in ApiLogHelper,
 * ResumeMainFragment or SearchHelper. The kind given at construction chooses the handler. Both
 * fields are final, so one instance can receive several results and routes each of them the same
 * way.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.ApiLogHelper;
import dorvovia.app1111.helper.SearchHelper;
import dorvovia.app1111.view.newResume.ResumeMainFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectResultDispatcher3 implements ConnectListener {
   public final int kind;
   public final Function1 listener;

   @Override // com.lorderel.function.connect.ConnectListener
   public final void onResult(ResultHttpData resultHttpData) {
      switch (this.kind) {
         case 0:
            ApiLogHelper.handleLogResult(this.listener, resultHttpData);
            break;
         case 1:
            ApiLogHelper.handleLogResponse(this.listener, resultHttpData);
            break;
         case 2:
            ResumeMainFragment.deletePhotoImageResult(this.listener, resultHttpData);
            break;
         case 3:
            ResumeMainFragment.invokeResultCallback(this.listener, resultHttpData);
            break;
         case 4:
            SearchHelper.onJobSearchTotalCount(this.listener, resultHttpData);
            break;
         // Kind 5 and any unmatched value, including negatives, go to onCompanySearchTotalCount.
         default:
            SearchHelper.onCompanySearchTotalCount(this.listener, resultHttpData);
            break;
      }
   }

   public ConnectResultDispatcher3(Function1 listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }
}
