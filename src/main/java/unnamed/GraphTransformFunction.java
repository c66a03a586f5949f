/*
 * Adapts a graph lookup to a one-argument function. Apply combines the captured graph and key with
 * the incoming value and passes all three to a static helper of an immutable network (kind 0) or
 * an immutable value graph (any other kind), returning its result.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

// Looks up a value in the captured graph, picked by kind
public final class GraphTransformFunction implements Function {
   public final int kind;
   public final Object graph;
   public final Object key;

   /**
    * The graph must be a Network for kind 0 and a ValueGraph otherwise; the cast in apply fails
    * when it runs, not here.
    */
   public GraphTransformFunction(Object graph, Object key, int kind) {
      this.kind = kind;
      this.graph = graph;
      this.key = key;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.kind) {
         case 0:
            return ImmutableNetwork.i((Network)this.graph, this.key, value);
         default:
            return ImmutableValueGraph.f((ValueGraph)this.graph, this.key, value);
      }
   }
}
