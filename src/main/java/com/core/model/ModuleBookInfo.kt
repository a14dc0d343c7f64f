package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 模块（课本）信息 */
@JsonClass(generateAdapter = true)
data class ModuleBookInfo(
    @Json(name = "fkBookId")
    val fkBookId: String,
    @Json(name = "fkLoginId")
    val fkLoginId: String,
    @Json(name = "bookName")
    val bookName: String?,
    @Json(name = "displayName")
    val displayName: String?,
    @Json(name = "coverUrl")
    val coverUrl: String?,
    @Json(name = "moduleModels")
    val moduleModels: List<ModuleInfo>?
)
