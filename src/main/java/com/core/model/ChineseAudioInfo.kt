package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 中文音频信息数据类，支持Moshi反序列化
@JsonClass(generateAdapter = true)
data class ChineseAudioInfo(
    @field:Json(name = "url")
    val url: String,
    @field:Json(name = "name")
    val name: String?
)
