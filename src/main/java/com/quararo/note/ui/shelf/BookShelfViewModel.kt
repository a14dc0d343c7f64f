/*
 * Loads the shelf's books from the remote repository when a LoadIntent arrives and publishes them
 * as a BookShelfUiState.Loaded state.
 */
package com.quararo.note.ui.shelf

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.LoadIntent
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BookShelfViewModel @Inject constructor(
    private val mainRepository: RemoteDataSource
) : BaseMviViewModel() {

    /**
     * Intents other than LoadIntent are ignored.
     */
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is LoadIntent -> fetchBooks()
        }
    }

    /**
     * This can also be called directly. On success, the repository's list is wrapped unchanged in
     * Loaded, and failure handling is left to requestDataWithFlow.
     */
    fun fetchBooks() {
        requestDataWithFlow(
            request = { mainRepository.getBookList() },
            onSuccess = { list -> sendUiState { BookShelfUiState.Loaded(list) } }
        )
    }
}
