/*
 * Holds the one UI state sent once a video list has loaded.
 */
package com.quararo.note.ui.collect

import com.core.base.mvi.MviState
import com.core.model.VideoInfo

sealed class CollectState {
    /**
     * 加载视频成功
     */
    class VideosLoaded(val videos: List<VideoInfo>) : MviState

}
