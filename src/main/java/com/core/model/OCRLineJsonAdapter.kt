/*
 * Converts OCRLine to and from a JSON object whose only known key is "words". The array is handed
 * to a Moshi List<OCRWord> adapter, which is fetched once in init. This adapter sits between the
 * page and word levels: the page's list adapter calls fromJson once per line, and that call
 * decodes each word. Names other than "words" are skipped along with their values, so extra input
 * fields are accepted.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

public class OCRLineJsonAdapter(moshi: Moshi) : JsonAdapter<OCRLine>() {
    private val options: JsonReader.Options = JsonReader.Options.of("words")

    private val wordsAdapter: JsonAdapter<List<OCRWord>?>

    init {
        val type_words: ParameterizedType = Types.newParameterizedType(List::class.java,
            OCRWord::class.java)
        val emptySet: Set<Annotation> = emptySet()
        wordsAdapter = moshi.adapter<List<OCRWord>?>(type_words, emptySet, "words")
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("OCRLine").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OCRLine {
        // Null unless "words" appears; {"x":1} decodes to OCRLine(null).
        var _words: List<OCRWord>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each match overwrites, so with two "words" keys only the last one survives.
                0 -> _words = wordsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> { }
            }
        }
        reader.endObject()
        return OCRLine(_words)
    }

    override fun toJson(writer: JsonWriter, output: OCRLine?) {
        if (output == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("words")
        wordsAdapter.toJson(writer, output.words)
        writer.endObject()
    }
}
