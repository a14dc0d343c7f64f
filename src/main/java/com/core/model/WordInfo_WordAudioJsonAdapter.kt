/*
 * Converts between JSON objects and WordInfo.WordAudio, whose four nullable string properties are
 * all read and written through a single String adapter from Moshi. fromJson collects whichever
 * known keys are present and builds the object, and toJson writes the four names back in a fixed
 * order.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WordInfo_WordAudioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordInfo.WordAudio>() {
    /**
     * The position of each name here must match the numbered branch in fromJson that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("soundUrl", "british", "american", "courseStandardWord")

    /**
     * One nullable String adapter is enough because every property has the same type.
     */
    private val soundUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "soundUrl")

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(")
        .append("WordInfo.WordAudio").append(')').toString()

    /**
     * No field is required, so an empty object {} yields a WordAudio with all four fields null,
     * and a missing key never throws.
     */
    override fun fromJson(reader: JsonReader): WordInfo.WordAudio {
        reader.beginObject()

        var soundUrl: String? = null
        var british: String? = null
        var american: String? = null
        var courseStandardWord: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> soundUrl = soundUrlAdapter.fromJson(reader)
                1 -> british = soundUrlAdapter.fromJson(reader)
                2 -> american = soundUrlAdapter.fromJson(reader)
                3 -> courseStandardWord = soundUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WordInfo.WordAudio(
                soundUrl = soundUrl,
                british = british,
                american = american,
                courseStandardWord = courseStandardWord
        )
    }

    override fun toJson(writer: JsonWriter, value: WordInfo.WordAudio?) {
        if (value == null) {
            // Null values are rejected here; wrap the adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("soundUrl")
        soundUrlAdapter.toJson(writer, value.soundUrl)
        writer.name("british")
        soundUrlAdapter.toJson(writer, value.british)
        writer.name("american")
        soundUrlAdapter.toJson(writer, value.american)
        writer.name("courseStandardWord")
        soundUrlAdapter.toJson(writer, value.courseStandardWord)
        writer.endObject()
    }
}
