/*
 * Screen states for the welcome screen, each implementing MviState directly.
 */
package com.quararo.main.ui.welcome

import com.core.base.mvi.MviState

sealed class WelcomeState {
    class Splash : MviState
    class Done : MviState
}
