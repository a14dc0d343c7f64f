/*
 * State telling BaseMviUi to show or dismiss its loading popup.
 */
package com.core.base.mvi

class LoadingState(val isShow: Boolean) : MviState
