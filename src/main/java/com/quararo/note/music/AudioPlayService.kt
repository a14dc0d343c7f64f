/*
 * Runs an Android service that owns a lazily built ExoPlayer and a media session named readAloud.
 * onCreate registers the service as the player's listener, then creates and activates the session,
 * then registers a receiver for the audio-becoming-noisy broadcast. onDestroy unregisters that
 * receiver, releases the player and then releases the session. Media button intents sent to the
 * session are passed to MediaButtonReceiver.accepts.
 */
package com.quararo.note.music

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class AudioPlayService : Service(),
    AudioManager.OnAudioFocusChangeListener,
    Player.Listener {

    private val active = true

    var mediaSession: MediaSessionCompat? = null

    /**
     * Built only on first access; with reference counting off, a single release undoes any number
     * of acquire calls.
     */
    private val wakeLock: PowerManager.WakeLock by lazy {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "note:AudioPlayService")
            .apply {
                setReferenceCounted(false)
            }
    }

    /**
     * addListener in onCreate builds the player. Buffering targets are 50000 ms minimum and
     * maximum, and playback starts after 250 ms is buffered, or after 500 ms following a rebuffer.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(50000, 50000, 250, 500)
                    .build()
            ).build()
    }

    /**
     * 注册广播接收器
     */
    var noisyReceiver: BroadcastReceiver? = null

    fun initBroadcastReceiver() {

        noisyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                when (intent.action) {
                    AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {

                    }
                }

            }
        }

        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // Called from onCreate; onDestroy unregisters whichever receiver noisyReceiver holds at
        // that time.
        registerReceiver(noisyReceiver, filter)
    }

    override fun onCreate() {
        super.onCreate()
        player.addListener(this)
        initMediaSession()
        initBroadcastReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        noisyReceiver?.let { unregisterReceiver(it) }
        player.release()
        mediaSession?.release()
    }

    /**
     * Returning null means clients that bind get no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onAudioFocusChange(focusChange: Int) {
    }

    fun initMediaSession() {
        mediaSession = MediaSessionCompat(
            this,
            "readAloud"
        ).also {
            it.setCallback(object : MediaSessionCompat.Callback() {
                override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                    return MediaButtonReceiver.accepts(this@AudioPlayService, mediaButtonEvent)
                }
            })

            val mbrIntent = Intent(this, MediaButtonReceiver::class.java).apply {
                action = Intent.ACTION_MEDIA_BUTTON
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this receiver.
            // From Android 12 (S) on, a mutability flag must be given, so FLAG_MUTABLE is added
            // there.
            val pendingMbrIntent = PendingIntent.getBroadcast(
                this, 0, mbrIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
            it.setMediaButtonReceiver(pendingMbrIntent)
        }
        // The session must be active to receive media button events.
        mediaSession?.isActive = true
    }
}
