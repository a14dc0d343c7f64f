/*
 * Handles the favorite event by sending a video's new favorite flag to the remote source. No state
 * is emitted afterward.
 */
package com.quararo.note.ui.video

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoViewModel @Inject constructor(private val repository: RemoteDataSource) : BaseMviViewModel() {
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is VideoIntent.CollectVideo -> collectVideo(intent.id, intent.favorite)
        }
    }

    fun collectVideo(id: String?, favorite: Boolean) {
        // A null id returns early, so no request is made for entries without an id.
        if (id == null) return
        // No loading indicator; the result is ignored, and the list refreshes nothing.
        requestDataWithFlow(
            false,
            request = {
                repository.setFavorite(id, favorite)
            },
            onSuccess = {}
        )
    }
}
