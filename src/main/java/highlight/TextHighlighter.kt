package highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.json.JSONArray

/**
 * Colours the words of an evaluated text by the scores the evaluation gave them.
 */
object TextHighlighter {

    /**
     * [recognizeTxt] is the evaluation's word list as JSON, `[{"text", "score", "type"}]` (type 4
     * marks a silence). Each word is looked for in [text] after the previous match, case-insensitively,
     * and coloured green from a score of 50, orange from 10, red below; words not found stay as they
     * are. Text that is not such a list leaves [text] uncoloured.
     */
    fun highlight(text: String, recognizeTxt: String): CharSequence {
        val spannable = SpannableString(text)
        val words = runCatching { JSONArray(recognizeTxt) }.getOrNull() ?: return spannable
        // from only moves past a match. A repeated word colours the next occurrence, and a word
        // not found leaves the search position unchanged.
        var from = 0
        for (i in 0 until words.length()) {
            val word = words.optJSONObject(i) ?: continue
            val content = word.optString("text")
            if (content.isEmpty() || word.optInt("type") == 4) continue
            val start = text.indexOf(content, from, ignoreCase = true)
            if (start < 0) continue
            val score = word.optDouble("score", 0.0)
            // A score of 50 is green, 49.9 orange and 9.9 red; a missing score counts as 0 and
            // shows red.
            val color = Color.parseColor(if (score >= 50) "#078D5C" else if (score >= 10) "#FF954A" else "#F22828")
            // Spans are set on the original text's offsets, which indexOf also returns, so
            // ignoreCase matching stays aligned.
            spannable.setSpan(ForegroundColorSpan(color), start, start + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = start + content.length
        }
        return spannable
    }
}
