/*
 * Holds one section's title and body text, both nullable, with title and content as read-only
 * aliases for them.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 章节内容数据类
@JsonClass(generateAdapter = true)
data class ChapterContent(
    @field:Json(name = "sectionTitle")
    val sectionTitle: String?,
    @field:Json(name = "sectionContent")
    val sectionContent: String?
) {
    val title: String? get() = sectionTitle
    val content: String? get() = sectionContent
}
