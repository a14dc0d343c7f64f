/*
 * Generic page of results; Moshi pairs it with PageJsonAdapter, passing T's type. items may be
 * null.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page<T>(
    @Json(name = "pageSize") val pageSize: Int,

    @Json(name = "pageNo") val pageNo: Int,

    @Json(name = "totalCount") val totalCount: Int,

    @Json(name = "totalPage") val totalPage: Int,

    @Json(name = "items") val items: List<T?>?
)
