/*
 * Reads and writes BookUnit as a JSON object with nine fixed keys. Three delegate adapters are
 * fetched from Moshi once, at construction. fromJson matches each key by its index in options,
 * keeps the decoded values in locals, and builds BookUnit only after the object is consumed.
 * toJson writes all nine keys in a fixed order. Only id is required.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BookUnitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookUnit>() {
  /**
   * The position of each name is the number matched in fromJson's when, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fkBookId", "unit",
      "enText", "cnText", "enAudio", "cnAudio", "isChecked", "isCollect")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fkBookId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isChecked")

  public override fun fromJson(reader: JsonReader): BookUnit {
    var idValue: Int? = null
    var fkBookIdValue: String? = null
    var unitValue: String? = null
    var enTextValue: String? = null
    var cnTextValue: String? = null
    var enAudioValue: String? = null
    var cnAudioValue: String? = null
    var isCheckedValue: Boolean? = null
    var isCollectValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id fails here at once, while a repeated key just overwrites the
        // earlier local.
        0 -> idValue = idAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> fkBookIdValue = stringAdapter.fromJson(reader)
        2 -> unitValue = stringAdapter.fromJson(reader)
        3 -> enTextValue = stringAdapter.fromJson(reader)
        4 -> cnTextValue = stringAdapter.fromJson(reader)
        5 -> enAudioValue = stringAdapter.fromJson(reader)
        6 -> cnAudioValue = stringAdapter.fromJson(reader)
        7 -> isCheckedValue = booleanAdapter.fromJson(reader)
        8 -> isCollectValue = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unknown key, so this drops its value, whatever its
          // shape: {"id":3,"extra":[1,2]} yields id 3 with every other field null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The id check runs after endObject, so a missing id is reported only once the object has been
    // fully read.
    return BookUnit(
        id = idValue ?: throw Util.missingProperty("id", "id", reader),
        fkBookId = fkBookIdValue,
        unit = unitValue,
        enText = enTextValue,
        cnText = cnTextValue,
        enAudio = enAudioValue,
        cnAudio = cnAudioValue,
        isChecked = isCheckedValue,
        isCollect = isCollectValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookUnit?) {
    if (value_ == null) {
      // Null is refused here, and writing null needs the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("fkBookId")
    stringAdapter.toJson(writer, value_.fkBookId)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("enText")
    stringAdapter.toJson(writer, value_.enText)
    writer.name("cnText")
    stringAdapter.toJson(writer, value_.cnText)
    writer.name("enAudio")
    stringAdapter.toJson(writer, value_.enAudio)
    writer.name("cnAudio")
    stringAdapter.toJson(writer, value_.cnAudio)
    writer.name("isChecked")
    booleanAdapter.toJson(writer, value_.isChecked)
    writer.name("isCollect")
    booleanAdapter.toJson(writer, value_.isCollect)
    writer.endObject()
  }

  /**
   * 30 is exactly the length of GeneratedJsonAdapter(BookUnit): 21 + 8 + 1 characters.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BookUnit").append(')') }
}
