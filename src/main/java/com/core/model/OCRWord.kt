/*
 * One recognized word, with its text under "content", which may be null.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OCRWord(
    @Json(name = "content") public val content: String?
)
