/*
 * Checks that MoshiProvider's Moshi writes a LatLng as latitude and longitude fields and reads it
 * back. It also checks that Note is read and written without its computed icon properties.
 */
package io.zaltalia.rdr2map.utils

import com.google.android.gms.maps.model.LatLng
import io.zaltalia.rdr2map.model.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MoshiProviderTest {
    private val moshi = MoshiProvider.createMoshi()

    @Test
    fun latLngRoundTrips() {
        val adapter = moshi.adapter(LatLng::class.java)
        val json = adapter.toJson(LatLng(12.5, -3.25))
        // The whole string is compared, so key order matters too.
        assertEquals("""{"latitude":12.5,"longitude":-3.25}""", json)
        val latLng = adapter.fromJson(json)!!
        assertEquals(12.5, latLng.latitude, 0.0)
        assertEquals(-3.25, latLng.longitude, 0.0)
    }

    @Test
    fun modelsReadAndWriteWithoutComputedFields() {
        val adapter = moshi.adapter(Note::class.java)
        val note = adapter.fromJson(
            """{"id":"n1","title":"Camp","description":null,"color":"#668f56","latitude":1.0,"longitude":2.0,"mapId":1}"""
        )!!
        assertEquals(Note("n1", "Camp", null, "#668f56", 1.0, 2.0, 1), note)
        val json = adapter.toJson(note)
        // iconName and iconPath have getters but no backing fields, so neither is expected in the
        // output.
        assertFalse(json.contains("icon"))
        assertEquals(note, adapter.fromJson(json))
    }
}
