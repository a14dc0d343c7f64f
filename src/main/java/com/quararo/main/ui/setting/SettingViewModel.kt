/*
 * Turns settings events into repository calls through requestDataWithFlow from BaseMviViewModel,
 * and pushes fetched data to the screen as SettingUiState via sendUiState. Name, sex and age edits
 * do not emit their own result; on success they re-run getUserInfo and post a sticky
 * USERINFO_CHANGE event on the default EventBus. Avatar upload emits its result directly as
 * UserInfoState and posts the same event.
 */
package com.quararo.main.ui.setting

import app.event.EventMessage
import app.event.EventType
import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.LoadIntent
import com.core.base.mvi.MviEvent
import com.core.data.repository.RemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val mainRepository: RemoteDataSource
) : BaseMviViewModel() {

    override fun handleIntent(intent: MviEvent) {
        // LoadIntent triggers the first user info fetch; any event not matched here falls through
        // to the empty else and is ignored.
        when (intent) {
            is LoadIntent -> {
                getUserInfo()
            }

            is SettingIntent.UploadPhotoIntent -> {
                uploadPhoto(intent.photo)
            }

            is SettingIntent.ModifyNameIntent -> {
                modifyRjName(intent.name)
            }

            is SettingIntent.ModifySexIntent -> {
                modifySex(intent.sex)
            }

            is SettingIntent.ModifyAgeIntent -> {
                modifyAge(intent.age)
            }

            is SettingIntent.CheckUpdateIntent -> {
                fetchUpdateInfo()
            }

            else -> {}
        }
    }

    /**
     * 更新信息查询
     */
    private fun fetchUpdateInfo() {
        // Only a success handler is passed, so a failed update check sends no SettingUiState from
        // this method.
        requestDataWithFlow(
            request = {
                mainRepository.getUpdateInfo()
            },
            onSuccess = {
                sendUiState {
                    SettingUiState.UpdateInfoState(it)
                }
            }
        )
    }

    /**
     * 查询用户信息
     */
    private fun getUserInfo() {
        requestDataWithFlow(
            request = {
                mainRepository.getUserInfo()
            },
            onSuccess = {
                sendUiState {
                    SettingUiState.UserInfoState(it)
                }
            }
        )
    }

    /**
     * 修改年龄
     */
    private fun modifyAge(age: Int) {
        // On success a second request refreshes the full UserInfo, since the age update result
        // itself is not emitted; the sticky post is kept so subscribers registering later still
        // receive it.
        requestDataWithFlow(
            request = {
                mainRepository.updateAge(age)
            },
            onSuccess = {
                getUserInfo()

                // 发送用户信息变更事件
                EventBus.getDefault()
                    .postSticky(EventMessage(EventType.USERINFO_CHANGE))

            }
        )
    }

    /**
     * 修改名称
     */
    private fun modifyRjName(name: String) {
        // Same refresh-and-notify pattern as modifyAge, so the screen shows the saved name from a
        // fresh fetch.
        requestDataWithFlow(
            request = {
                mainRepository.updateRjName(name)
            },
            onSuccess = {
                getUserInfo()
                // 发送用户信息变更事件
                EventBus.getDefault()
                    .postSticky(EventMessage(EventType.USERINFO_CHANGE))

            }
        )
    }

    /**
     * 更改性别
     */
    private fun modifySex(sex: String) {
        // Same refresh-and-notify pattern as modifyAge, applied after a successful sex update.
        requestDataWithFlow(
            request = {
                mainRepository.updateSex(sex)
            },
            onSuccess = {
                getUserInfo()
                // 发送用户信息变更事件
                EventBus.getDefault()
                    .postSticky(EventMessage(EventType.USERINFO_CHANGE))

            }
        )
    }

    /**
     * 上传图片
     */
    private fun uploadPhoto(file: File) {
        requestDataWithFlow(
            request = {
                mainRepository.uploadAvatar(file)
            },
            onSuccess = {
                sendUiState {
                    // The upload result is wrapped straight into UserInfoState, so uploadAvatar
                    // must yield UserInfo, and no extra getUserInfo call is made here.
                    SettingUiState.UserInfoState(it)
                }

                // 发送用户信息变更事件
                EventBus.getDefault()
                    .postSticky(EventMessage(EventType.USERINFO_CHANGE))
            }
        )
    }
}
