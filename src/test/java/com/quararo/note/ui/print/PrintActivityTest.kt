/*
 * Checks the print page reached from Unit 1's word list. openPrint routes to the list and waits
 * for its words. It then enters export mode, ticks select-all, taps export-print and opens the
 * intent that the list started. One test walks the options menu through the Chinese-only, both and
 * words-only layouts. The other saves the page to the album, then shares it through a chooser
 * intent that carries an image. Both run on a screen 1000dp tall.
 */
package com.quararo.note.ui.print

import android.Manifest
import android.content.Intent
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.R
import com.quararo.note.databinding.ActivityWordBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.open
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.tap
import com.quararo.note.ui.Screens.tapId
import com.quararo.note.ui.Screens.toasts
import com.quararo.note.ui.word.WordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class PrintActivityTest {

    /** The print page of Unit 1's words, all selected for export on the word list. */
    private fun openPrint(): PrintActivity {
        val words = route<WordActivity>("/note/word") {
            withString("bookId", "EN3A").withString("module", "Unit 1").withString("unitName", "Unit 1 Hello!")
        }
        waitFor { "ruler" in texts(words) }
        tap(words, "导出")
        ActivityWordBinding.bind(content(words)).cbAll.performClick()
        tap(words, "导出打印")
        // The page counts as ready once "ruler" is among its texts.
        return open<PrintActivity>(nextStarted()).also { page -> waitFor { "ruler" in texts(page) } }
    }

    @Test
    fun optionsChooseWordsChineseOrBoth() {
        signIn("13900071001")
        val page = openPrint()
        // On open, the page shows no meaning line.
        assertFalse("n. 尺子" in texts(page))
        // Each triple is an option, a text it must show and a text it must hide. A null hidden
        // value means nothing has to be absent, because null is never in the text list.
        for ((option, shown, hidden) in listOf(Triple("只打印中文", "n. 尺子", "ruler"), Triple("单词和中文", "ruler", null),
                Triple("只打印单词", "ruler", "n. 尺子"))) {
            // Waits 510 ms before tapping the menu again, as these tests do between repeated taps
            // on one control.
            pause(510)
            tap(page, "选项")
            tap(page, option)
            waitFor { shown in texts(page) && hidden !in texts(page) }
        }
        // After the last option, the title, the word count of 4 and the last word are still on the
        // page.
        assertTrue(texts(page).containsAll(listOf("Unit 1 Hello!", "单词数：4", "crayon")))
    }

    @Test
    fun thePageIsSavedToTheAlbumOrSharedAsAPicture() {
        signIn("13900071002")
        // Grants the storage write permission before the page opens, so the save can write to the
        // album.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = openPrint()
        // Tapping "打印" brings up the icons for saving and sharing that are tapped next.
        tap(page, "打印")
        tapId(page, R.id.iv_save)
        waitFor { "成功保存到相册" in toasts() }

        pause(510)
        tap(page, "打印")
        tapId(page, R.id.iv_wx)
        val share = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/*"), listOf(send.action, send.type))
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)
    }
}
