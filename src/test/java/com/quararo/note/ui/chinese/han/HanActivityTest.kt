/*
 * Tests of the character practice screen for the first chapter. Tapping a row plays the characters
 * from that row on, showing a voice icon on the row playing. The bottom menu switches the rows to
 * checkboxes. The chosen characters go to the dictation screen, and the choice is recorded on the
 * server as a word test for the same phone's login.
 */
package com.quararo.note.ui.chinese.han

import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityHanBinding
import com.quararo.note.ui.chinese.chineseUnits
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import com.quararo.note.ui.toastText
import com.quararo.note.ui.word.WordPlay
import com.quararo.note.ui.word.dictation.WordDictationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class HanActivityTest {
    /**
     * The same number signs in through chineseUnits and is turned into the login by
     * StubServer.loginIdFor.
     */
    private val phone = "13900080041"
    private lateinit var binding: ActivityHanBinding

    private fun openHan(): HanActivity {
        val units = chineseUnits(phone)
        ARouter.getInstance().build("/note/chinese/han").withObject("chapter", units[0].chapters!![0]).navigation(app)
        return (open(nextStarted()) as HanActivity).also { han ->
            binding = ActivityHanBinding.bind(root(han))
            // The characters appear only after the chapter's words have loaded.
            waitFor { texts(han).containsAll(listOf("早", "晨", "绒", "球")) }
        }
    }

    /**
     * The cast fails if the row at position is not laid out yet, so callers wait or act after
     * loading.
     */
    private fun row(position: Int) = (binding.recyclerView.findViewHolderForAdapterPosition(position) as HanAdapter.VH)

    @Test
    fun aTappedRowPlaysTheCharactersFromThere() {
        openHan()
        // the device plays the characters' sound, one second long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:${server.port()}/media/tone-low.wav"), MediaInfo(1000, 0))
        row(1).itemView.performClick()
        waitFor { row(1).binding.ivVoice.isShown }
        assertFalse(row(0).binding.ivVoice.isShown)
        // Playing from row 1 queues two sounds, all with the same file name.
        assertEquals(2, WordPlay.wordList!!.size)
        assertTrue(WordPlay.wordList!!.all { it!!.endsWith("/media/tone-low.wav") })
    }

    @Test
    fun chosenCharactersGoToTheDictation() {
        openHan()
        binding.bottomMenu.performClick()
        // The bottom menu turns each row's export checkbox on.
        waitFor { row(0).binding.cbExport.isShown }
        binding.tvConfirm.performClick()
        // Confirming with nothing chosen is refused with a toast shown at once.
        assertEquals("请选择要听写的生字", toastText())

        // Setting the box in code fires its listener, which checks every row.
        binding.cbAll.isChecked = true
        waitFor { row(0).binding.cbExport.isChecked && row(1).binding.cbExport.isChecked }
        row(0).itemView.performClick() // one taken out again: "all" is cleared, the other stays chosen
        waitFor { !row(0).binding.cbExport.isChecked }
        assertFalse(binding.cbAll.isChecked)
        assertTrue(row(1).binding.cbExport.isChecked)

        // Confirm was tapped above, so the test waits out the button's half-second limit on taps.
        Thread.sleep(550)
        binding.tvConfirm.performClick()
        val dictation = nextStarted()
        assertEquals(WordDictationActivity::class.java.name, dictation.component!!.className)
        val chosen = dictation.getStringExtra("hanZiList")!!
        // Row 0 was taken out and row 1 kept, so only the second word goes to the dictation.
        assertTrue("绒球" in chosen && "早晨" !in chosen)
        // Exactly one record is expected, a word test, once the dictation starts.
        waitFor { server.studyRecords(StubServer.loginIdFor(phone)).map { it["topicType"] } == listOf("WORD_TEST") }
    }
}
