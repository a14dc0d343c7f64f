package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 视频
 */
@JsonClass(generateAdapter = true)
data class VideoInfo(
    @Json(name = "id")
    val id: String?,//视频id
    @Json(name = "bookName")
    val bookName: String?,//书名
    @Json(name = "unitName")
    val unitName: String?,//单元名
    @Json(name = "videoName")
    val videoName: String?,//视频名称
    @Json(name = "videoUrl")
    val videoUrl: String?,//视频链接
    @Json(name = "photo")
    val photo: String?,//图片
    @Json(name = "isCollection")
    var isCollection:Int?,//是否收藏
    @Json(name = "courseType")
    val courseType: String?,
)
