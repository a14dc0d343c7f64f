/*
 * Converts ChineseChapter to and from JSON by sending each key to a Moshi adapter picked by that
 * field's type. fromJson reads the object once, matches each key against the options table into a
 * local variable, and skips unknown keys. After endObject it builds the chapter, failing if unit
 * or textId was null or never seen. toJson writes all twenty keys in the same fixed order. The
 * adapters are made once in the constructor from the given Moshi and reused by every field of the
 * same type.
 */
package com.core.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChineseChapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChineseChapter>() {
    /**
     * selectName returns the position of a name in this list, 0 to 19, and the when branches in
     * fromJson depend on these positions. Reordering or inserting a name shifts every later index,
     * so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fkBookId", "bookName",
        "unit", "unitName", "textName", "textContent", "readTextJson", "reciteTextJson", "audioJson",
        "videoList", "expandReadName", "expandReadContent", "expandReadAudioJson", "gs", "textId",
        "wordTest", "readText", "reciteText", "isCollection")

    /**
     * Shared by all the nullable String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Has the same String type as stringAdapter. The rule that unit is non-null is enforced in
     * fromJson, not by this adapter.
     */
    private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * Also decodes and encodes reciteTextJson, because it has the same List<ChapterContent> type.
     */
    private val readTextListAdapter: JsonAdapter<List<ChapterContent>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ChapterContent::class.java), emptySet(), "readTextJson")

    /**
     * Serves both audioJson and expandReadAudioJson.
     */
    private val audioListAdapter: JsonAdapter<List<ChineseAudioInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ChineseAudioInfo::class.java), emptySet(), "audioJson")

    private val videoListAdapter: JsonAdapter<List<VideoInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        VideoInfo::class.java), emptySet(), "videoList")

    /**
     * Uses the boxed Integer type so a value can stay null. It is reused for readText, reciteText
     * and isCollection, which share the Int? type.
     */
    private val gsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "gs")

    /**
     * Uses the primitive int type and is used only for the required textId.
     */
    private val textIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "textId")

    private val wordTestAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "wordTest")

    /**
     * Every local starts as null, so a missing key and an explicit null look the same until the
     * checks. If a key repeats, the later value overwrites the earlier one. For example,
     * {"unit":"1","textId":5,"x":[1]} skips x and yields unit "1", textId 5 and null for
     * everything else.
     */
    override fun fromJson(reader: JsonReader): ChineseChapter {
        var chapterId: String? = null
        var bookId: String? = null
        var bookName: String? = null
        var unit: String? = null
        var unitName: String? = null
        var textName: String? = null
        var textContent: String? = null
        var readTextList: List<ChapterContent>? = null
        var reciteTextList: List<ChapterContent>? = null
        var audioList: List<ChineseAudioInfo>? = null
        var videoList: List<VideoInfo>? = null
        var expandReadName: String? = null
        var expandReadContent: String? = null
        var expandReadAudioList: List<ChineseAudioInfo>? = null
        var gradeScore: Int? = null
        var textId: Int? = null
        var wordTest: Boolean? = null
        var readText: Int? = null
        var reciteText: Int? = null
        var isCollection: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chapterId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    bookId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    bookName = stringAdapter.fromJson(reader)
                }
                3 -> {
                    unit = unitAdapter.fromJson(reader)
                    // An explicit JSON null for unit fails here with unexpectedNull. A key that is
                    // absent is caught later by missingProperty, so the two cases raise different
                    // errors.
                    if (unit == null) {
                        throw unexpectedNull("unit", "unit", reader)
                    }
                }
                4 -> {
                    unitName = stringAdapter.fromJson(reader)
                }
                5 -> {
                    textName = stringAdapter.fromJson(reader)
                }
                6 -> {
                    textContent = stringAdapter.fromJson(reader)
                }
                7 -> {
                    readTextList = readTextListAdapter.fromJson(reader)
                }
                8 -> {
                    reciteTextList = readTextListAdapter.fromJson(reader)
                }
                9 -> {
                    audioList = audioListAdapter.fromJson(reader)
                }
                10 -> {
                    videoList = videoListAdapter.fromJson(reader)
                }
                11 -> {
                    expandReadName = stringAdapter.fromJson(reader)
                }
                12 -> {
                    expandReadContent = stringAdapter.fromJson(reader)
                }
                13 -> {
                    expandReadAudioList = audioListAdapter.fromJson(reader)
                }
                14 -> {
                    gradeScore = gsAdapter.fromJson(reader)
                }
                15 -> {
                    textId = textIdAdapter.fromJson(reader)
                    // This is the same split as for unit: a null textId fails here, while a
                    // missing textId fails when the chapter is built.
                    if (textId == null) {
                        throw unexpectedNull("textId", "textId", reader)
                    }
                }
                16 -> {
                    wordTest = wordTestAdapter.fromJson(reader)
                }
                17 -> {
                    readText = gsAdapter.fromJson(reader)
                }
                18 -> {
                    reciteText = gsAdapter.fromJson(reader)
                }
                19 -> {
                    isCollection = gsAdapter.fromJson(reader)
                }
                -1 -> {
                    // An index of -1 means the name is not in options. The key and its whole
                    // value, however deeply nested, are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // By this point the loop has consumed every name, so the reader sits at the object's end
        // as endObject requires.
        reader.endObject()
        // The ?: throws only fire for keys that never appeared, because explicit nulls were
        // already rejected inside the loop.
        return ChineseChapter(
            chapterId,
            bookId,
            bookName,
            unit ?: throw missingProperty("unit", "unit", reader),
            unitName,
            textName,
            textContent,
            readTextList,
            reciteTextList,
            audioList,
            videoList,
            expandReadName,
            expandReadContent,
            expandReadAudioList,
            gradeScore,
            textId ?: throw missingProperty("textId", "textId", reader),
            wordTest,
            readText,
            reciteText,
            isCollection
        )
    }

    /**
     * A null chapter is rejected rather than written as JSON null. As the message says, callers
     * wanting null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ChineseChapter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the options order, each through the same adapter fromJson uses for it, so
        // this output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fkBookId")
        stringAdapter.toJson(writer, value.fkBookId)
        writer.name("bookName")
        stringAdapter.toJson(writer, value.bookName)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.name("unitName")
        stringAdapter.toJson(writer, value.unitName)
        writer.name("textName")
        stringAdapter.toJson(writer, value.textName)
        writer.name("textContent")
        stringAdapter.toJson(writer, value.textContent)
        writer.name("readTextJson")
        readTextListAdapter.toJson(writer, value.readTextJson)
        writer.name("reciteTextJson")
        readTextListAdapter.toJson(writer, value.reciteTextJson)
        writer.name("audioJson")
        audioListAdapter.toJson(writer, value.audioJson)
        writer.name("videoList")
        videoListAdapter.toJson(writer, value.videoList)
        writer.name("expandReadName")
        stringAdapter.toJson(writer, value.expandReadName)
        writer.name("expandReadContent")
        stringAdapter.toJson(writer, value.expandReadContent)
        writer.name("expandReadAudioJson")
        audioListAdapter.toJson(writer, value.expandReadAudioJson)
        writer.name("gs")
        gsAdapter.toJson(writer, value.gs)
        writer.name("textId")
        textIdAdapter.toJson(writer, value.textId)
        writer.name("wordTest")
        wordTestAdapter.toJson(writer, value.wordTest)
        writer.name("readText")
        gsAdapter.toJson(writer, value.readText)
        writer.name("reciteText")
        gsAdapter.toJson(writer, value.reciteText)
        writer.name("isCollection")
        gsAdapter.toJson(writer, value.isCollection)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of "GeneratedJsonAdapter(ChineseChapter)": 20 + 1 +
     * 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ChineseChapter").append(')')
    }
}
