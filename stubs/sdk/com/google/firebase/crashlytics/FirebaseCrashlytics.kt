// Stand-in for Firebase Crashlytics (not on Maven Central): keeps the report in memory.
package com.google.firebase.crashlytics

/**
 * Unlike Crashlytics, this stub sends nothing and exposes what it records.
 */
class FirebaseCrashlytics private constructor() {
    val customKeys = mutableMapOf<String, String>()
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
