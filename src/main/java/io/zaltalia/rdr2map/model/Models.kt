/*
 * Read-only data classes for game data, search results, notes, presets, users and Nazar tag
 * filters. A location refers to its map, category and tags by id, and a user holds the ids of
 * marked locations and tracked categories along with full notes and presets.
 */
package io.zaltalia.rdr2map.model

data class Category(val id: Int, val title: String, val icon: String)

data class Location(
    val id: Int,
    val mapId: Int,
    val categoryId: Int,
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val tags: List<Int>
)

data class GameData(val id: Int, val title: String, val categories: List<Category>, val locations: List<Location>)

data class SearchResult(val locations: List<Location>)

data class Note(
    val id: String,
    val title: String,
    val description: String?,
    val color: String,
    val latitude: Double,
    val longitude: Double,
    val mapId: Int
) {
    /**
     * For color "#668f56" this gives "pin-668f56.png"; a color without "#" is used as it is.
     */
    val iconName: String
        get() = "pin-${color.removePrefix("#")}.png"

    val iconPath: String
        get() = "pins/$iconName"
}

data class Preset(val id: Int, val title: String, val categories: List<Int>)

/** Marked locations, tracked categories, notes and presets. */
data class User(
    val id: Int,
    val username: String,
    val email: String,
    val locations: List<Int>,
    val categories: List<Int>,
    val notes: List<Note>,
    val presets: List<Preset>
)

/** The tags of the current Nazar cycle's locations. */
data class TagFilters(val validForToday: Boolean, val tags: List<Int>)
