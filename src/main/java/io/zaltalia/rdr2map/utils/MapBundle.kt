/*
 * Copies a string-keyed map into an Android Bundle, keeping String, Int and Boolean values;
 * entries of other types are skipped without error.
 */
package io.zaltalia.rdr2map.utils

import android.os.Bundle

private fun Map<String, Any>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach { entry ->
        when (entry.value) {
            is String -> bundle.putString(entry.key, entry.value as String)
            is Int -> bundle.putInt(entry.key, entry.value as Int)
            is Boolean -> bundle.putBoolean(entry.key, entry.value as Boolean)
        }
    }
    return bundle
}
