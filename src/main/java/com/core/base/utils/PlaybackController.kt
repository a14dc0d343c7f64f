package com.core.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes

/**
 * The music service's player: one track at a time through ExoPlayer, with speed, looping and
 * seeking, holding audio focus while it plays. ExoPlayer lives on the main thread: commands from
 * other threads are posted there, the callback is called there, and [duration] and
 * [currentPosition] are read there.
 */
class PlaybackController(context: Context) {

    interface Callback {
        /** The track is ready to play (once per [play]). */
        fun onPrepared()

        /** The track played to its end (never while looping). */
        fun onCompletion()

        fun onError(msg: String)

        fun onPlayingChanged(playing: Boolean)
    }

    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private var callback: Callback? = null
    private var player: ExoPlayer? = null
    private var looping = false

    @Volatile var isPlaying = false
        private set

    /** A track is loaded and ready, from its preparation until [stop] or [reset]. */
    @Volatile var isPrepared = false
        private set

    /**
     * Stored at once; the running player changes speed only when the main thread runs the post.
     */
    var speed = 1f
        set(value) {
            field = value
            onMain { player?.setPlaybackSpeed(value) }
        }

    /** Length of the track in milliseconds; 0 while unknown. */
    val duration: Int
        get() = player?.duration?.takeIf { it != C.TIME_UNSET }?.toInt() ?: 0

    val currentPosition: Int
        get() = player?.currentPosition?.toInt() ?: 0

    private val events = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // isPrepared makes this fire once per play; a return to READY after a seek or
            // buffering doesn't repeat it.
            if (state == Player.STATE_READY && !isPrepared) {
                isPrepared = true
                callback?.onPrepared()
            } else if (state == Player.STATE_ENDED) {
                // Never reached under REPEAT_MODE_ONE, which restarts the track instead.
                callback?.onCompletion()
            }
        }

        override fun onIsPlayingChanged(playing: Boolean) {
            isPlaying = playing
            callback?.onPlayingChanged(playing)
        }

        override fun onPlayerError(error: PlaybackException) {
            // The player is kept, and the next play prepares it again.
            isPrepared = false
            callback?.onError(error.message ?: error.errorCodeName)
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** Track end repeats the track (single loop) or ends it. */
    fun setLooping(looping: Boolean) {
        this.looping = looping
        onMain { player?.repeatMode = repeatMode() }
    }

    /** Loads [url] and plays it from the start at [speed]. */
    fun play(url: String, speed: Float, looping: Boolean) {
        this.looping = looping
        this.speed = speed
        onMain {
            // Built once with the listener; after stop() the next play builds another. The true
            // flag lets ExoPlayer take audio focus and pause when focus is lost.
            val p = player ?: ExoPlayer.Builder(appContext)
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(),
                    true
                )
                .build().also { it.addListener(events); player = it }
            // Cleared before prepare, so the coming READY counts as a new preparation.
            isPrepared = false
            // Replaces any previous track, and playback starts from its beginning.
            p.setMediaItem(MediaItem.fromUri(url))
            p.repeatMode = repeatMode()
            p.setPlaybackSpeed(speed)
            p.playWhenReady = true
            p.prepare()
        }
    }

    fun pause() = onMain { player?.pause() }

    fun resume() = onMain { player?.play() }

    fun seekTo(position: Int) = onMain { player?.seekTo(position.toLong()) }

    /** Stops and lets the player go; the next [play] makes a new one. */
    fun stop() = onMain {
        // isPlaying is cleared here rather than by waiting for a player event.
        isPrepared = false
        player?.let {
            it.stop()
            it.release()
        }
        player = null
        isPlaying = false
    }

    /** Stops and unloads the track, keeping the player. */
    fun reset() = onMain {
        // The player and its listener stay, and the next play loads a new item into it.
        isPrepared = false
        player?.stop()
        player?.clearMediaItems()
    }

    private fun repeatMode() = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
