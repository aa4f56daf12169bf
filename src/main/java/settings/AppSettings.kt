/*
 * Exposes one shared Preferences whose values live in the private "settings" SharedPreferences,
 * fetched from App.instance on each access, so App.onCreate must have run before use.
 */
package settings

import android.content.Context
import io.zaltalia.rdr2map.App

object AppSettings {
    val preferences = Preferences()

    /**
     * Settings kept in the app's SharedPreferences.
     */
    class Preferences {
        private val sharedPreferences
            get() = App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE)

        var downloadGameAssets: Boolean
            get() = sharedPreferences.getBoolean("download_game_assets", false)
            set(value) = sharedPreferences.edit().putBoolean("download_game_assets", value).apply()
    }
}
