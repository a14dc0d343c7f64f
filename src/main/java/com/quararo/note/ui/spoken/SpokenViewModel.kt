/*
 * Turns a LoadSentences event into a remote request for a book unit's texts. The resulting list is
 * published as a SentencesLoaded state, and other events are ignored.
 */
package com.quararo.note.ui.spoken

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SpokenViewModel @Inject constructor(
    private val repository: RemoteDataSource
) : BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is SpokenIntent.LoadSentences -> loadSentences(intent.bookId, intent.module)
        }
    }

    /**
     * 获取口语朗读
     */
    fun loadSentences(bookId: String, module: String) {
        // The map is the whole request: the action name is fixed, and module is sent as the unit
        // value. Only a successful result emits a state.
        requestDataWithFlow(
            request = {
                repository.getBookUnits(
                    mapOf(
                        "action" to "getClassNotesUsefulText",
                        "fkBookId" to bookId,
                        "unit" to module
                    )
                )
            },
            onSuccess = {
                sendUiState {
                    SpokenState.SentencesLoaded(it)
                }
            }
        )
    }

}
