/*
 * Converts BaseResponse<T> to and from JSON, passing the payload to an adapter built for the
 * single type argument T. fromJson requires errorCode and errorMsg to be present and non-null,
 * while data may be absent or null. toJson writes all three keys in order.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<BaseResponse<T>>() {
  /**
   * Exactly one Type is needed because BaseResponse has one type parameter. For
   * BaseResponse<List<X>>, types holds just List<X>.
   */
  init {
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMsg", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  /**
   * Built once at construction from types[0], so each adapter instance handles one concrete
   * payload type.
   */
  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  override fun fromJson(reader: JsonReader): BaseResponse<T> {
    var errorCode: String? = null
    var errorMsg: String? = null
    var data: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for errorCode throws here, which is a different error from the
        // missing-key error raised after the loop.
        0 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        1 -> errorMsg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMsg",
            "errorMsg", reader)
        // There is no null check, so a JSON null leaves data null.
        2 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read, so {"errorMsg":"x"} fails
    // here with a missing errorCode.
    return BaseResponse<T>(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        errorMsg = errorMsg ?: throw Util.missingProperty("errorMsg", "errorMsg", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value.errorCode)
    writer.name("errorMsg")
    stringAdapter.toJson(writer, value.errorMsg)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
  }
}
