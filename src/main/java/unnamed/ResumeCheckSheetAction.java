/*
 * Defers a delivery click for the resume check bottom sheet. It captures a DeliveryData and a
 * callback, and invoke() hands both to either the multi-delivery or the single-delivery forwarder.
 * The constructor used decides the path, since each one fixes id.
 */
package unnamed;

import dorvovia.app1111.Data.DeliveryData;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumeCheckSheetAction implements Function0 {
   
   // Selects which delivery click handler invoke() forwards to
   public final int id;
   public final DeliveryData deliveryData;
   public final Function1 callback;
   
   /**
    * Data-first argument order sets id to 1, which routes to forwardMultiDeliveryClick.
    */
   public ResumeCheckSheetAction(DeliveryData deliveryData, Function1 callback) {
      this.id = 1;
      this.deliveryData = deliveryData;
      this.callback = callback;
   }

   /**
    * Callback-first argument order sets id to 0, which routes to forwardSingleDeliveryClick.
    */
   public ResumeCheckSheetAction(Function1 callback, DeliveryData deliveryData) {
      this.id = 0;
      this.deliveryData = deliveryData;
      this.callback = callback;
   }
   
   @Override
   public final Object invoke() {
      // Any non-zero id takes the multi-delivery path.
      if(id != 0) {
         return ResumeCheckBottomSheetComposeKt.forwardMultiDeliveryClick(deliveryData, callback);
      }
      else {
         Function1 handler = callback;
         return ResumeCheckBottomSheetComposeKt.forwardSingleDeliveryClick(this.deliveryData, (Function1)handler);
      }
   }
}
