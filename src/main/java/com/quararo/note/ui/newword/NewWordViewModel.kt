/*
 * Turns a LoadWords event into a sorted word-page request on the remote data source and publishes
 * the outcome as a Loaded state. Success and failure both produce Loaded, so an observer tells
 * them apart only by whether the page is null.
 */
package com.quararo.note.ui.newword

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewWordViewModel @Inject constructor(private val mainRepository: RemoteDataSource) : BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
        // Any other event type matches no branch and is ignored.
        when (intent) {
            is NewWordIntent.LoadWords -> getWord(intent.sortType, intent.sort)
        }
    }

    private fun getWord(sortType: String, sort: String) {
        this.requestDataWithFlow(
            request = { mainRepository.getWordPageSorted(sortType, sort) },
            onSuccess = {
                sendUiState { NewWordState.Loaded(it) }
            },
            onError = {
                sendUiState { NewWordState.Loaded(null) }
            })
    }
}
