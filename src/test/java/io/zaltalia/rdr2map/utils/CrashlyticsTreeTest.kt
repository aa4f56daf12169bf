/*
 * Checks that errors logged through Timber reach the FirebaseCrashlytics report, and that warnings
 * and lower priorities record no exception.
 */
package io.zaltalia.rdr2map.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class CrashlyticsTreeTest {
    private val report = FirebaseCrashlytics.getInstance()

    @Test
    fun errorsReachCrashlytics() {
        val exception = IllegalStateException("boom")
        Timber.tag("net").e(exception, "failed")
        assertEquals("net", report.customKeys[CrashlyticsTree.KEY_TAG])
        // The check uses startsWith because Timber appends the throwable's stack trace to the
        // message.
        assertTrue(report.logs.last().startsWith("failed"))
        assertSame(exception, report.exceptions.last())

        Timber.e("text")
        // Without a throwable, a plain Exception carrying the message is expected to be recorded.
        assertEquals(Exception::class.java, report.exceptions.last().javaClass)
        assertEquals("text", report.exceptions.last().message)
    }

    @Test
    fun lowerPrioritiesRecordNothing() {
        // The report is one object for the JVM and keeps earlier tests' entries, so counts are
        // compared rather than expecting an empty list.
        val recorded = report.exceptions.size
        Timber.w("w")
        Timber.i("i")
        Timber.d("d")
        Timber.v("v")
        assertEquals(recorded, report.exceptions.size)
    }
}
