/*
 * Defers building a value until get is called. Based on kind, source is cast to a multimap
 * builder, a Comparator, a Sequence or a String and handed to the matching call. The call runs
 * again on every get, so the builder cases return a new multimap each time.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

import org.jsoup.internal.StringUtil;

public final class LazyCollectionSupplier implements Supplier {
    public final Object source;

    public final int kind;


    public LazyCollectionSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> ((MultimapBuilder.ListMultimapBuilder) source).build();
            case 1 -> ((MultimapBuilder.SetMultimapBuilder) source).build();
            case 2 -> ImmutableSortedMultiset.b((Comparator) source);
            case 3 -> StreamsKt.a((Sequence) source);
            // Kinds 4 and above all cast source to String. A mismatched source throws
            // ClassCastException at get, not at construction.
            default -> StringUtil.b((String) source);
        };
    }
}
