package network

import com.skydoves.sandwich.ApiResponse
import org.json.JSONObject

/**
 * Turns an HTTP error response into the text shown to the user: the server's own errorMsg when
 * the error body carries the app's envelope, otherwise the status line.
 */
object ResponseErrorMapper {
    fun toMessage(error: ApiResponse.Failure.Error<*>): String {
        // Reading consumes the body, so it can be turned into a message only once. A read failure
        // counts as no body.
        val body = runCatching { error.errorBody?.string() }.getOrNull()
        // An empty or non-JSON body, or one without errorMsg, falls through to the status line.
        val serverMessage = runCatching { JSONObject(body.orEmpty()).optString("errorMsg") }.getOrNull()
        if (!serverMessage.isNullOrEmpty()) return serverMessage
        // For example "404 Not Found"; trim drops the trailing space when the reason phrase is
        // empty.
        return "${error.statusCode.code} ${error.raw.message}".trim()
    }
}
