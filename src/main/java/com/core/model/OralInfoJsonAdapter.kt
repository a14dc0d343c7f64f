/*
 * Converts OralInfo to and from a JSON object with eight keys using Moshi. The constructor builds
 * the key table and three delegate adapters once, and fromJson and toJson then share them.
 * fromJson stores each recognized key in a local and skips any other key. It builds OralInfo only
 * after the closing brace, and score is the one key that must be present.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OralInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OralInfo>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for loginId
     * through 7 for pronunciation, and -1 for a name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "loginId",
        "url",
        "recordingUrl",
        "recognizeTxt",
        "score",
        "fluency",
        "integrity",
        "pronunciation"
    )

    /**
     * One string adapter serves all four string keys; the name passed is only the first field that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "loginId"
    )

    /**
     * The primitive float adapter is used for score, the only required number; the three optional
     * scores use the boxed adapter below.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(), "score"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "fluency"
    )

    /**
     * Capacity 30 is exactly the text length: 21 characters of prefix, 8 of the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("OralInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): OralInfo {
        var loginId: String? = null
        var url: String? = null
        var recordingUrl: String? = null
        var recognizeTxt: String? = null
        var score: Float? = null
        var fluency: Float? = null
        var integrity: Float? = null
        var pronunciation: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is assigned twice, so the later value wins.
            when (reader.selectName(options)) {
                0 -> loginId = stringAdapter.fromJson(reader)

                1 -> url = stringAdapter.fromJson(reader)

                2 -> recordingUrl = stringAdapter.fromJson(reader)

                3 -> recognizeTxt = stringAdapter.fromJson(reader)

                // A JSON null for score is an error, not a missing value.
                4 -> score = floatAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "score", "score",
                    reader
                )

                5 -> fluency = nullableFloatAdapter.fromJson(reader)

                6 -> integrity = nullableFloatAdapter.fromJson(reader)

                7 -> pronunciation = nullableFloatAdapter.fromJson(reader)

                -1 -> {
                    // Both the name and the value are consumed so that the loop stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing score throws here, after the whole object has been read; other absent keys
        // stay null.
        return OralInfo(
            loginId = loginId,
            url = url,
            recordingUrl = recordingUrl,
            recognizeTxt = recognizeTxt,
            score = score ?: throw UserInfoConverter.missingProperty("score", "score", reader),
            fluency = fluency,
            integrity = integrity,
            pronunciation = pronunciation
        )
    }

    override fun toJson(writer: JsonWriter, value_: OralInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is handed to the writer in a fixed order, null values included.
        writer.beginObject()
        writer.name("loginId")
        stringAdapter.toJson(writer, value_.loginId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("recordingUrl")
        stringAdapter.toJson(writer, value_.recordingUrl)
        writer.name("recognizeTxt")
        stringAdapter.toJson(writer, value_.recognizeTxt)
        writer.name("score")
        floatAdapter.toJson(writer, value_.score)
        writer.name("fluency")
        nullableFloatAdapter.toJson(writer, value_.fluency)
        writer.name("integrity")
        nullableFloatAdapter.toJson(writer, value_.integrity)
        writer.name("pronunciation")
        nullableFloatAdapter.toJson(writer, value_.pronunciation)
        writer.endObject()
    }
}
