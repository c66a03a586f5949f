/*
 * Thin wrappers over Kotlin array extensions for filling, joining to text, sorting, binary
 * searching, copying and trimming primitive and object arrays. Several take a defaults bitmask in
 * which each set bit swaps one argument for the library default, so callers can pass placeholder
 * values in those slots. When a bit is clear, the matching argument is used as given, and a null
 * String argument then throws NullPointerException through !!. No function keeps state between
 * calls.
 */
@file:JvmName("AppArraysKt")

package kotlin.collections

/**
 * Fills the whole array with [element].
 */
public fun A(array: Array<Any?>, element: Any?) {
    array.fill(element)
}

/**
 * Sets all elements of the array to `false`.
 */
public fun B(array: BooleanArray) {
    array.fill(false)
}

/**
 * Returns the first element, or `null` if the array is empty.
 */
public fun C(array: FloatArray): Float? = array.getOrNull(0)

/**
 * Appends the elements to [builder], enclosed in angle brackets.
 */
public fun D(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    // A null transform makes joinTo use each element's toString, and the separator stays ", ", so
    // [1, 2] appends <1, 2>.
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Returns the bytes as a bracketed string.
 * Set bits of [defaults] make the separator (1) or the limit (8) fall back to their default values.
 */
public fun E(separator: String?, array: ByteArray, limit: Int, defaults: Int): String =
    array.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = "[",
        postfix = "]",
        limit = if ((defaults and 8) != 0) -1 else limit,
    )

/**
 * Returns the elements as a string.
 * Set bits of [defaults] make the separator (1), prefix (2), postfix (4) or transform (32)
 * fall back to their default values.
 */
public fun F(
    array: Array<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaults: Int
): String =
    array.joinToString(
        separator = if ((defaults and 1) != 0) ", " else separator!!,
        prefix = if ((defaults and 2) != 0) "" else prefix!!,
        postfix = if ((defaults and 4) != 0) "" else postfix!!,
        transform = if ((defaults and 32) != 0) null else transform,
    )

/**
 * Returns a new array with [set] itself appended as one more element.
 */
public fun G(set: Set<*>, array: Array<Any?>): Array<Any?> = array.plus(set as Any)

/**
 * Sorts the range from the start up to [toIndex] in-place.
 */
public fun H(array: DoubleArray, toIndex: Int) {
    // toIndex is exclusive: [3.0, 1.0, 2.0] with toIndex 2 becomes [1.0, 3.0, 2.0]. A toIndex
    // above the size throws IndexOutOfBoundsException, and a negative one throws
    // IllegalArgumentException.
    array.sort(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place.
 */
public fun I(array: FloatArray, toIndex: Int) {
    // Floats are ordered as by Float.compareTo, so -0.0 sorts before 0.0 and NaN sorts after every
    // other value.
    array.sort(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place.
 */
public fun J(array: IntArray, toIndex: Int) {
    // A toIndex of 0 is an empty range and leaves the array untouched.
    array.sort(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place.
 */
public fun K(array: LongArray, toIndex: Int) {
    array.sort(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place, in descending order.
 */
public fun L(array: DoubleArray, toIndex: Int) {
    // Uses the same exclusive range as the ascending sorts: [1.0, 3.0, 2.0] with toIndex 2 becomes
    // [3.0, 1.0, 2.0], and elements from toIndex on keep their places.
    array.sortDescending(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place, in descending order.
 */
public fun M(array: FloatArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place, in descending order.
 */
public fun N(array: IntArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place, in descending order.
 */
public fun O(array: LongArray, toIndex: Int) {
    array.sortDescending(0, toIndex)
}

/**
 * Sorts the range from the start up to [toIndex] in-place using [comparator].
 */
public fun P(comparator: Comparator<Any?>, toIndex: Int, array: Array<Any?>) {
    // The sort is stable, so elements that comparator calls equal keep their relative order inside
    // the range.
    array.sortWith(comparator, 0, toIndex)
}

/**
 * Searches the sorted array for [element] using binary search.
 */
public fun j(array: FloatArray, element: Float): Int = array.binarySearch(element)

/**
 * Copies source[startIndex until endIndex] to destination starting at destinationOffset. For
 * example, startIndex 1, endIndex 3 and offset 0 write two chars into destination[0] and
 * destination[1]. A range past either array throws.
 */
public fun k(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Same contract as k for doubles. source and destination may be the same array with overlapping
 * ranges.
 */
public fun l(source: DoubleArray, destination: DoubleArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun m(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Same contract as k. Only endIndex - startIndex elements are written, and the rest of destination
 * is left as it was.
 */
public fun n(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun o(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun p(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies into the start of [destination].
 * Set bits of [defaults] make the start index (4) or the end index (8) fall back to their default values.
 */
public fun q(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int, defaults: Int) {
    // The destination offset is always 0. With defaults 12 both index bits are set, so the whole
    // source is copied. With defaults 8 and startIndex 2 on a 5-byte source, bytes 2 to 4 land in
    // destination[0..2].
    source.copyInto(
        destination,
        0,
        if ((defaults and 4) != 0) 0 else startIndex,
        if ((defaults and 8) != 0) source.size else endIndex,
    )
}

/**
 * Copies the whole array into [destination] at [destinationOffset].
 */
public fun r(source: DoubleArray, destination: DoubleArray, destinationOffset: Int) {
    // Copies every element, so destination needs at least destinationOffset + source.size slots or
    // the call throws.
    source.copyInto(destination, destinationOffset)
}

/**
 * Copies the whole array into [destination] at [destinationOffset].
 */
public fun s(source: LongArray, destinationOffset: Int, destination: LongArray) {
    // Parameter order puts destinationOffset before destination, unlike r.
    source.copyInto(destination, destinationOffset)
}

/**
 * Copies from the start of the array into [destination].
 * Set bits of [defaults] make the offset (2) or the end index (8) fall back to their default values.
 */
public fun t(source: FloatArray, destination: FloatArray, destinationOffset: Int, endIndex: Int, defaults: Int): FloatArray =
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaults and 8) != 0) source.size else endIndex,
    )

/**
 * Copies from the start of the array into [destination].
 * Set bits of [defaults] make the offset (2) or the end index (8) fall back to their default values.
 */
public fun u(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, defaults: Int): IntArray =
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaults and 8) != 0) source.size else endIndex,
    )

/**
 * Copies from the start of the array into [destination].
 * Set bits of [defaults] make the offset (2) or the end index (8) fall back to their default values.
 */
public fun v(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, defaults: Int): Array<Any?> =
    source.copyInto(
        destination,
        if ((defaults and 2) != 0) 0 else destinationOffset,
        0,
        if ((defaults and 8) != 0) source.size else endIndex,
    )

/**
 * Copies the elements up to [endIndex] into a newly created array.
 */
public fun w(array: FloatArray, endIndex: Int): FloatArray = array.copyOfRange(0, endIndex)

/**
 * Sets all elements of the array to zero.
 */
public fun x(array: ByteArray) {
    // Zeroes the array in place; the array's length does not change.
    array.fill(0)
}

/**
 * Fills the array from the start up to [toIndex] with [element].
 * A set bit 4 in [defaults] fills up to the end of the array instead.
 */
public fun y(array: IntArray, element: Int, toIndex: Int, defaults: Int) {
    // Filling always starts at index 0. On a 4-element array with element 7, defaults 4 ignores
    // toIndex and gives [7, 7, 7, 7], while defaults 0 with toIndex 1 sets only index 0.
    array.fill(element, 0, if ((defaults and 4) != 0) array.size else toIndex)
}

/**
 * Fills the whole array with [element].
 */
public fun z(array: LongArray, element: Long) {
    // Overwrites every slot; an empty array is left as it is.
    array.fill(element)
}
