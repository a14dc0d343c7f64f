/*
 * Holds one chapter record read from JSON, with nullable properties for every key except unit and
 * textId, plus read-only aliases exposing some properties under other names.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChineseChapter(
    @Json(name = "id") val id: String?,
    @Json(name = "fkBookId") val fkBookId: String?,
    @Json(name = "bookName") val bookName: String?,
    @Json(name = "unit") val unit: String,
    @Json(name = "unitName") val unitName: String?,
    @Json(name = "textName") val textName: String?,
    @Json(name = "textContent") val textContent: String?,
    @Json(name = "readTextJson") val readTextJson: List<ChapterContent>?,
    @Json(name = "reciteTextJson") val reciteTextJson: List<ChapterContent>?,
    @Json(name = "audioJson") val audioJson: List<ChineseAudioInfo>?,
    @Json(name = "videoList") val videoList: List<VideoInfo>?,
    @Json(name = "expandReadName") val expandReadName: String?,
    @Json(name = "expandReadContent") val expandReadContent: String?,
    @Json(name = "expandReadAudioJson") val expandReadAudioJson: List<ChineseAudioInfo>?,
    @Json(name = "gs") val gs: Int?,
    @Json(name = "textId") val textId: Int,
    @Json(name = "wordTest") val wordTest: Boolean?,
    @Json(name = "readText") val readText: Int?,
    @Json(name = "reciteText") val reciteText: Int?,
    @Json(name = "isCollection") val isCollection: Int?,
) {
    // The names the screens read these fields by
    val readTextList: List<ChapterContent>? get() = readTextJson
    /**
     * Each alias is a getter over a constructor property rather than a parameter, so equals,
     * hashCode, toString, copy and the adapter's output all leave it out.
     */
    val reciteTextList: List<ChapterContent>? get() = reciteTextJson
    val audioListValue: List<ChineseAudioInfo>? get() = audioJson
    val expandReadAudioList: List<ChineseAudioInfo>? get() = expandReadAudioJson
    val gradeScore: Int? get() = gs
    val bookId: String? get() = fkBookId
}
