/*
 * Checks the pin path MarkerIcons gives a note for its color.
 */
package io.zaltalia.rdr2map.utils

import io.zaltalia.rdr2map.model.Note
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkerIconsTest {
    private fun note(color: String) = Note("1", "Camp", null, color, 0.0, 0.0, 1)

    @Test
    fun notesGetTheirPinOrTheFallback() {
        assertEquals("pins/pin-b23a3a.png", MarkerIcons.getNoteIconPath(note("#b23a3a")))
        // The color 123456 is expected to fall back to the 668f56 pin, though Note.iconPath would
        // give pins/pin-123456.png.
        assertEquals("pins/pin-668f56.png", MarkerIcons.getNoteIconPath(note("123456")))
    }
}
