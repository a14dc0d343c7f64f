/*
 * Robolectric tests of the English book screen, which is routed with a book id, course type and
 * book name and lists that book's units. openBook waits until the adapter holds both units and
 * then idles, so the rows are laid out and the first unit's expansion has run before any view is
 * read. unit binds a row as a catalog item. The tests read which unit is open from the expand
 * area's height, click a unit's entries to check the started intent and its module, and wait for
 * the matching study records on the server.
 */
package com.quararo.note.ui.english

import com.pep.note.AppHost.idle
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityEnglishMainBinding
import com.quararo.note.databinding.ItemEnglishMainCatalogBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.row
import com.quararo.note.ui.listen.ListenActivity
import com.quararo.note.ui.spoken.SpokenActivity
import com.quararo.note.ui.video.VideoActivity
import com.quararo.note.ui.word.WordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class EnglishMainActivityTest {

    /** The book opened as the study page opens it. */
    private fun openBook(): Pair<EnglishMainActivity, ActivityEnglishMainBinding> {
        val main = route<EnglishMainActivity>("/note/english/main") {
            withString("bookId", "EN3A").withString("courseType", "ENGLISH").withString("bookName", "英语三年级上册")
        }
        val binding = ActivityEnglishMainBinding.bind(content(main))
        // idle() runs the remaining main-looper work, so the expand heights read below are final.
        waitFor { binding.recyclerView.adapter!!.itemCount == 2 }
        idle()
        return main to binding
    }

    private fun unit(binding: ActivityEnglishMainBinding, position: Int) =
        ItemEnglishMainCatalogBinding.bind(row(binding.recyclerView, position))

    @Test
    fun unitsShowWithTheFirstOpenAndItsWordEntryOpensTheUnitsWords() {
        val loginId = signIn("13900070101")
        val (main, binding) = openBook()
        assertTrue(texts(main).containsAll(listOf("英语三年级上册", "Unit 1 Hello!", "Unit 2 Colours")))
        // Only the first unit opens by default: its expand area has a height and the second's is
        // 0.
        assertTrue(unit(binding, 0).expandLayout.height > 0)
        assertEquals(0, unit(binding, 1).expandLayout.height)

        unit(binding, 0).llWord.performClick()
        val words = nextStarted()
        assertEquals(WordActivity::class.java.name, words.component!!.className)
        // The word screen gets the book id, the module "Unit 1" and the unit's full name.
        assertEquals(listOf("EN3A", "Unit 1", "Unit 1 Hello!"), listOf("bookId", "module", "unitName").map { words.getStringExtra(it) })
        // The record reaches the server after the click, so the test polls for it instead of
        // asserting at once.
        waitFor { server.studyRecords(loginId).any { it["topicType"] == "STUDY_WORD" } }
    }

    @Test
    fun listenOralAndVideoEntriesOpenTheirScreensForTheUnitAndRecordTheTask() {
        val loginId = signIn("13900070102")
        val (_, binding) = openBook()
        val second = unit(binding, 1)
        // Tapping the name opens the second unit, and 500 ms of main-looper time lets the
        // expansion run before its entries are clicked.
        second.tvName.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Each entry starts its screen with "Unit 2" as the module. The video entry instead passes
        // a "videos" extra that holds Unit 2's talk.
        second.llListen.performClick()
        nextStarted().let {
            assertEquals(ListenActivity::class.java.name, it.component!!.className)
            assertEquals("Unit 2", it.getStringExtra("module"))
        }
        second.llOral.performClick()
        nextStarted().let {
            assertEquals(SpokenActivity::class.java.name, it.component!!.className)
            assertEquals("Unit 2", it.getStringExtra("module"))
        }
        second.llVideo.performClick()
        nextStarted().let {
            assertEquals(VideoActivity::class.java.name, it.component!!.className)
            assertTrue(it.getStringExtra("videos")!!.contains("Let's talk: Colours"))
        }
        waitFor {
            // the three records go out at once, so they reach the server in any order
            server.studyRecords(loginId).map { it["topicType"].toString() }.sorted() == listOf("LISTEN_TEXT", "PRACTICE_ORAL_ENGLISH", "WATCH_VIDEO")
        }
    }

    @Test
    fun openingAnotherUnitClosesTheOpenOne() {
        signIn("13900070103")
        val (_, binding) = openBook()
        // This is the same expansion as above, checked from the other side: the first unit
        // collapses to 0 and the second is open, with its name selected.
        unit(binding, 1).tvName.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, unit(binding, 0).expandLayout.height)
        assertTrue(unit(binding, 1).expandLayout.height > 0)
        assertTrue(unit(binding, 1).tvName.isSelected)
    }
}
