/*
 * Lists the user's collected words and plays their sounds in turn through the shared WordPlay
 * player. load() stops playback, forgets the play list and asks the view model for the words in
 * the current sort order; initObserver then fills the list and the count. Playing starts from a
 * tapped row or the play button, builds WordPlay.wordList from the rows as shown, and playListener
 * moves the highlight and scroll with each word. The listener is attached only between onStart and
 * onStop, and WordPlay's state is shared with other screens, which is why every start first stops
 * it.
 */
package com.quararo.note.ui.newword

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.ext.onDebounceClick
import com.core.base.ext.scrollToItem
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.R
import com.quararo.note.databinding.ActivityNewWordBinding
import com.quararo.note.dialog.SortSelectDialog
import com.quararo.note.ui.word.WordPlay
import dagger.hilt.android.AndroidEntryPoint

/**
 * The new-word book: the collected words, sorted by letter or by the time they were collected, and
 * played one after another through [WordPlay] (the playing row uncovers its meaning).
 */
@AndroidEntryPoint
@Route(path = "/note/newword")
class NewWordActivity : Hilt_NewWordActivity<ActivityNewWordBinding>() {

    private val viewModel: NewWordViewModel by viewModels()

    /**
     * Lazy, so it is first built in initData, after the binding exists.
     */
    private val wordAdapter by lazy { NewWordAdapter() }

    // "WORD" sorts by letter, any other type by the time of collecting; sort is "ASC" or "DESC"
    private var sortType = "TIME"
    private var sort = "DESC"

    /**
     * Mirrors WordPlay's state through playListener. The play button and onStop read it.
     */
    private var playing = false

    private val playListener = object : WordPlay.PlayListener {
        override fun onPlayStateChanged(isPlaying: Boolean) {
            playing = isPlaying
            binding.ivPlay.setImageResource(if (isPlaying) R.drawable.ic_word_pause else R.drawable.ic_word_play)
        }

        override fun onProgress(position: Int, total: Int) {
            // position indexes wordList, which startPlay maps from the adapter's items in the same
            // order. It is therefore also the row to highlight.
            wordAdapter.setSelectedPosition(position)
            binding.recyclerView.scrollToItem(position)
        }

        override fun onComplete() {
            // -1 clears the highlight. Stopping leaves wordList set, so the play button can resume
            // the list.
            WordPlay.stop()
            wordAdapter.setSelectedPosition(-1)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityNewWordBinding.inflate(layoutInflater)

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        wordAdapter.apply {
            isEmptyViewEnable = true
            setEmptyViewLayout(this@NewWordActivity, com.core.base.R.layout.empty_pager)
            emptyView?.findViewById<TextView>(com.core.base.R.id.tv_content)?.text = "暂无生词"
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = wordAdapter
        // Tapping a row plays the list starting from that word.
        wordAdapter.setOnItemClickListener { _, _, position -> startPlay(position) }
        binding.ivBack.onDebounceClick { finish() }
        binding.ivSort.onDebounceClick { showSortDialog() }
        binding.ivPlay.onDebounceClick {
            // Three cases are checked in order. A playing list is stopped. A list that exists but
            // was stopped is resumed. Anything else, including right after load() has cleared
            // wordList, starts from the first word.
            when {
                playing -> WordPlay.stop()
                WordPlay.wordList != null && WordPlay.stopped -> WordPlay.resume()
                else -> startPlay(0)
            }
        }
        load()
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) { state ->
            if (state is NewWordState.Loaded) {
                // Null rows are dropped. The count line shows the server's totalCount, not the
                // number of rows left.
                val words = state.words?.items?.filterNotNull() ?: emptyList()
                wordAdapter.submitList(words)
                binding.tvCount.text = "共${state.words?.totalCount ?: 0}个单词"
            }
        }
    }

    /**
     * A new sort reorders the rows. The old wordList would then point at the wrong rows, so it is
     * stopped and cleared first.
     */
    private fun load() {
        WordPlay.stop()
        WordPlay.wordList = null
        wordAdapter.setSelectedPosition(-1)
        viewModel.dispatch(NewWordIntent.LoadWords(sortType, sort))
    }

    private fun startPlay(position: Int) {
        // With no rows there is nothing to play.
        if (wordAdapter.items.isEmpty()) return
        WordPlay.stop()
        WordPlay.playType = WordPlay.PlayType.ENGLISH_WORD
        WordPlay.resumePosition = 0
        // Rows without audio still give a null entry, so each index in wordList matches the row
        // with the same index.
        WordPlay.wordList = wordAdapter.items.map { it.wordAudio?.soundUrl }
        WordPlay.playFrom(position)
    }

    private fun showSortDialog() {
        XPopup.Builder(this).asCustom(
            SortSelectDialog(this)
                .setData(
                    listOf(
                        "按字母排序" to R.drawable.ic_letter_sort_nor,
                        "按收藏时间正序" to R.drawable.ic_time_sort_sequence_nor,
                        "按收藏时间倒序" to R.drawable.ic_time_sort_reverse_nor
                    )
                )
                .setSortStateByKey(sortType, sort)
                .setSelectListener { position, _ ->
                    sortType = if (position == 0) "WORD" else "TIME"
                    // The three choices map to WORD/ASC, TIME/ASC and TIME/DESC. For example,
                    // choosing position 1 gives sortType "TIME" and sort "ASC".
                    sort = if (position == 2) "DESC" else "ASC"
                    load()
                }
        ).show()
    }

    override fun onStart() {
        super.onStart()
        WordPlay.addListener(playListener)
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener stops UI updates while the screen is hidden.
        WordPlay.removeListener(playListener)
        // Only this screen's own playback: the next screen (the oral test) may be playing already.
        if (playing) WordPlay.stop()
    }
}
