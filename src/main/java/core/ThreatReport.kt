package core

/**
 * A runtime threat as the report backend receives it, sent as JSON.
 */
data class ThreatReport(
        val threat: String,
        val model: String?,
        val manufacturer: String?,
        val os: String,
        val ip: String,
        val version: String?)
