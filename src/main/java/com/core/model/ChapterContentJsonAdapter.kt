/*
 * Converts ChapterContent to and from a JSON object with the keys sectionTitle and sectionContent,
 * using one nullable String adapter for both. Reading collects the two values in locals, skips any
 * other key, and builds the object after endObject. Missing or null keys therefore simply yield
 * null fields.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChapterContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChapterContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionTitle", "sectionContent")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sectionTitle")

  public override fun fromJson(reader: JsonReader): ChapterContent {
    var sectionTitleValue: String? = null
    var sectionContentValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionTitleValue = stringAdapter.fromJson(reader)
        1 -> sectionContentValue = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key was consumed by skipName, so this discards its value:
          // {"sectionTitle":"A","page":2} gives title A and null content.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChapterContent(
        sectionTitle = sectionTitleValue,
        sectionContent = sectionContentValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChapterContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionTitle")
    stringAdapter.toJson(writer, value_.sectionTitle)
    writer.name("sectionContent")
    stringAdapter.toJson(writer, value_.sectionContent)
    writer.endObject()
  }

  /**
   * 36 is the exact length of GeneratedJsonAdapter(ChapterContent): 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ChapterContent").append(')') }
}
