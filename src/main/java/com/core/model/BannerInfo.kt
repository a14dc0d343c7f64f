/*
 * Moshi model for a banner entry. Every property is a nullable string, so an absent or null JSON
 * key leaves that property null.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
    @Json(name = "imgUrl")
    val imgUrl: String?,
    @Json(name = "jumpType")
    val jumpType: String?,
    @Json(name = "sendMethod")
    val sendMethod: String?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "sendUrl")
    val sendUrl: String?,
    @Json(name = "shopId")
    val shopId: String?,
    @Json(name = "addr")
    val addr: String?
)
