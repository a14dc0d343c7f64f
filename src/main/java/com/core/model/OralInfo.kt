/*
 * Holds a recording's login id, two audio links, recognized text and scores, where score is the
 * only non-null field.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OralInfo(
    @field:Json(name = "loginId") val loginId: String?,
    @field:Json(name = "url") val url: String?,
    @field:Json(name = "recordingUrl") val recordingUrl: String?,
    @field:Json(name = "recognizeTxt") val recognizeTxt: String?,
    @field:Json(name = "score") val score: Float,
    @field:Json(name = "fluency") val fluency: Float?,
    @field:Json(name = "integrity") val integrity: Float?,
    @field:Json(name = "pronunciation") val pronunciation: Float?
)
{
    /**
     * Prefers recordingUrl and falls back to url, so the result is null only when both are null.
     */
    fun getPlayableUrl(): String? {
        return if (recordingUrl != null){
            recordingUrl
        } else {
            url
        }
    }
}
