/*
 * Formats nullable counts for display, capping large values as the threshold followed by "+".
 */
@file:JvmName("SearchHelperKt")

package dorvovia.app1111.helper

fun Int?.toCountDisplayText(): String {
    val count = this ?: 0
    return if (count >= COUNT_DISPLAY_THRESHOLD) "$COUNT_DISPLAY_THRESHOLD+" else count.toString()
}

private const val COUNT_DISPLAY_THRESHOLD = 1000
