package com.quararo.user.ui.mine

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.LoadIntent
import com.core.base.mvi.MviEvent
import com.core.base.mvi.DataState
import com.core.data.repository.RemoteDataSource
import com.core.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Profile screen logic: loads the current user through the repository and emits it as MineUiState.
 */
@HiltViewModel
class MineViewModel  @Inject constructor(private val repository: RemoteDataSource) :
    BaseMviViewModel() {
    /**
     * Only LoadIntent is handled; any other event is ignored.
     */
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is LoadIntent -> getUserInfo()
        }
    }

    fun getUserInfo() {
        requestDataWithFlow<UserInfo>(
            request = { repository.getUserInfo() },
            onSuccess = {
                sendUiState {
                    // The fetched UserInfo travels in DataState beside the Loaded marker.
                    DataState(MineUiState.Loaded(), it)
                }
            }
        )
    }
}
