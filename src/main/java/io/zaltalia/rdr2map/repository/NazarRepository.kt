package io.zaltalia.rdr2map.repository

import android.annotation.SuppressLint
import io.zaltalia.rdr2map.backend.api.BackendApiFactory
import io.zaltalia.rdr2map.backend.api.BackendApi
import io.zaltalia.rdr2map.model.TagFilters
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NazarRepository(
    val api : BackendApi
) {

    /**
     * Stays false until a cycles fetch succeeds. A failed fetch leaves the last value in place.
     */
    private var locationsValidForToday = false

    fun isLocationsValidForToday(): Boolean {
        return locationsValidForToday
    }

    fun getNazarCycles(): Single<TagFilters>{
        // Remember whether the fetched cycle locations apply to the current day
        return api.nazarCycles
            .doOnSuccess { tagFilters -> locationsValidForToday = tagFilters.validForToday }
    }

    fun getCurrentNazarDate(): Date {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        return calendar.time
    }

    fun formatCurrentNazarDate(): String {
        return dateFormat.format(getCurrentNazarDate())
    }

    companion object {

        /**
         * Shared instance used app-wide, so the validity flag is shared too.
         */
        val instance = NazarRepository(
            BackendApiFactory.getInstance()
        )

        /**
         * Day number without padding, then the full month name, e.g. "5 March" or "21 November".
         * The month name follows the default locale.
         * The day is UTC's, as in [getCurrentNazarDate].
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("d MMMM").apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
