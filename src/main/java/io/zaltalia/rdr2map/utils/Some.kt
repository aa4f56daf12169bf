/*
 * Present-value case of Option, holding a non-null value that unwrap returns.
 */
package io.zaltalia.rdr2map.utils

data class Some<T : Any>(override val value: T) : Option<T>() {
    override fun toString(): String {
        return "Some($value)"
    }

    override fun unwrap(): T {
        return value
    }
}
