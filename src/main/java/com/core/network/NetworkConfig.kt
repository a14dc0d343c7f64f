package com.core.network

/**
 * Where the app's API server is: the stand-in server on this machine (stubs/server) unless the
 * system property `note.baseUrl` names another, e.g. a test's stand-in on another port.
 */
object NetworkConfig {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

    /** The API version every CoreService path starts with. */
    const val API_VERSION = "v1"

    /**
     * Read on every access, so a property set after start-up still takes effect.
     */
    val baseUrl: String
        get() = System.getProperty("note.baseUrl", DEFAULT_BASE_URL)
}
