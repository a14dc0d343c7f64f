/*
 * State holding error text; BaseMviUi toasts it or forwards it.
 */
package com.core.base.mvi

class ErrorState(val error:String):MviState
