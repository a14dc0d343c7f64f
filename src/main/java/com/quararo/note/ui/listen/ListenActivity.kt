/*
 * A listening screen that shows and controls audio played through MusicPlayerRemote. initView
 * injects the launch extras, and initObserver binds a playback listener that copies progress,
 * speed, play state, track, loop mode and sleep timer into the views. Once that listener is
 * attached, playChapterOrLoad picks a source: a passed chapter with its catalog, book info the
 * player already holds, or a LoadBookIntent whose Idle result hands the book to the player. Each
 * path ends in bindContent, which fills the cover, labels and module list and then plays or
 * pauses. onDestroy pauses playback and releases the binding.
 */
package com.quararo.note.ui.listen

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.dp
import com.core.base.ext.formatDuration
import com.core.base.ext.onDebounceClick
import com.core.base.ext.scrollToItem
import com.core.base.mvi.DataState
import com.core.base.mvi.LoadBookIntent
import com.quararo.note.ui.listen.ListenUiState.Idle
import com.core.model.BookAudioInfo
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit
import com.quararo.note.R
import com.quararo.note.databinding.ActivityListenBinding
import com.quararo.note.dialog.NoteBottomListDialog
import com.quararo.note.music.MusicPlayerRemote
import com.quararo.note.music.MusicService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.hjq.permissions.XXPermissions
import log.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import music.MusicItem
import jp.wasabeef.transformers.coil.RoundedCornersTransformation

@Route(path = "/note/listen")
@AndroidEntryPoint
class ListenActivity : Hilt_ListenActivity<ActivityListenBinding>() {

  /**
   * Reading bookId before injection has set it throws UninitializedPropertyAccessException, and
   * playChapterOrLoad reads it whenever chapter or catalog is null.
   */
  @Autowired(name = "bookId")
  lateinit var bookId: String

  @JvmField
  @Autowired(name = "module")
  var module: String? = null

  @JvmField
  @Autowired(name = "cover")
  var cover: String? = null

  /**
   * When true, the screen plays expandReadAudioJson instead of audioJson, passes the flag to
   * setChapter and changes the title.
   */
  @JvmField
  @Autowired(name = "isExpand")
  var expand: Boolean = false

  /**
   * Only when chapter and catalog are both non-null does playChapterOrLoad skip the book lookup
   * and autoplay.
   */
  @JvmField
  @Autowired(name = "chapter")
  var chapter: ChineseChapter? = null

  @JvmField
  @Autowired(name = "catalog")
  var catalog: List<ChineseUnit>? = null

  /**
   * Holds the result of MusicPlayerRemote.bind, which onDestroy hands back to unbind.
   */
  private var playerHandle: MusicPlayerRemote.ServiceHandle? = null

  private val viewModel: ListenViewModel by viewModels()

  /**
   * Lazy, so binding.bottomList is resolved only on first use, after the binding exists.
   */
  private val bottomSheet: BottomSheetBehavior<ConstraintLayout> by lazy {
    BottomSheetBehavior.from(binding.bottomList)
  }
  private val moduleAdapter by lazy { MusicModuleAdapter() }


  override fun initObserver() {
    playerHandle = MusicPlayerRemote.bind(this, object : MusicService.PlaybackListener {
      override fun onProgressChanged(position: Int, duration: Int) {
        // max is set before progress because SeekBar clamps progress to the current max.
        binding.seekbar.max = duration
        binding.seekbar.progress = position
        binding.tvStartTime.text = formatDuration(position)
        binding.tvEndTime.text = formatDuration(duration)
      }

      override fun onSpeedChanged(speed: Float) {
        // Only exactly 1.0 shows the plain label; 1.5 shows "1.5X".
        if (speed == 1.0f) {
          binding.tvSpeed.text = "倍速"
        } else {
          binding.tvSpeed.text = "${speed}X"
        }
      }


      override fun onPlayStateChanged(isPlaying: Boolean) {
        binding.ivPlay.setImageResource(
          if (isPlaying) {
            R.drawable.ic_listen_pause
          } else {
            R.drawable.ic_listen_play
          }
        )
      }

      // Resets the controls to the start position without touching the total duration label.
      override fun onPlaybackCompleted() {
        binding.ivPlay.setImageResource(R.drawable.ic_listen_play)
        binding.seekbar.progress = 0
        binding.tvStartTime.text = formatDuration(0)
      }

      override fun onSongChanged(song: MusicItem) {
        binding.tvActivity.text = song.title
        binding.tvModule.text = song.moduleName
        // Highlights the playing song in the module list and scrolls that module's row into view.
        moduleAdapter.setSelection(song.moduleIndex, song.index)
        binding.recyclerView.scrollToItem(song.moduleIndex)
      }

      override fun onPlayModeChanged(mode: Int) {
        LogUtils.log("onRepeatModeChange $mode")
        // Single loop shows "1" on the loop label; every other mode shows no text.
        binding.tvLoop.text = when (mode) {
          MusicService.MODE_SINGLE_LOOP -> "1"
          else -> ""
        }
      }

      // While the timer runs, the countdown text replaces the timer icon; onSleepTimerFinished
      // swaps them back.
      override fun onSleepTimerTick(remainingMs: Int) {
        binding.ivTimer.visibility = View.INVISIBLE
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvTimer.text = formatDuration(remainingMs)
      }


      override fun onSleepTimerFinished() {
        binding.ivTimer.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.INVISIBLE
      }

      // The playback source is chosen only after the player has attached this listener.
      override fun onListenerAttached() {
        playChapterOrLoad()
      }

    })
  }


  override fun initView() {
    super.initView()
    // Fills the @Autowired fields from the intent extras; they must be set before
    // playChapterOrLoad reads them.
    ARouter.getInstance().inject(this)
  }

  override fun initListener() {
    // Only a DataState whose subState is Idle and whose data is non-null is acted on; any other
    // data type fails the BookAudioInfo cast.
    stateFlowHandle(viewModel.uiState) { state ->
      when (state) {
        is DataState<*> -> {
          when (state.subState) {
            is Idle -> {
              state.data?.let {
                MusicPlayerRemote.setBook(bookId, module, cover, it as BookAudioInfo)
                bindContent()
              }
            }

            else -> {}
          }

        }

        else -> {}
      }
    }
  }

  override fun initData() {
    ImmersionBar.with(this, false).apply {
      titleBar(binding.toolbar)
      statusBarDarkFont(false)
      statusBarColor(com.core.base.R.color.white)
      init()
    }
    binding.ivBack.onDebounceClick {
      finish()
    }
    binding.ivPlay.onDebounceClick {
      checkNotificationAndPlay()
    }
    binding.ivPrev.onDebounceClick {
      MusicPlayerRemote.skipToPrevious()
    }
    binding.ivNext.onDebounceClick {
      MusicPlayerRemote.skipToNext()
    }
    binding.tvSpeed.onDebounceClick {
      showSpeedChoices()
    }

    binding.ivTimer.onDebounceClick {
      showTimerChoices()
    }
    binding.tvTimer.onDebounceClick {
      showTimerChoices()
    }
    binding.tvLoop.onDebounceClick {
      MusicPlayerRemote.toggleRepeatMode()
    }
    // Seek Bar listener
    binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress set by onProgressChanged in the playback listener also fires this callback, and
        // the fromUser check stops that update from seeking.
        if (fromUser) {
          MusicPlayerRemote.seekTo(progress)
        }
      }

      // Playback pauses while the thumb is dragged and resumes on release, even if it was paused
      // before the drag.
      override fun onStartTrackingTouch(seekBar: SeekBar?) {
        MusicPlayerRemote.pause()
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        MusicPlayerRemote.resume()
      }
    })

    // The list starts hidden and opens only when it can hide again and the adapter holds items.
    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    binding.ivList.onDebounceClick {
      if (bottomSheet.isHideable && moduleAdapter.itemCount > 0) {
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    binding.empty.onDebounceClick {
      bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }
    if (expand) {
      binding.tvTitle.text = "拓展阅读"
    }

  }

  override fun finish() {
    super.finish()
    // The exit animation is applied after super.finish, so the screen slides out downward with no
    // enter animation.
    overridePendingTransition(0, R.anim.slide_out_from_bottom)
  }


  override fun inflateBinding(layoutInflater: LayoutInflater): ActivityListenBinding =
    ActivityListenBinding.inflate(layoutInflater)

  /**
   * Checks run in this order: a passed chapter with its catalog wins, then book info already held
   * for bookId and module, and only otherwise a network load.
   */
  private fun playChapterOrLoad() {
    if (chapter != null && catalog != null) {
      MusicPlayerRemote.setChapter(chapter!!, catalog!!, expand)
      bindContent(true)
    } else if (MusicPlayerRemote.getBookInfo(bookId, module) != null) {
      bindContent()
    } else {
      viewModel.dispatch(LoadBookIntent(bookId))
    }
  }

  /**
   * On API 33 and later, autoplay also needs the notification permission. For example, a denied
   * request with isAutoPlay true gives playOrPause(false), so nothing new starts and playback
   * pauses or resumes.
   */
  private fun checkNotificationAndPlay(isAutoPlay: Boolean = false) {
    // 仅在 Android 13+ 上请求通知权限
    if (Build.VERSION.SDK_INT >= 33) {
      XXPermissions.with(this)
        .permission(Manifest.permission.POST_NOTIFICATIONS)
        .request { _, allGranted ->
          playOrPause(allGranted && isAutoPlay)
        }
    } else {
      playOrPause(isAutoPlay)
    }
  }

  /**
   * Playing always pauses. Otherwise autoplay starts the first audio of the chapter, and a manual
   * tap resumes.
   */
  private fun playOrPause(isAutoPlay: Boolean) {
    if (MusicPlayerRemote.isPlaying) {
      MusicPlayerRemote.pause()
    } else if (isAutoPlay) {
      val audioList = if (expand) {
        chapter?.expandReadAudioJson
      } else {
        chapter?.audioJson
      }
      // A null chapter or empty list leaves audio null, so playUrl receives an empty string.
      val audio = audioList?.firstOrNull()
      MusicPlayerRemote.playUrl(audio?.url ?: "")
    } else {
      MusicPlayerRemote.resume()
    }
  }


  override fun onDestroy() {
    super.onDestroy()
    // Playback is paused before the handle is released, so audio stops when the screen closes.
    MusicPlayerRemote.pause()
    MusicPlayerRemote.unbind(playerHandle)
  }


  /**
   * isAutoPlay is true only on the passed-chapter path; the other paths end in the play/pause
   * toggle without starting a new URL.
   */
  private fun bindContent(isAutoPlay: Boolean = false) {
    binding.ivCover.load(cover) {
      crossfade(true)
      transformations(RoundedCornersTransformation(16.dp.toInt()))
    }

    binding.ivBg.load(cover) {
      crossfade(true)
      transformations(jp.wasabeef.transformers.coil.BlurTransformation(this@ListenActivity, 45, 5))
    }

    // When the player has no current track or no playlist groups, the labels and list keep their
    // previous content.
    MusicPlayerRemote.currentTrack?.let { track ->
      binding.tvActivity.text = track.title
      binding.tvModule.text = track.moduleName
    }
    MusicPlayerRemote.playlistGroups?.let {
      moduleAdapter.setModules(it)
    }
    // The click plays by URL only; the module and position arguments are not used here.
    moduleAdapter.setSongClickListener(object : MusicModuleAdapter.OnSongClickListener {
      override fun onSongClick(module: Int, position: Int, url: String) {
        MusicPlayerRemote.playUrl(url)
      }
    })
    binding.recyclerView.adapter = moduleAdapter
    binding.recyclerView.layoutManager = LinearLayoutManager(this@ListenActivity)
    checkNotificationAndPlay(isAutoPlay)
  }


  private fun showSpeedChoices() {
    // The preselected row is found by matching "<speed>X" against these labels; a value not in
    // the list gives index -1.
    val options = listOf("0.8X", "1.0X", "1.2X", "1.5X")
    XPopup.Builder(this).asCustom(NoteBottomListDialog(this)
      .setTitle("倍速设置")
      .setItems(options)
      .setPosition(options.indexOf("${MusicPlayerRemote.speed}X"))
      .setSelectListener { index, label ->
        applySpeed(index, label)
      }).show()
  }

  /**
   * The preselected row comes from matching the player's current sleepTimerOption string against
   * these labels, and no match gives -1.
   */
  private fun showTimerChoices() {
    val options = listOf("15分钟", "30分钟", "60分钟", "播完当前音频", "不开启")
    XPopup.Builder(this).asCustom(NoteBottomListDialog(this)
      .setTitle("定时关闭")
      .setSubtitle("计时结束后，将停止播放")
      .setItems(options)
      .setPosition(options.indexOf(MusicPlayerRemote.sleepTimerOption))
      .setSelectListener { index, label ->
        applyTimer(index, label)
      }).show()
  }

  private fun applySpeed(index: Int, text: String) {
    // The value is taken from the label text, so "1.2X" becomes 1.2f; the index is not consulted.
    MusicPlayerRemote.setSpeed(text.replace("X", "").toFloat())
  }

  private fun applyTimer(index: Int, text: String) {
    // The chosen label is passed on as-is, so the player reads the timer choice from that text.
    MusicPlayerRemote.applySleepTimer(text)
  }
}
