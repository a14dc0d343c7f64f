/*
 * Reads and writes BannerInfo as a JSON object with seven string keys, each named like its
 * property. fromJson walks the object once and matches keys by their index in options, so absent
 * keys stay null. toJson writes all seven keys in a fixed order through the same string adapter.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerInfo>() {
  /**
   * The index order here must match the when branches in fromJson: "imgUrl" is 0 and "addr" is 6.
   * Reordering one without the other would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "jumpType",
      "sendMethod", "path", "sendUrl", "shopId", "addr")

  /**
   * One adapter is reused for all seven properties because each is a String?.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imgUrl")

  override fun fromJson(reader: JsonReader): BannerInfo {
    var imgUrl: String? = null
    var jumpType: String? = null
    var sendMethod: String? = null
    var path: String? = null
    var sendUrl: String? = null
    var shopId: String? = null
    var addr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options. A key that appears twice overwrites its
      // earlier value, since each branch just reassigns.
      when (reader.selectName(options)) {
        0 -> imgUrl = stringAdapter.fromJson(reader)
        1 -> jumpType = stringAdapter.fromJson(reader)
        2 -> sendMethod = stringAdapter.fromJson(reader)
        3 -> path = stringAdapter.fromJson(reader)
        4 -> sendUrl = stringAdapter.fromJson(reader)
        5 -> shopId = stringAdapter.fromJson(reader)
        6 -> addr = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys that never appeared leave their variable null, so an empty object {} produces a
    // BannerInfo with all seven properties null.
    reader.endObject()
    return BannerInfo(
        imgUrl = imgUrl,
        jumpType = jumpType,
        sendMethod = sendMethod,
        path = path,
        sendUrl = sendUrl,
        shopId = shopId,
        addr = addr
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options.
    writer.beginObject()
    writer.name("imgUrl")
    stringAdapter.toJson(writer, value.imgUrl)
    writer.name("jumpType")
    stringAdapter.toJson(writer, value.jumpType)
    writer.name("sendMethod")
    stringAdapter.toJson(writer, value.sendMethod)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("sendUrl")
    stringAdapter.toJson(writer, value.sendUrl)
    writer.name("shopId")
    stringAdapter.toJson(writer, value.shopId)
    writer.name("addr")
    stringAdapter.toJson(writer, value.addr)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("BannerInfo").append(')')
  }
}
