/*
 * Turns word intents into repository requests through the base MVI request helper and publishes
 * the results as UI state. Loading a word page emits WordsLoaded. Collecting a word emits a
 * message only when isCollect is true.
 */
package com.quararo.note.ui.word

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.ErrorState
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 单词 ViewModel
 */
@HiltViewModel
class WordViewModel @Inject constructor(private val repository: RemoteDataSource) : BaseMviViewModel() {

    /**
     * Events not listed here are ignored.
     */
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is WordIntent.LoadWordListIntent -> {
                getWordList(intent.bookId, intent.module)
            }
            is WordIntent.CollectWordIntent -> {
                collectWord(intent.bookId, intent.module, intent.word, intent.isCollect)
            }
        }
    }

    // 收藏/取消收藏单词
    fun collectWord(bookId: String, module: String, word: String, isCollect: Boolean) {
        // The empty onError drops errors, so failures produce no state from this call.
        requestDataWithFlow(
            onError = {},
            request = {
                repository.setWordCollected(bookId, module, word, isCollect)
            }) {
            // The result it picks the message. For isCollect true, a true result gives the success
            // text and a false result gives the retry text. Uncollecting emits nothing.
            if (isCollect) {
                sendUiState {
                    // ErrorState carries both the success and failure text, chosen by the request
                    // result.
                    ErrorState(if (it) "收藏成功，可在单词本中查看" else "网络加载失败，再试一次吧") }
            }
        }
    }

    // 请求课本单词
    fun getWordList(bookId: String, module: String) {
        // No onError is passed, so errors go to the helper's default handling; the loaded page is
        // wrapped unchanged in WordsLoaded.
        requestDataWithFlow(request = {
            repository.getWordPage(bookId, module)
        }) {
            sendUiState { WordUiState.WordsLoaded(it) }
        }
    }
}
