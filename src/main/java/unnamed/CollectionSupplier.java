/*
 * Acts as a Supplier whose single kind value picks which container, builder or helper value each
 * get call produces. It holds no other state, so one instance can serve any number of get calls.
 * Every call in the Guava and java.util cases builds a new object.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class CollectionSupplier implements Supplier {
    /**
     * Values 0 to 17 each map to one case; 18 and anything else, negatives included, fall to the
     * default branch.
     */
    public final int kind;

    public CollectionSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The CharacterReader, Entities, SoftPool, StringUtil and Utf8Old cases are
                // reached through single-letter methods, and their results are returned as plain
                // Object with no cast here.
                return CharacterReader.b();
            case 1:
                return CharacterReader.a();
            case 2:
                return ImmutableList.builder();
            case 3:
                return ImmutableRangeMap.builder();
            case 4:
                return ImmutableSet.builder();
            case 5:
                return ImmutableRangeSet.builder();
            case 6:
                return LinkedHashMultiset.create();
            case 7:
                // The map, BiMap and Table builders are made with constructors, while the list,
                // set, range and multimap builders come from static factories; each is empty when
                // returned.
                return new ImmutableMap.Builder();
            case 8:
                return ImmutableListMultimap.builder();
            case 9:
                return ImmutableSetMultimap.builder();
            case 10:
                // This map keeps keys in insertion order; the IdentityHashMap of case 16 instead
                // compares keys by reference, not equals.
                return new LinkedHashMap();
            case 11:
                return new ImmutableBiMap.Builder();
            case 12:
                return new Elements();
            case 13:
                return Entities.a();
            case 14:
                return SoftPool.a();
            case 15:
                return StringUtil.c();
            case 16:
                return new IdentityHashMap();
            case 17:
                return new ImmutableTable.Builder();
            default:
                return Utf8Old.a();
        }
    }
}
