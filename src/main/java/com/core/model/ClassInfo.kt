package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 班级信息 */
@JsonClass(generateAdapter = true)
data class ClassInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "className")
    val className: String?
)
