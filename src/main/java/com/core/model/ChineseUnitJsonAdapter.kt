/*
 * Converts ChineseUnit to and from a JSON object with the keys module and data. fromJson accepts
 * the keys in any order and passes each value to the adapter for its field. It builds the object
 * once the JSON object closes. toJson always writes both keys, including null values.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChineseUnitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChineseUnit>() {
  /**
   * Indexes 0 and 1 here must match the when branches in fromJson, so reordering either one means
   * changing the other too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("module", "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "module")

  private val chapterListAdapter: JsonAdapter<List<ChineseChapter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChineseChapter::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): ChineseUnit {
    var module: String? = null
    var data: List<ChineseChapter>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that never appears leaves its field null, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> module = stringAdapter.fromJson(reader)
        1 -> data = chapterListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChineseUnit(
      module = module,
      data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value: ChineseUnit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module")
    stringAdapter.toJson(writer, value.module)
    writer.name("data")
    chapterListAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * The capacity of 33 is 21 characters for the prefix, 11 for ChineseUnit and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChineseUnit").append(')') }
}
