/*
 * Loaded carries the BookUnit list returned for one lesson.
 */
package com.quararo.note.ui.chinese.han

import com.core.base.mvi.MviState
import com.core.model.BookUnit

sealed class HanState {
    class Loaded(val hanziList: List<BookUnit>) : MviState
}
