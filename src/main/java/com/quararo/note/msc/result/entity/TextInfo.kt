/*
 * An immutable value pairing a text with its score and integer type.
 */
package com.quararo.note.msc.result.entity

data class TextInfo(val score: Float, val text: String, val type: Int)
