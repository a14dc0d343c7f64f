/*
 * Turns oral-test intents into repository requests and publishes the results as OralLoaded states.
 * An upload runs in two steps: the recording is uploaded, its result is put into params under
 * "url", and queryOralInfo is then called with those params, emitting a state with showDialog
 * true. A sentence-detail request calls getOralInfo and emits a state with showDialog false.
 */
package com.quararo.note.ui.word.oral

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * @描述  口语测试响应数据 加载业务逻辑 ViewModel
 *
 */
@HiltViewModel
class WordOralViewModel @Inject constructor(
    private val repository: RemoteDataSource
) : BaseMviViewModel() {

    /**
     * Any other MviEvent type falls through this when and is ignored.
     */
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is OralIntent.UploadFileIntent -> {
                uploadOralFile(intent.file, intent.params, intent.showLoading)
            }

            is OralIntent.SentenceDetailIntent -> {
                getAppClassNoteOralTestSentenceDetail(intent.bookId, intent.usefulId)
            }
        }
    }

    /**
     * Only reached after a successful upload, so params already carries "url".
     */
    private fun getAppClassNoteOralTestDetailEx(params: MutableMap<String, Any?>, showLoading: Boolean) {
        // Reuses the upload's showLoading flag, so both requests show or hide loading alike.
        requestDataWithFlow(showLoading, request = {
            repository.queryOralInfo(params)
        }, onSuccess = {
            sendUiState {
                OralUiState.OralLoaded(it, true)
            }
        })
    }

    private fun getAppClassNoteOralTestSentenceDetail(bookId: String, usefulId: Int) {
        // No showLoading flag is passed, so the base class default applies here.
        requestDataWithFlow(request = {
            repository.getOralInfo(bookId, usefulId)
        }, onSuccess = {
            sendUiState {
                OralUiState.OralLoaded(it, false)
            }
        })
    }

    private fun uploadOralFile(file: File, params: MutableMap<String, Any?>, showLoading: Boolean) {
        // On success the caller's own params map is changed by adding "url" before it is sent on.
        requestDataWithFlow(showLoading, request = {
            // 上传录音文件
            repository.uploadFile(file)
        }, onSuccess = {
            params["url"] = it
            getAppClassNoteOralTestDetailEx(params, showLoading)
        })
    }
}
