/*
 * Turns a LoadVideos event into a remote video-list request and publishes the returned list as a
 * VideosLoaded state.
 */
package com.quararo.note.ui.collect

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectViewModel  @Inject constructor(private val mainRepository: RemoteDataSource)
    : BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
        // Events other than LoadVideos match no branch and are ignored.
        when (intent) {
            is CollectIntent.LoadVideos -> getClassNotesCollectVideo(intent.sortType, intent.sort)
        }
    }

    private fun getClassNotesCollectVideo(sortType: String?, sort: String) {
        // The repository call runs inside requestDataWithFlow, and its success callback wraps the
        // returned list in a VideosLoaded state.
        requestDataWithFlow(request = {
            mainRepository.getVideoList(sortType, sort)
        }, onSuccess = {
            sendUiState { CollectState.VideosLoaded(it) }
        })
    }
}
