/*
 * Moshi-generated adapters turn one JSON object into a book's audio details plus a list of
 * modules, each holding its own activity entries.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are required, so Moshi throws if either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class BookAudioInfo(
    @Json(name = "resourceAudio")
    val resourceAudio: BookInfo,
    @Json(name = "moduleDetails")
    val moduleDetails: List<ModuleInfo>
) {
    /**
     * Every field is nullable, so absent keys parse as null.
     */
    @JsonClass(generateAdapter = true)
    data class BookInfo(
        @Json(name = "fkBookId")
        val fkBookId: String?,
        @Json(name = "fullName")
        val fullName: String?,
        @Json(name = "displayName")
        val displayName: String?,
        @Json(name = "cover")
        val cover: String?,
        @Json(name = "alreadyInMyList")
        val alreadyInMyList: Boolean?,
        @Json(name = "currentTimeMillis")
        val currentTimeMillis: Long?,
        @Json(name = "createTimeInMs")
        val createTimeInMs: Long?,
        @Json(name = "updateTimeInMs")
        val updateTimeInMs: Long?
    )

    /**
     * The activity list is read only from the key "actvityDetails", exactly as spelled.
     */
    @JsonClass(generateAdapter = true)
    data class ModuleInfo(
        @Json(name = "module")
        val module: String?,
        @Json(name = "actvityDetails")
        val actvityDetails: List<ActivityInfo>?
    ) {
        /**
         * The url field is non-null, so one activity without a url fails the whole parse.
         */
        @JsonClass(generateAdapter = true)
        data class ActivityInfo(
            @Json(name = "activity")
            val activity: String?,
            @Json(name = "url")
            val url: String,
        )

    }

}
