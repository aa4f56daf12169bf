/*
 * When this adapter is registered, Moshi uses these annotated methods to write and read a LatLng
 * through a map of two doubles.
 */
package io.zaltalia.rdr2map.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Writes a LatLng as {"latitude":…,"longitude":…}. */
class LatLngJsonAdapter {
    @ToJson
    fun toJson(latLng: LatLng): Map<String, Double> =
        mapOf("latitude" to latLng.latitude, "longitude" to latLng.longitude)

    /**
     * A missing key throws NoSuchElementException.
     */
    @FromJson
    fun fromJson(json: Map<String, Double>): LatLng = LatLng(json.getValue("latitude"), json.getValue("longitude"))
}
