package com.core.base.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import log.LogUtils

/**
 * One sound at a time through Android's MediaPlayer: a URL, a file path, or else a path in the app's
 * assets ("sounds/x.mp3"). The player is driven on the main thread, so calls may come from any thread
 * and the listener is called on the main thread. A source that can't be played ends at once
 * (not playing, then completed), so flows waiting for the end go on.
 */
internal class MediaChannel {
    private val main = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var listener: AudioPlayer.Listener? = null

    /**
     * Kept after the sound ends or stops; only the next play changes it.
     */
    @Volatile var currentPath: String? = null
        private set
    @Volatile var isPlaying = false
        private set
    @Volatile var isPaused = false
        private set

    /**
     * release() comes first: the previous listener hears the stop and release, but no completion.
     */
    fun play(path: String, listener: AudioPlayer.Listener?) = onMain {
        release()
        currentPath = path
        this.listener = listener
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setSource(path)
            // Started only once prepared. Until then pause and resume do nothing, because
            // isPlaying and isPaused are both false.
            mp.setOnPreparedListener {
                it.start()
                isPlaying = true
                listener?.onStart()
                listener?.onPlayingChanged(true)
            }
            // Ignores a player that play or stop has already replaced.
            mp.setOnCompletionListener { if (player === mp) finish() }
            mp.setOnErrorListener { _, what, extra ->
                LogUtils.error("audio error $what/$extra: $path")
                if (player === mp) finish()
                // Returning true marks the error as handled, so MediaPlayer doesn't also call the
                // completion listener.
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            LogUtils.error("audio can't play $path: $e")
            // A setSource failure, such as a missing asset, ends the sound at once as completed.
            finish()
        }
    }

    fun pause() = onMain {
        val mp = player ?: return@onMain
        if (!isPlaying) return@onMain
        mp.pause()
        isPlaying = false
        isPaused = true
        listener?.onPlayingChanged(false)
    }

    fun resume() = onMain {
        val mp = player ?: return@onMain
        if (!isPaused) return@onMain
        mp.start()
        isPaused = false
        isPlaying = true
        listener?.onPlayingChanged(true)
    }

    fun stop() = onMain { release() }

    /** Milliseconds played of the current sound; 0 when none. */
    fun currentPosition(): Int = try {
        // This may be called off the main thread, so the player can be released in between. That
        // IllegalStateException reads as 0.
        player?.takeIf { isPlaying || isPaused }?.currentPosition ?: 0
    } catch (e: IllegalStateException) {
        0
    }

    /** Ends the current sound as completed: the listener hears it stop, then complete. */
    private fun finish() {
        val l = listener
        releasePlayer()
        l?.onPlayingChanged(false)
        l?.onCompletion()
        l?.onRelease()
    }

    /** Stops the current sound without completing it. */
    private fun release() {
        val l = listener
        // Read before releasePlayer resets the flags. With no player, no listener is told
        // anything.
        val wasPlaying = isPlaying || isPaused
        if (player == null) return
        releasePlayer()
        if (wasPlaying) l?.onPlayingChanged(false)
        l?.onRelease()
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        listener = null
        isPlaying = false
        isPaused = false
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    companion object {
        fun MediaPlayer.setSource(path: String) {
            // Absolute paths and URLs go straight to MediaPlayer. Anything else is treated as an
            // asset, which openFd can open only if it is stored uncompressed.
            if (path.startsWith("/") || path.contains("://")) {
                setDataSource(path)
            } else {
                Utils.getApp().assets.openFd(path).use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            }
        }

        /** The length of [path] in milliseconds, or null when it can't be read; blocks while reading. */
        fun duration(path: String): Int? = try {
            val mp = MediaPlayer()
            try {
                mp.setSource(path)
                // Blocks until prepared. A duration of -1 means unknown and is returned as null.
                mp.prepare()
                mp.duration.takeIf { it >= 0 }
            } finally {
                mp.release()
            }
        } catch (e: Exception) {
            LogUtils.error("audio duration unknown $path: $e")
            null
        }
    }
}
