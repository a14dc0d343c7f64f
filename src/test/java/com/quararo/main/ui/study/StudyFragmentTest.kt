/*
 * Signs in, opens MainActivity and binds StudyFragment's view once it exists, then checks what the
 * study page shows and opens. The banner must hold the server's two banners while the fallback
 * image stays hidden. Each of the three books must start the catalog matching its courseType, with
 * its id, type, name and serialized BookInfo as extras. The shelf and scan entries must start
 * their own screens. Started intents are taken one at a time with nextStarted, in the order the
 * clicks produced them.
 */
package com.quararo.main.ui.study

import android.view.View
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookInfo
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.main.databinding.FragmentStudyBinding
import com.quararo.main.ui.main.MainActivity
import com.quararo.note.R
import com.quararo.note.ui.activate.ActivateActivity
import com.quararo.note.ui.chinese.ChineseCatalogActivity
import com.quararo.note.ui.english.EnglishMainActivity
import com.quararo.note.ui.math.MathCatalogActivity
import com.quararo.note.ui.shelf.BookShelfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudyFragmentTest {
    private lateinit var page: FragmentStudyBinding

    @Before
    fun openHome() {
        signIn("13900062001")
        val home = launch(MainActivity::class.java)
        // The fragment can be listed before its view exists, so the wait requires both.
        waitFor { home.supportFragmentManager.fragments.any { it is StudyFragment && it.view != null } }
        page = FragmentStudyBinding.bind(home.supportFragmentManager.fragments.first { it is StudyFragment }.requireView())
    }

    @Test
    fun theBannerShowsTheServersBanners() {
        // Banners arrive from the network, so the count is read only after it turns positive.
        waitFor { page.banner.realCount > 0 }
        assertEquals(2, page.banner.realCount)
        assertTrue(page.banner.isShown)
        // The fallback image must be hidden while server banners are shown.
        assertFalse(page.bannerImage.isShown)
    }

    @Test
    fun aBookOpensItsCatalogByCourseType() {
        val books = page.recyclerView.adapter as StudyBookListAdapter
        // Three books are expected, one for each courseType in catalogs.
        waitFor { books.items.size == 3 }
        val catalogs = mapOf(
            "ENGLISH" to EnglishMainActivity::class.java,
            "CHINESE" to ChineseCatalogActivity::class.java,
            "MATHEMATICS" to MathCatalogActivity::class.java
        )
        // ARouter's registered SerializationService parses the bookInfo JSON extra back into a
        // BookInfo for comparison.
        val json = ARouter.getInstance().navigation(SerializationService::class.java)
        val opened = books.items.indices.map { position ->
            page.recyclerView.scrollToPosition(position)
            waitFor { page.recyclerView.findViewHolderForAdapterPosition(position) != null }
            page.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val book = books.items[position]
            val intent = nextStarted()
            assertEquals(catalogs[book.courseType]!!.name, intent.component!!.className)
            assertEquals(book.rBookId, intent.getStringExtra("bookId"))
            assertEquals(book.courseType, intent.getStringExtra("courseType"))
            assertEquals(book.bookName, intent.getStringExtra("bookName"))
            val sent = json.parseObject<BookInfo>(intent.getStringExtra("bookInfo"), BookInfo::class.java)
            assertEquals(book.ISBN, sent.ISBN)
            assertEquals(book.name, sent.name)
            book.courseType to intent
        }.toMap()
        // toMap keeps one intent per courseType; equal key sets over three books mean each type
        // was opened exactly once.
        assertEquals(catalogs.keys, opened.keys)

        // the Chinese catalog's tips show the book's ISBN, which only the book object carries
        val chinese = launch(ChineseCatalogActivity::class.java, opened["CHINESE"])
        chinese.findViewById<View>(R.id.iv_tips).performClick()
        waitFor { "978-7-0000-0002-8" in texts(chinese) }
    }

    @Test
    fun theShelfAndScanEntriesOpenTheirScreens() {
        page.bookShelf.performClick()
        assertEquals(BookShelfActivity::class.java.name, nextStarted().component!!.className)
        page.scanIcon.performClick()
        assertEquals(ActivateActivity::class.java.name, nextStarted().component!!.className)
    }
}
