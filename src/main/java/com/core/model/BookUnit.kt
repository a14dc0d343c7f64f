/*
 * Holds one book unit's English and Chinese text and audio together with a required integer id,
 * and Moshi's generated adapter maps the JSON names. isChecked and isCollect are mutable, so they
 * can change after parsing, while the Value getters return the raw fields unchanged.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookUnit(
    @Json(name = "id") val id: Int,
    @Json(name = "fkBookId") val fkBookId: String?,
    @Json(name = "unit") val unit: String?,
    @Json(name = "enText") val enText: String?,
    @Json(name = "cnText") val cnText: String?,
    @Json(name = "enAudio") val enAudio: String?,
    @Json(name = "cnAudio") val cnAudio: String?,
    @field:Json(name = "isChecked") var isChecked: Boolean?,
    @field:Json(name = "isCollect") var isCollect: Boolean?
) {
    // The names the screens read these fields by
    val enTextValue: String? get() = enText
    val cnTextValue: String? get() = cnText
    val enAudioValue: String? get() = enAudio
    val cnAudioValue: String? get() = cnAudio
}
