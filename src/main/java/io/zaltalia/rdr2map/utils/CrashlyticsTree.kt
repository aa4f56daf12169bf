/*
 * Sends Timber logs of priority above WARN, such as ERROR or ASSERT, to Crashlytics and drops
 * lower ones.
 */
package io.zaltalia.rdr2map.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    companion object {
        const val KEY_TAG = "tag"


    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO && priority != Log.WARN) {
            tag?.let {
                // Set only when a tag is present.
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_TAG, tag)
            }

            // With no throwable, the message is wrapped in a new Exception so the event is still
            // recorded.
            t?.let {
                FirebaseCrashlytics.getInstance().log(message)
                FirebaseCrashlytics.getInstance().recordException(it)
            } ?: FirebaseCrashlytics.getInstance().recordException(Exception(message))
        }
    }
}
