/*
 * Checks under Robolectric where MarkerIconCache takes category icons from. By default it uses the
 * bundled markers asset, and once downloadGameAssets is on it uses the downloaded file under
 * filesDir. It also checks that descriptors are reused per category.
 */
package io.zaltalia.rdr2map.utils

import io.zaltalia.rdr2map.App
import io.zaltalia.rdr2map.model.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.AppSettings
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MarkerIconCacheTest {
    private val treasure = Category(1, "Treasure", "treasure.png")

    @Test
    fun iconPathFollowsTheDownloadSetting() {
        assertEquals("markers/treasure.png", MarkerIconCache.getIconPath(treasure))
        AppSettings.preferences.downloadGameAssets = true
        val downloaded = File(App.instance.filesDir, "markers/treasure.png").absolutePath
        assertEquals(downloaded, MarkerIconCache.getIconPath(treasure))
    }

    @Test
    fun descriptorsAreCachedByCategory() {
        val first = MarkerIconCache.loadBitmapDescriptor(treasure)
        // Expects the asset form, matching downloadGameAssets at its default false.
        assertEquals("markers/treasure.png" to true, first!!.path to first.asset)
        // The same category returns the very same descriptor object, while another category gets a
        // new one.
        assertSame(first, MarkerIconCache.loadBitmapDescriptor(treasure))
        assertNotSame(first, MarkerIconCache.loadBitmapDescriptor(Category(2, "Nazar", "nazar.png")))
    }
}
