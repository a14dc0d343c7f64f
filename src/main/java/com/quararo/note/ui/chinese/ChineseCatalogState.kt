/*
 * Holds the unit list loaded for a book, delivered to the UI as an MviState.
 */
package com.quararo.note.ui.chinese

import com.core.base.mvi.MviState
import com.core.model.ChineseUnit

sealed class ChineseCatalogState {
    class Loaded(val catalog: List<ChineseUnit>) : MviState
}
