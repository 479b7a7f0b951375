/*
 * Declares one call that POSTs a threat report as the JSON request body to the report path.
 */
package core

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The report backend's API.
 */
interface ReportService {
    @POST("report")
    fun report(@Body report: ThreatReport): Call<Void>
}
