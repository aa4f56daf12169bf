/*
 * Caches Google Maps marker icons per category id in a map shared through the companion object.
 * getIconPath chooses a downloaded file path or a bundled asset path from the downloadGameAssets
 * setting, and loadBitmapDescriptor builds the descriptor from that path once, then reuses it.
 */
package io.zaltalia.rdr2map.utils

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import io.zaltalia.rdr2map.domain.LoadGameAssetsUseCase
import io.zaltalia.rdr2map.model.Category
import settings.AppSettings

class MarkerIconCache {
    companion object {
        // Marker icons keyed by category id
        var markerIconCache: MutableMap<Int, BitmapDescriptor> = mutableMapOf()

        fun getIconPath(category: Category): String {
            return if (AppSettings.preferences.downloadGameAssets) {
                LoadGameAssetsUseCase.getCategoryIconFile(category).absolutePath
            } else {
                LoadGameAssetsUseCase.getCategoryIconAssetPath(category)
            }
        }

        fun loadBitmapDescriptor(category: Category): BitmapDescriptor? {
            // A hit is keyed by id alone, so the setting is not rechecked for icons already
            // cached.
            return if (markerIconCache.containsKey(category.id)) {
                markerIconCache[category.id]
            } else {
                val path = getIconPath(category)
                // fromPath reads a file-system path and fromAsset an asset path, so this test must
                // match getIconPath's.
                val icon = if (AppSettings.preferences.downloadGameAssets) BitmapDescriptorFactory.fromPath(path) else BitmapDescriptorFactory.fromAsset(path)
                markerIconCache[category.id] = icon
                icon
            }
        }
    }
}
