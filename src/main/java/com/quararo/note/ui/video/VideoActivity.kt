/*
 * Plays the videos handed over by the route, one at a time. initView injects the list. initData
 * fills the list view, wires the player's callbacks and starts the first video. play(index) is the
 * single place that switches videos: the list rows and the catalog dialog both call it, and it
 * keeps position current. The speed dialog and the collect heart act on the player and on the
 * video at position. The player follows the activity through onPause and onResume.
 */
package com.quararo.note.ui.video

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.widget.MpenVideoPlayer
import com.core.model.VideoInfo
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.databinding.ActivityVideoBinding
import com.quararo.note.dialog.VideoCatalogDialog
import com.quararo.note.dialog.VideoSpeedDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays a list of videos: the player's speed and catalog buttons open their drawers, its heart
 * collects or drops the current video, and the list below switches videos.
 */
@AndroidEntryPoint
@Route(path = "/note/video")
class VideoActivity : Hilt_VideoActivity<ActivityVideoBinding>() {

    @JvmField
    @Autowired(name = "videos")
    var videos: List<VideoInfo>? = null

    private val viewModel: VideoViewModel by viewModels()

    private val videoAdapter by lazy { VideoListAdapter() }

    /**
     * Index of the video now loaded. Only play changes it, and only after finding a video there.
     */
    private var position = 0

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityVideoBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        binding.ivBack.onDebounceClick { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = videoAdapter
        // The list is submitted once. The view model's state is not observed here.
        videoAdapter.submitList(videos)
        videoAdapter.setOnItemClickListener { _, _, index -> play(index) }
        binding.videoPlayer.setPlayerCallback(object : MpenVideoPlayer.PlayerCallback {
            override fun showSpeedMenu() {
                // The dialog opens on the player's current speed and applies any newly chosen one
                // at once.
                XPopup.Builder(this@VideoActivity).asCustom(
                    VideoSpeedDialog(this@VideoActivity)
                        .setSpeed(binding.videoPlayer.speed)
                        .setListener { binding.videoPlayer.setPlaySpeed(it) }
                ).show()
            }

            override fun showCatalog() {
                XPopup.Builder(this@VideoActivity).asCustom(
                    VideoCatalogDialog(this@VideoActivity)
                        .setVideos(videos ?: emptyList())
                        .setPosition(position)
                        .setSelectListener { index, _ -> play(index) }
                ).show()
            }

            override fun toggleCollect() {
                val video = videos?.getOrNull(position) ?: return
                // Only isCollection == 1 counts as collected. A 0 or any other value, null
                // included, flips to 1.
                val favorite = video.isCollection != 1
                // The shared VideoInfo is updated, so playing this video again shows the new
                // heart.
                video.isCollection = if (favorite) 1 else 0
                binding.videoPlayer.setCollectIcon(favorite)
                viewModel.dispatch(VideoIntent.CollectVideo(video.id, favorite))
            }
        })
        // With a null or empty list, play returns at once and nothing starts.
        play(0)
    }

    private fun play(index: Int) {
        // An index outside the list leaves the current video and position unchanged.
        val video = videos?.getOrNull(index) ?: return
        position = index
        binding.tvTitle.text = video.videoName
        binding.videoPlayer.setUp(video.videoUrl, true, null, video.videoName, true)
        video.photo?.let { binding.videoPlayer.loadThumbnail(it) }
        binding.videoPlayer.setCollectIcon(video.isCollection == 1)
        // Only the last video turns the hint off. For example, with 3 videos lastIndex is 2, so
        // indexes 0 and 1 give true and 2 gives false.
        binding.videoPlayer.autoHint = index < (videos?.lastIndex ?: 0)
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // The player is paused and resumed with the activity's own pause and resume.
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }
}
