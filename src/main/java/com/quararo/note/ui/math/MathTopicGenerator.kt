/*
 * Builds arithmetic drills. topicsForGrade maps a grade string to groups of Question templates,
 * each with a label, a count, two operand ranges and the allowed operator symbols. generateTopics
 * expands one such Question into that many MathTopic items by drawing random operands, and it
 * fills each answer through calculate. The object keeps no state between calls, so any method can
 * be called in any order.
 */
package com.quararo.note.ui.math

import model.Question
import model.QuestionGroup

object MathTopicGenerator {

    /**
     * Grades are matched by exact string equality. Null or any other text falls through to the
     * else branch and returns null rather than an empty list, so callers must handle null. Each
     * call builds fresh lists.
     */
    fun topicsForGrade(grade: String?): List<QuestionGroup>? {
        return when (grade) {
            "一年级上册" -> {
                listOf(
                    QuestionGroup(
                        label = "20以内的加减法",
                        questions = listOf(
                            Question("1-5的加减法", 20, IntRange(1, 5), IntRange(1, 5), listOf("+", "-")),
                            Question("6-10的加减法", 20, IntRange(6, 10), IntRange(6, 10), listOf("+", "-")),
                            Question("十加几和十几加几与相应的减法", 20, IntRange(10, 19), IntRange(1, 9), listOf("+", "-")),
                        )
                    )
                )
            }
            "一年级下册" -> {
                listOf(
                    QuestionGroup(
                        label = "20以内的退位减法",
                        questions = listOf(
                            Question("十几减个位数", 20, IntRange(10, 19), IntRange(1, 9), listOf("-")),
                            Question("20以内连减", 20, IntRange(1, 20), IntRange(1, 20), listOf("-")),
                            Question("20以内加减混合", 20, IntRange(1, 20), IntRange(1, 20), listOf("+", "-")),
                        ),
                    ),
                    QuestionGroup(
                        label = "100以内的加法和减法（一）",
                        questions = listOf(
                            Question("整十数加减一位数", 20, IntRange(10, 90), IntRange(1, 9), listOf("+", "-")),
                            Question("整十数加减整十数", 20, IntRange(10, 90), IntRange(10, 90), listOf("+", "-")),
                            Question("两位数加减一位数、整十数", 20, IntRange(10, 99), IntRange(2, 9), listOf("+", "-")),
                        ),
                    ),
                )
            }
            "二年级上册" -> {
                listOf(
                    QuestionGroup(
                        label = "100以内的加法和减法（二）",
                        questions = listOf(
                            Question("两位数加减两位数", 20, IntRange(10, 99), IntRange(10, 99), listOf("+", "-")),
                            Question("100以内连加、连减、加减混合", 20, IntRange(1, 100), IntRange(1, 100), listOf("+", "-")),
                        ),
                    ),
                    QuestionGroup(
                        label = "表内乘法",
                        questions = listOf(
                            Question("个位数乘个位数", 20, IntRange(1, 9), IntRange(1, 9), listOf("×")),
                        ),
                    ),
                )
            }
            "二年级下册" -> {
                // generateTopics picks one operator per item, so the four-operator mixed entry
                // below still yields single two-operand exercises. For this grade's division, the
                // dividend never exceeds 9: it is either first minus its remainder, which is at
                // most first (2..9), or the divisor itself, which is at most 9.
                listOf(
                    QuestionGroup(
                        label = "表内除法",
                        questions = listOf(
                            Question("个位数除个位数", 20, IntRange(2, 9), IntRange(1, 9), listOf("÷"))
                        ),
                    ),
                    QuestionGroup(
                        label = "混合运算",
                        questions = listOf(
                            Question("不含括号的两位数以内的混合运算", 20, IntRange(10, 99), IntRange(10, 99), listOf("+", "-", "×", "÷"))
                        ),
                    ),
                    QuestionGroup(
                        label = "万以内数的认识",
                        questions = listOf(
                            Question("整百、整千数加减法", 20, IntRange(100, 9999), IntRange(100, 9999), listOf("+", "-"))
                        ),
                    ),
                )
            }
            "三年级上册" -> {
                listOf(
                    QuestionGroup(
                        label = "万以内的加法和减法",
                        questions = listOf(
                            Question("两位数加减两位数", 20, IntRange(10, 99), IntRange(10, 99), listOf("+", "-")),
                            Question("三位数加减三位数", 20, IntRange(100, 999), IntRange(100, 999), listOf("+", "-")),
                        ),
                    ),
                    QuestionGroup(
                        label = "多位数乘一位数",
                        questions = listOf(
                            Question("两三位数乘一位数", 20, IntRange(10, 999), IntRange(1, 9), listOf("×"))
                        ),
                    ),
                )
            }
            "三年级下册" -> {
                listOf(
                    QuestionGroup(
                        label = "除数是一位数的除法",
                        questions = listOf(
                            Question("两位数除一位数", 20, IntRange(10, 99), IntRange(1, 9), listOf("÷")),
                            Question("三位数除一位数", 20, IntRange(100, 999), IntRange(1, 9), listOf("÷")),
                        ),
                    ),
                    QuestionGroup(
                        label = "两位数乘两位数",
                        questions = listOf(
                            Question("两位数乘两位数", 20, IntRange(10, 99), IntRange(10, 99), listOf("×"))
                        ),
                    ),
                )
            }
            "四年级上册" -> {
                listOf(
                    QuestionGroup(
                        label = "三位数乘两位数",
                        questions = listOf(
                            Question("三位数乘两位数", 20, IntRange(100, 999), IntRange(10, 99), listOf("×")),
                        ),
                    ),
                    QuestionGroup(
                        label = "除数是两位数的除法",
                        questions = listOf(
                            Question("三位数除两位数", 20, IntRange(100, 999), IntRange(10, 99), listOf("÷")),
                        ),
                    ),
                )
            }
            "四年级下册" -> {
                listOf(
                    QuestionGroup(
                        label = "三位数以内加、减法",
                        questions = listOf(
                            Question("三位数以内加减法", 20, IntRange(100, 999), IntRange(100, 999), listOf("+", "-")),
                        ),
                    ),
                    QuestionGroup(
                        label = "三位数以内乘、除法",
                        questions = listOf(
                            Question("三位数以内乘除法", 20, IntRange(100, 999), IntRange(1, 100), listOf("×", "÷")),
                        ),
                    ),
                )
            }
            else -> null
        }
    }

    /**
     * Produces exactly question.count items, or an empty list when count is 0 or less. Each item
     * is drawn independently, so duplicates can occur.
     */
    fun generateTopics(question: Question): List<MathTopic> {
        return (0 until question.count).map {
            // Chosen separately for each item. An empty operators list or an empty range makes
            // random() throw NoSuchElementException.
            val operator = question.operators.random()
            if (operator == "÷") {
                val one = question.firstRange.random()
                val two = question.secondRange.random()
                // Round the dividend down to a multiple of the divisor so the division has no remainder
                val dividend = maxOf(one - one.rem(two), two)
                // Because the dividend is a multiple of two, the integer division in calculate
                // loses nothing.
                MathTopic(dividend, two, operator, calculate(dividend, two, operator))
            } else {
                val one = question.firstRange.random()
                val two = question.secondRange.random()

                // Put the larger operand first
                if (one > two) {
                    // Keeps subtraction non-negative, so one=3 and two=8 become 8 − 3 = 5. Equal
                    // operands take the else branch, which gives the same pair and 0 for minus. As
                    // a result, the displayed first operand may come from secondRange when the
                    // ranges overlap.
                    MathTopic(one, two, operator, calculate(one, two, operator))
                } else {
                    MathTopic(two, one, operator, calculate(two, one, operator))
                }
            }
        }
    }

    /**
     * Integer arithmetic on the symbol strings used above: "÷" truncates, so calculate(7, 2, "÷")
     * returns 3. Any unrecognised symbol is treated as addition. Overflow wraps silently, though
     * the ranges listed stay far below Int limits.
     */
    fun calculate(one: Int, two: Int, operator: String): Int {
        return when (operator) {
            "+" -> one + two
            "-" -> one - two
            "×" -> one * two
            "÷" -> one / two
            else -> one + two
        }
    }

}
