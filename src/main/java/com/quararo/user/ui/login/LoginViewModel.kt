/*
 * Turns login-screen events into remote calls and screen states. handleIntent sends SendCode to
 * sendCode and Login to login. Each hands a request lambda to requestDataWithFlow from
 * BaseMviViewModel and reports the result through sendUiState. Asking for a code puts the screen
 * back to Idle on success and on error alike. A successful login stores a login flag in MMKV and
 * emits LoggedIn together with the returned UserInfo.
 */
package com.quararo.user.ui.login

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.core.base.mvi.BaseMviViewModel
import com.core.base.mvi.MviEvent
import com.core.base.mvi.DataState
import com.core.data.repository.RemoteDataSource
import com.core.model.UserInfo
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel  @Inject constructor(private val repository: RemoteDataSource) :
    BaseMviViewModel() {
    /**
     * Events of any other type match no branch and are ignored.
     */
    override fun handleIntent(intent: MviEvent) {
        when (intent) {
            is LoginIntent.SendCode -> sendCode(intent.phone)
            is LoginIntent.Login -> login(intent.phone, intent.code)
        }
    }

    fun login(phone: String, code: String) {
        // Login uses a "mobile_fast" type, sending the phone and code
        // together with app and device details in one map.
        requestDataWithFlow<UserInfo>(
            request = {
                val map = mapOf(
                    "userName" to phone,
                    "type" to "mobile_fast",
                    "code" to code,
                    "appType" to "NOTE_STUDENT",
                    "appName" to "${AppUtils.getAppName()}App",
                    "appVersion" to AppUtils.getAppVersionName(),
                    "deviceUuid" to DeviceUtils.getUniqueDeviceId(),
                    "systemVersion" to DeviceUtils.getSDKVersionName(),
                    "device" to "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}"
                )
                repository.login(map)
            },
            onSuccess = {
                sendUiState {
                    // The flag is written only on the success path, while the LoggedIn state is
                    // being built, so a failed login never sets it.
                    MMKV.defaultMMKV().encode("is_login", true)
                    // DataState carries the server's UserInfo alongside the LoggedIn marker so the
                    // screen receives both at once.
                    DataState(LoginUiState.LoggedIn(), it)
                }
            }
        )
    }

    /**
     * Requests a code for the phone with the "fast" kind; there is no separate error state, since
     * both outcomes end in Idle.
     */
    fun sendCode(phone: String) {
        requestDataWithFlow(
            request = { repository.sendVerificationCode(phone,"fast")},
            onSuccess = {
                sendUiState {
                    LoginUiState.Idle()
                }
            },
            onError = {
                sendUiState {
                    LoginUiState.Idle()
                }
            })
    }
}
