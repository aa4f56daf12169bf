package io.zaltalia.rdr2map.domain

import io.zaltalia.rdr2map.App
import io.zaltalia.rdr2map.model.Category
import java.io.File

object LoadGameAssetsUseCase {
    /**
     * Shared by both paths, so a downloaded icon and its bundled copy sit at the same relative
     * path.
     */
    private const val MARKERS = "markers"

    /** The category's downloaded icon, under the app's files dir. */
    fun getCategoryIconFile(category: Category): File = File(File(App.instance.filesDir, MARKERS), category.icon)

    /** The category's icon bundled in the assets. */
    fun getCategoryIconAssetPath(category: Category): String = "$MARKERS/${category.icon}"
}
