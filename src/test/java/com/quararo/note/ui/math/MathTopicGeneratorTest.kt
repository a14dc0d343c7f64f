/*
 * Plain JUnit tests of MathTopicGenerator. For every question of every listed grade, asking for
 * 300 topics must return exactly 300. Each topic must use one of the question's operators and be a
 * true equation. Division is checked through its inverse: result × two == one, with the divisor in
 * secondRange.
 */
package com.quararo.note.ui.math

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MathTopicGeneratorTest {
    private val grades = listOf("一年级上册", "一年级下册", "二年级上册", "二年级下册", "三年级上册", "三年级下册", "四年级上册", "四年级下册")

    /** Every grade's exercises: the child types the first number, so it must be one the keypad can enter (no leading 0). */
    @Test
    fun everyTopicIsATrueEquationWithANonNegativeResultAndAnEnterableAnswer() {
        // topicsForGrade may return null, and the !! makes an unknown grade fail the test.
        for (grade in grades) for (group in MathTopicGenerator.topicsForGrade(grade)!!) for (question in group.questions) {
            // The question is copied with its count set to 300, so each one is sampled many times.
            val topics = MathTopicGenerator.generateTopics(question.copy(count = 300))
            assertEquals(300, topics.size)
            for (t in topics) {
                val what = "$grade ${question.name}: ${t.one} ${t.operator} ${t.two} = ${t.result}"
                assertTrue(what, t.operator in question.operators)
                assertTrue(what, t.one > 0 && t.result >= 0)
                when (t.operator) {
                    "+" -> assertEquals(what, t.one + t.two, t.result)
                    "-" -> assertEquals(what, t.one - t.two, t.result)
                    "×" -> assertEquals(what, t.one * t.two, t.result)
                    "÷" -> assertTrue(what, t.two in question.secondRange && t.result * t.two == t.one)
                }
            }
        }
    }

    /** The first grade's two-digit exercise asks two-digit numbers. */
    @Test
    fun theTwoDigitAddAndSubtractExerciseStaysWithinTwoDigits() {
        // single fails if no question, or more than one, has this name.
        val question = MathTopicGenerator.topicsForGrade("一年级下册")!!.flatMap { it.questions }.single { it.name == "两位数加减一位数、整十数" }
        for (t in MathTopicGenerator.generateTopics(question.copy(count = 300))) assertTrue("${t.one} ${t.operator} ${t.two}", t.one in 10..99)
    }
}
