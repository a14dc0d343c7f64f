/*
 * Converts OCRBase to and from a JSON object whose only known key is "pages". The page array goes
 * to a Moshi List<OCRPage> adapter, which is fetched once in init. That list adapter runs the page
 * adapter on each element, and the page adapter runs the line adapter, and so on down to each
 * word. Reading matches names against a prepared option table and skips any other name together
 * with its value.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

public class OCRBaseJsonAdapter(moshi: Moshi) : JsonAdapter<OCRBase>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    private val pagesAdapter: JsonAdapter<List<OCRPage>?>

    init {
        val type_pages: ParameterizedType = Types.newParameterizedType(List::class.java,
            OCRPage::class.java)
        val emptySet: Set<Annotation> = emptySet()
        pagesAdapter = moshi.adapter<List<OCRPage>?>(type_pages, emptySet, "pages")
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("OCRBase").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OCRBase {
        // Stays null unless "pages" appears, so {} decodes to OCRBase(null) and no error is
        // raised.
        var _pages: List<OCRPage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "pages" key overwrites the earlier value, so the last one wins.
                0 -> _pages = pagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> { }
            }
        }
        reader.endObject()
        return OCRBase(_pages)
    }

    override fun toJson(writer: JsonWriter, output: OCRBase?) {
        if (output == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        pagesAdapter.toJson(writer, output.pages)
        writer.endObject()
    }
}
