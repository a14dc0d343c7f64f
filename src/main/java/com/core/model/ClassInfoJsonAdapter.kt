/*
 * Converts ClassInfo to and from a JSON object with the keys id and className, where id is
 * required and className is optional. fromJson collects the values into local nullables while it
 * scans the object. It checks id only after the scan, then builds the result. toJson writes both
 * keys in a fixed order.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClassInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "className")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val classNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "className")

  override fun fromJson(reader: JsonReader): ClassInfo {
    var id: String? = null
    var className: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the adapter for id is rejected here at once, while a missing id is caught
        // only after the loop ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull("id",
            "id", reader)
        1 -> className = classNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClassInfo(
      id = id ?: throw UserInfoConverter.missingProperty("id", "id", reader),
      className = className,
    )
  }

  override fun toJson(writer: JsonWriter, value: ClassInfo?) {
    // A null ClassInfo throws instead of writing JSON null, so writing nulls requires wrapping
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("className")
    classNameAdapter.toJson(writer, value.className)
    writer.endObject()
  }

  /**
   * The capacity of 31 is 21 for the prefix, 9 for ClassInfo and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ClassInfo").append(')') }
}
