package com.quararo.note.ui.word.oral

import com.core.base.mvi.MviState
import com.core.model.OralInfo

/**
 * @描述  口语测试页面 的 UI状态定义
 *
 */
sealed class OralUiState : MviState {
    /**
     * 口语测试详情数据加载成功状态
     */
    class OralLoaded(val oralInfo: OralInfo, val showDialog: Boolean) : OralUiState()
}
