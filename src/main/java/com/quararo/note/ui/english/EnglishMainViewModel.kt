/*
 * Loads a book's unit catalog for the English main screen and publishes it as CatalogLoaded.
 */
package com.quararo.note.ui.english

import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import com.quararo.note.record.BaseRecordViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnglishMainViewModel @Inject constructor(repository: RemoteDataSource) :
    BaseRecordViewModel(repository) {

    override fun handleIntent(intent: MviEvent) {
        // The base view model gets the intent first; only LoadCatalog is handled here.
        super.handleIntent(intent)
        when (intent) {
            is EnglishMainIntent.LoadCatalog -> getCatalog(intent.bookId, intent.courseType)
        }
    }

    fun getCatalog(bookId: String, courseType: String) {
        // mainRepository comes from the base class, which is handed the injected repository.
        requestDataWithFlow(
            request = { mainRepository.getUnitList(bookId, courseType) }
        ) {
            sendUiState { EnglishMainUiState.CatalogLoaded(it) }
        }
    }


}
