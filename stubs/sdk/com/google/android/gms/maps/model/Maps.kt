// Stand-ins for the Google Maps SDK's model classes (not on Maven Central).
package com.google.android.gms.maps.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** An image for a marker: the image file at [path]. */
class BitmapDescriptor(val path: String)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromPath(path: String): BitmapDescriptor = BitmapDescriptor(path)
}
