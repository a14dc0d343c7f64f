/*
 * Event carrying untyped parameters; any value may be passed here.
 */
package com.core.base.mvi

class LoadBookIntent(val params: Any) : MviEvent
