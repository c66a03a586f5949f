/*
 * Wraps a four-argument content function so a contextual flow layout can call it for each item.
 * invoke() unpacks the index, FlowLineInfo, Composer and change flags, then forwards them with the
 * content to one of two layout calls.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class FlowLayoutInvoker implements Function4 {
   // Chooses which flow layout content call is made
   public final int selector;
   public final Function4 content;
   
   public FlowLayoutInvoker(Function4 content, int selector) {
      this.selector = selector;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // Unboxing throws NullPointerException if first or fourth is null, and each cast throws
      // ClassCastException on a wrong type.
      int index = (Integer)first;
      FlowLineInfo info = (FlowLineInfo)second;
      Composer composer = (Composer)third;
      int changed = (Integer)fourth;
      switch (this.selector) {
         case 0:
            return ContextualFlowLayoutKt.c(this.content, index, info, composer, changed);
         default:
            return ContextualFlowLayoutKt.b(this.content, index, info, composer, changed);
      }
   }
}
