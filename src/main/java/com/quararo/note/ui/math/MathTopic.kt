/*
 * Holds one arithmetic exercise, meaning two operands, an operator symbol and its precomputed
 * result, and exposes each through a plain getter.
 */
package com.quararo.note.ui.math

data class MathTopic(
    val one: Int,
    val two: Int,
    val operator: String,
    val result: Int
) {
    /** The operand the child fills in. */
    fun getFirst(): Int = one

    fun getOperatorText(): String = operator

    fun getTwoValue(): Int = two

    fun getResultValue(): Int = result
}
