/*
 * Holds one character with nullable, mutable character and sentence scores.
 */
package com.quararo.note.msc.result.entity

data class CharInfo(val char: String, var charScore: Float?, var sentenceScore: Float?)
