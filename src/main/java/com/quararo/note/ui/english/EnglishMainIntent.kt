/*
 * Defines the request to load a book's units for one course type.
 */
package com.quararo.note.ui.english

import com.core.base.mvi.MviEvent

sealed class EnglishMainIntent {
    class LoadCatalog(val bookId: String, val courseType: String) : MviEvent
}
