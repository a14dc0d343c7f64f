/*
 * Runs a bound and started Android service that plays a playlist of MusicItem through a
 * PlaybackController and passes its state to registered PlaybackListener objects. Clients bind,
 * get the MusicBinder and add a listener, which is synced at once; they then call addSongs and
 * playAt. The player callback drives progress polling and the foreground notification, and on
 * completion it moves to the next track according to playMode. Notification buttons come back as
 * start intents, and onStartCommand maps their action to playNext, pause, resume, playPrevious or
 * stopPlayback. songs, position and listeners are shared by player callbacks, posted main-thread
 * blocks and the sleep timer.
 */
package com.quararo.note.music

import log.LogUtils
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.loadBitmap
import com.core.base.utils.PlaybackController
import com.quararo.note.R
import com.quararo.note.music.notification.PlayingNotification
import com.quararo.note.ui.listen.ListenActivity
import music.MusicItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Is also a CoroutineScope on the main dispatcher; launchCoroutine uses it as its default scope
 * and releaseResources cancels it together with serviceScope.
 */
class MusicService : Service(),CoroutineScope by MainScope(){

    companion object {
        const val PACKAGE_NAME = "com.mpen.note.music"
        const val ACTION_QUIT_SERVICE = "$PACKAGE_NAME.quitservice"
        /**
         * Play modes read by onCompletion: OFF ends at the last track, LIST_LOOP wraps to the
         * first, SINGLE_LOOP sets the player's looping flag.
         */
        const val MODE_OFF = 0
        const val MODE_LIST_LOOP = 1
        const val MODE_SINGLE_LOOP = 2
    }
    /**
     * Callbacks arrive from the player callback, from blocks posted to the main thread, from the
     * sleep timer and directly from callers of addSongs, syncListener and the setters, so an
     * implementation should not assume a single caller.
     */
    interface PlaybackListener {
        fun onListenerAttached()
        fun onPlayStateChanged(isPlaying: Boolean)
        fun onProgressChanged(current: Int, total: Int)
        fun onSpeedChanged(speed: Float)
        fun onSleepTimerTick(remainMs: Int)
        fun onSleepTimerFinished()
        fun onPlayModeChanged(mode: Int)
        fun onSongChanged(song: MusicItem)
        fun onPlaybackCompleted()
    }
    // ==== 生命周期 ====
    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder{
        LogUtils.log("onBind")
        return binder
    }

    /**
     * Only stops when nothing is playing, so playback continues after the last client unbinds;
     * returning true asks the system to call onRebind on a later bind.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        LogUtils.log("onUnbind")
        if (!isPlaying) {
            stopSelf()
        }
        return true
    }

    /**
     * Stops the player and the notification first, then cancels the sleep timer and both coroutine
     * scopes, after which posted blocks and launchCoroutine tasks no longer run.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("onDestroy")
        stopPlayback()
        releaseResources()
    }

    // ==== 前台服务 & 通知 ====
    private var foregroundStarted = false

    /**
     * Polling loop started by fetchPlayProgress; null while no polling runs.
     */
    private var progressJob: Job? = null
    /**
     * Pending notification build, kept so a newer build or stopForegroundNotification can cancel
     * it.
     */
    private var notificationTask: CoroutineTask<*>? = null
    /**
     * Main-thread scope for progress polling and posted blocks; the SupervisorJob keeps one
     * failing child from cancelling the others.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Dispatches the block rather than running it inline, so the caller returns before the block
     * runs even on the main thread.
     */
    private fun runOnUiThread(block: () -> Unit): Job =
        serviceScope.launch(Dispatchers.Main) { block() }

    private fun runOnWorkerThread(block: CoroutineScope.() -> Unit): Job =
        serviceScope.launch(Dispatchers.Default) { block() }

    // 播放器
    private val player by lazy {
        // Created on first access, which may come from isPlaying, the playMode setter or any
        // playback call.
        PlaybackController(this).apply {
            setCallback(object : PlaybackController.Callback {
                override fun onPrepared() {}

                override fun onCompletion() {
                    // 播完当前曲目后停止，不继续播放新曲目
                    if (stopAfterSong) {
                        stopAfterSong = false
                        stopPlayback()
                        return
                    }
                    // Polling is started again only by fetchPlayProgress, from onPlayingChanged or
                    // addListener.
                    cancelProgressJob()

                    when (playMode) {
                        // Example with 3 songs: at position 1 the next index is 2 and plays after
                        // a one-second delay; at position 2 index 3 is out of range, falls back to
                        // 0 and playback ends here. One song or an empty list also ends here.
                        MODE_OFF -> {
                            // 1) 计算下一首索引
                            val nextIndex = (position + 1).takeIf { it in songs.indices } ?: 0
                            // 2) 如果是列表末尾，就暂停；否则自动播放下一首
                            if (nextIndex == 0) {
                                return
                            }
                            // The one-second delay runs on Dispatchers.Default in the service's
                            // MainScope, and playNext is called from onSuccess after it.
                            launchCoroutine {
                                delay(1000)
                            }.onSuccess {
                                playNext()
                            }
                        }

                        // playNext wraps through computeNextIndex, so after the last of 3 songs it
                        // plays index 0; with one song or none, listeners get onPlaybackCompleted
                        // instead.
                        MODE_LIST_LOOP -> {
                            if (songs.size > 1) {
                                launchCoroutine {
                                    delay(1000)
                                }.onSuccess {
                                    playNext()
                                }
                            } else {
                                runOnUiThread {
                                    listeners.forEach { it.onPlaybackCompleted() }
                                }
                            }
                        }

                        // Only logs; playAt and the playMode setter already pass the looping flag
                        // to the player.
                        MODE_SINGLE_LOOP -> {
                            LogUtils.log("单曲循环")
                        }
                    }
                }

                // An error is handled like a finished track, so the same stopAfterSong and
                // playMode rules decide what plays next.
                override fun onError(msg: String) {
                    ToastUtils.showShort( msg)
                    onCompletion()
                }

                // Polling runs only while playing and with at least one listener; the notification
                // is rebuilt on every change so its play or pause button matches the new state.
                override fun onPlayingChanged(playing: Boolean) {
                    listeners.forEach { it.onPlayStateChanged(playing) }
                    if (playing && listeners.isNotEmpty()) {
                        fetchPlayProgress()
                    } else {
                        cancelProgressJob()
                    }
                    updateNotification()
                }
            })
        }
    }

    val isPlaying: Boolean
        get() = player.isPlaying

    val songs = ArrayList<MusicItem>()
    /**
     * Setting it also passes the looping flag to the player and notifies listeners.
     */
    var playMode = MODE_LIST_LOOP
        set(value) {
            field = value
            player.setLooping(value == MODE_SINGLE_LOOP)
            listeners.forEach { it.onPlayModeChanged(value) }
        }

    /**
     * Applied to the player at once only while playing; otherwise it is stored, then applied by
     * resume or passed to play by playAt.
     */
    var speed = 1f
        set(value) {
            field = value
            if (isPlaying) {
                player.speed = value
            }
            listeners.forEach { it.onSpeedChanged(value) }
        }

    private fun cancelProgressJob() {
        progressJob?.cancel()
        progressJob = null
    }

    private fun stopForegroundNotification() {
        ServiceCompat.stopForeground(this@MusicService, ServiceCompat.STOP_FOREGROUND_REMOVE)
        notificationManager?.cancel(PlayingNotification.notificationId)
        // An update still being built would show the notification again after this.
        notificationTask?.cancel()
        foregroundStarted = false
    }

    private fun computeNextIndex(): Int {
        return (position + 1).takeIf { it in songs.indices } ?: 0
    }
    
    /**
     * 计算上一首播放索引
     */
    private fun computePreviousIndex(): Int {
        // Wraps backwards: from index 0 of 3 songs it returns 2; on an empty list lastIndex is -1,
        // which playAt ignores.
        return (position - 1).takeIf { it in songs.indices } ?: songs.lastIndex
    }

    //更新通知
    private fun updateNotification() {
        // Cancelling the previous build first means only the latest state reaches startForeground.
        notificationTask?.cancel()
        // The builder runs on Dispatchers.Default, off the main thread, including loading the
        // cover bitmap.
        notificationTask = launchCoroutine {
            val builder = PlayingNotification.create(this@MusicService, notificationManager!!)
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .setContentTitle(currentSong?.title)
                .setContentText(currentSong?.artist)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this@MusicService,
                        0,
                        Intent(
                            this@MusicService,
                            ListenActivity::class.java
                        ).apply { action = "activity"; putExtra("bookId", currentSong?.bookId) },
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setLargeIcon(
                    this@MusicService.loadBitmap(
                        currentSong?.cover
                    )
                )
                //上一首
                .addAction(
                    R.drawable.ic_notification_prev,
                    "上一曲",
                    PendingIntent.getService(
                        this@MusicService, 0,
                        Intent(this@MusicService, MusicService::class.java).setAction("prev"),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                )
            // Only one of pause or resume is added, chosen by isPlaying at build time, so the
            // second action toggles.
            if (isPlaying) {
                //暂停
                builder.addAction(
                    R.drawable.ic_notification_pause,
                    "暂停",
                    PendingIntent.getService(
                        this@MusicService, 0,
                        Intent(this@MusicService, MusicService::class.java).setAction("pause"),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                )
            } else {
                builder.addAction(
                    R.drawable.ic_notification_play,
                    "播放",
                    PendingIntent.getService(
                        this@MusicService, 0,
                        Intent(this@MusicService, MusicService::class.java).setAction("resume"),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                )
            }
            // Actions are ordered prev, pause or resume, next, quit, so
            // setShowActionsInCompactView(0, 1, 2) leaves quit out of the compact view. Each
            // service PendingIntent uses request code 0 but a different action, so they do not
            // replace one another.
            builder.addAction(
                R.drawable.ic_notification_next,
                "下一曲",
                PendingIntent.getService(
                    this@MusicService, 0,
                    Intent(this@MusicService, MusicService::class.java).setAction("next"),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT,
                )
            ).addAction(
                R.drawable.ic_notification_close,
                "退出",
                PendingIntent.getService(
                    this@MusicService, 0,
                    Intent(this@MusicService, MusicService::class.java).setAction("quit"),
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(
                        0,
                        1,
                        2
                    )
                )
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }.onSuccess {
            // startForeground runs on every rebuild, which both keeps the service in the
            // foreground and replaces the shown notification under the same id.
            foregroundStarted = true
            startForeground(PlayingNotification.notificationId, it.build())
        }
    }

    private val notificationManager by lazy {
        ContextCompat.getSystemService(
            this,
            NotificationManager::class.java
        )
    }

    private val listeners = ArrayList<PlaybackListener>()
    private fun getPlayerInstance(): PlaybackController = player

    /**
     * Null when the list is empty or position is out of range.
     */
    val currentSong: MusicItem?
        get() = songs.getOrNull(position)

    private var sleepTimer: CountDownTimer? = null
    /**
     * Checked in onCompletion: when true the current track finishes and playback stops instead of
     * advancing; reset by onCompletion and by both sleep-timer methods.
     */
    var stopAfterSong = false

    /**
     * Replaces any running timer; it ticks every 1000 ms with the remaining milliseconds as Int,
     * and on finish notifies listeners and then stops playback. Example: 60000 ms gives about 60
     * ticks before onFinish.
     */
    fun startSleepTimer(durationMs: Long) {
        stopAfterSong = false
        sleepTimer?.cancel()
        sleepTimer = object : CountDownTimer(durationMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                listeners.forEach {
                    it.onSleepTimerTick(
                        millisUntilFinished.toInt()
                    )
                }
            }

            override fun onFinish() {
                sleepTimer = null
                listeners.forEach {
                    it.onSleepTimerFinished()
                }
                stopPlayback()
            }
        }.start()
    }

    // 跟踪当前播放索引（用 setPositionValue 触发监听）
    private var position: Int = 0

    /**
     * The field changes at once, but listeners are told in a posted block whose range check uses
     * songs as it is when that block runs.
     */
    private fun setPositionValue(position: Int) {
        this.position = position
        runOnUiThread {
            if (position >= 0 && position < songs.size) {
                listeners.forEach {
                    it.onSongChanged(songs[position])
                }
            }
        }
    }

    inner class MusicBinder : Binder() {
        fun getService(): MusicService = this@MusicService

        /**
         * Attaches, starts polling if already playing, then sends a state snapshot through
         * syncListener so a new client shows the current state without waiting for a change.
         */
        fun addListener(listener: PlaybackListener) {
            listeners.add(listener)
            listener.onListenerAttached()
            if (isPlaying)fetchPlayProgress()
            syncListener(listener)
        }

        /**
         * Polling stops with the last listener and starts again on the next addListener while
         * playing.
         */
        fun removeListener(listener: PlaybackListener) {
            listeners.remove(listener)
            if (listeners.isEmpty()) {
                cancelProgressJob()
            }
        }
    }

    //服务绑定的监听
    private val binder = MusicBinder()

    /**
     * Handles start intents from the notification actions; a null intent or an intent without
     * action does nothing, and any unknown action stops the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                "quit" -> stopPlayback()
                "next" -> playNext()
                "resume" -> resume()
                "pause" -> pause()
                "prev" -> playPrevious()
                null -> {}
                else -> stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    //获得播放进度的协程
    private fun fetchPlayProgress() {
        // Cancels any earlier loop so loops never stack; the loop stops only when cancelled and
        // reports position and duration every 300 ms, about three times a second.
        cancelProgressJob()
        progressJob = serviceScope.launch {
            while (true) {
                val duration = getPlayerInstance().duration
                val currentPosition = getPlayerInstance().currentPosition
                runOnUiThread {
                    listeners.forEach { it.onProgressChanged(currentPosition, duration) }
                }
                delay(300)
            }
        }
    }

    fun releaseResources() {
        sleepTimer?.cancel()
        serviceScope.cancel()
        // Cancels the service's MainScope, which also ends launchCoroutine tasks started with the
        // default scope.
        cancel()
    }

    //停止播放
    fun stopPlayback() {
        // Reached from quit, the sleep timer, stopAfterSong and onDestroy; listeners are told
        // false directly, and stopSelf then ends the started state.
        cancelProgressJob()
        getPlayerInstance().stop()
        listeners.forEach { it.onPlayStateChanged(false) }
        stopForegroundNotification()
        stopSelf()
    }

    fun pause() {
        getPlayerInstance().pause()
    }

    fun resume() {
        // Without a prepared source the current index is started again through playAt with the
        // stored speed.
        if (getPlayerInstance().isPrepared) {
            if (speed != getPlayerInstance().speed) {
                getPlayerInstance().speed = speed
            }
            getPlayerInstance().resume()
        } else {
            playAt(position)
        }
    }

    fun playNext() {
        playAt(computeNextIndex())
    }

    fun playPrevious() {
        playAt(computePreviousIndex())
    }

    fun playAt(index: Int) {
        cancelProgressJob()
        // Runs on the main thread, where songs is changed, so the range check and the read agree;
        // out-of-range indices, including any index when the list is empty, do nothing.
        runOnUiThread {
            if (index in songs.indices) {
                setPositionValue(index)
                getPlayerInstance().play(songs[index].url, speed, playMode == MODE_SINGLE_LOOP)
            }
        }
    }

    fun cancelSleepTimer() {
        // Listeners get onSleepTimerFinished here too, the same callback as a timer that ran out,
        // but playback continues.
        stopAfterSong = false
        sleepTimer?.cancel()
        sleepTimer = null
        listeners.forEach {
            it.onSleepTimerFinished()
        }
    }

    fun seekTo(progress: Int) {
        getPlayerInstance().seekTo(progress)
    }

    /**
     * Sends play state, mode, speed and the current song if any; progress comes only from
     * fetchPlayProgress.
     */
    fun syncListener(l: PlaybackListener) {
        l.onPlayStateChanged(isPlaying)
        l.onPlayModeChanged(playMode)
        l.onSpeedChanged(speed)
        currentSong?.let { l.onSongChanged(it) }
    }

    fun clearPlaylist() {
        // position is reset before the list is cleared, and the posted onSongChanged check runs
        // later; called on the main thread, it then sees the empty list and sends nothing.
        setPositionValue(0 )
        songs.clear()
        getPlayerInstance().reset()
    }

    fun getSongAt(position: Int): MusicItem? = songs.getOrNull(position)

    /**
     * Defaults to the service's MainScope and Dispatchers.Default, so the block runs off the main
     * thread; the returned task can be cancelled, as updateNotification does.
     */
    fun <T> launchCoroutine(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.Default,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T,
    ): CoroutineTask<T> =
        CoroutineTask.launch(scope, context, start, block)



    fun addSongs(songs: List<MusicItem>) {
        // Appends without changing position, so after adding to an empty list index 0 becomes the
        // current song.
        this.songs.addAll(songs)
        // Listeners are told the current song straight away, on the caller's thread; an empty
        // playlist has none to tell.
        currentSong?.let { song -> listeners.forEach { it.onSongChanged(song) } }
    }
}
