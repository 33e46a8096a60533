/*
 * Each collection of the flow sends one GET to baseUrl plus path, with every param value
 * URL-encoded, and emits the body parsed as a single JSONObject.
 */
package com.media.blued_app.net

import java.io.IOException
import java.net.*
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

object RequestRepository {
    var baseUrl = "http://localhost:8080/"

    fun request(path: String, params: Map<String, Any>) = flow {
        val query = params.entries.joinToString("&") { it.key + "=" + URLEncoder.encode("${it.value}", "UTF-8") }
        val connection = URL("$baseUrl$path?$query").openConnection() as HttpURLConnection
        // Any status outside 2xx ends the flow with an IOException.
        if (connection.responseCode !in 200..299) throw IOException("$path: HTTP ${connection.responseCode}")
        emit(JSONObject(connection.inputStream.reader().use { it.readText() }))
    }
}
