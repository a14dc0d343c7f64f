/*
 * Turns study-screen events into repository requests and sends their results as UI states.
 * handleIntent routes a LoadIntent to two separate requests, one for banners and one for books.
 * Each of these sends its own state on success. An ActivateBookIntent goes to the activation
 * request.
 */
package com.quararo.main.ui.study

import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.ErrorState
import com.core.base.mvi.LoadIntent
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 学习
 *
 */
@HiltViewModel
class StudyViewModel @Inject constructor(private val mainRepository: RemoteDataSource) : BaseMviViewModel() {
    /**
     * Any intent other than these two is ignored, since the when has no else branch.
     */
    override fun handleIntent(intent: MviEvent) {
         when (intent){
             is LoadIntent -> {
                 loadData()
             }
             is StudyIntent.ActivateBookIntent -> {
                 activateBook(intent.code)
             }
        }
    }

    /**
     * 开通书籍
     */
    fun activateBook(code:String) {
        // The successful activation response is sent wrapped in an ErrorState and not in a
        // StudyUiState.
        requestDataWithFlow(request = { mainRepository.activateBooks(code) }, onSuccess = {
            sendUiState { ErrorState(it) }
        })
    }

    /**
     * 加载数据
     */
    fun loadData() {
        getBanner()
        getClassNotesBooks()
    }

    /**
     * 加载书籍
     */
    fun getClassNotesBooks(){
        requestDataWithFlow(request = {
            mainRepository.getClassNotesBooks()
        }, onSuccess = {
            sendUiState { StudyUiState.BookListState(it) }
        })
    }

    /**
     * 加载banner
     */
    fun getBanner(){
        // Only the banner request passes showLoading = false; the other two requests use the
        // default of requestDataWithFlow.
        requestDataWithFlow(request = {
            mainRepository.getBanners()
         }, onSuccess = {
            sendUiState { StudyUiState.BannerListState(it) }
        }, showLoading = false)
    }

}
