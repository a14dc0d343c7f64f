/*
 * Lists one unit's words and plays their audio in turn through the shared WordPlay player. Route
 * fields are injected in initView. initData uses them to set the title, wire the adapter's
 * callbacks and ask the view model for the words, which initObserver puts into the adapter. The
 * adapter has two modes. Normally a row tap plays from that word. In select mode, turned on by
 * setSelectMode, a row tap selects the word, and the checked words can be exported to the print
 * page. Dictation and oral practice always receive every word in the list. playListener is
 * attached only between onStart and onStop.
 */
package com.quararo.note.ui.word

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.ext.scrollToItem
import com.core.model.WordInfo
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.R
import com.quararo.note.databinding.ActivityWordBinding
import com.quararo.note.dialog.WordPlaySetDialog
import com.quararo.note.dialog.WordUseTipsDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * A unit's words: plays them one after another through [WordPlay] (the playing row uncovers its
 * meaning), collects words into the new-word book, selects words to export them to the print page,
 * and goes on to dictation and oral practice with the unit's words.
 */
@AndroidEntryPoint
@Route(path = "/note/word")
class WordActivity : Hilt_WordActivity<ActivityWordBinding>() {

    @JvmField
    @Autowired(name = "bookId")
    var bookId: String? = null

    @JvmField
    @Autowired(name = "module")
    var module: String? = null

    @JvmField
    @Autowired(name = "unitName")
    var unitName: String? = null

    @JvmField
    @Autowired(name = "bookName")
    var bookName: String? = null

    private val viewModel: WordViewModel by viewModels()

    private val wordAdapter by lazy { WordListAdapter() }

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
            // position indexes wordList, which startPlay maps from the adapter's items in order,
            // so it is also the row to mark.
            wordAdapter.setPlayingPositionAndRefresh(position)
            binding.recyclerView.scrollToItem(position)
        }

        override fun onComplete() {
            // -1 clears the mark. wordList stays set, so the play button can resume it.
            WordPlay.stop()
            wordAdapter.setPlayingPositionAndRefresh(-1)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityWordBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The route fields are filled here. initData reads them, so this has to run first.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        binding.tvTitle.text = unitName ?: module
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = wordAdapter
        wordAdapter.listener = object : WordListAdapter.Listener {
            // The adapter reports here whether every row is now selected, and the all-box follows.
            override fun onAllSelectChanged(selectAll: Boolean) {
                binding.cbAll.isChecked = selectAll
            }

            override fun onCollectChanged(item: WordInfo) {
                // Collecting is tied to the book and module. The word goes out with its isCollect
                // value as the adapter holds it, and missing route values are sent as empty
                // strings.
                viewModel.dispatch(WordIntent.CollectWordIntent(bookId ?: "", module ?: "", item.word, item.isCollect))
            }
        }
        // voiceMode is the adapter's select mode, which setSelectMode switches. In it a tap
        // selects the word; otherwise the tap plays the list from that word.
        wordAdapter.setOnItemClickListener { _, _, position ->
            if (wordAdapter.voiceMode) {
                wordAdapter.toggleItemSelected(position)
            } else {
                startPlay(position)
            }
        }
        viewModel.dispatch(WordIntent.LoadWordListIntent(bookId ?: "", module ?: ""))
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick { finish() }
        binding.ivTips.onDebounceClick {
            XPopup.Builder(this).asCustom(WordUseTipsDialog(this)).show()
        }
        binding.ivPlay.onDebounceClick {
            when {
                playing -> WordPlay.stop()
                // A stopped list that still exists is resumed rather than restarted from the top.
                WordPlay.wordList != null && WordPlay.stopped -> WordPlay.resume()
                else -> startPlay(0)
            }
        }
        binding.ivSet.onDebounceClick {
            // The settings dialog opens while playType is set to words, the same type startPlay
            // uses.
            WordPlay.playType = WordPlay.PlayType.ENGLISH_WORD
            XPopup.Builder(this).asCustom(WordPlaySetDialog(this, true)).show()
        }
        binding.ivDictation.onDebounceClick {
            // Dictation gets every word in the list, selected or not. Nothing happens before the
            // words have loaded.
            val words = wordAdapter.items
            if (words.isEmpty()) return@onDebounceClick
            // Playback stops before leaving, because the next page shares WordPlay.
            WordPlay.stop()
            ARouter.getInstance().build("/note/word/dictation")
                .withObject("words", words)
                .withString("bookId", bookId)
                .withString("moduleName", module)
                .withString("bookName", bookName)
                .navigation(this)
        }
        binding.ivOralTest.onDebounceClick {
            val words = wordAdapter.items
            if (words.isEmpty()) return@onDebounceClick
            WordPlay.stop()
            // Oral practice gets every word. isWord true tells that page these are words, not
            // sentences.
            ARouter.getInstance().build("/note/word/oral")
                .withBoolean("isWord", true)
                .withString("bookId", bookId)
                .withObject("words", words)
                .navigation(this)
        }
        binding.tvSelect.onDebounceClick { setSelectMode(true) }
        binding.tvCancel.onDebounceClick { setSelectMode(false) }
        binding.cbAll.setOnCheckedChangeListener { _, isChecked -> wordAdapter.selectAll(isChecked) }
        binding.tvExport.onDebounceClick {
            // Only the checked words are exported. With none checked, a toast asks the user to
            // pick some.
            val words = wordAdapter.getCheckedItems()
            if (words.isEmpty()) {
                showToast("请先选择单词")
                return@onDebounceClick
            }
            ARouter.getInstance().build("/note/print")
                .withObject("words", words)
                .withString("title", listOfNotNull(bookName, unitName ?: module).joinToString(" "))
                .navigation(this)
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) { state ->
            if (state is WordUiState.WordsLoaded) {
                // Null words are dropped. If items itself is null, null is submitted.
                wordAdapter.submitList(state.words.items?.filterNotNull())
            }
        }
    }

    private fun startPlay(position: Int) {
        WordPlay.stop()
        WordPlay.playType = WordPlay.PlayType.ENGLISH_WORD
        WordPlay.resumePosition = 0
        WordPlay.wordList = wordAdapter.items.map { it.wordAudio?.soundUrl }
        WordPlay.playFrom(position)
    }

    private fun setSelectMode(select: Boolean) {
        // Entering select mode stops playback, because row taps will select instead of play.
        if (select) WordPlay.stop()
        wordAdapter.setVoiceMode(select)
        binding.clExport.visibility = if (select) View.VISIBLE else View.GONE
        // INVISIBLE hides the bottom menu but keeps its space.
        binding.bottomMenu.visibility = if (select) View.INVISIBLE else View.VISIBLE
        binding.tvSelect.visibility = if (select) View.INVISIBLE else View.VISIBLE
        // Leaving select mode unchecks the all-box and clears every selection, so the next select
        // mode starts empty.
        if (!select) {
            binding.cbAll.isChecked = false
            wordAdapter.selectAll(false)
        }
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
