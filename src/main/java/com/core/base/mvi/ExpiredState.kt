/*
 * State for an expired session; BaseMviUi logs out and navigates.
 */
package com.core.base.mvi

class ExpiredState(val msg: String) : MviState
