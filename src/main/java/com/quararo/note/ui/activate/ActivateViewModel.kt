/*
 * Turns activation events into remote calls and emits the results as ActivateState values. A code
 * is sent to activateBooks, and its result is passed straight to the UI. A file is sent to OCR
 * recognition, and the recognised words are collected into a list of candidate codes. Failures and
 * loading are left to requestDataWithFlow, and neither path emits a state on failure.
 */
package com.quararo.note.ui.activate

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class ActivateViewModel @Inject constructor(private val mainRepository: RemoteDataSource) :
    BaseMviViewModel() {

    /**
     * Any other intent type falls through the when and does nothing.
     */
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is ActivateIntent.ActivateCodeIntent -> {
                activateBook(intent.code)
            }

            is ActivateIntent.UploadFileIntent -> {
                uploadCodeFile(intent.file)
            }
        }
    }


    fun activateBook(code: String) {
        // The success value is the activation result itself, forwarded unchanged in
        // ActivateResultState.
        requestDataWithFlow(
            request = { mainRepository.activateBooks(code) },
            onSuccess = { result -> sendUiState { ActivateState.ActivateResultState(result) } }
        )
    }

    /**
     * The OCR result is flattened from pages to lines to words, in order, and each word's content
     * becomes its own list entry; words on one line are not joined. A null at any level is
     * skipped. For example, one page with lines ["A1","B2"] and [null] yields ["A1","B2"], and if
     * nothing is recognised an empty list is still sent.
     */
    fun uploadCodeFile(file: File) {
        requestDataWithFlow(
            request = { mainRepository.recognizeOcr(file) },
            onSuccess = { ocr ->
                val contentList = mutableListOf<String>()
                ocr.pages?.forEach { page ->
                    page.lines?.forEach { line ->
                        line.words?.forEach { word ->
                            word.content?.let { contentList.add(it) }
                        }
                    }
                }
                sendUiState { ActivateState.UploadedCodesState(contentList) }
            }
        )
    }
}
