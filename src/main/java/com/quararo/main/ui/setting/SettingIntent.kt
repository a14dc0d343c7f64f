/*
 * Defines the events the settings screen sends to SettingViewModel, each carrying the new value or
 * the avatar file.
 */
package com.quararo.main.ui.setting

import com.core.base.mvi.MviEvent
import java.io.File

/**
 * Only groups the events: none extends this class, and each implements MviEvent directly.
 */
sealed class SettingIntent {

    /**
     * 修改昵称
     */
    data class ModifyNameIntent(val name: String): MviEvent

    /**
     * 修改性别
     */
    data class ModifySexIntent(val sex: String): MviEvent

    /**
     * 修改年龄
     */
    data class ModifyAgeIntent(val age: Int): MviEvent

    /**
     * 检查更新
     */
    class CheckUpdateIntent: MviEvent


    /**
     * 头像更新
     */
    data class UploadPhotoIntent(val photo: File): MviEvent

}
