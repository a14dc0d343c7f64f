/*
 * Defines the load-videos event, carrying an optional sort type and a sort value.
 */
package com.quararo.note.ui.collect

import com.core.base.mvi.MviEvent

sealed class CollectIntent {
    class LoadVideos(val sortType: String?,val sort: String) : MviEvent

}
