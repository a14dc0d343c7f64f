/*
 * Converts ModuleBookInfo to and from a JSON object with six keys, where fkBookId and fkLoginId
 * are required and the other four are optional. fromJson matches each key to options by its
 * position and stores the value in a local nullable. Unknown keys are skipped together with their
 * values. After endObject it fails if either required key never appeared. toJson writes all six
 * keys in the same order as options, passing nulls to the nullable adapters.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModuleBookInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModuleBookInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fkBookId", "fkLoginId",
      "bookName", "displayName", "coverUrl", "moduleModels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fkBookId")

  /**
   * The name bookName is only the field name given to Moshi, but this one adapter also serves
   * displayName and coverUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bookName")

  private val moduleListAdapter: JsonAdapter<List<ModuleInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ModuleInfo::class.java),
      emptySet(), "moduleModels")

  override fun fromJson(reader: JsonReader): ModuleBookInfo {
    var fkBookId: String? = null
    var fkLoginId: String? = null
    var bookName: String? = null
    var displayName: String? = null
    var coverUrl: String? = null
    var moduleModels: List<ModuleInfo>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the two required strings, a null from the adapter fails immediately, and the error
        // names the key.
        0 -> fkBookId = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
            "fkBookId", "fkBookId", reader)
        1 -> fkLoginId = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
            "fkLoginId", "fkLoginId", reader)
        // Optional fields stay null when their key is absent.
        2 -> bookName = nullableStringAdapter.fromJson(reader)
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        4 -> coverUrl = nullableStringAdapter.fromJson(reader)
        // Each list element goes through whatever adapter Moshi resolves for ModuleInfo.
        5 -> moduleModels = moduleListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModuleBookInfo(
      fkBookId = fkBookId ?: throw UserInfoConverter.missingProperty("fkBookId", "fkBookId",
          reader),
      fkLoginId = fkLoginId ?: throw UserInfoConverter.missingProperty("fkLoginId", "fkLoginId",
          reader),
      bookName = bookName,
      displayName = displayName,
      coverUrl = coverUrl,
      moduleModels = moduleModels,
    )
  }

  override fun toJson(writer: JsonWriter, value: ModuleBookInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fkBookId")
    stringAdapter.toJson(writer, value.fkBookId)
    writer.name("fkLoginId")
    stringAdapter.toJson(writer, value.fkLoginId)
    writer.name("bookName")
    nullableStringAdapter.toJson(writer, value.bookName)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.name("coverUrl")
    nullableStringAdapter.toJson(writer, value.coverUrl)
    writer.name("moduleModels")
    moduleListAdapter.toJson(writer, value.moduleModels)
    writer.endObject()
  }

  /**
   * The capacity of 36 is 21 for the prefix, 14 for ModuleBookInfo and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ModuleBookInfo").append(')') }
}
