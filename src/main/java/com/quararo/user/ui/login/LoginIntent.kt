/*
 * Nested event classes that LoginViewModel.handleIntent matches by type; both carry the phone, and
 * Login also carries the code.
 */
package com.quararo.user.ui.login

import com.core.base.mvi.MviEvent

sealed class LoginIntent {
    class SendCode(val phone: String) : MviEvent
    class Login(val phone: String, val code: String) : MviEvent
}
