/*
 * Root of the OCR result, holding a nullable list of pages under "pages".
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OCRBase(
    @Json(name = "pages") public val pages: List<OCRPage>?
)
