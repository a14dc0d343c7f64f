/*
 * Provides the main screen's view model through Hilt, with the remote data source injected by the
 * constructor and exposed as a property.
 */
package com.quararo.main.ui.main

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    val repository: RemoteDataSource
) : BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
    }
}
