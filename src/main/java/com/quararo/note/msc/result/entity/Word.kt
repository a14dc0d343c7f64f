package com.quararo.note.msc.result.entity

/**
 * One word (or Chinese character) of an evaluated sentence, with its syllables.
 */
data class Word(val content: String?, val total_score: Float = 0f, val sylls: List<Syll>? = null)
