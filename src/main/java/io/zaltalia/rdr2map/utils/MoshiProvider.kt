/*
 * Builds Moshi instances that handle LatLng through a custom adapter and other Kotlin classes by
 * reflection.
 */
package io.zaltalia.rdr2map.utils

import com.squareup.moshi.Moshi
import io.zaltalia.rdr2map.model.LatLngJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiProvider {
    fun getMoshiBuilder(): Moshi.Builder = Moshi.Builder()
        .add(LatLngJsonAdapter())
        .add(KotlinJsonAdapterFactory())

    fun createMoshi(): Moshi {
        return getMoshiBuilder().build()
    }
}
