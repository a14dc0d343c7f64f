/*
 * Converts OCRPage to and from a JSON object whose only known key is "lines". The array is
 * delegated to a Moshi List<OCRLine> adapter, which is fetched once in init. Each element of that
 * list is decoded by the line adapter, which then reads the words. Any name other than "lines" is
 * skipped together with its value, and a page object without that key is still accepted.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

public class OCRPageJsonAdapter(moshi: Moshi) : JsonAdapter<OCRPage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lines")

    private val linesAdapter: JsonAdapter<List<OCRLine>?>

    init {
        val type_lines: ParameterizedType = Types.newParameterizedType(List::class.java,
            OCRLine::class.java)
        val emptySet: Set<Annotation> = emptySet()
        linesAdapter = moshi.adapter<List<OCRLine>?>(type_lines, emptySet, "lines")
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("OCRPage").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OCRPage {
        // Null when "lines" is absent, so {"lines":[]} gives an empty list but {} gives
        // OCRPage(null).
        var _lines: List<OCRLine>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate "lines" key replaces the earlier list; the last occurrence wins.
                0 -> _lines = linesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> { }
            }
        }
        reader.endObject()
        return OCRPage(_lines)
    }

    override fun toJson(writer: JsonWriter, output: OCRPage?) {
        if (output == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lines")
        linesAdapter.toJson(writer, output.lines)
        writer.endObject()
    }
}
