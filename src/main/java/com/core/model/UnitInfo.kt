/*
 * Holds one unit of a book's course as read from JSON: book and unit names and IDs, media links,
 * play time, a nested video list and a collection flag.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so a missing or null key leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class UnitInfo(
    @Json(name = "fkBookId") val fkBookId: String?,
    @Json(name = "bookName") val bookName: String?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "unitName") val unitName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "localUrl") val localUrl: String?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "playTime") val playTime: String?,

    @Json(name = "videoList") val videoList: List<VideoInfo>?,
    @Json(name = "courseType") val courseType: String?,
    @Json(name = "isCollection") val isCollection: Int?,
    @Json(name = "mindUrl") val mindUrl: String?,
    @Json(name = "videoName") val videoName: String?,
    @Json(name = "videoUrl") val videoUrl: String?,
)
