package com.quararo.note.msc.result.entity

/**
 * One sentence of a speech evaluation result, with its words in reading order.
 */
data class Sentence(val content: String?, val total_score: Float = 0f, val words: List<Word>? = null)
