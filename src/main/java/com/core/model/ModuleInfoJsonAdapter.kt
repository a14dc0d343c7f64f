/*
 * Converts ModuleInfo to and from a JSON object holding the single required key moduleName.
 * fromJson skips every other key and fails when moduleName is null or missing. toJson writes only
 * that one key.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModuleInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModuleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("moduleName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleName")

  override fun fromJson(reader: JsonReader): ModuleInfo {
    var moduleName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here during the scan, while an absent key is detected only after
        // endObject.
        0 -> moduleName = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
            "moduleName", "moduleName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModuleInfo(
      moduleName = moduleName ?: throw UserInfoConverter.missingProperty("moduleName",
          "moduleName", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: ModuleInfo?) {
    // A null ModuleInfo throws, so callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moduleName")
    stringAdapter.toJson(writer, value.moduleName)
    writer.endObject()
  }

  /**
   * The capacity of 32 is 21 for the prefix, 10 for ModuleInfo and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ModuleInfo").append(')') }
}
