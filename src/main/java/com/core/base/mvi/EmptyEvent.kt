/*
 * Event that carries no data, for intents without any parameters.
 */
package com.core.base.mvi

class EmptyEvent: MviEvent
