/*
 * Event that sets or clears a video's favorite flag.
 */
package com.quararo.note.ui.video

import com.core.base.mvi.MviEvent

sealed class VideoIntent {

    //收藏视频
    class CollectVideo(val id: String?, val favorite: Boolean) : MviEvent
}
