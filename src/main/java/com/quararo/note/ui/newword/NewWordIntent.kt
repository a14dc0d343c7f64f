/*
 * The only screen event, carrying two sort strings that reach the repository query unchanged.
 */
package com.quararo.note.ui.newword

import com.core.base.mvi.MviEvent

sealed class NewWordIntent : MviEvent {
    data class LoadWords(val sortType: String, val sort: String) : NewWordIntent()
}
