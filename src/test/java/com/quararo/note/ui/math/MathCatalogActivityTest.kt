/*
 * Robolectric tests of the maths catalog screen, which ARouter opens with a BookInfo. openCatalog
 * signs in, stores the login id and the screen's binding in the fields used by later steps, and
 * waits until a unit name shows. For MA3A the list holds a header at position 0 (HeaderVH), which
 * opens the grade's mental arithmetic, followed by unit rows (VH). When the book name gives no
 * grade with exercises, only the two units are listed.
 */
package com.quararo.note.ui.math

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookInfo
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityMathCatalogBinding
import com.quararo.note.ui.math.guide.ThinkingGuideActivity
import com.quararo.note.ui.math.mental_arithmetic_list.MentalArithmeticListActivity
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import com.quararo.note.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MathCatalogActivityTest {
    /**
     * Both fields are set by openCatalog, and reading either before it runs throws.
     */
    private lateinit var loginId: String
    private lateinit var binding: ActivityMathCatalogBinding

    private fun openCatalog(phone: String, book: BookInfo): Activity {
        loginId = signIn(phone)
        ARouter.getInstance().build("/note/math/catalog").withObject("bookInfo", book).navigation(app)
        return open(nextStarted()).also { catalog ->
            binding = ActivityMathCatalogBinding.bind(root(catalog))
            waitFor { "时、分、秒" in texts(catalog) }
        }
    }

    /**
     * Only laid-out positions have a holder, and the !! fails the test otherwise.
     */
    private fun holder(position: Int) = binding.recyclerView.findViewHolderForAdapterPosition(position)!!

    @Test
    fun aUnitsVideosAndMindMapOpenTheirScreensAndAreRecorded() {
        openCatalog("13900080071", MA3A)
        // Position 1 is the first unit after the header, and it is expanded by default.
        val unit = (holder(1) as MathCatalogAdapter.VH).binding
        assertTrue(unit.expandLayout.isExpanded())
        unit.llMathVideo.performClick()
        val video = nextStarted()
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        // The video entry passes all of the unit's video names in one extra.
        assertTrue(video.getStringExtra("videos")!!.let { "秒的认识" in it && "时间的计算" in it })
        unit.llMathThink.performClick()
        val guide = nextStarted()
        assertEquals(ThinkingGuideActivity::class.java.name, guide.component!!.className)
        assertTrue(guide.getStringExtra("mindUrl")!!.endsWith("/media/mind-map.png"))
        // The two records are sorted because their arrival order is not fixed.
        waitFor { server.studyRecords(loginId).map { it["topicType"] as String }.sorted() == listOf("THINKING_GUIDANCE", "WATCH_VIDEO") }
    }

    @Test
    fun theHeaderOpensTheGradesMentalArithmetic() {
        openCatalog("13900080072", MA3A)
        assertTrue(holder(0) is MathCatalogAdapter.HeaderVH)
        holder(0).itemView.performClick()
        val list = nextStarted()
        assertEquals(MentalArithmeticListActivity::class.java.name, list.component!!.className)
        // The extra carries the grade's exercise group names.
        assertTrue(list.getStringExtra("bigQuestionList")!!.let { "万以内的加法和减法" in it && "多位数乘一位数" in it })
    }

    @Test
    fun aGradeWithoutExercisesListsOnlyItsUnits() {
        // For a fifth-grade name there is no header: the two units fill the list and the first, at
        // position 0, is expanded.
        openCatalog("13900080073", MA3A.copy(bookName = "数学五年级上册"))
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertTrue((holder(0) as MathCatalogAdapter.VH).binding.expandLayout.isExpanded())
    }

    @Test
    fun aBookNameTooShortForAGradeListsOnlyItsUnits() {
        // A one-character name still lists the two units and nothing more.
        openCatalog("13900080074", MA3A.copy(bookName = "数"))
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
    }

    companion object {
        /**
         * The shared maths book, also imported by MentalArithmeticListActivityTest.
         */
        val MA3A = BookInfo("MA3A", "978-7-0000-0003-5", "MA3A", "MATHEMATICS", "九年义务教育数学三年级上册", "Primary Maths",
            "数学三年级上册", "三年级上册", null, null, null, null)
    }
}
