/*
 * Holds a module name and a chapter list; moduleName and chapters simply return module and data
 * under other names.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 单元（模块）信息 */
@JsonClass(generateAdapter = true)
data class ChineseUnit(
    @Json(name = "module")
    val module: String?,
    @Json(name = "data")
    val data: List<ChineseChapter>?
) {
    val moduleName: String? get() = module
    val chapters: List<ChineseChapter>? get() = data
}
