/*
 * Defines UI state for the word screen; WordsLoaded carries one page of WordInfo.
 */
package com.quararo.note.ui.word

import com.core.base.mvi.MviState
import com.core.model.Page
import com.core.model.WordInfo

sealed class WordUiState {
    class WordsLoaded(val words: Page<WordInfo>) : MviState
}
