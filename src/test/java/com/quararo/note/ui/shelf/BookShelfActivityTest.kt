/*
 * Checks that the book shelf groups activated books by activation time and opens each book's own
 * catalog screen. One book is activated first, the shelf is opened through ARouter, and the
 * started intent is launched. Two more books are activated in a later second, and the list is
 * pulled to refresh. Each group shows one timestamp line, so counting the texts that match the
 * time regex counts the groups. pull() sends a down, move, move, up sequence to the refresh layout
 * and then idles the app.
 */
package com.quararo.note.ui.shelf

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost
import com.pep.note.AppHost.app
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityBookShelfBinding
import com.quararo.note.databinding.ItemBookShelfChildBinding
import com.quararo.note.ui.chinese.ChineseCatalogActivity
import com.quararo.note.ui.english.EnglishMainActivity
import com.quararo.note.ui.math.MathCatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookShelfActivityTest {
    /**
     * Matches one "yyyy-MM-dd HH:mm:ss" timestamp line.
     */
    private val time = Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")

    @Test
    fun activatedBooksAreGroupedByActivationAndOpenTheirCatalogs() {
        val loginId = AppHost.signIn("13900080001")
        server.activateBook(loginId, "CN3A")
        ARouter.getInstance().build("/note/shelf").navigation(app)
        val shelf = launch(BookShelfActivity::class.java, nextStarted())
        val binding = ActivityBookShelfBinding.bind(shelf.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // One timestamp means the shelf shows CN3A's single group.
        waitFor { texts(shelf).count { it.matches(time) } == 1 }

        // two more books activated together in a later second, then the shelf pulled down: the newest group comes first
        Thread.sleep(1050 - System.currentTimeMillis() % 1000)
        server.activateBook(loginId, "MA3A")
        server.activateBook(loginId, "EN3A")
        pull(binding.refreshLayout)
        waitFor { texts(shelf).count { it.matches(time) } == 2 }

        fun row(group: Int): ItemBookShelfChildBinding {
            // Adapter position 0 is the newest group. The first child of its inner list holds that
            // group's covers.
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(group) as BookShelfGroupAdapter.VH
            return ItemBookShelfChildBinding.bind(holder.binding.recyclerView.getChildAt(0))
        }
        val newest = row(0)
        // The newest group holds two books, so its third cover slot is not shown.
        assertFalse(newest.ivThird.isShown)
        val opened = listOf(newest.ivFirst, newest.ivSecond, row(1).ivFirst).map { cover ->
            cover.performClick()
            // Each tap starts an intent. The pair holds its target class and the four characters
            // after "id":" in the bookInfo JSON, which are the book id.
            nextStarted().let { it.component!!.className to it.getStringExtra("bookInfo")!!.substringAfter("\"id\":\"").take(4) }
        }
        // The newest group lists EN3A and then MA3A. The older group holds only CN3A.
        assertEquals(listOf(EnglishMainActivity::class.java.name to "EN3A", MathCatalogActivity::class.java.name to "MA3A",
            ChineseCatalogActivity::class.java.name to "CN3A"), opened)
    }

    /** A finger pulling the list down from its top. */
    private fun pull(layout: View) {
        val time = SystemClock.uptimeMillis()
        // Every event shares one down time and an x of 50. The pointer goes from y 10 through 60
        // to 300, a drag of 290 px downward.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            .forEach { (action, y) -> MotionEvent.obtain(time, time, action, 50f, y, 0).also { layout.dispatchTouchEvent(it) }.recycle() }
        AppHost.idle()
    }
}
