/*
 * Converts BookInfo to and from a JSON object with twelve named keys, using three adapters
 * obtained once from Moshi. fromJson reads keys in any order into local variables, with each
 * starting as null, so a repeated key keeps its last value and an absent one stays null. Unknown
 * keys are skipped, and rBookId and courseType are checked as the object is built. toJson writes
 * every key in a fixed order.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BookInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BookInfo>() {
    /**
     * selectName returns a key's position in this list: for example, "photo" gives 8 and
     * "createTimeInMs" gives 11. The when branches in fromJson depend on these positions matching.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ISBN", "rBookId",
        "courseType", "name", "seriesName", "bookName", "label", "photo", "associatedCover",
        "activateTime", "createTimeInMs")

    /**
     * One adapter serves all ten nullable string fields, even though it is requested under the
     * name "id".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * This adapter is shared by rBookId and courseType, the two required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rBookId")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null reads as null instead of failing as a
     * primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "createTimeInMs")

    override fun fromJson(reader: JsonReader): BookInfo {
        var id: String? = null
        var isbn: String? = null
        var rBookId: String? = null
        var courseType: String? = null
        var name: String? = null
        var seriesName: String? = null
        var bookName: String? = null
        var label: String? = null
        var photo: String? = null
        var associatedCover: String? = null
        var activateTime: String? = null
        var createTimeInMs: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a "ISBN" key matches position 1 and fills isbn, while an unlisted key
            // such as "author" returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> isbn = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required key throws unexpectedNull here, which is
                // separate from the missingProperty error raised below when the key is absent.
                2 -> rBookId = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull("rBookId",
                        "rBookId", reader)
                3 -> courseType = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull("courseType",
                        "courseType", reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> seriesName = nullableStringAdapter.fromJson(reader)
                6 -> bookName = nullableStringAdapter.fromJson(reader)
                7 -> label = nullableStringAdapter.fromJson(reader)
                8 -> photo = nullableStringAdapter.fromJson(reader)
                9 -> associatedCover = nullableStringAdapter.fromJson(reader)
                10 -> activateTime = nullableStringAdapter.fromJson(reader)
                // For createTimeInMs, a JSON number is read as a Long, and null leaves the field
                // null.
                11 -> createTimeInMs = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the object is built, so that the reader is left past the
        // closing brace even when a missing property throws next.
        reader.endObject()
        return BookInfo(
            id = id,
            ISBN = isbn,
            rBookId = rBookId ?: throw UserInfoConverter.missingProperty("rBookId", "rBookId", reader),
            courseType = courseType ?: throw UserInfoConverter.missingProperty("courseType",
                    "courseType", reader),
            name = name,
            seriesName = seriesName,
            bookName = bookName,
            label = label,
            photo = photo,
            associatedCover = associatedCover,
            activateTime = activateTime,
            createTimeInMs = createTimeInMs
        )
    }

    /**
     * Every key is written, including null ones, and whether a null's key appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BookInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ISBN")
        nullableStringAdapter.toJson(writer, value_.ISBN)
        writer.name("rBookId")
        stringAdapter.toJson(writer, value_.rBookId)
        writer.name("courseType")
        stringAdapter.toJson(writer, value_.courseType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("seriesName")
        nullableStringAdapter.toJson(writer, value_.seriesName)
        writer.name("bookName")
        nullableStringAdapter.toJson(writer, value_.bookName)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("associatedCover")
        nullableStringAdapter.toJson(writer, value_.associatedCover)
        writer.name("activateTime")
        nullableStringAdapter.toJson(writer, value_.activateTime)
        writer.name("createTimeInMs")
        nullableLongAdapter.toJson(writer, value_.createTimeInMs)
        writer.endObject()
    }

    /**
     * The capacity given to buildString is only a starting size for the string builder.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("BookInfo")
            append(')')
        }
}
