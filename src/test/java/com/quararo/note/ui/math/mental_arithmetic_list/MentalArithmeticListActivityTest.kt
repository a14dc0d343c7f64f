/*
 * Robolectric test of the mental arithmetic list, opened with MA3A and the third grade's groups
 * from MathTopicGenerator. Each group row holds its own RecyclerView of question rows. Choosing a
 * count on a question and then practising or generating passes that many topics, serialized into
 * one string extra, to MentalArithmeticActivity or to PrintActivity.
 */
package com.quararo.note.ui.math.mental_arithmetic_list

import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityMentalArithmeticListBinding
import com.quararo.note.ui.math.MathCatalogActivityTest.Companion.MA3A
import com.quararo.note.ui.math.MathTopicGenerator
import com.quararo.note.ui.math.mental_arithmetic.MentalArithmeticActivity
import com.quararo.note.ui.open
import com.quararo.note.ui.print.PrintActivity
import com.quararo.note.ui.root
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MentalArithmeticListActivityTest {

    @Test
    fun aChosenNumberOfTopicsIsPractisedOrPrinted() {
        ARouter.getInstance().build("/note/math/mental/arithmetic/list").withObject("bookInfo", MA3A)
            .withObject("bigQuestionList", MathTopicGenerator.topicsForGrade("三年级上册")).navigation(app)
        val screen = open(nextStarted())
        // The book's full name, the first group and two of its question names are shown.
        assertTrue(texts(screen).containsAll(listOf("九年义务教育数学三年级上册", "万以内的加法和减法", "两位数加减两位数", "三位数加减三位数")))

        val groups = ActivityMentalArithmeticListBinding.bind(root(screen)).recyclerView
        // The inner list is laid out after the outer one, so its first holder is waited for.
        val questions = (groups.findViewHolderForAdapterPosition(0) as MentalArithmeticGroupAdapter.VH).binding.recyclerView
        waitFor { questions.findViewHolderForAdapterPosition(0) != null }
        val first = (questions.findViewHolderForAdapterPosition(0) as MentalArithmeticChildAdapter.VH).binding
        // thirty chooses 30 topics for this row's question, and both practising and generating
        // below use that count.
        first.thirty.performClick()
        first.practice.performClick()
        val practice = nextStarted()
        assertEquals(MentalArithmeticActivity::class.java.name, practice.component!!.className)
        // Topics are counted by occurrences of the "operator" key in the extra, one per topic.
        assertEquals(30, Regex("\"operator\"").findAll(practice.getStringExtra("topics")!!).count())

        first.generate.performClick()
        val print = nextStarted()
        assertEquals(PrintActivity::class.java.name, print.component!!.className)
        // The print title is the question's name.
        assertEquals("两位数加减两位数", print.getStringExtra("title"))
        assertEquals(30, Regex("\"operator\"").findAll(print.getStringExtra("topics")!!).count())
    }
}
