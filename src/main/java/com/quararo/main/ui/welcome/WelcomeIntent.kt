/*
 * Holds the timer request; time is the delay in milliseconds.
 */
package com.quararo.main.ui.welcome

import com.core.base.mvi.MviEvent

sealed class WelcomeIntent {
    class StartTimer(val time: Long) : MviEvent
}
