/*
 * Converts between JSON objects and WordInfo using Moshi. fromJson reads keys in any order,
 * matches each against a fixed name table and hands it to one of six delegate adapters taken from
 * the Moshi instance at construction, then passes the collected values to the WordInfo
 * constructor. toJson writes the same ten properties in a fixed order through the same delegates.
 * Several fields share one delegate because they have the same nullable type, and the adapter
 * keeps no state beyond these delegates.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WordInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordInfo>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay
     * aligned with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wordId", "bookId", "word", "explanation", "answerResult",
        "isCollect", "isStudy", "isChecked", "soundUrl", "wordAudio")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a null wordId
     * instead of an error.
     */
    private val wordIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "wordId")

    /**
     * Also serves explanation and soundUrl, since all three are nullable strings.
     */
    private val bookIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bookId")

    private val wordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "word")

    /**
     * Also serves isStudy and isChecked, which are nullable Booleans as well.
     */
    private val answerResultAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "answerResult")

    /**
     * The primitive boolean adapter rejects JSON null, and fromJson reports that as an
     * unexpectedNull error for isCollect.
     */
    private val isCollectAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isCollect")

    private val wordAudioAdapter: JsonAdapter<WordInfo.WordAudio?> = moshi.adapter(WordInfo.WordAudio::class.java, emptySet(),
        "wordAudio")

    override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(")
        .append("WordInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): WordInfo {
        reader.beginObject()

        var wordId: Int? = null
        var bookId: String? = null
        var word: String? = null
        var explanation: String? = null
        var answerResult: Boolean? = null
        var isCollect: Boolean? = null
        var isStudy: Boolean? = null
        var isChecked: Boolean? = null
        var soundUrl: String? = null

        var wordAudio: WordInfo.WordAudio? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, because each branch simply
            // assigns.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> wordId = wordIdAdapter.fromJson(reader)
                1 -> bookId = bookIdAdapter.fromJson(reader)
                // An explicit null for word fails here, while an absent word fails later with
                // missingProperty; isCollect follows the same pattern.
                2 -> word = wordAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull("word", "word",
                    reader)
                3 -> explanation = bookIdAdapter.fromJson(reader)
                4 -> answerResult = answerResultAdapter.fromJson(reader)
                5 -> isCollect = isCollectAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull("isCollect",
                    "isCollect", reader)
                6 -> isStudy = answerResultAdapter.fromJson(reader)
                7 -> isChecked = answerResultAdapter.fromJson(reader)
                8 -> soundUrl = bookIdAdapter.fromJson(reader)

                9 -> wordAudio = wordAudioAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For input {"word":"run","isCollect":true} the result has word "run", isCollect true and
        // every other field null.
        return WordInfo(
                wordId = wordId,
                bookId = bookId,
                word = word ?: throw UserInfoConverter.missingProperty("word", "word", reader),
                explanation = explanation,
                answerResult = answerResult,
                isCollect = isCollect ?: throw UserInfoConverter.missingProperty("isCollect", "isCollect",
                    reader),
                isStudy = isStudy,
                isChecked = isChecked,
                soundUrl = soundUrl,
                wordAudio = wordAudio
        )
    }

    override fun toJson(writer: JsonWriter, value: WordInfo?) {
        if (value == null) {
            // Callers that need null output must wrap this adapter with nullSafe(), which handles
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("wordId")
        wordIdAdapter.toJson(writer, value.wordId)
        writer.name("bookId")
        bookIdAdapter.toJson(writer, value.bookId)
        writer.name("word")
        wordAdapter.toJson(writer, value.word)
        writer.name("explanation")
        bookIdAdapter.toJson(writer, value.explanation)
        writer.name("answerResult")
        answerResultAdapter.toJson(writer, value.answerResult)
        writer.name("isCollect")
        isCollectAdapter.toJson(writer, value.isCollect)
        writer.name("isStudy")
        answerResultAdapter.toJson(writer, value.isStudy)
        writer.name("isChecked")
        answerResultAdapter.toJson(writer, value.isChecked)
        writer.name("soundUrl")
        bookIdAdapter.toJson(writer, value.soundUrl)
        writer.name("wordAudio")
        wordAudioAdapter.toJson(writer, value.wordAudio)
        writer.endObject()
    }
}
