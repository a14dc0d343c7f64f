/*
 * Wraps results pushed to the settings screen: update details, or user info.
 */
package com.quararo.main.ui.setting

import com.core.base.mvi.MviState
import com.core.model.UpdateInfo
import com.core.model.UserInfo

/**
 * Only a namespace: each nested state implements MviState rather than this class.
 */
sealed class SettingUiState {

    /**
     * 获取更新信息
     */
    data class UpdateInfoState(
        val updateInfo: UpdateInfo
    ) : MviState

    /**
     * 获取用户信息
     */
    data class UserInfoState(
        val userInfo: UserInfo
    ) : MviState

}
