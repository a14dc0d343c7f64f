/*
 * Describes an available app update read from JSON: IDs, title, version name and code, download
 * URL, size, time, type and checksum.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * versionCode is the only non-nullable property, so it cannot be null when the object is built.
 */
@JsonClass(generateAdapter = true)
data class UpdateInfo(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "item") val item: String?,
    @Json(name = "versionName") val versionName: String?,
    @Json(name = "versionCode") val versionCode: Int,
    @Json(name = "fileUrl") val fileUrl: String?,
    @Json(name = "fileSize") val fileSize: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "md5") val md5: String?,
) {
    /**
     * These body getters are not in the constructor, so equals, hashCode, toString and copy ignore
     * them.
     */
    val itemValue: String? get() = item
    val fileUrlValue: String? get() = fileUrl
}
