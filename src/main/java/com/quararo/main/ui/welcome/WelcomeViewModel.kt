/*
 * Turns a StartTimer intent into a delayed state. handleIntent routes it to timer, which waits in
 * viewModelScope and then sends WelcomeState.Splash. Any other intent is ignored, and clearing the
 * ViewModel cancels a pending wait.
 */
package com.quararo.main.ui.welcome

import androidx.lifecycle.viewModelScope
import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeViewModel @Inject constructor(private val repository: RemoteDataSource) :
    BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is WelcomeIntent.StartTimer -> {
                timer(intent.time)
            }
        }
    }

    fun timer(time: Long) {
        viewModelScope.launch {
            // Waits time milliseconds; zero or a negative value returns at once.
            delay(time)
            sendUiState { WelcomeState.Splash() }
        }
    }
}
