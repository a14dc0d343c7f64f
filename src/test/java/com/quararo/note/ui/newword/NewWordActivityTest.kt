/*
 * Checks the new-word book with Robolectric. A signed-in account first sees the book's empty text.
 * Three Unit 1 words are then collected with the word list's hearts, and the book is opened again
 * to check its count line and the order of its words. Last, the sort dialog is stepped through its
 * three orders. The book is always read through words(), so only Unit 1's words count, in the
 * order they are shown.
 */
package com.quararo.note.ui.newword

import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityWordBinding
import com.quararo.note.databinding.ItemWordListBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.sortThrough
import com.quararo.note.ui.Screens.row
import com.quararo.note.ui.word.WordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewWordActivityTest {
    private val unitWords = listOf("ruler", "pencil", "eraser", "crayon")

    /**
     * Keeps the screen texts in their shown order and drops every label that is not a Unit 1 word,
     * so the result can be compared as a sequence.
     */
    private fun words(book: NewWordActivity) = texts(book).filter { it in unitWords }

    @Test
    fun collectedWordsAreListedNewestFirstAndTheSortDialogReordersThem() {
        signIn("13900070901")
        val empty = route<NewWordActivity>("/note/newword")
        waitFor { "暂无生词" in texts(empty) }

        // crayon, ruler, pencil are collected in this order with the word list's hearts
        val unit = route<WordActivity>("/note/word") { withString("bookId", "EN3A").withString("module", "Unit 1") }
        val list = ActivityWordBinding.bind(content(unit)).recyclerView
        // In unitWords order, positions 3, 0 and 1 are crayon, ruler and pencil. The 300 ms pause
        // gives each collection its own moment.
        for (position in listOf(3, 0, 1)) {
            ItemWordListBinding.bind(row(list, position)).ivCollect.performClick()
            pause(300)
        }

        val book = route<NewWordActivity>("/note/newword")
        waitFor { "共3个单词" in texts(book) }
        // The list is newest first: pencil was collected last and crayon first.
        assertEquals(listOf("pencil", "ruler", "crayon"), words(book))
        // Each pair is an option label and the order words(book) must give after picking it.
        // Alphabetical gives crayon, pencil, ruler. Oldest first gives the collection order
        // crayon, ruler, pencil.
        sortThrough(book, "按收藏时间倒序", listOf("按字母排序" to listOf("crayon", "pencil", "ruler"),
                "按收藏时间正序" to listOf("crayon", "ruler", "pencil"), "按收藏时间倒序" to listOf("pencil", "ruler", "crayon"))) { words(book) }
    }
}
