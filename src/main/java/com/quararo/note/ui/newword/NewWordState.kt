/*
 * One state only: Loaded holds the word page, or null when the request failed.
 */
package com.quararo.note.ui.newword

import com.core.base.mvi.MviState
import com.core.model.Page
import com.core.model.WordInfo

sealed class NewWordState : MviState {
    data class Loaded(
        val words: Page<WordInfo>?,
    ) : NewWordState()
}
