/*
 * Holds one optional success flag; successValue just returns success.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessInfo(
    @Json(name = "success") val success: Boolean?
) {
    val successValue: Boolean? get() = success
}
