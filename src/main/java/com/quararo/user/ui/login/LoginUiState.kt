/*
 * Marker states for the login screen: Idle follows a code request and LoggedIn follows a
 * successful login.
 */
package com.quararo.user.ui.login

import com.core.base.mvi.MviState

sealed class LoginUiState {
    class Idle : MviState
    class LoggedIn : MviState
}
