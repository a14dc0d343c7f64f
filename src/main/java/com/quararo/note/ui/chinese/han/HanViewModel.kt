/*
 * Turns a LoadUsefulText event into a getClassNotesUsefulText request and publishes the returned
 * BookUnit list as HanState.Loaded. handleIntent passes each event to the base view model first
 * and then handles this one.
 */
package com.quararo.note.ui.chinese.han

import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import com.quararo.note.record.BaseRecordViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HanViewModel @Inject constructor(
    private val repository: RemoteDataSource
) : BaseRecordViewModel(repository) {

    /**
     * The base saves study records (SaveRecordIntent); LoadUsefulText is handled here.
     */
    override fun handleIntent(intent: MviEvent) {
        // The base call runs first, so events handled there still work; the when below ignores
        // every other event type.
        super.handleIntent(intent)
        when (intent) {
            is HanIntent.LoadUsefulText -> {
                loadUsefulText(intent.bookId, intent.unit, intent.textId)
            }
        }
    }

    /**
     * 加载汉字/词语，使用 getClassNotesUsefulText
     */
    fun loadUsefulText(bookId: String, unit: String, textId: Int) {
        // All parameters are sent as strings, so textId is converted. On success, the list is
        // wrapped in HanState.Loaded.
        requestDataWithFlow(
            request = {
                repository.getBookUnits(
                    mapOf(
                        "action" to "getClassNotesUsefulText",
                        "fkBookId" to bookId,
                        "unit" to unit,
                        "textId" to textId.toString()
                    )
                )
            },
            onSuccess = { data ->
                sendUiState { HanState.Loaded(data) }
            }
        )
    }
}
