package io.zaltalia.rdr2map.utils

/**
 * Replaces only the first matching element, or appends when nothing matches.
 */
fun <T> MutableList<T>.addOrReplace(item: T, comparator: (T,T) -> Boolean) {
    val overlays = this.indexOfFirst { overlay ->
        comparator(overlay, item)
    }

    if (overlays >= 0) {
        this[overlays] = item
    } else {
        this.add(item)
    }
}
