/*
 * Plays a list of strings through AudioPlayer one at a time, repeating each item a stored number
 * of times with a stored pause between plays, then moving on and wrapping to the start. Control
 * runs in a loop: playFrom or resume calls playWord, the player's onCompletion calls scheduleNext,
 * and that coroutine waits the interval and calls playWord again. All of this shares position,
 * repeatCount and the stopped and suspended flags. Repeat counts and intervals are kept in MMKV
 * under a separate key for each PlayType, and listeners are always called on the main dispatcher.
 */
package com.quararo.note.ui.word

import com.core.base.utils.AudioPlayer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WordPlay {
    // 两种顺序的常量
    private const val ORDER_FIXED = 0     // 固定顺序
    const val ORDER_SHUFFLED = 1 // 乱序

    // 待播放的单词列表
    var wordList: List<String?>? = null
        set(value){
            // A non-null list clears the repeat count and both flags. Assigning null, as reset
            // does, leaves suspended true, so playWord stays blocked until a new list is set.
            field = value
            if (wordList!=null){
                repeatCount = 0 // 重复次数
                stopped = false // 停止
                suspended = false // 暂停
            }
        }
    private const val STATE_IDLE = 0
    private const val STATE_PLAYING = 1
    var suspended = false
    var stopped = false
    private var repeatCount = 0
    private var position = 0
        set(value) {
            // Each assignment posts progress, even when the value is unchanged; the total is 0
            // while the list is null.
            field = value
            notifyProgress(position, wordList?.size ?: 0)
        }

    //   要播放批次的开始位置
    var resumePosition = 0
    var playing = false
    interface PlayListener {
        fun onPlayStateChanged(isPlaying: Boolean) {}
        fun onProgress(position: Int, total: Int) {}
        fun onComplete() {}
    }

    enum class PlayType {
        CHINESE_WORD,// 汉语词语
        ENGLISH_WORD,  // 英文单词
        ENGLISH_SENTENCE  // 英文句子
    }

    var playType: PlayType = PlayType.ENGLISH_WORD
    private val listeners = ArrayList<PlayListener>()
    private val scope = CoroutineScope(Dispatchers.IO)
    private var nextJob: Job? = null

    /**
     * The type defaults to the current playType at call time, and each type writes its own key.
     */
    fun savePlayCount(count: Int, type: PlayType = playType) {
        when (type) {
            PlayType.ENGLISH_WORD -> MMKV.defaultMMKV().encode("word_play_count", count)
            PlayType.ENGLISH_SENTENCE -> MMKV.defaultMMKV().encode("sentence_play_count", count)
            PlayType.CHINESE_WORD -> MMKV.defaultMMKV().encode("chinese_word_play_count", count)
        }
    }

    fun loadPlayCount(
        type: PlayType = playType
    ): Int {
        return when (type) {
            // Returns 1 when nothing is stored. With a count of 2, the first completion sets
            // repeatCount to 1 (1 < 2, so the item repeats) and the second sets it to 2, which
            // moves on.
            PlayType.ENGLISH_WORD -> MMKV.defaultMMKV().decodeInt("word_play_count", 1)
            PlayType.ENGLISH_SENTENCE -> MMKV.defaultMMKV().decodeInt("sentence_play_count", 1)
            PlayType.CHINESE_WORD -> MMKV.defaultMMKV().decodeInt("chinese_word_play_count", 1)
        }
    }

    fun savePlayInterval(interval: Long, type: PlayType = playType) {
        when (type) {
            PlayType.ENGLISH_WORD -> MMKV.defaultMMKV().encode("word_play_interval", interval)
            PlayType.ENGLISH_SENTENCE -> MMKV.defaultMMKV().encode("sentence_play_interval", interval)
            PlayType.CHINESE_WORD -> MMKV.defaultMMKV().encode("chinese_word_play_interval", interval)
        }

    }

    fun loadPlayInterval(
        type: PlayType = playType
    ): Long {
        return when (type) {
            // Returns 3000 ms for English words and 5000 ms for sentences and Chinese words when
            // nothing is stored.
            PlayType.ENGLISH_WORD -> MMKV.defaultMMKV().decodeLong("word_play_interval", 3000L)
            PlayType.ENGLISH_SENTENCE -> MMKV.defaultMMKV().decodeLong("sentence_play_interval", 5000L)
            PlayType.CHINESE_WORD -> MMKV.defaultMMKV().decodeLong("chinese_word_play_interval", 5000L)
        }
    }



    // ========== Public API ==========
    fun playFrom(startIndex: Int = 0) {
        notifyPlayState(true)
        playWord(startIndex)  // 从指定位置（游标起）开始播放
    }

    // 下一项
    fun advance() {
        // If position + 1 is outside the list, or the list is null, nothing happens; otherwise the
        // pending delayed play is cancelled so only one chain continues.
        scope.launch {
            val next = position + 1
            wordList?.takeIf { next in it .indices }?.let {
                repeatCount = 0
                nextJob?.cancel()
                playWord(next)
            }
        }
    }

    /**
     * 在当前单词播放结束后调度下一次播放：未达到重复次数时重复当前单词，
     * 否则切换到下一个单词（到末尾后回到开头）；新一轮开始且起始位置为 0 时通知播放完成。
     *
     * @param force 为 true 时不再重复当前单词，直接切换到下一个
     */
    private fun scheduleNext(force: Boolean) {
        // 继续下一个（Delay 包含间隔）
        nextJob = scope.launch {
            // force skips the repeat check; it is passed when the item at the index is null, so
            // that entry is skipped.
            val nextPosition = if (!force && repeatCount < loadPlayCount()) {
                // 还需要重复当前单词
                position
            } else {
                // 需要切换到下一个单词
                repeatCount = 0
                val lastIndex = wordList?.lastIndex ?: 0
                // With 3 items, position 2 wraps to 0.
                if (position < lastIndex) {
                    position + 1
                } else {
                    // 当前批次结束，从头开始下一个循环
                    0
                }
            }

            // A wrap to 0 with resumePosition 0 ends the run: position resets, onComplete fires
            // and nothing more is played. A repeat of item 0 keeps a non-zero repeatCount, so it
            // does not end the run.
            if (nextPosition == 0 && repeatCount == 0 && resumePosition == 0) {
                // 如果nextPosition为0，表示即将开始新的一轮播放
                position = 0
                notifyComplete()
            } else {
                val interval = loadPlayInterval()
                delay(interval)  // 单词间隔
                playWord(nextPosition)
            }

        }
    }

    private fun playWord(index: Int) {
        // These checks make pending scheduled plays do nothing after stop or reset. The index must
        // lie within wordList, or get throws.
        if (stopped) return
        if (suspended) return // 暂停时阻止播放
        playing = true
        position = index
        wordList?.get(index)?.let { word ->
            AudioPlayer.play(word, listener = object : AudioPlayer.Listener {
                override fun onPlayingChanged(isPlaying: Boolean) {
                    super.onPlayingChanged(isPlaying)
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onCompletion() {
                    // repeatCount counts finished plays of the current item and is compared with
                    // loadPlayCount.
                    repeatCount++
                    scheduleNext(false)
                }

                override fun onRelease() {
                    super.onRelease()
                }
            })
        } ?: scheduleNext(true)

    }

    fun resume() {
        stopped = false // 取消停止
        // Only stopped is cleared, so after reset nothing plays until a new list clears suspended.
        playWord(position)  // 恢复到当前游标继续播放
        notifyPlayState(true)
    }

    fun reset() {
        // 停止并清空播放状态
        notifyPlayState(false)
        // The pending delayed job is not cancelled here; the suspended check in playWord stops it
        // instead.
        suspended = true
        playing = false
        wordList = null
        AudioPlayer.stop()
    }

    fun stop() {
        playing = false
        stopped = true
        // A play pending between words is dropped, so resume starts the only chain.
        nextJob?.cancel()
        AudioPlayer.stop()
        notifyPlayState(false)
    }

    fun saveDictationOrder(order: Int) {
        MMKV.defaultMMKV().encode("word_dictation_order", order)
    }
    fun loadDictationOrder(): Int = MMKV.defaultMMKV().decodeInt("word_dictation_order", ORDER_FIXED)
    // ========== 监听器 ==========
    fun addListener(callback: PlayListener) {
        listeners.add(callback)
    }

    fun removeListener(callback: PlayListener) {
        listeners.remove(callback)
    }

    private fun notifyPlayState(isPlaying: Boolean) {
        // Callbacks run on Main even though the player loop runs on IO.
        scope.launch(Dispatchers.Main) {
            listeners.forEach { it.onPlayStateChanged(isPlaying) }
        }
    }

    private fun notifyComplete() {
        scope.launch(Dispatchers.Main) {
            listeners.forEach { it.onComplete() }
        }
    }

    // 通知进度更新
    private fun notifyProgress(position: Int, total: Int) {
        scope.launch(Dispatchers.Main) {
            listeners.forEach { it.onProgress(position, total) }
        }
    }

    fun release() {
        // Listeners are cleared after reset, so the final onPlayStateChanged(false) is posted
        // while they are still registered.
        reset()
        listeners.clear()
    }
}
