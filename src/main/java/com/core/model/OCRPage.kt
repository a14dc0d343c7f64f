/*
 * One OCR page, a nullable list of lines under "lines".
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OCRPage(
    @Json(name = "lines") public val lines: List<OCRLine>?
)
