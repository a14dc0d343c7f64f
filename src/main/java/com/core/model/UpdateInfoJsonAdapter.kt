/*
 * Converts UpdateInfo objects to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson goes through the keys and matches each one to its index in options. It decodes the
 * value with one of two delegate adapters, then builds UpdateInfo once the object ends. toJson
 * writes the ten keys back in the same order. Only versionCode is required.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfo>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson rely on this
     * order; for example "md5" is index 9. A new key must be appended here and given a matching
     * branch.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title", "item", "versionName", "versionCode",
            "fileUrl", "fileSize", "time", "type", "md5"
        )

    /**
     * A single nullable String delegate serves all nine text fields, so a JSON null for any of
     * them reads back as null instead of failing.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "versionCode")

    /**
     * Each field starts as null, so an absent key leaves that field null; if a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UpdateInfo {
        var idValue: String? = null
        var titleValue: String? = null
        var itemValue: String? = null
        var versionNameValue: String? = null
        var versionCodeValue: Int? = null
        var fileUrlValue: String? = null
        var fileSizeValue: String? = null
        var timeValue: String? = null
        var typeValue: String? = null
        var md5Value: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idValue = stringAdapter.fromJson(reader)
                1 -> titleValue = stringAdapter.fromJson(reader)
                2 -> itemValue = stringAdapter.fromJson(reader)
                3 -> versionNameValue = stringAdapter.fromJson(reader)
                // versionCode is the only field that rejects null. If the int delegate yields
                // null, the converter's unexpectedNull exception is thrown at once, naming the
                // field and the reader's path.
                4 -> versionCodeValue = intAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "versionCode",
                    "versionCode",
                    reader
                )

                5 -> fileUrlValue = stringAdapter.fromJson(reader)
                6 -> fileSizeValue = stringAdapter.fromJson(reader)
                7 -> timeValue = stringAdapter.fromJson(reader)
                8 -> typeValue = stringAdapter.fromJson(reader)
                9 -> md5Value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the object never contained versionCode, missingProperty is thrown here. For example
        // {"versionCode":12,"extra":true} gives versionCode 12, skips extra and leaves the other
        // nine fields null, while {"title":"x"} throws.
        return UpdateInfo(
            id = idValue,
            title = titleValue,
            item = itemValue,
            versionName = versionNameValue,
            versionCode = versionCodeValue ?: throw UserInfoConverter.missingProperty(
                "versionCode",
                "versionCode",
                reader
            ),
            fileUrl = fileUrlValue,
            fileSize = fileSizeValue,
            time = timeValue,
            type = typeValue,
            md5 = md5Value
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInfo?) {
        // A null UpdateInfo is refused outright; callers that may pass null wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("item")
        stringAdapter.toJson(writer, value_.item)

        writer.name("versionName")
        stringAdapter.toJson(writer, value_.versionName)

        writer.name("versionCode")
        intAdapter.toJson(writer, value_.versionCode)

        writer.name("fileUrl")
        stringAdapter.toJson(writer, value_.fileUrl)

        writer.name("fileSize")
        stringAdapter.toJson(writer, value_.fileSize)

        writer.name("time")
        stringAdapter.toJson(writer, value_.time)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("md5")
        stringAdapter.toJson(writer, value_.md5)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${UpdateInfo::class.java.simpleName})"
    }
}
