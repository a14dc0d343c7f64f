/*
 * States ActivateViewModel emits after activation or code recognition succeeds.
 */
package com.quararo.note.ui.activate

import com.core.base.mvi.MviState

sealed class ActivateState {

    class ActivateResultState(val result: String) : MviState

    class UploadedCodesState(val codes: List<String>) : MviState
}
