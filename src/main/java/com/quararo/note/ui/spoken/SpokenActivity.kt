/*
 * Lists one unit's useful sentences and plays their English audio in turn through the shared
 * WordPlay player. Route fields are injected in initView. initData uses them to set the title and
 * ask the view model for the sentences, which initObserver puts into the adapter. A tapped row or
 * the play button builds WordPlay.wordList from the rows. playListener, attached only between
 * onStart and onStop, moves the highlight and scroll as each sentence plays. The follow-reading
 * options are held here, given to OralSetDialog each time it opens, and a change to showTranslate
 * is announced over EventBus.
 */
package com.quararo.note.ui.spoken

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventMessage
import app.event.EventType
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.ext.scrollToItem
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.R
import com.quararo.note.databinding.ActivitySpokenBinding
import com.quararo.note.dialog.OralSetDialog
import com.quararo.note.dialog.WordPlaySetDialog
import com.quararo.note.ui.word.WordPlay
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * A unit's useful sentences: plays them one after another through [WordPlay] (the playing row
 * uncovers its meaning), sets the follow-reading options and goes on to oral practice with them.
 */
@AndroidEntryPoint
@Route(path = "/note/spoken")
class SpokenActivity : Hilt_SpokenActivity<ActivitySpokenBinding>() {

    @JvmField
    @Autowired(name = "bookId")
    var bookId: String? = null

    @JvmField
    @Autowired(name = "module")
    var module: String? = null

    @JvmField
    @Autowired(name = "unitName")
    var unitName: String? = null

    private val viewModel: SpokenViewModel by viewModels()

    private val sentenceAdapter by lazy { SentenceListAdapter() }

    /**
     * Mirrors WordPlay's state through playListener. The play button and onStop read it.
     */
    private var playing = false

    // Follow-reading options, handed back to the dialog each time it opens
    private var showTranslate = true
    /**
     * Both options start on and change only through OralSetDialog's confirm.
     */
    private var saveBest = true

    private val playListener = object : WordPlay.PlayListener {
        override fun onPlayStateChanged(isPlaying: Boolean) {
            playing = isPlaying
            binding.ivPlay.setImageResource(if (isPlaying) R.drawable.ic_word_pause else R.drawable.ic_word_play)
        }

        override fun onProgress(position: Int, total: Int) {
            // position indexes wordList, which startPlay maps from the adapter's items in order,
            // so it is also the row to select.
            sentenceAdapter.selectPosition(position)
            binding.recyclerView.scrollToItem(position)
        }

        override fun onComplete() {
            // -1 clears the selection. wordList stays set, so the play button can resume it.
            WordPlay.stop()
            sentenceAdapter.selectPosition(-1)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivitySpokenBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // The route fields are filled here. initData reads them, so this has to run before
        // initData.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        // The unit name is preferred. The module stands in when it is missing.
        binding.tvTitle.text = unitName ?: module
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = sentenceAdapter
        sentenceAdapter.setOnItemClickListener { _, _, position -> startPlay(position) }
        // Missing route values are sent as empty strings, never as null.
        viewModel.dispatch(SpokenIntent.LoadSentences(bookId ?: "", module ?: ""))
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick { finish() }
        binding.ivPlay.onDebounceClick {
            when {
                playing -> WordPlay.stop()
                // A stopped list that still exists is resumed rather than restarted from the top.
                WordPlay.wordList != null && WordPlay.stopped -> WordPlay.resume()
                else -> startPlay(0)
            }
        }
        binding.ivSet.onDebounceClick {
            // The settings dialog opens while playType is set to sentences, the same type
            // startPlay uses.
            WordPlay.playType = WordPlay.PlayType.ENGLISH_SENTENCE
            XPopup.Builder(this).asCustom(WordPlaySetDialog(this, true)).show()
        }
        binding.tvSet.onDebounceClick {
            XPopup.Builder(this).asCustom(
                OralSetDialog(this, showTranslate, saveBest).setConfirmListener(object : OralSetDialog.ConfirmListener {
                    override fun onConfirm(showTranslate: Boolean, saveBest: Boolean) {
                        this@SpokenActivity.showTranslate = showTranslate
                        this@SpokenActivity.saveBest = saveBest
                        // The new showTranslate goes out to every EventBus subscriber of
                        // WORD_SHOW_TRANSLATE_CHANGE.
                        EventBus.getDefault().post(EventMessage(EventType.WORD_SHOW_TRANSLATE_CHANGE, showTranslate))
                    }
                })
            ).show()
        }
        binding.ivOralTest.onDebounceClick {
            val sentences = sentenceAdapter.items
            // Nothing is sent to oral practice until the sentences have loaded.
            if (sentences.isEmpty()) return@onDebounceClick
            // Playback stops before leaving, because the oral page shares WordPlay.
            WordPlay.stop()
            ARouter.getInstance().build("/note/word/oral")
                .withBoolean("isWord", false)
                .withString("bookId", bookId)
                .withObject("unitList", sentences)
                .navigation(this)
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) { state ->
            if (state is SpokenState.SentencesLoaded) {
                sentenceAdapter.submitList(state.sentences)
            }
        }
    }

    private fun startPlay(position: Int) {
        WordPlay.stop()
        WordPlay.playType = WordPlay.PlayType.ENGLISH_SENTENCE
        WordPlay.resumePosition = 0
        // Each row gives its enAudioValue, nulls included, so indexes stay in line with the rows.
        WordPlay.wordList = sentenceAdapter.items.map { it.enAudioValue }
        WordPlay.playFrom(position)
    }

    override fun onStart() {
        super.onStart()
        WordPlay.addListener(playListener)
    }

    override fun onStop() {
        super.onStop()
        WordPlay.removeListener(playListener)
        // Only this screen's own playback: the next screen (the oral test) may be playing already.
        if (playing) WordPlay.stop()
    }
}
