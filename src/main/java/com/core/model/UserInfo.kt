/*
 * Holds a user's profile as parsed from JSON by Moshi, with credentials nested in Token under the
 * "token" key. Because generateAdapter is true, Moshi's codegen builds the adapters for both
 * classes. loginId is the only non-null field, so the generated adapter throws when it is missing
 * or null. Nullable fields missing from the JSON come out as null.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * photo, nickName, rjName, age and sex are var, so they can be reassigned after parsing. Because
 * equals and hashCode of a data class include them, doing so changes equality and the hash, which
 * matters if an instance is kept in a hashed set or map.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "loginId") val loginId: String,
    @Json(name = "photo") var photo: String?,
    @Json(name = "trueName") val trueName: String?,
    @Json(name = "userName") val userName: String?,
    @Json(name = "nickName") var nickName: String?,
    @Json(name = "rjName") var rjName: String?,
    @Json(name = "age") var age: Int?,
    @Json(name = "sex") var sex: String?,
    @Json(name = "grade") val grade: String?,
    @Json(name = "gradeId") val gradeId: String?,
    @Json(name = "bindDevice") val bindDevice: String?,
    @Json(name = "macAddress") val macAddress: String?,
    @Json(name = "learnedDurations") val learnedDurations: Float?,
    @Json(name = "type") val type: String?,
    @Json(name = "hasBoundAndroidPen") val hasBoundAndroidPen: Boolean?,
    @Json(name = "createDateImMs") val createDateImMs: Long?,
    @Json(name = "medalSum") val medalSum: Int?,
    @Json(name = "score") val score: Int?,
    @Json(name = "model") val model: String?,
    @Json(name = "isPenLink") val isPenLink: Boolean?,
    @Json(name = "subscribe") val subscribe: Boolean?,
    @Json(name = "PointReadingNumber") val PointReadingNumber: Int?,
    @Json(name = "actionPower") val actionPower: Int?,
    @Json(name = "curUserMedalNum") val curUserMedalNum: Int?,
    @Json(name = "unReadMsgCount") val unReadMsgCount: Int?,
    @Json(name = "hasJoinClass") val hasJoinClass: Boolean?,
    @Json(name = "hasChatAssistant") val hasChatAssistant: Boolean?,
    @Json(name = "primaryAccNickName") val primaryAccNickName: String?,
    @Json(name = "identifyRela") val identifyRela: String?,
    @Json(name = "wordNumber") val wordNumber: Int?,
    @Json(name = "bindingBox") val bindingBox: Boolean?,
    @Json(name = "aiDisplay") val aiDisplay: Boolean?,
    @Json(name = "mqttPass") val mqttPass: String?,
    @Json(name = "startGrade") val startGrade: String?,
    @Json(name = "flagDialog") val flagDialog: Boolean?,
    @Json(name = "teacherValidTime") val teacherValidTime: Int?,
    @Json(name = "enableVipActivity") val enableVipActivity: Boolean?,
    @Json(name = "token") val token: Token?
) {
    // These are computed getters, not stored copies. For example, after sex is set to a new value,
    // sexValue returns that new value.
    val loginIdValue: String get() = loginId
    val tokenValue: Token? get() = token
    val sexValue: String? get() = sex
    val ageValue: Int? get() = age

    // The snake_case JSON keys map to camelCase properties, for example "access_token" to
    // accessToken. Any of these fields may be null.
    @JsonClass(generateAdapter = true)
    data class Token(
        @Json(name = "token_type")
        val tokenType : String?,
        @Json(name = "access_token")
        val accessToken : String?,
        @Json(name = "refresh_token")
        val refreshToken : String?,
        @Json(name = "expires_in")
        val expiresIn : Int?,
        @Json(name = "userId")
        val userId : String?,
        @Json(name = "userType")
        val userType : List<String>?,

    ) {
        /**
         * Returns userId on each call, so it is null whenever userId was absent from the JSON.
         */
        val userIdValue: String? get() = userId
    }
}
