/*
 * Models a vocabulary word and its optional pronunciation audio for Moshi, which generates the
 * adapters for both classes. The word and isCollect fields are non-nullable, so input must supply
 * them. isCollect and isChecked are var and can be changed after parsing.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WordInfo(
    @Json(name = "wordId")
    val wordId: Int?,
    @Json(name = "bookId")
    val bookId: String?,//书本id
    @Json(name = "word")
    val word: String,//词汇
    @Json(name = "explanation")
    val explanation: String?,//词义
    @Json(name = "answerResult")
    val answerResult: Boolean?,//答题结果
    @Json(name = "isCollect")
    var isCollect: Boolean,//是否收藏
    @Json(name = "isStudy")
    val isStudy: Boolean?,//是否学习
    @Json(name = "isChecked")
    var isChecked: Boolean?,//是否点击
    @Json(name = "soundUrl")
    val soundUrl: String?,//音频链接
    @Json(name = "wordAudio")
    val wordAudio: WordAudio?//单词音频
) {
    /**
     * Read from the "wordAudio" object, and every field may be null.
     */
    @JsonClass(generateAdapter = true)
    data class WordAudio(
        @Json(name = "soundUrl")
        val soundUrl: String?,//音频链接
        @Json(name = "british")
        val british: String?,//英式发音
        @Json(name = "american")
        val american: String?,//美式发音
        @Json(name = "courseStandardWord")
        val courseStandardWord: String?
    )
}
