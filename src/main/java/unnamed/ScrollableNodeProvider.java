/*
 * Defers one of two static ScrollableNode helpers on a captured node until invoke() runs, and
 * returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeProvider implements Function0 {
   
   // Selects which node helper invoke() forwards to
   public final int id;
   public final ScrollableNode node;
   
   public ScrollableNodeProvider(ScrollableNode node, int id) {
      this.id = id;
      this.node = node;
   }
   
   @Override
   public final Object invoke() {
      // Non-zero ids call ScrollableNode.b; only id 0 calls ScrollableNode.d.
      if(id != 0) {
         return ScrollableNode.b(this.node);
      }
      else {
         ScrollableNode target = node;
         return ScrollableNode.d((ScrollableNode)target);
      }
   }
}
