// Stand-ins for the Google Maps SDK's model classes (not on Maven Central).
package com.google.android.gms.maps.model

/**
 * Unlike the SDK's LatLng, this stub neither clamps latitude nor wraps longitude.
 */
class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** An image for a marker: the image file at [path], or the bundled asset at [path] when [asset]. */
class BitmapDescriptor(val path: String, val asset: Boolean = false)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromPath(path: String): BitmapDescriptor = BitmapDescriptor(path)

    @JvmStatic
    fun fromAsset(assetName: String): BitmapDescriptor = BitmapDescriptor(assetName, true)
}
