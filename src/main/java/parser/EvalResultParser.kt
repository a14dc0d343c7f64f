/*
 * Parses speech-evaluation XML with the JDK DOM parser into an EvalResult or a ReadSentenceResult.
 * parse walks fixed levels by position. The root's first element child gives the task type, and
 * the first element under its first rec_paper holds the totals. The sentence, word and syll
 * elements below the totals become the nested entities. The two private helpers read only direct
 * element children and numeric attributes.
 */
package parser

import app.evaluation.EvalResult
import app.evaluation.ReadSentenceResult
import com.quararo.note.msc.result.entity.Sentence
import com.quararo.note.msc.result.entity.Syll
import com.quararo.note.msc.result.entity.Word
import log.LogUtils
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

/**
 * 语音评测结果（ISE XML）解析。
 *
 * xml_result → 题型（read_word / read_sentence / read_chapter）→ rec_paper → 总分节点 → sentence → word → syll。
 * 单词朗读得到 [EvalResult]，句子、篇章朗读得到 [ReadSentenceResult]。sil / fil（静音、杂音）照原样保留，
 * 由使用结果的地方跳过。
 */
class EvalResultParser {

    /**
     * @return 解析结果；不是评测结果的 XML 时为 null。
     */
    fun parse(xml: String): EvalResult? {
        // Any parse failure, malformed or empty input alike, is logged and yields null.
        val root = try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml))).documentElement
        } catch (e: Exception) {
            LogUtils.error("EvalResultParser: ${e.message}")
            return null
        }
        // Only the first element child counts. A root with no element child gives null, as does a
        // missing or empty rec_paper.
        val category = root.children().firstOrNull() ?: return null
        val total = category.children("rec_paper").firstOrNull()?.children()?.firstOrNull() ?: return null

        // Only read_word gets a plain EvalResult; every other tag, read_chapter included, gets a
        // ReadSentenceResult.
        val result = if (category.tagName == "read_word") EvalResult() else ReadSentenceResult()
        return result.apply {
            scene = category.tagName
            language = category.getAttribute("lan")
            content = total.getAttribute("content")
            // toInt drops any fraction, and a missing time_len gives 0.
            readDuration = total.number("time_len").toInt()
            exceptInfo = total.getAttribute("except_info")
            // Only the exact text "true" marks the result as rejected.
            garbled = total.getAttribute("is_rejected") == "true"

            score = total.number("total_score")
            fluency = total.number("fluency_score")
            integrity = total.number("integrity_score")
            // 中文给 phone_score（声韵分），英文给 accuracy_score（准确度）
            pronunciation = total.number(if (total.hasAttribute("phone_score")) "phone_score" else "accuracy_score")
            // When both attributes are present, the two fields take different values. When only
            // one is present, both fields take it, and when neither is present, both are 0.
            accuracy = total.number(if (total.hasAttribute("accuracy_score")) "accuracy_score" else "phone_score")
            intonation = total.number("tone_score")

            // Sentence, word and syll elements are read only as direct children of their parent,
            // so deeper nesting is not picked up.
            sentences = total.children("sentence").mapTo(ArrayList()) { sentence ->
                Sentence(
                    content = sentence.getAttribute("content"),
                    total_score = sentence.number("total_score"),
                    words = sentence.children("word").map { word ->
                        Word(
                            content = word.getAttribute("content"),
                            total_score = word.number("total_score"),
                            sylls = word.children("syll").map { syll ->
                                Syll(syll.getAttribute("content"), syll.number("dp_message").toInt())
                            }
                        )
                    }
                )
            }
            sentenceCount = sentences?.size ?: 0
        }
    }

    /**
     * Returns direct children only, in document order, with text and comment nodes dropped; a null
     * name keeps every element.
     */
    private fun Element.children(name: String? = null): List<Element> =
        (0 until childNodes.length).map { childNodes.item(it) }
            .filterIsInstance<Element>()
            .filter { name == null || it.tagName == name }

    /** 数值属性，没有时为 0。 */
    private fun Element.number(name: String): Float = getAttribute(name).toFloatOrNull() ?: 0f
}
