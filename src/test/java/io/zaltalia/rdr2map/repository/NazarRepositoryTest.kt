/*
 * Checks NazarRepository against the shared BackendStub. It covers whether the current cycle
 * counts as valid for today, that a failed fetch keeps the last answer, and that today's date is
 * formatted from UTC while the default zone is on another day.
 */
package io.zaltalia.rdr2map.repository

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.HttpException
import stubs.BackendServer
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone

class NazarRepositoryTest {
    companion object {
        private val zone = TimeZone.getDefault()

        // A zone whose day differs from UTC's now, set before NazarRepository loads
        @BeforeClass @JvmStatic
        fun offUtc() = TimeZone.setDefault(TimeZone.getTimeZone(if (LocalTime.now(ZoneOffset.UTC).hour < 12) "Etc/GMT+12" else "Etc/GMT-14"))

        @AfterClass @JvmStatic
        fun restore() = TimeZone.setDefault(zone)
    }

    private val stub = BackendServer.stub
    /**
     * Reading BackendServer.stub first starts the server and sets app.baseUrl before
     * NazarRepository.instance is read.
     */
    private val repository = NazarRepository.instance
    private val today = LocalDate.now(ZoneOffset.UTC)

    @Test
    fun cyclesTellWhetherTheyAreForToday() {
        assertEquals(listOf(10, 11), repository.getNazarCycles().blockingGet().tags)
        assertTrue(repository.isLocationsValidForToday())

        // Every request now gets 500. The finally block puts the stub back so later calls and
        // tests are served again.
        BackendServer.server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        })
        try {
            assertThrows(HttpException::class.java) { repository.getNazarCycles().blockingGet() }
        } finally {
            BackendServer.server.setDispatcher(stub)
        }
        // The failed fetch leaves the earlier true answer in place.
        assertTrue(repository.isLocationsValidForToday())

        // A cycle published yesterday makes the server report validForToday false.
        stub.nazarPublishedOn = today.minusDays(1)
        try {
            repository.getNazarCycles().blockingGet()
        } finally {
            stub.nazarPublishedOn = today
        }
        assertFalse(repository.isLocationsValidForToday())
    }

    @Test
    fun formatsTodaysDate() {
        val month = today.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // The default zone's date differs from today's UTC date, so this passes only when the
        // formatted date is the UTC one.
        assertEquals("${today.dayOfMonth} $month", repository.formatCurrentNazarDate())
    }
}
