/*
 * Declares the study screen's event that carries a book activation code.
 */
package com.quararo.main.ui.study

import com.core.base.mvi.MviEvent

sealed class StudyIntent {
    /**
     * 开通书籍
     */
    class ActivateBookIntent(val code: String) : MviEvent
}
