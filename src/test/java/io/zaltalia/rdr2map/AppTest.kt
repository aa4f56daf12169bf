/*
 * Checks under Robolectric that starting App from the manifest runs its startup: instance is set,
 * CrashlyticsTree is planted and note icons resolve.
 */
package io.zaltalia.rdr2map

import org.robolectric.RuntimeEnvironment
import io.zaltalia.rdr2map.model.Note
import io.zaltalia.rdr2map.utils.CrashlyticsTree
import io.zaltalia.rdr2map.utils.MarkerIcons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance)
        assertTrue(Timber.forest().any { it is CrashlyticsTree })
        val note = Note("1", "Camp", null, "#668f56", 0.0, 0.0, 1)
        // The color #668f56 is expected to map to its own pin, the same path note.iconPath gives.
        assertEquals("pins/pin-668f56.png", MarkerIcons.getNoteIconPath(note))
    }
}
