/*
 * Converts OCRWord to and from a JSON object keyed by "content", the leaf of the page, line and
 * word chain. The text is read through Moshi's String adapter, which is requested without
 * qualifier annotations, so that key should hold a plain JSON string or null. Unknown names are
 * skipped together with their values, and toJson writes just the one key.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

public class OCRWordJsonAdapter(moshi: Moshi) : JsonAdapter<OCRWord>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<String?>

    init {
        val type_content: Type = String::class.java
        val emptySet: Set<Annotation> = emptySet()
        contentAdapter = moshi.adapter<String?>(type_content, emptySet, "content")
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("OCRWord").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OCRWord {
        // A missing "content" key leaves the word's text null instead of failing.
        var _content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate "content" key replaces the earlier text.
                0 -> _content = contentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> { }
            }
        }
        reader.endObject()
        return OCRWord(_content)
    }

    override fun toJson(writer: JsonWriter, output: OCRWord?) {
        if (output == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, output.content)
        writer.endObject()
    }
}
