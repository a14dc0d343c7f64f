package com.quararo.note.ui.chinese.han

import com.core.base.mvi.MviEvent

sealed class HanIntent {
    /**
     * 加载汉字/词语
     * @param bookId 教材ID
     * @param unit 课号
     * @param textId 课文ID
     */
    class LoadUsefulText(
        val bookId: String,
        val unit: String,
        val textId: Int
    ) : MviEvent
}
