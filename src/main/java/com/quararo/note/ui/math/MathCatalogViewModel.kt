/*
 * Loads a book's unit list for a course type and publishes it as CatalogLoadedState. Every event
 * first reaches the base handler, then LoadCatalogIntent is routed to getMathCatalog.
 */
package com.quararo.note.ui.math

import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import com.quararo.note.record.BaseRecordViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 数学目录 ViewModel
 * 根据 bookId + courseType 加载单元目录
 */
@HiltViewModel
class MathCatalogViewModel @Inject constructor(
    private val repository: RemoteDataSource
) : BaseRecordViewModel(repository) {

    override fun handleIntent(intent: MviEvent) {
        super.handleIntent(intent)
        when (intent) {
            is CatalogIntent.LoadCatalogIntent -> getMathCatalog(intent.bookId, intent.courseType)
        }
    }

    private fun getMathCatalog(bookId: String, courseType: String) {
        // Only a successful request emits a state here; failures go to requestDataWithFlow's own
        // handling.
        requestDataWithFlow(request = {
            repository.getUnitList(bookId,courseType)
        }, onSuccess = {
            sendUiState { CatalogState.CatalogLoadedState(it) }
        })
    }
}
