/*
 * Holds the study screen's two states, one carrying banners and one carrying books.
 */
package com.quararo.main.ui.study

import com.core.base.mvi.MviState
import com.core.model.BannerInfo
import com.core.model.BookInfo

sealed class StudyUiState {
    /**
     * banner 列表
     */
    class BannerListState(val bannerList: List<BannerInfo>) : MviState

    /**
     * 书籍列表
     */
    class BookListState(val bookList: List<BookInfo>) : MviState
}
