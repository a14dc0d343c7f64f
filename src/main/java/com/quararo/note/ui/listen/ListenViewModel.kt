/*
 * Fetches a book's audio data when asked to load a book, keeps the latest result in audioInfo and
 * emits it wrapped with an Idle state.
 */
package com.quararo.note.ui.listen

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.base.mvi.LoadBookIntent
import com.core.base.mvi.DataState
import com.core.data.repository.RemoteDataSource
import com.core.model.BookAudioInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ListenViewModel @Inject constructor(
    private val mainRepository: RemoteDataSource
) : BaseMviViewModel() {


    /**
     * Null until a load delivers data; each later load overwrites it.
     */
    var audioInfo: BookAudioInfo? = null


    override fun handleIntent(intent: MviEvent) {
        when (intent) {

            is LoadBookIntent -> {
                // The intent's params must be the book id as a String; any other type fails the
                // cast.
                getBookAudios(intent.params as String)
            }

        }
    }


    fun getBookAudios(bookId: String) {
        requestDataWithFlow(
            request = { mainRepository.getBookAudio(bookId) }) {
            audioInfo = it
            // Idle is wrapped together with the data, so observers read the audio info from the
            // DataState.
            sendUiState { DataState(ListenUiState.Idle(), it) }
        }
    }

}
