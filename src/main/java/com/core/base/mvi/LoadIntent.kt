package com.core.base.mvi

/**
 * Asks a screen's view model to load the screen's data.
 */
class LoadIntent : MviEvent
