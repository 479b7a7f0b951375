package core

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the report backend, whose base URL is read from the system property
 * [BASE_URL_PROPERTY] when the client is first used.
 */
class ApiClient private constructor() {
    private val service: ReportService = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ReportService::class.java)

    fun getService(): ReportService = service

    companion object {
        const val BASE_URL_PROPERTY = "report.backend.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        val instance: ApiClient by lazy { ApiClient() }
    }
}
