/*
 * Abstract wrapper exposing a non-null value as value and through unwrap.
 */
package io.zaltalia.rdr2map.utils

abstract class Option<T : Any> {
    abstract val value: T

    abstract fun unwrap(): T
}
