/*
 * Robolectric test of the mental arithmetic screen: the keypad belongs to the activity, while each
 * question lives in a MathTopicFragment. The resumed fragment is the current question. A wrong
 * confirm keeps the same question, shown by the title "1/2题". A right one moves to the next
 * question, and a right answer to the last question finishes the screen.
 */
package com.quararo.note.ui.math.mental_arithmetic

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.R
import com.quararo.note.databinding.ActivityMentalArithmeticBinding
import com.quararo.note.databinding.FragmentMathTopicBinding
import com.quararo.note.ui.math.MathTopic
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MentalArithmeticActivityTest {

    @Test
    fun rightAnswersMoveOnAndTheLastClosesTheScreen() {
        ARouter.getInstance().build("/note/math/mental/arithmetic")
            .withObject("topics", listOf(MathTopic(12, 3, "+", 15), MathTopic(20, 4, "÷", 5))).navigation(app)
        val screen = open(nextStarted())
        val keys = ActivityMentalArithmeticBinding.bind(root(screen))
        waitFor { "1/2题" in texts(screen) }
        fun press(vararg key: View) = key.forEach { it.performClick(); Thread.sleep(210) } // a key takes one press per 200 ms
        // Only the resumed fragment is read, because other question fragments can be held by the
        // manager too.
        fun topic() = FragmentMathTopicBinding.bind((screen as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<MathTopicFragment>().single { it.isResumed }.requireView())
        fun answer() = topic().tvOne.text.toString()
        // the question as it reads, left to right: the answer box first, for the missing first number
        fun question() = topic().run { listOf(tvResult, tvAssignment, tvTwo, tvOperator, tvOne) }.sortedBy { it.left }.map { it.text.toString() }
        assertEquals(listOf("", "+", "3", "=", "15"), question())
        fun confirm() {
            keys.tvNumConfirm.performClick()
            // After the result picture shows, 2 s of looper time and 0.5 s of real time pass
            // before the next key press.
            waitFor { screen.window.decorView.findViewById<View>(R.id.iv_result)?.isShown == true } // the result picture
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(500)
        }

        // Once the leading 0 is dropped the answer is 13, and 13 + 3 is not 15.
        press(keys.tvNumZero, keys.tvNumOne, keys.tvNumThree) // a leading 0 is dropped
        assertEquals("13", answer())
        confirm()
        assertEquals("1/2题", keys.tvTitle.text) // wrong: the same question again
        // Nine 9s after "13" make 11 digits, more than an Int can hold.
        press(*Array(9) { keys.tvNumNine }) // more digits than a number can hold: wrong too
        assertEquals("13999999999", answer())
        confirm()
        assertEquals("1/2题", keys.tvTitle.text)
        // Ten deletes of the 11 digits leave "1", and "2" then makes 12, which is right.
        press(*Array(10) { keys.ivNumDel }, keys.tvNumTwo)
        assertEquals("12", answer())
        confirm()
        waitFor { keys.tvTitle.text == "2/2题" }

        // 20 ÷ 4 = 5 answers the last question, so the screen finishes.
        press(keys.tvNumTwo, keys.tvNumZero)
        assertEquals(listOf("20", "÷", "4", "=", "5"), question())
        confirm()
        assertTrue(screen.isFinishing)
    }
}
