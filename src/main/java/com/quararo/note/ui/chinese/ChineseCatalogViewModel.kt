/*
 * Loads a book's units from the remote source when a LoadBookIntent arrives and publishes them as
 * ChineseCatalogState.Loaded.
 */
package com.quararo.note.ui.chinese

import com.core.base.mvi.LoadBookIntent
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import com.quararo.note.record.BaseRecordViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChineseCatalogViewModel @Inject constructor(
    private val repository: RemoteDataSource
) : BaseRecordViewModel(repository) {

    override fun handleIntent(intent: MviEvent) {
        super.handleIntent(intent)
        // The base class handles the intent first. The params of a LoadBookIntent must be the book
        // id as a String, or the cast throws.
        when (intent) {
            is LoadBookIntent -> loadData(intent.params as String)
        }
    }

    fun loadData(bookId: String) {
        requestDataWithFlow(
            request = { repository.getChineseUnits(bookId) },
            onSuccess = {
                sendUiState { ChineseCatalogState.Loaded(it) }
            }
        )
    }
}
