/*
 * Replaces the first element the comparator matches with the item, or appends it when none
 * matches.
 */
package io.zaltalia.rdr2map.utils

fun <T> MutableList<T>.addOrReplace(item: T, comparator: (T,T) -> Boolean) {
    val index = this.indexOfFirst { element ->
        comparator(element, item)
    }

    if (index >= 0) {
        this[index] = item
    } else {
        this.add(item)
    }
}
