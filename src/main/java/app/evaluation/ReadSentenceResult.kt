/*
 * Sentence-reading result: the constructor fixes scene to "read_sentence", and toString builds a
 * Chinese-labelled text report whose layout depends on language.
 */
package app.evaluation

import formatting.SentenceFormatter

/**
 * 朗读类结果
 */
class ReadSentenceResult : EvalResult() {

    init {
        scene = "read_sentence"
    }

    override fun toString(): String {
        val buffer = StringBuffer()
        // Only "cn" adds the read duration and the detailed sentence format. Any other language,
        // including null, takes the brief format.
        if ("cn" == language) {
            buffer.append("[总体结果]\n")
            buffer.append("评测内容：$content\n")
            buffer.append("朗读时长：$readDuration\n")
            buffer.append("总分：$score\n\n")
            buffer.append("[朗读详情]")
            buffer.append(SentenceFormatter.formatDetailed(sentences))
        } else {
            // The garbled warning and exceptInfo appear only outside the "cn" branch.
            if (garbled) {
                buffer.append("检测到乱读，")
                buffer.append("except_info:$exceptInfo\n\n")
            }
            buffer.append("[总体结果]\n")
            buffer.append("评测内容：$content\n")
            buffer.append("总分：$score\n\n")
            buffer.append("[朗读详情]")
            buffer.append(SentenceFormatter.formatBrief(sentences))
        }
        return buffer.toString()
    }
}
