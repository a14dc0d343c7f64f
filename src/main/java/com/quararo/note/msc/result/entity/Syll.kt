package com.quararo.note.msc.result.entity

/**
 * One syllable of an evaluated word. dp_message: 0 read, 16 omitted, 32 added, 64 repeated,
 * 128 replaced; "sil" and "fil" mark silence and filler.
 */
data class Syll(val content: String?, val dp_message: Int = 0)
