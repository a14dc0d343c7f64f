/*
 * Base view model that saves a class-notes record when it receives SaveRecordIntent. It sends the
 * request through requestDataWithFlow without a loading indicator, only logs the result and emits
 * no UI state.
 */
package com.quararo.note.record

import log.LogUtils
import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource

abstract class BaseRecordViewModel(val mainRepository: RemoteDataSource) : BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is SaveRecordIntent -> {
                // A null bookId drops the intent silently, and any other intent type is ignored.
                intent.bookId?.let {
                    saveRecord(
                        it,
                        intent.courseType,
                        intent.topicType
                    )
                }
            }
        }
    }

    fun saveRecord(bookId: String, courseType: String, topicType: String) {
        requestDataWithFlow(
            showLoading = false,
            request = { mainRepository.saveClassNotesRecord(bookId, courseType, topicType) },
            onSuccess = {
                LogUtils.log("save Record " + it)
            }
        )
    }
}
