/*
 * Acts as a BiConsumer that adds its second argument to the builder or joiner given as its first,
 * shaped like the accumulator of a stream collector. The kind chooses which container type the
 * first argument is cast to, and the container is mutated in place.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class BuilderAccumulator implements BiConsumer<Object, Object> {
    public final int kind;

    public BuilderAccumulator(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Kinds 0, 1 and 3 add any object. Kind 2 requires a Range, and every other kind requires
        // a CharSequence, so elements of the wrong type throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
            case 1:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            case 2:
                ((ImmutableRangeSet.Builder) obj).add((Range) obj2);
                return;
            case 3:
                ((ImmutableSortedSet.Builder) obj).add(obj2);
                return;
            default:
                ((StringUtil.StringJoiner) obj).add((CharSequence) obj2);
                return;
        }
    }
}
