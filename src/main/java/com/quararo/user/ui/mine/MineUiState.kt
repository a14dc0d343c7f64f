/*
 * Single marker state that MineViewModel emits, paired with the fetched UserInfo.
 */
package com.quararo.user.ui.mine

import com.core.base.mvi.MviState

sealed class MineUiState {
    class Loaded : MviState
}
