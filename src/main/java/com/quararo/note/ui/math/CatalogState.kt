/*
 * Declares the UI state carrying a loaded, possibly null-containing, unit list.
 */
package com.quararo.note.ui.math

import com.core.base.mvi.MviState
import com.core.model.UnitInfo

sealed class CatalogState {
    // 加载成功，返回课程数据
    class CatalogLoadedState(val catalog: List<UnitInfo?>) : MviState
}
