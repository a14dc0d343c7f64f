/*
 * Reads and writes an ActivityInfo as a JSON object with the keys "activity" and "url", using two
 * string adapters obtained once from the Moshi instance. fromJson gathers the values in whatever
 * order they arrive, skips unknown keys, and builds the object only after the closing brace.
 * "activity" may be null or absent, but "url" must be present and non-null. toJson writes both
 * keys in a fixed order.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookAudioInfo_ModuleInfo_ActivityInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookAudioInfo.ModuleInfo.ActivityInfo>() {
    /**
     * Position 0 is "activity" and position 1 is "url", and the when in fromJson matches on these
     * indexes, so reordering the strings means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): BookAudioInfo.ModuleInfo.ActivityInfo {
        var activity: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activity = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for "url" fails here at once, while a "url" key that never
                // appears is caught later, when the object is built.
                1 -> url = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookAudioInfo.ModuleInfo.ActivityInfo(
            activity = activity,
            url = url ?:
                throw UserInfoConverter.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null, so callers that need null output
     * must wrap this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: BookAudioInfo.ModuleInfo.ActivityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        nullableStringAdapter.toJson(writer, value_.activity)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only an initial size for the builder and does not
     * limit the result.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("BookAudioInfo.ModuleInfo.ActivityInfo")
            append(')')
        }
}
