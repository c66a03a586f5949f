/*
 * Acts as one java.util.function.Function whose conversion is fixed by selector. The conversions
 * finish Guava immutable builders, copy mutable collections into immutable ones, read HTML from
 * jsoup nodes, pull or wrap job data, and look up dynamic colors on a DynamicScheme. No state
 * beyond the selector is kept, so an instance can be reused for any number of inputs of the type
 * its selector expects. Any other input type throws ClassCastException at the cast.
 */
package unnamed;

import com.lorderel.api.data.JobData.HomeRecommedDataNew;
import com.lorderel.api.data.JobData.JobData;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import dorvovia.app1111.Data.HomeJobViewData;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Function;

import org.jsoup.internal.Functions;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TokenQueue;

public final class FunctionDispatcher2 implements Function {
   // Chooses which conversion is applied to the input
   public final int selector;
   
   public FunctionDispatcher2(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.selector) {
         case 0:
            // buildOrThrow throws IllegalArgumentException when the builder holds duplicate keys,
            // or duplicate values for a bimap, rather than keeping one entry.
            return ((ImmutableBiMap.Builder)input).buildOrThrow();
         case 1:
            return ((ImmutableRangeSet.Builder)input).build();
         case 2:
            return ((ImmutableList.Builder)input).build();
         case 3:
            return ((ImmutableSet.Builder)input).build();
         case 4:
            return ImmutableListMultimap.copyOf((ListMultimap)input);
         case 5:
            return ImmutableSetMultimap.copyOf((SetMultimap)input);
         case 6:
            // copyOfSorted keeps the TreeMap's comparator, so the result iterates in the same
            // sorted order as the input.
            return ImmutableSortedMap.copyOfSorted((TreeMap)input);
         case 7:
            return ((ImmutableRangeMap.Builder)input).build();
         case 8:
            return ((ImmutableMap.Builder)input).buildOrThrow();
         case 9:
            return ((ImmutableSortedSet.Builder)input).build();
         case 10:
            return ((ImmutableListMultimap.Builder)input).build();
         case 11:
            return ((ImmutableSetMultimap.Builder)input).build();
         case 12:
            // The copy keeps the LinkedHashMap's insertion order as its iteration order.
            return ImmutableMap.copyOf((LinkedHashMap)input);
         case 13:
            return ((ImmutableSortedMap.Builder)input).buildOrThrow();
         case 14:
            // Returns a read-only view rather than a copy, so later changes to the input list
            // still show through the result.
            return Collections.unmodifiableList((List)input);
         case 15:
            return Element.b((Node)input);
         case 16:
            return TokenQueue.escapeCssIdentifier((String)input);
         case 17:
            // html() gives the element's inner HTML, text() its combined text, and outerHtml()
            // also includes the element's own tag.
            return ((Element)input).html();
         case 18:
            return ((Element)input).text();
         case 19:
            return ((Element)input).outerHtml();
         case 20:
            return Functions.a(input);
         case 21:
            return Functions.c(input);
         case 22:
            return Functions.d(input);
         case 23:
            return Functions.b(input);
         case 24:
            return ((HomeRecommedDataNew.RecommedItem)input).getPositionID();
         case 25:
            // Builds a new FullJob wrapper on each call; results for equal inputs are separate
            // objects.
            return new HomeJobViewData.FullJob((JobData)input);
         case 26:
            return MaterialDynamicColors.n1((DynamicScheme)input);
         case 27:
            return MaterialDynamicColors.b2((DynamicScheme)input);
         case 28:
            return MaterialDynamicColors.N((DynamicScheme)input);
         // Selector 29 and any value outside 0 to 28 read the DynamicScheme through
         // MaterialDynamicColors.l.
         default:
            return MaterialDynamicColors.l((DynamicScheme)input);
      }
   }
}
