package formatting

import com.quararo.note.msc.result.entity.Sentence

/**
 * Text forms of evaluated sentences for ReadSentenceResult.toString().
 */
object SentenceFormatter {
    /**
     * Read states keyed by dp_message; a code not listed here is printed as its number.
     */
    private val dpMessages = mapOf(0 to "正常", 16 to "漏读", 32 to "增读", 64 to "回读", 128 to "替换")

    /** Each sentence, then each word with its score and each syllable with its read state. */
    fun formatDetailed(sentences: List<Sentence>?): String = buildString {
        sentences?.forEachIndexed { index, sentence ->
            append("\n句子[").append(index + 1).append("] ").append(sentence.content ?: "")
                .append(" 得分：").append(sentence.total_score)
            sentence.words?.forEach { word ->
                append("\n  词[").append(word.content).append("] 得分：").append(word.total_score)
                // Silence and noise syllables are dropped here. Their words stay, since only
                // syllables are filtered.
                word.sylls?.filter { it.content != "sil" && it.content != "fil" }?.forEach { syll ->
                    append(" ").append(syll.content).append("(")
                        .append(dpMessages[syll.dp_message] ?: syll.dp_message.toString()).append(")")
                }
            }
        }
    }

    /** Each sentence's words with their scores only. */
    fun formatBrief(sentences: List<Sentence>?): String = buildString {
        sentences?.forEach { sentence ->
            sentence.words?.filter { it.content != "sil" && it.content != "fil" }?.forEach { word ->
                append("\n").append(word.content).append(" 得分：").append(word.total_score)
            }
        }
    }
}
