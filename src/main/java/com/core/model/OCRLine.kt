/*
 * One OCR text line, a nullable list of words under "words".
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OCRLine(
    @Json(name = "words") public val words: List<OCRWord>?
)
