/*
 * Converts VideoInfo to and from a JSON object with Moshi. In fromJson, each key is matched
 * against the options table and its value is read into a local variable, and VideoInfo is built
 * only after the whole object has been consumed. toJson writes all eight keys in the same fixed
 * order and refuses a null VideoInfo. Seven string fields share one String adapter, while
 * isCollection uses a nullable Int adapter.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 *   视频
 *
 * ```
 */

class VideoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoInfo>() {
  /**
   * The position of each name in this list is the index that selectName returns, so changing the
   * order means the when branches in fromJson must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bookName", "unitName",
      "videoName", "videoUrl", "photo", "isCollection", "courseType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Integer type lets a JSON null for isCollection be read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isCollection")

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(VideoInfo)", which is 21 + 9 +
   * 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VideoInfo").append(')')
  }

  /**
   * Any key missing from the input leaves its local as null, so that field comes out null, and a
   * key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): VideoInfo {
    var id: String? = null
    var bookName: String? = null
    var unitName: String? = null
    var videoName: String? = null
    var videoUrl: String? = null
    var photo: String? = null
    var isCollection: Int? = null
    var courseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are consumed, so the next hasNext call starts at the
          // following key.
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> bookName = stringAdapter.fromJson(reader)
        2 -> unitName = stringAdapter.fromJson(reader)
        3 -> videoName = stringAdapter.fromJson(reader)
        4 -> videoUrl = stringAdapter.fromJson(reader)
        5 -> photo = stringAdapter.fromJson(reader)
        6 -> isCollection = nullableIntAdapter.fromJson(reader)
        7 -> courseType = stringAdapter.fromJson(reader)
      }
    }
    // The object is closed before construction, so a malformed trailing part fails here rather
    // than after a VideoInfo has been returned.
    reader.endObject()
    return VideoInfo(
        id = id,
        bookName = bookName,
        unitName = unitName,
        videoName = videoName,
        videoUrl = videoUrl,
        photo = photo,
        isCollection = isCollection,
        courseType = courseType
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoInfo?) {
    // Only the VideoInfo itself must be non-null; null fields are passed on to the field adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bookName")
    stringAdapter.toJson(writer, value_.bookName)
    writer.name("unitName")
    stringAdapter.toJson(writer, value_.unitName)
    writer.name("videoName")
    stringAdapter.toJson(writer, value_.videoName)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("photo")
    stringAdapter.toJson(writer, value_.photo)
    writer.name("isCollection")
    nullableIntAdapter.toJson(writer, value_.isCollection)
    writer.name("courseType")
    stringAdapter.toJson(writer, value_.courseType)
    writer.endObject()
  }
}
