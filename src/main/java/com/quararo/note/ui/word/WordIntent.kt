/*
 * Events for WordViewModel.handleIntent: one loads a module's word list, the other sets a word's
 * collected flag.
 */
package com.quararo.note.ui.word

import com.core.base.mvi.MviEvent

sealed class WordIntent {
    // 加载单词表所有单词
    class LoadWordListIntent(val bookId: String, val module: String) : MviEvent

    // 收藏单词
    class CollectWordIntent(val bookId: String, val module: String, val word: String, val isCollect: Boolean) : MviEvent
}
