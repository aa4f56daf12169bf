/*
 * Caches the file names of the markers and pins asset folders in two sets so icon checks need no
 * asset access. loadIconNames must run before getNoteIconPath, since the sets are lateinit.
 */
package io.zaltalia.rdr2map.utils

import io.zaltalia.rdr2map.App
import io.zaltalia.rdr2map.model.Note
import java.io.IOException

class MarkerIcons {
    companion object {
        lateinit var instance: MarkerIcons
        private lateinit var ICONS: HashSet<String>
        private lateinit var NOTE_ICONS: HashSet<String>

        fun getNoteIconPath(note: Note): String {
            // The note's own icon path is used only when its iconName is a file under pins;
            // otherwise a fixed default pin is returned.
            return if (NOTE_ICONS.contains(note.iconName)) {
                note.iconPath
            } else {
                "pins/pin-668f56.png"
            }
        }

        fun loadIconNames() {
            val app = App.instance
            val assetManager = app.assets
            ICONS = try {
                val list = assetManager.list("markers")
                HashSet(listOf(*list!!))
            } catch (e: IOException) {
                HashSet()
            }
            // If listing fails, the set is empty, so every note gets the default pin.
            NOTE_ICONS = try {
                val list = assetManager.list("pins")
                HashSet(listOf(*list!!))
            } catch (e: IOException) {
                HashSet()
            }
        }
    }
}
