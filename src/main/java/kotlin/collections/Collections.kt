/*
 * One-line wrappers over Kotlin collection extensions for in-place mutation (retain, add, remove),
 * conversion to arrays and other collections, searching, joining to text and building new lists.
 * The mutating wrappers change the passed collection and drop the library's Boolean result; the
 * others leave their inputs unchanged and return new values. The joining functions use a defaults
 * bitmask in which a set bit swaps an argument for its library default, but the bits differ: o
 * uses 2, 4, 8 and 64, while p uses 1, 2, 4 and 32.
 */
@file:JvmName("AppCollectionsKt")

package kotlin.collections

import java.util.AbstractCollection
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeSet
import kotlin.random.Random
import kotlin.ranges.IntRange
import unnamed.ScopeDispatchFunction1

/**
 * Retains only the elements of [collection] that are contained in [elements].
 */
public fun A(elements: Iterable<Any?>, collection: MutableCollection<Any?>) {
    // An empty elements removes everything from collection.
    collection.retainAll(elements)
}

/**
 * Retains only the elements that match the given [predicate].
 */
public fun B(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    // Removal happens through the iterator, which must support remove; survivors keep their order.
    iterable.retainAll(predicate)
}

/**
 * Returns a new list in random order from the default random source; list itself is not changed.
 */
public fun C(list: List<Any?>): List<Any?> = list.shuffled()

public fun D(list: List<Boolean>): BooleanArray = list.toBooleanArray()

/**
 * Each Byte is unboxed into the new array in list order.
 */
public fun E(list: ArrayList<Byte>): ByteArray = list.toByteArray()

/**
 * Adds every element to collection and returns that same collection, not a copy.
 */
public fun F(list: List<Any?>, collection: AbstractCollection<Any?>): Collection<Any?> = list.toCollection(collection)

public fun G(list: List<Float>): FloatArray = list.toFloatArray()

/**
 * Duplicates collapse, so [1, 1, 2] gives a set of two elements.
 */
public fun H(list: List<Any?>): HashSet<Any?> = list.toHashSet()

public fun I(list: List<Int>): IntArray = list.toIntArray()

public fun J(list: ArrayList<Long>): LongArray = list.toLongArray()

/**
 * Applies [transform] to each window of two neighbouring elements.
 */
public fun K(set: TreeSet<Any?>, transform: ScopeDispatchFunction1) {
    set.windowed(2, transform = transform)
}

/**
 * Lazy view: an IndexedValue is made during iteration, pairing each position with its element,
 * such as (0, a), (1, b).
 */
public fun L(list: List<Any?>): Iterable<IndexedValue<Any?>> = list.withIndex()

/**
 * The result is as long as the shorter input: zipping [a, b, c] with [x, y] gives [(a, x), (b,
 * y)].
 */
public fun M(iterable: Iterable<Any?>, other: Collection<Any?>): List<Pair<Any?, Any?>> = iterable.zip(other)

/**
 * Adds all [elements] to [collection].
 */
public fun c(elements: Iterable<Any?>, collection: MutableCollection<Any?>) {
    collection.addAll(elements)
}

/**
 * Iterates the sequence once, adding each element in order.
 */
public fun d(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

/**
 * Each array element becomes its own element of collection.
 */
public fun e(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}

/**
 * An empty collection gives true, since no element fails predicate.
 */
public fun f(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean = collection.all(predicate)

/**
 * Binary search over the range from the start up to [toIndex], using [comparison].
 */
public fun g(list: List<Any?>, toIndex: Int, comparison: (Any?) -> Int): Int =
    list.binarySearch(0, toIndex, comparison)

/**
 * list must be sorted ascending, with nulls ordered before every other value. A miss returns
 * -(insertion point) - 1, so searching 4 in [1, 3, 5] gives -3.
 */
public fun <T : Comparable<T>> h(list: List<T?>, element: T?): Int = list.binarySearch(element)

/**
 * comparison is negative for elements that sort before the target and positive for those after;
 * zero ends the search at that index.
 */
public fun i(list: List<Any?>, comparison: (Any?) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * Returns the size of a collection, or 10 when the size is not known.
 */
public fun j(iterable: Iterable<Any?>): Int = if (iterable is Collection<*>) iterable.size else 10

/**
 * Counts by iterating, so 1..5 gives 5 and an empty range such as 5..1 gives 0.
 */
public fun k(range: IntRange): Int = range.count()

/**
 * Checks each element with klass.isInstance, so null elements are always dropped.
 */
public fun <R> l(list: List<*>, klass: Class<R>): List<R> = list.filterIsInstance(klass)

public fun m(collection: Collection<Any?>): List<Any> = collection.filterNotNull()

/**
 * Concatenates the inner iterables in list order: [[1, 2], [], [3]] becomes [1, 2, 3].
 */
public fun n(list: ArrayList<Iterable<Any?>>): List<Any?> = list.flatten()

/**
 * Appends the elements to [buffer].
 * Set bits of [defaults] make the separator (2), prefix (4), postfix (8) or transform (64)
 * fall back to their default values.
 */
public fun o(
    iterable: Iterable<Any?>,
    buffer: Appendable,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): Appendable =
    iterable.joinTo(
        buffer,
        separator = if ((defaults and 2) != 0) ", " else separator!!,
        prefix = if ((defaults and 4) != 0) "" else prefix!!,
        postfix = if ((defaults and 8) != 0) "" else postfix!!,
        transform = if ((defaults and 64) != 0) null else transform,
    )

/**
 * Returns the elements as a string.
 * Set bits of [defaults] make the separator (1), prefix (2), postfix (4) or transform (32)
 * fall back to their default values.
 */
public fun p(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String =
    iterable.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = if ((defaults and 2) != 0) "" else prefix!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        transform = if ((defaults and 32) != 0) null else transform,
    )

public fun q(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> = collection.map(transform)

/**
 * Returns the smallest element or null if there are no elements.
 */
public fun <T : Comparable<T>> r(list: ArrayList<T>): T? = list.minOrNull()

/**
 * Drops every occurrence of each listed element, not just the first: [a, b, a] minus [a] gives
 * [b].
 */
public fun s(list: ArrayList<Any?>, elements: Iterable<Any?>): List<Any?> = list.minus(elements)

/**
 * Each array element is appended separately, and list itself is unchanged.
 */
public fun t(list: List<Any?>, elements: Array<Any?>): List<Any?> = list.plus(elements)

/**
 * Throws NoSuchElementException when list is empty.
 */
public fun u(list: List<Any?>, random: Random.Default): Any? = list.random(random)

/**
 * Removes all [elements] from [collection].
 */
public fun v(elements: Iterable<Any?>, collection: MutableCollection<Any?>) {
    // Removes every element equal to any of elements, repeats included.
    collection.removeAll(elements)
}

public fun w(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.removeAll(elements)
}

public fun x(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.removeAll(elements)
}

/**
 * Removes all elements that match the given [predicate].
 */
public fun y(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    // Elements that do not match predicate keep their order.
    list.removeAll(predicate)
}

/**
 * Throws NoSuchElementException on an empty list; otherwise the remaining elements each move down
 * one index.
 */
public fun z(list: MutableList<Any?>) {
    list.removeFirst()
}
