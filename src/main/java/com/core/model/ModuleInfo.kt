package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 模块信息 */
@JsonClass(generateAdapter = true)
data class ModuleInfo(
    @Json(name = "moduleName")
    val moduleName: String
)
