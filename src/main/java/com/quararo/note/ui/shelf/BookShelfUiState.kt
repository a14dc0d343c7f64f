/*
 * Screen state for the shelf; Loaded carries the fetched book list.
 */
package com.quararo.note.ui.shelf

import com.core.base.mvi.MviState
import com.core.model.BookInfo

sealed class BookShelfUiState {
    class Loaded(val bookList: List<BookInfo>) : BookShelfUiState(), MviState
}
