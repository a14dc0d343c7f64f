/*
 * Tests of the Chinese book's catalog screen, opened through its route with the book info the
 * shelf passes. The screen lists units whose rows each hold a nested list of chapter rows. Only
 * the first chapter starts expanded, and choosing a chapter in the catalog dialog expands that one
 * instead. Tapping a chapter's entries starts their screens with the expected extras. Each entry
 * is recorded on the server under the signed-in login, and each test signs in its own number so
 * the records it checks are only its own.
 */
package com.quararo.note.ui.chinese

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookInfo
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityChineseCatalogBinding
import com.quararo.note.databinding.ItemChineseCatalogUnitChapterBinding
import com.quararo.note.ui.chinese.han.HanActivity
import com.quararo.note.ui.chinese.span.SelectSpanActivity
import com.quararo.note.ui.listen.ListenActivity
import com.quararo.note.ui.open
import com.quararo.note.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChineseCatalogActivityTest {
    /**
     * Set by openCatalog; topics() reads this login's study records.
     */
    private lateinit var loginId: String
    private lateinit var binding: ActivityChineseCatalogBinding

    /** The catalog as the shelf opens it, with the book it lists. */
    private fun openCatalog(phone: String): Activity {
        loginId = signIn(phone)
        // ARouter starts the screen on the application context. Robolectric only records that
        // start, so nextStarted and open launch it for real.
        ARouter.getInstance().build("/note/chinese/catalog").withObject("bookInfo", CN3A).navigation(app)
        return open(nextStarted()).also { catalog ->
            binding = ActivityChineseCatalogBinding.bind(catalog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            // The first chapter's title appears only after the catalog has loaded, so later
            // lookups see filled lists.
            waitFor { "大青树下的小学" in texts(catalog) }
        }
    }

    /** The row of the [index]th chapter of the [unit]th unit. */
    private fun chapter(unit: Int, index: Int): ItemChineseCatalogUnitChapterBinding {
        // Outer positions are units. Each unit row holds its own RecyclerView of chapters, so both
        // view holders are waited for in turn.
        waitFor { binding.recyclerView.findViewHolderForAdapterPosition(unit) != null }
        val chapters = (binding.recyclerView.findViewHolderForAdapterPosition(unit) as ChineseCatalogAdapter.VH).binding.recyclerView
        waitFor { chapters.findViewHolderForAdapterPosition(index) != null }
        return (chapters.findViewHolderForAdapterPosition(index) as ChineseUnitChapterAdapter.VH).binding
    }

    /** The row (the clickable view) showing [text] last in [view]'s tree: the open dialog's before the screen's. */
    private fun row(view: View, text: String): View? {
        // Children are searched last to first, and before the view itself, so the match drawn last
        // wins.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) row(view.getChildAt(i), text)?.let { return it }
        if (view !is TextView || view.text.toString() != text) return null
        var clickable: View = view
        // This climbs to the first clickable ancestor, since the text view itself may not handle
        // the click. It relies on some ancestor being clickable.
        while (!clickable.isClickable) clickable = clickable.parent as View
        return clickable
    }

    /**
     * performClick's result is ignored. The intent returned is the one the click started.
     */
    private fun opens(entry: View): Intent = entry.performClick().let { nextStarted() }

    /**
     * Sorted so the order in which the server received the records does not matter.
     */
    private fun topics() = server.studyRecords(loginId).map { it["topicType"] as String }.sorted()

    @Test
    fun unitsAndChaptersAreListedWithTheFirstChapterOpen() {
        val catalog = openCatalog("13900080021")
        assertTrue(texts(catalog).containsAll(listOf("语文三年级上册", "第一单元 学校生活", "大青树下的小学", "花的学校")))
        val first = chapter(0, 0)
        // The first chapter is expanded when the catalog opens, and its neighbour is not.
        assertTrue(first.expandLayout.isExpanded())
        assertFalse(chapter(0, 1).expandLayout.isExpanded())
        // the entries the first chapter has: listening, expanded reading, reading aloud, characters
        assertEquals(listOf(true, true, true, false, false, true),
            listOf(first.llChineseListen, first.llChineseExpand, first.llReadAloud, first.llChineseRecite, first.llAncientPoetry, first.llPractice)
                .map { it.visibility == View.VISIBLE })
    }

    @Test
    fun theFirstChaptersEntriesOpenTheirScreensAndAreRecorded() {
        openCatalog("13900080022")
        val first = chapter(0, 0)
        val listen = opens(first.llChineseListen)
        assertEquals(ListenActivity::class.java.name, listen.component!!.className)
        // The default is true so that a missing extra fails the check; the next line uses false
        // for the same reason.
        assertFalse(listen.getBooleanExtra("isExpand", true))
        assertTrue(opens(first.llChineseExpand).getBooleanExtra("isExpand", false))
        val read = opens(first.llReadAloud)
        assertEquals(SelectSpanActivity::class.java.name, read.component!!.className)
        assertFalse(read.getBooleanExtra("isRecite", true))
        val han = opens(first.llPractice)
        assertEquals(HanActivity::class.java.name, han.component!!.className)
        assertTrue("\"textName\":\"大青树下的小学\"" in han.getStringExtra("chapter")!!)
        // This waits until exactly these three sorted topics are recorded for this login.
        waitFor { topics() == listOf("EXPAND_READ", "LISTEN_TEXT", "READ_TEXT") }
    }

    @Test
    fun theCatalogDialogOpensAPoemWhoseEntriesOpenTheirScreens() {
        val catalog = openCatalog("13900080023")
        // Tapping the book name opens the catalog dialog listing every chapter.
        binding.tvName.performClick()
        waitFor { row(catalog.window.decorView, "山行") != null } // the dialog lists every chapter
        row(catalog.window.decorView, "山行")!!.performClick()
        // The poem is the first chapter of the second unit. Choosing it expands its row and
        // collapses the first unit's first chapter.
        val poem = chapter(1, 0)
        assertTrue(poem.expandLayout.isExpanded())
        assertFalse(chapter(0, 0).expandLayout.isExpanded())

        val recite = opens(poem.llChineseRecite)
        assertEquals(SelectSpanActivity::class.java.name, recite.component!!.className)
        assertTrue(recite.getBooleanExtra("isRecite", false))
        val video = opens(poem.llAncientPoetry)
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertTrue("古诗讲解：山行" in video.getStringExtra("videos")!!)
        // Only the recitation and the poem video have been opened here, so the sorted records are
        // these two.
        waitFor { topics() == listOf("GS_APPRECIATE", "RECITE_TEXT") }
    }

    companion object {
        /**
         * Shared with Reading.kt so every Chinese test opens the same book. The fields are
         * positional, in BookInfo's constructor order.
         */
        val CN3A = BookInfo("CN3A", "978-7-0000-0002-8", "CN3A", "CHINESE", "九年义务教育语文三年级上册", "Primary Chinese",
            "语文三年级上册", "三年级上册", null, null, null, null)
    }
}
