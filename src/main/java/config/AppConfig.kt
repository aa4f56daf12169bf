package config

/**
 * The app's settings. The backend address is the JVM system property `app.baseUrl`.
 */
class AppConfig private constructor(val baseUrl: String) {
    companion object {
        /**
         * Read once, on first use, so a later change to app.baseUrl is not seen.
         */
        private val config by lazy { AppConfig(System.getProperty("app.baseUrl", "http://localhost:8080/")) }

        fun getInstance(): AppConfig = config
    }
}
