/*
 * Maps SuccessInfo to and from a JSON object holding one optional success boolean, using a boxed
 * boolean adapter from Moshi. fromJson skips any other key and does not fail when success is
 * missing or null; in both cases it stays null.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuccessInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuccessInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "success"
    )

    /**
     * The capacity is 33: 21 prefix characters, 11 for SuccessInfo and 1 parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SuccessInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SuccessInfo {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The boxed adapter accepts null, so success can be null even when the key is
                // present.
                0 -> success = booleanAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuccessInfo(
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuccessInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The single key is handed to the writer even when success is null.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
