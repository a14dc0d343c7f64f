/*
 * Reads and writes Page<T> as a JSON object with Moshi, where the element type T arrives as a
 * runtime Type. The constructor checks that exactly one type argument was given and builds a list
 * adapter for it. fromJson and toJson then share the key table, one int adapter for the four
 * counters, and that list adapter. fromJson requires all four counters and leaves items null when
 * its key is absent or null.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class PageJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Page<T>>() {
    init {
        // For Page<String> the array holds the single Type String; zero or two entries throw
        // IllegalArgumentException before any adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pageSize",
        "pageNo",
        "totalCount",
        "totalPage",
        "items"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "pageSize"
    )

    /**
     * types[0] is wrapped as List<T>, and the nullable result type lets items be null.
     */
    private val nullableListOfTAdapter: JsonAdapter<List<T?>?> =
        moshi.adapter<List<T?>?>(
            Types.newParameterizedType(List::class.java, types[0]),
            emptySet(),
            "items"
        )

    /**
     * The capacity is 26: 21 prefix characters, 4 for Page and 1 parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Page").append(')')
    }

    override fun fromJson(reader: JsonReader): Page<T> {
        var pageSize: Int? = null
        var pageNo: Int? = null
        var totalCount: Int? = null
        var totalPage: Int? = null
        var items: List<T?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each counter rejects a JSON null; an absent counter is caught later, in the
                // constructor call.
                0 -> pageSize = intAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "pageSize", "pageSize",
                    reader
                )

                1 -> pageNo = intAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "pageNo", "pageNo",
                    reader
                )

                2 -> totalCount = intAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "totalCount",
                    "totalCount",
                    reader
                )

                3 -> totalPage = intAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "totalPage",
                    "totalPage",
                    reader
                )

                // Elements are decoded by whatever adapter Moshi resolves for T.
                4 -> items = nullableListOfTAdapter.fromJson(
                    reader
                )

                -1 -> {
                    // Unknown keys are skipped whole, so extra fields in the input do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"pageSize":10,"pageNo":1,"totalCount":25,"totalPage":3} gives a Page with
        // items null; if totalPage is dropped, missingProperty throws instead.
        return Page<T>(
            pageSize = pageSize ?: throw UserInfoConverter.missingProperty("pageSize", "pageSize", reader),
            pageNo = pageNo ?: throw UserInfoConverter.missingProperty("pageNo", "pageNo", reader),
            totalCount = totalCount ?: throw UserInfoConverter.missingProperty("totalCount", "totalCount", reader),
            totalPage = totalPage ?: throw UserInfoConverter.missingProperty("totalPage", "totalPage", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: Page<T>?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys go out in the same order as in options, with items last.
        writer.beginObject()
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pageNo")
        intAdapter.toJson(writer, value_.pageNo)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)
        writer.name("items")
        nullableListOfTAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
