/*
 * Declares the idle state the listen screen sends along with loaded audio.
 */
package com.quararo.note.ui.listen

import com.core.base.mvi.MviState

sealed class ListenUiState {
    class Idle : MviState
}
