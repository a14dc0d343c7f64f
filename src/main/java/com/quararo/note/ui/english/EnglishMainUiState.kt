/*
 * Carries the loaded unit list to the English main screen.
 */
package com.quararo.note.ui.english

import com.core.base.mvi.MviState
import com.core.model.UnitInfo

sealed class EnglishMainUiState {
    class CatalogLoaded(val unitList: List<UnitInfo>) : MviState
}
