/*
 * The activity is injected in initView; initData then asks HanViewModel for the chapter's
 * characters by book id, unit and text id, and the Loaded state fills HanAdapter. Playback goes
 * through the shared WordPlay object: play loads the adapter's audio list and starts at the tapped
 * row, while playListener moves the adapter's highlighted row. Selection mode is the adapter's
 * voiceMode flag; while it is on, row taps toggle checks, and confirm sends the checked items to
 * the dictation screen after recording a word test.
 */
package com.quararo.note.ui.chinese.han

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.core.model.BookUnit
import com.core.model.ChineseChapter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.databinding.ActivityHanBinding
import com.quararo.note.dialog.WordPlaySetDialog
import com.quararo.note.record.RecordTypes
import com.quararo.note.record.SaveRecordIntent
import com.quararo.note.ui.word.WordPlay
import dagger.hilt.android.AndroidEntryPoint

/**
 * A chapter's new characters. A row played reads the characters out through WordPlay, from that
 * row on; the bottom bar switches to choosing characters (one by one or all) and starts the
 * dictation of those chosen; the settings button sets how the words are played.
 */
@AndroidEntryPoint
@Route(path = "/note/chinese/han")
class HanActivity : Hilt_HanActivity<ActivityHanBinding>() {

    @Autowired(name = "chapter")
    @JvmField
    var chapter: ChineseChapter? = null

    private val viewModel: HanViewModel by viewModels()
    /**
     * Created in initView because it needs the chapter's bookName, which only exists after
     * injection; any use before initView throws.
     */
    private lateinit var adapter: HanAdapter

    /**
     * Added to WordPlay in initView and removed in onDestroy, so it only hears playback while this
     * screen exists.
     */
    private val playListener = object : WordPlay.PlayListener {
        override fun onPlayStateChanged(isPlaying: Boolean) {
            // -1 means no row is highlighted. onStop reads the same value to tell whether this
            // screen is playing.
            if (!isPlaying) adapter.setPlayingPosition(-1)
        }

        override fun onProgress(position: Int, total: Int) {
            // play builds wordList row for row from adapter.items, so a position in that list is
            // also a row index.
            adapter.setPlayingPosition(position)
        }

        override fun onComplete() {
            WordPlay.stop()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityHanBinding {
        return ActivityHanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init()
        // The title keeps its layout text when the chapter or its name is null.
        chapter?.textName?.let { binding.tvTitle.text = it }
        adapter = HanAdapter(chapter?.bookName)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        WordPlay.addListener(playListener)
    }

    override fun initData() {
        chapter?.let {
            // A null book id is sent as an empty string; with no chapter, no request is made.
            viewModel.dispatch(HanIntent.LoadUsefulText(it.fkBookId.orEmpty(), it.unit, it.textId))
        }
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick {
            // Back leaves selection mode first; only a second back closes the screen.
            if (adapter.voiceMode) setSelecting(false) else finish()
        }
        binding.bottomMenu.onDebounceClick { setSelecting(true) }
        binding.ivDictation.onDebounceClick { showPlaySetDialog() }
        binding.cbAll.setOnCheckedChangeListener { _, isChecked -> adapter.selectAll(isChecked) }
        binding.tvConfirm.onDebounceClick { startDictation() }
        adapter.listener = object : HanAdapter.SelectionListener {
            override fun onSelectionChanged(allSelected: Boolean) {
                binding.cbAll.isChecked = allSelected
            }

            override fun onItemChecked(item: BookUnit) {
                // Confirm is enabled only while at least one row is checked.
                binding.tvConfirm.isEnabled = adapter.checkedItems.isNotEmpty()
            }
        }
        // In selection mode a tap toggles the row's check; otherwise it plays from that row.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.voiceMode) adapter.toggleItem(position) else play(position)
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            when (it) {
                is HanState.Loaded -> adapter.submitList(it.hanziList)
            }
        }
    }

    /** Plays the characters' audio from the row tapped to the last row. */
    private fun play(position: Int) {
        // Stops whatever is playing before the list and the type are replaced.
        WordPlay.stop()
        WordPlay.playType = WordPlay.PlayType.CHINESE_WORD
        WordPlay.resumePosition = 0
        WordPlay.wordList = adapter.items.map { it.cnAudio }
        // Example: with 10 rows, tapping row 3 starts at index 3 of the 10-item list, and
        // onProgress then highlights rows 3, 4 and so on.
        WordPlay.playFrom(position)
    }

    /** Choosing characters for the dictation: rows get check boxes, the bottom bar the start button. */
    private fun setSelecting(selecting: Boolean) {
        // Playback is stopped on entering selection mode; leaving it does not restart playback.
        if (selecting) WordPlay.stop()
        adapter.voiceMode = selecting
        binding.bottomMenu.setVisible(!selecting)
        binding.clExport.setVisible(selecting)
        // If the all box was checked, unchecking it fires its listener, which calls
        // selectAll(false).
        if (!selecting) binding.cbAll.isChecked = false
    }

    private fun showPlaySetDialog() {
        WordPlay.stop()
        // Sets the Chinese word type before the dialog opens, as play and startDictation also do.
        WordPlay.playType = WordPlay.PlayType.CHINESE_WORD
        XPopup.Builder(this).asCustom(WordPlaySetDialog(this, false)).show()
    }

    private fun startDictation() {
        val chosen = adapter.checkedItems
        if (chosen.isEmpty()) {
            // Reached when confirm is tapped with nothing checked; nothing is recorded or opened.
            showToast("请选择要听写的生字")
            return
        }
        // The record is saved before navigating, under the Chinese subject and the word test task.
        viewModel.dispatch(SaveRecordIntent(chapter?.fkBookId, RecordTypes.SubjectType.CHINESE, RecordTypes.TaskType.WORD_TEST))
        // WordPlay is left in Chinese word mode for the screen that opens next.
        WordPlay.playType = WordPlay.PlayType.CHINESE_WORD
        ARouter.getInstance().build("/note/word/dictation")
            .withString("bookId", chapter?.fkBookId)
            .withString("moduleName", chapter?.unit)
            .withString("bookName", chapter?.bookName)
            .withObject("hanZiList", chosen)
            .navigation(this)
    }

    override fun onStop() {
        super.onStop()
        // Only this screen's own playback (a row is playing): the next screen may be playing already.
        if (adapter.playingPosition >= 0) WordPlay.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with addListener in initView.
        WordPlay.removeListener(playListener)
    }
}
