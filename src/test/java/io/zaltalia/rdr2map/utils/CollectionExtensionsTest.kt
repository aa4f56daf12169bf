/*
 * Checks that addOrReplace swaps only the first element the predicate matches and appends when
 * none match.
 */
package io.zaltalia.rdr2map.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CollectionExtensionsTest {
    @Test
    fun replacesTheFirstMatchOrAppends() {
        val list = mutableListOf(1 to "a", 2 to "b", 1 to "c")
        // 1 to "c" also matches but is kept.
        list.addOrReplace(1 to "x") { old, new -> old.first == new.first }
        assertEquals(listOf(1 to "x", 2 to "b", 1 to "c"), list)
        list.addOrReplace(3 to "y") { old, new -> old.first == new.first }
        assertEquals(listOf(1 to "x", 2 to "b", 1 to "c", 3 to "y"), list)
    }
}
