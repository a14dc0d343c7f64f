/*
 * Generic reply envelope: errorCode and errorMsg are required strings, and data carries the typed
 * payload. The two flags classify the code by exact string comparison.
 */
package com.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    @field:Json(name = "errorCode")
    val errorCode: String,
    @field:Json(name = "errorMsg")
    val errorMsg: String,
    @field:Json(name = "data")
    var data: T? = null  // 只有在 JSON 数据中可能字段可能不存在时，需要设置为可空
) {
    val isAuthFailed: Boolean
        get() = errorCode == "403" || errorCode == "401"

    val isSuccess: Boolean
        get() = errorCode == "200"
}
