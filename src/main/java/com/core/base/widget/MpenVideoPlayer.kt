/*
 * Extends the GSY standard video player with its own layout, adding a small play button, collect,
 * speed and catalog controls, a thumbnail and a "next video" hint. init finds these views after
 * the base setup and sends their clicks either to the base start logic or to a PlayerCallback.
 * updateStartImage keeps the large and small play icons in step with the playing state. Each
 * progress update shows the hint once 5 seconds or less remain and autoHint is on, and setUp hides
 * it again for every new source. Lock handling swaps the lock icon and hides the controls when
 * locking.
 */
package com.core.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.core.base.R
import com.core.base.ext.onDebounceClick
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File

class MpenVideoPlayer @JvmOverloads constructor(context:Context,attrs:AttributeSet): StandardGSYVideoPlayer(context,attrs) {
    private var smallPlayIcon:ImageView? = null
    private var collectIcon:ImageView? = null
    private var thumbView:ImageView? = null
    private var nextVideoText:TextView? = null
    private var catalogText:TextView? = null
    private var speedText:TextView? = null

    private var playerCallback:PlayerCallback? = null
    private var fullscreenListener:FullscreenListener? = null
    /**
     * Turning this off hides the hint at once; turning it on shows nothing until a progress update
     * falls within the last 5 seconds.
     */
    var autoHint:Boolean = false
        set(value) {
            field = value
            if (!value) setViewShowState(nextVideoText, INVISIBLE)
        }

    // 加载thumbnail图片URL
    fun loadThumbnail(url:String) {
        // Does nothing when the layout has no thumbImage; Coil loads the URL asynchronously into
        // the ImageView target.
        thumbView?.let {
            Coil.imageLoader(it.context)
                .enqueue(ImageRequest.Builder(it.context).data(url).target(it).build())
        }
    }

    override fun getLayoutId():Int = R.layout.view_mpen_video
    override fun init(context:Context?) {
        // The lookups run after super.init. Any id missing from the layout leaves its field null,
        // and the ?. calls then leave that click unwired.
        super.init(context)
        thumbView = findViewById<ImageView>(R.id.thumbImage)
        smallPlayIcon = findViewById(R.id.iv_play)
        collectIcon = findViewById(R.id.iv_collect)
        nextVideoText = findViewById(R.id.tv_next_video)
        speedText = findViewById(R.id.tv_speed)
        catalogText = findViewById(R.id.tv_catalog)
        // The small icon calls the same start-button logic as the base player, so both buttons
        // start and pause playback the same way.
        smallPlayIcon?.onDebounceClick {clickStartIcon()}
        speedText?.onDebounceClick {  playerCallback?.showSpeedMenu() }
        catalogText?.onDebounceClick {  playerCallback?.showCatalog() }
        collectIcon?.onDebounceClick {  playerCallback?.toggleCollect() }
        mFullscreenButton?.onDebounceClick {  fullscreenListener?.onFullscreenClick() }
    }

    override fun updateStartImage() {
        // The cast requires the layout's start button to be an ImageView.
        val imageView:ImageView = mStartButton as ImageView
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.ic_player_pause)
            smallPlayIcon?.setImageResource(R.drawable.ic_player_small_pause)
        } else {
            imageView.setImageResource(R.drawable.ic_player_play)
            smallPlayIcon?.setImageResource(R.drawable.ic_player_small_play)
        }
    }

    fun setCollectIcon(collected:Boolean) {
        collectIcon?.setImageResource(if (collected) R.drawable.ic_player_collect_pre
                  else R.drawable.ic_player_collect_nor)
    }

    fun setPlaySpeed(playSpeed:String) {
        // Expects labels such as "1.5X": the X is removed and the rest is parsed, so "1.5X" gives
        // 1.5f. A label with no number throws NumberFormatException.
        setSpeed(playSpeed.replace("X","").toFloat(), true)
        speedText?.let {
            // At normal speed the label shows the generic speed caption instead of the number; the
            // speed is read back from the base player after setSpeed.
            it.text = if (speed == 1f) "倍速" else playSpeed
        }
    }

    fun setPlayerCallback(callback:PlayerCallback) {
        playerCallback = callback
    }

    override fun setProgressAndTime(progress:Long, secProgress:Long, currentTime:Long, totalTime:Long, mTriggerByFullscreen:Boolean):Unit {
        super.setProgressAndTime(progress, secProgress, currentTime,totalTime, mTriggerByFullscreen)
        val remainTime = totalTime - currentTime
        // Times are in milliseconds; e.g. total 60000 and current 55500 leave 4500, which shows
        // the hint. Nothing here hides it again after a seek backwards.
        if (remainTime <= 5000 && autoHint) {
            setViewShowState(nextVideoText, VISIBLE)
        }
    }

    override fun setUp
    (url:String?, cacheWithPlay:Boolean, cachePath:File?, title:String?, changeState:Boolean):Boolean{
        // Hidden before the base setUp runs, so a new source never starts with the previous
        // video's hint showing.
        setViewShowState(nextVideoText, INVISIBLE)
        return super.setUp(url, cacheWithPlay,cachePath, title, changeState)
    }

    interface PlayerCallback {
        fun showSpeedMenu()
        fun showCatalog()
        fun toggleCollect()
    }

    interface FullscreenListener {
        fun onFullscreenClick()
        fun onStateChanged(isFullscreen:Boolean)
    }

    override fun lockTouchLogic() {
        // Unlocking only swaps the icon back; locking also hides every control through
        // hideAllWidget.
        if (mLockCurScreen) {
            mLockScreen.setImageResource( R.drawable.ic_player_unlock)
            mLockCurScreen = false
        } else {
            mLockScreen.setImageResource(R.drawable.ic_player_lock)
            mLockCurScreen = true
            hideAllWidget()
        }
    }
}
