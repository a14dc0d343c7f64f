package com.core.base.utils

/**
 * Short cue sounds from the app's assets (prepare prompts, star sounds), on a channel of their own
 * so a cue neither ends nor is ended by [AudioPlayer]'s sound.
 */
object SoundPlayer {

    interface Listener {
        /** The cue played to its end (or could not be played); on the main thread. */
        fun onCompletion()
    }

    private val channel = MediaChannel()

    /**
     * Only completion is passed on. stop() releases the cue without calling onCompletion.
     */
    fun play(name: String, listener: Listener? = null) = channel.play(name, listener?.let {
        object : AudioPlayer.Listener {
            override fun onCompletion() = it.onCompletion()
        }
    })

    fun stop() = channel.stop()
}
