package com.core.base.utils

/**
 * The app's player of single sounds (words, sentences, recordings, cues): one at a time, a new
 * [play] ends the one before. Sources are URLs, file paths or asset paths; see [MediaChannel].
 */
object AudioPlayer {

    /** Told on the main thread; every member is optional. */
    interface Listener {
        /** Playback started after preparing. */
        fun onStart() {}

        /** Playing now, or not any more (paused, stopped, ended). */
        fun onPlayingChanged(isPlaying: Boolean) {}

        /** The sound played to its end (or could not be played). */
        fun onCompletion() {}

        /** The player of this sound was let go: after completion, stop, or a new [play]. */
        fun onRelease() {}
    }

    /**
     * One channel for the whole app, so a play from any screen ends a sound another screen
     * started.
     */
    private val channel = MediaChannel()

    /** The source of the last [play]. */
    val currentPath: String? get() = channel.currentPath
    /**
     * Set on the main thread, so a call from another thread shows here only after it has run
     * there.
     */
    val isPlaying: Boolean get() = channel.isPlaying
    val isPaused: Boolean get() = channel.isPaused

    /**
     * The previous sound's listener hears it stop and be released, but not complete.
     */
    fun play(url: String, listener: Listener? = null) = channel.play(url, listener)

    fun pause() = channel.pause()

    fun resume() = channel.resume()

    fun stop() = channel.stop()

    /** Milliseconds into the current sound; 0 when none. May be called from any thread. */
    fun getCurrentPosition(): Int = channel.currentPosition()

    /** Length of [url] in milliseconds, or null when unknown. Blocks: call it off the main thread. */
    fun getDuration(url: String): Int? = MediaChannel.duration(url)
}
