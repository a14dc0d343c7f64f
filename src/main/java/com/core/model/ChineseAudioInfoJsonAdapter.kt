/*
 * Converts ChineseAudioInfo to and from a JSON object with the keys url and name. url goes through
 * a non-null String adapter and must be present and non-null, while name may be missing or null.
 * Other keys are skipped, and the object is built only after endObject.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ChineseAudioInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChineseAudioInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "name")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): ChineseAudioInfo {
    var urlValue: String? = null
    var nameValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null url fails here with unexpectedNull, while a missing url reaches the
        // missingProperty check below instead.
        0 -> urlValue = urlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)
        1 -> nameValue = nameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChineseAudioInfo(
        url = urlValue ?: throw Util.missingProperty("url", "url", reader),
        name = nameValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChineseAudioInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 38 equals the length of GeneratedJsonAdapter(ChineseAudioInfo): 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChineseAudioInfo").append(')') }
}
