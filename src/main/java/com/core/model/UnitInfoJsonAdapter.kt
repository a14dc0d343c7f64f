/*
 * Converts UnitInfo to and from JSON with Moshi's streaming reader and writer. The constructor
 * gets three delegate adapters once from the given Moshi. fromJson walks the object key by key,
 * matches each name against a fixed option table and sends the value to the matching delegate.
 * toJson writes all fourteen properties back under the same names, in the order the data class
 * declares them.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UnitInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitInfo>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson: index 0 is fkBookId and index 13 is videoUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fkBookId", "bookName", "unit",
      "unitName", "name", "localUrl", "photo", "playTime", "videoList", "courseType",
      "isCollection", "mindUrl", "videoName", "videoUrl")

  /**
   * One String adapter serves all twelve string properties; the field name argument only labels
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fkBookId")

  /**
   * Asking for the parameterized List<VideoInfo> type makes Moshi build an adapter that decodes
   * each element as VideoInfo.
   */
  private val videoListAdapter: JsonAdapter<List<VideoInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoInfo::class.java), emptySet(),
      "videoList")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null is read as null rather than
   * failing as a primitive int.
   */
  private val isCollectionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isCollection")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UnitInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): UnitInfo {
    // Each local starts null, and a key absent from the input leaves it null in the result.
    var fkBookId: String? = null
    var bookName: String? = null
    var unit: String? = null
    var unitName: String? = null
    var name: String? = null
    var localUrl: String? = null
    var photo: String? = null
    var playTime: String? = null
    var videoList: List<VideoInfo>? = null
    var courseType: String? = null
    var isCollection: Int? = null
    var mindUrl: String? = null
    var videoName: String? = null
    var videoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value wins, because each branch simply reassigns its local.
      when (reader.selectName(options)) {
        0 -> fkBookId = stringAdapter.fromJson(reader)
        1 -> bookName = stringAdapter.fromJson(reader)
        2 -> unit = stringAdapter.fromJson(reader)
        3 -> unitName = stringAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader)
        5 -> localUrl = stringAdapter.fromJson(reader)
        6 -> photo = stringAdapter.fromJson(reader)
        7 -> playTime = stringAdapter.fromJson(reader)
        8 -> videoList = videoListAdapter.fromJson(reader)
        9 -> courseType = stringAdapter.fromJson(reader)
        10 -> isCollection = isCollectionAdapter.fromJson(reader)
        11 -> mindUrl = stringAdapter.fromJson(reader)
        12 -> videoName = stringAdapter.fromJson(reader)
        13 -> videoUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // For an unknown key (index -1), the name and its whole value are skipped, nested
          // objects included, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor parameter is nullable, so the object is built without checking which keys
    // were present.
    return UnitInfo(
        fkBookId = fkBookId,
        bookName = bookName,
        unit = unit,
        unitName = unitName,
        name = name,
        localUrl = localUrl,
        photo = photo,
        playTime = playTime,
        videoList = videoList,
        courseType = courseType,
        isCollection = isCollection,
        mindUrl = mindUrl,
        videoName = videoName,
        videoUrl = videoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnitInfo?) {
    // This adapter does not accept a null object itself, though null properties are still passed
    // to the delegates below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the writer, and its null-serialization setting decides whether
    // they appear.
    writer.beginObject()
    writer.name("fkBookId")
    stringAdapter.toJson(writer, value_.fkBookId)
    writer.name("bookName")
    stringAdapter.toJson(writer, value_.bookName)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("unitName")
    stringAdapter.toJson(writer, value_.unitName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("localUrl")
    stringAdapter.toJson(writer, value_.localUrl)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photo)
    writer.name("playTime")
    stringAdapter.toJson(writer, value_.playTime)
    writer.name("videoList")
    videoListAdapter.toJson(writer, value_.videoList)
    writer.name("courseType")
    stringAdapter.toJson(writer, value_.courseType)
    writer.name("isCollection")
    isCollectionAdapter.toJson(writer, value_.isCollection)
    writer.name("mindUrl")
    stringAdapter.toJson(writer, value_.mindUrl)
    writer.name("videoName")
    stringAdapter.toJson(writer, value_.videoName)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.endObject()
  }
}
