/*
 * Event asking for a book unit's sentences to be loaded.
 */
package com.quararo.note.ui.spoken

import com.core.base.mvi.MviEvent

sealed class SpokenIntent {


    //获取学习句子
    class LoadSentences(val bookId: String, val module: String) : MviEvent
}
