/*
 * State carrying the sentences loaded for the spoken screen.
 */
package com.quararo.note.ui.spoken

import com.core.base.mvi.MviState
import com.core.model.BookUnit

sealed class SpokenState {

    class SentencesLoaded(val sentences: List<BookUnit>) : MviState
}
