/*
 * Sets instance before anything else, then plants CrashlyticsTree in Timber and loads the marker
 * icon names at startup.
 */
package io.zaltalia.rdr2map

import android.app.Application
import io.zaltalia.rdr2map.utils.CrashlyticsTree
import io.zaltalia.rdr2map.utils.MarkerIcons
import timber.log.Timber

class App : Application() {
    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(CrashlyticsTree())
        MarkerIcons.loadIconNames()
    }
}
