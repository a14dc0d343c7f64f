/*
 * Holds the scores of one speech evaluation and its parsed sentences, and turns them into maps or
 * JSON strings for callers. Two JSON shapes come from the same sentences. toSentenceJson marks
 * each word right or wrong from its first syllable that is neither "sil" nor "fil". toWordJson
 * gives each word's total score and a type code. The summary and detail maps share the same score
 * fields but embed different JSON, and toOralInfo uses the word JSON.
 */
package app.evaluation

import com.core.base.ext.toJson
import com.core.model.OralInfo
import com.quararo.note.msc.result.entity.Sentence

open class EvalResult {
    var recordKey: String? = null

    var text: String? = null
    var language: String? = null     //评测语种 en  cn
    var scene: String? = null        //评测场景
    var position: Int = 0           //单词／句子位置标识
    var sentenceCount: Int = 0      //改段落中句子个数
    var content: String? = null
    var readDuration = 0        //朗读时长
    var exceptInfo: String? = null
    var garbled = false

    /* 总分 */
    var score = 0f

    /* 流畅度 */
    var fluency = 0f

    /* 完整度 */
    var integrity = 0f

    /* 发音*/
    var pronunciation = 0f

    /* 准确度 */
    var accuracy = 0f

    /* 声调 */
    var intonation = 0f

    /* 语速 */
    var speed = 0f

    var sentences: ArrayList<Sentence>? = null

    /**
     * Returns null when sentences is unset; a sentence whose words are null adds nothing, so the
     * result can be an empty JSON list.
     */
    fun toSentenceJson(): String? {
        if (sentences == null) return null
        val list = ArrayList<Map<String, Any?>>()
        sentences?.forEach { sentence ->
            val listSentence = sentence.words?.map { word ->
                // 取第一个非静音音节判断是否读对
                word.sylls?.let {
                    // The filter skips silence and filler syllables before taking the first one.
                    // Example: syllables "sil", then "h" with dp_message 0, give isRight true.
                    it.filter { it.content != "sil" && it.content != "fil" }
                        .firstOrNull()
                        ?.let { syll ->
                            return@map mapOf("text" to word.content, "isRight" to (syll.dp_message == 0))
                        }
                }
                // Reached when a word has no syllables or only "sil"/"fil" ones, so such words
                // always count as wrong.
                mapOf("text" to word.content, "isRight" to false)
            } ?: emptyList()
            list.addAll(listSentence)
        }
        return list.toJson()
    }

    fun toSummaryMap(): Map<String, Any?> {
        return mapOf(
            "text" to text,
            "score" to score,
            "fluency" to fluency,
            "integrity" to integrity,
            "pronunciation" to pronunciation,
            "recognizeTxt" to toSentenceJson()
        )
    }

    fun toOralInfo() = OralInfo(null, null, recordKey, toWordJson(), score, fluency, integrity, pronunciation)

    fun toDetailMap(): Map<String, Any?> {
        return mapOf(
            "text" to text,
            "score" to score,
            "fluency" to fluency,
            "integrity" to integrity,
            "pronunciation" to pronunciation,
            "recognizeTxt" to toWordJson()
        )
    }

    /**
     * Each word's type is 4 when its content is "sil" and 2 otherwise; the score is passed through
     * unchanged.
     */
    fun toWordJson(): String? {
        if (sentences == null) return null
        val list = ArrayList<Map<String, Any?>>()
        sentences?.forEach { sentence ->
            val listSentence = sentence.words?.map { word ->
                mapOf("text" to word.content, "score" to word.total_score, "type" to if (word.content == "sil") 4 else 2)
            } ?: emptyList()
            list.addAll(listSentence)
        }
        return list.toJson()
    }


}
