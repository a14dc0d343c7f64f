/*
 * Holds one book's JSON fields, where rBookId and courseType are the only non-null properties, so
 * parsing fails when either is absent. The generated Moshi adapter maps the annotated names, and
 * the extra getters expose derived or renamed views.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookInfo(
    @Json(name = "id") val id: String?,
    @Json(name = "ISBN") val ISBN: String?,
    @Json(name = "rBookId") val rBookId: String,
    @Json(name = "courseType") val courseType: String,
    @Json(name = "name") val name: String?,
    @Json(name = "seriesName") val seriesName: String?,
    @Json(name = "bookName") val bookName: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "photo") val photo: String?,
    @Json(name = "associatedCover") val associatedCover: String?,
    @Json(name = "activateTime") val activateTime: String?,
    @Json(name = "createTimeInMs") val createTimeInMs: Long?
) {
    /**
     * Drops the first two characters, so "abcdef" gives "cdef" and a shorter name gives "". A null
     * bookName stays null.
     */
    val trimmedBookName: String?
        get() = bookName?.drop(2)

    /**
     * Both getters return the stored photo and activateTime values unchanged.
     */
    val photoValue: String? get() = photo
    val activateTimeValue: String? get() = activateTime
}
