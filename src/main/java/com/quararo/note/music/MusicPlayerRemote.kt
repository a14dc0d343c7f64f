/*
 * A process-wide singleton that starts and binds MusicService, keeps the playing book or chapter,
 * and turns it into a flat playlist of MusicItem entries. bind and unbind track one
 * MusicConnection per ContextWrapper, and the connection callback fills the shared service
 * reference that every playback call goes through. setBook and setChapter are two exclusive modes:
 * each one clears the other's state, rebuilds the playlist only when the source changes or the
 * service's list is empty, and refills indexByUrl so playUrl can turn a URL into a position.
 */
package com.quararo.note.music

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.core.model.BookAudioInfo
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit
import music.MusicItem
import java.util.WeakHashMap

object MusicPlayerRemote {
    /**
     * Keyed by the wrapper that ServiceHandle holds, so an entry is dropped by the WeakHashMap
     * once nothing else references that wrapper.
     */
    private val connections = WeakHashMap<Context, MusicConnection>()
    /**
     * Maps each loaded URL to its playlist position; a URL that appears twice keeps the later
     * position.
     */
    private val indexByUrl = mutableMapOf<String, Int>()

    private var currentBook: BookAudioInfo? = null
    private var currentChapter: ChineseChapter? = null
    private var moduleName: String? = null
    private var bookId: String? = null
    /**
     * Chooses which audio list loadCatalog reads from each chapter.
     */
    private var useSecondaryAudio: Boolean = false

    var service: MusicService? = null
    var sleepTimerOption: String? = null

    val currentTrack: MusicItem? get() = service?.currentSong

    val isPlaying: Boolean get() = service?.isPlaying == true

    val speed: Float? get() = service?.speed

    /**
     * Groups are keyed by moduleIndex, so each book module or each chapter that has audio becomes
     * one list, in order of first appearance.
     */
    val playlistGroups: Collection<List<MusicItem>>? get() = run {
        service?.songs?.groupBy { it.moduleIndex }?.values
    }

    /**
     * The option is stored before the switch, so an unrecognized string is kept but starts no
     * timer. The first branch clears it, the second stops after the current song, and the others
     * run a timer in milliseconds, e.g. 15 * 60 * 1000 = 900000.
     */
    fun applySleepTimer(time: String) {
        sleepTimerOption = time
        service?.cancelSleepTimer()
        when (time) {
            "不开启" -> {
                sleepTimerOption = null
                service?.cancelSleepTimer()
            }
            "播完当前音频" -> {
                service?.stopAfterSong = true
            }
            "15分钟" -> {
                service?.startSleepTimer(15 * 60 * 1000L)
            }
            "30分钟" -> {
                service?.startSleepTimer(30 * 60 * 1000L)
            }
            "60分钟" -> {
                service?.startSleepTimer(60 * 60 * 1000L)
            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws. A child activity's parent is used so
     * the service is bound to the outer activity. A handle is returned only when bindService
     * succeeds, and unbind needs that handle to find the connection.
     */
    fun bind(context: Context, listener: MusicService.PlaybackListener): ServiceHandle? {
        val activity = context as Activity
        val parentContext = activity.parent ?: activity
        val serviceContext = ContextWrapper(parentContext)
        val serviceIntent = Intent(serviceContext, MusicService::class.java)
        try {
            context.startService(serviceIntent)
        } catch (e: Exception) {
            // If a plain start is refused, the service is started as a foreground service instead.
            ContextCompat.startForegroundService(context, serviceIntent)
        }
        val connection = MusicConnection(listener)
        if (serviceContext.bindService(Intent().setClass(serviceContext, MusicService::class.java), connection, Context.BIND_AUTO_CREATE)) {
            connections[serviceContext] = connection
            return ServiceHandle(serviceContext)
        }
        return null
    }

    fun getBookInfo(bookId: String, moduleName: String?): BookAudioInfo? {
        // A different book or module, or a playlist the service no longer holds (it stopped), drops
        // the cached book and empties the playlist, so callers receive null and must call setBook.
        return if (bookId == this.bookId && moduleName == this.moduleName && service?.songs?.isEmpty() == false) {
            currentBook
        } else {
            currentBook = null
            stop()
            null
        }
    }

    fun skipToNext() {
        service?.playNext()
    }

    fun pause() {
        service?.pause()
    }

    fun resume() {
        service?.resume()
    }

    fun playUrl(url: String) {
        // A URL that is not in the map plays position 0.
        service?.playAt(indexByUrl[url] ?: 0)
    }

    fun skipToPrevious() {
        service?.playPrevious()
    }

    fun seekTo(position: Int) {
        service?.seekTo(position)
    }

    fun setBook(bookId: String?, moduleName: String?, cover: String?, book: BookAudioInfo) {
        if (currentChapter != null) { stop(); currentChapter = null }
        // Same book and module: keep the playlist unless it is empty
        if (this.bookId == bookId && this.moduleName == moduleName && service?.songs?.isEmpty() != true) return
        // stop runs before the new ids and book are stored, so the old playlist and URL map are
        // gone before loadBook fills them again.
        stop()
        this.bookId = bookId
        this.moduleName = moduleName
        currentBook = book
        // loadBook reads currentBook and moduleName, so both must be assigned first.
        loadBook(cover, book)
    }

    fun setChapter(chapter: ChineseChapter, catalog: List<ChineseUnit>, useSecondary: Boolean) {
        if (currentBook != null) { stop(); currentBook = null; bookId = null; moduleName = null }
        // Same chapter and audio kind: keep the playlist unless it is empty
        if (currentChapter != null && chapter.id == currentChapter?.id && useSecondaryAudio == useSecondary && service?.songs?.isEmpty() != true) return
        stop()
        useSecondaryAudio = useSecondary
        currentChapter = chapter
        loadCatalog(catalog)
    }

    fun setSpeed(speed: Float) {
        service?.speed = speed
    }

    fun stop() {
        indexByUrl.clear()
        service?.clearPlaylist()
    }

    fun toggleRepeatMode() {
        val svc = service ?: return
        // List loop switches to single loop; any other mode falls back to list loop
        val newMode = if (svc.playMode == MusicService.MODE_LIST_LOOP) MusicService.MODE_SINGLE_LOOP else MusicService.MODE_LIST_LOOP
        svc.playMode = newMode
    }

    fun unbind(handle: ServiceHandle?) {
        handle ?: return
        // The handle's current wrapper is the map key, so a wrapper replaced through
        // setWrappedContext will not find its connection.
        val ctx = handle.getWrappedContext()
        val connection = connections.remove(ctx) ?: return
        connection.releaseListener()
        ctx.unbindService(connection)
        // Shared state is reset only when no bound context remains and nothing is playing, so a
        // track can keep playing after every screen unbinds.
        if (connections.isEmpty() && !isPlaying) {
            service = null
            stop()
            currentBook = null
            bookId = null
            moduleName = null
            currentChapter = null
            sleepTimerOption = null
        }
    }

    private fun loadBook(cover: String?, book: BookAudioInfo) {
        val songs = mutableListOf<MusicItem>()
        val bId = book.resourceAudio.fkBookId
        val bName = book.resourceAudio.fullName
        val artist = book.resourceAudio.displayName
        val songCover = cover ?: book.resourceAudio.cover
        // A null moduleName becomes "", and every non-null module contains "", so all such modules
        // are kept. Example: modules with 3 and 2 activities give positions 0 to 4, moduleIndex 0
        // and 1, and itemIndex restarting at 0 for each module.
        currentBook?.moduleDetails?.filter {
            it.module?.contains(moduleName ?: "") == true
        }?.let { modules ->
            modules.forEachIndexed { moduleIndex, modDetail ->
                modDetail.actvityDetails?.forEachIndexed { itemIndex, actDetail ->
                    val url = actDetail.url
                    indexByUrl[url] = songs.size
                    songs += MusicItem(
                        bId,
                        bName,
                        artist,
                        songCover,
                        modDetail.module,
                        actDetail.activity,
                        url,
                        moduleIndex,
                        itemIndex,
                    )
                }
            }
        }
        service?.addSongs(songs)
    }

    private fun loadCatalog(catalog: List<ChineseUnit>) {
        val songs = mutableListOf<MusicItem>()
        // Every chapter that has audio starts a new group
        var moduleIndex = -1
        catalog.forEach { unit ->
            unit.data?.forEach { chapter ->
                val audioList = if (useSecondaryAudio) {
                    chapter.expandReadAudioJson
                } else {
                    chapter.audioJson
                }
                audioList?.forEachIndexed { itemIndex, audio ->
                    if (itemIndex == 0) moduleIndex++
                    indexByUrl[audio.url] = songs.size
                    songs += MusicItem(
                        chapter.fkBookId,
                        chapter.bookName,
                        chapter.bookName,
                        null,
                        chapter.unitName,
                        audio.name,
                        audio.url,
                        moduleIndex,
                        itemIndex,
                    )
                }
            }
        }
        service?.addSongs(songs)
    }

    /**
     * One instance per bind call; it publishes the service into the singleton and adds its
     * listener to the binder.
     */
    class MusicConnection(private val listener: MusicService.PlaybackListener) : ServiceConnection {
        private lateinit var binder: MusicService.MusicBinder

        fun releaseListener() {
            // A connection the service never reached has no listener to remove.
            if (::binder.isInitialized) binder.removeListener(listener)
        }

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            this@MusicConnection.binder = service as MusicService.MusicBinder
            // Each connection that completes overwrites the shared reference with the same service
            // instance.
            MusicPlayerRemote.service = binder.getService()
            binder.addListener(listener)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Only the shared reference is cleared here; the entry in connections stays until
            // unbind removes it.
            MusicPlayerRemote.service = null
        }
    }

    /**
     * An opaque token from bind, needed by unbind to find and release the matching connection.
     */
    class ServiceHandle(mWrappedContext: ContextWrapper) {
        private var wrappedContext: ContextWrapper = mWrappedContext

        fun getWrappedContext(): ContextWrapper { return wrappedContext }
        fun setWrappedContext(context: ContextWrapper) { wrappedContext = context }
    }
}
