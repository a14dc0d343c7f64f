/*
 * Shows one oral-test page per item in a swipeable ViewPager2, building each page as a fragment
 * looked up through an ARouter route. Router-injected fields are filled in initView, and initData
 * then sets up the status bar, the back button and the pager. Every page selection stops audio,
 * updates the progress bar and its "current/total" text, and posts AUTO_ORAL_TEST with the page
 * index over EventBus. An incoming AUTO_ORAL_TEST_PAGE_TURNING event advances the pager, and audio
 * is also stopped in onStop.
 */
package com.quararo.note.ui.word.oral

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.dp
import com.core.base.ext.onDebounceClick
import com.core.base.ext.scrollToNextPage
import com.core.base.mvi.BaseFragmentAdapter
import com.core.base.utils.AudioPlayer
import com.core.model.BookUnit
import com.core.model.WordInfo
import com.quararo.note.databinding.ActivityWordOralBinding
import com.gyf.immersionbar.ktx.immersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.event.EventMessage
import app.event.EventType
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * @描述 单词口语测试 页面
 *
 */
@AndroidEntryPoint
@Route(path = "/note/word/oral")
class WordOralActivity : Hilt_WordOralActivity<ActivityWordOralBinding>() {

    // ✅ 父容器传入的参数
    @JvmField
    @Autowired(name = "isWord")
    var isWord: Boolean = false

    /**
     * Read lazily inside the fragment factory, so a route without "bookId" throws
     * UninitializedPropertyAccessException only when the first page is created.
     */
    @Autowired(name = "bookId")
    lateinit var mBookId: String

    // ✅ 单元列表
    @JvmField
    @Autowired(name = "unitList")
    var mUnitList: List<BookUnit>? = null

    // ✅ 单词列表
    @JvmField
    @Autowired(name = "words")
    var mWords: List<WordInfo>? = null


    override fun initView() {
        super.initView()
        // Only this call fills mWords, mUnitList, mBookId and isWord, so it must run before
        // initViewPager reads them.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // 状态栏设置
        immersionBar {
            titleBar(binding.titleBar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
        }

        initClick()

        // 初始化ViewPager
        initViewPager()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWordOralBinding {
        return ActivityWordOralBinding.inflate(layoutInflater)
    }

    private fun initClick() {
        binding.ivBack.onDebounceClick { finish() }
    }

    private fun initViewPager() {
        // 初始化Adapter
        val dataList = mWords ?: mUnitList ?: emptyList()

        // Each page receives both the word and the unit at its index, and getOrNull yields null
        // for whichever list is absent or too short. The page count comes from mWords when
        // present, otherwise from mUnitList, and is zero when neither was passed.
        val adapter =
            BaseFragmentAdapter(
                dataList,
                { pos ->
                    ARouter.getInstance()
                        .build("/note/fragment/word/oral")
                        .withInt("position", pos)
                        .withString("bookId", mBookId)
                        .withBoolean("isWord", isWord)
                        .withObject("word", mWords?.getOrNull(pos))          // 听写单词
                        .withObject("unit", mUnitList?.getOrNull(pos))        // 听写单元
                        .navigation() as Fragment
                },
                supportFragmentManager,
                lifecycle
            )

        // 设置ViewPager监听器
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 停止播放
                AudioPlayer.stop()
                // Progress is one-based, so position 0 of 5 shows "1/5".
                binding.progressBar.progress = position + 1
                binding.tvProgress.text =
                    binding.progressBar.progress.toString() + "/" + binding.progressBar.max

                // ✅ 发送自动口语测试事件，携带当前 position
                EventBus.getDefault().post(EventMessage(EventType.AUTO_ORAL_TEST, position))
            }
        })

        // 设置预加载和内边距
        binding.viewPager.offscreenPageLimit = 1
        // The first child of ViewPager2 is its internal RecyclerView. Giving it 28dp side padding
        // with clipToPadding off lets the neighbouring pages show at the edges.
        val recyclerView = binding.viewPager.getChildAt(0)
        if (recyclerView != null && recyclerView is RecyclerView) {
            val px = 28.dp.toInt()
            recyclerView.setPadding(px, 0, px, 0)
            recyclerView.clipToPadding = false
        }

        //设置页面转换
        binding.viewPager.setPageTransformer { page, position ->
            // 缩放比例限制在0.88到1之间
            val scale = (1f - abs(position) * 0.11f).coerceIn(0.88f, 1.0f)
            // 以顶部中点为缩放中心
            page.pivotX = page.width / 2f
            // The pivot is at the top centre, so shrunken pages keep their tops aligned.
            page.pivotY = 0f
            // 设置缩放
            page.scaleX = scale
            // The scale drops 0.11 per page of offset: position 0 gives 1.0, 0.5 gives 0.945, and
            // 1 gives 0.89. Beyond about 1.09 the value is clamped at 0.88.
            page.scaleY = scale
        }

        // 设置adapter并刷新
        binding.viewPager.adapter = adapter

        // Max is taken from the adapter once it is attached, and the initial progress and text are
        // written here directly.
        binding.progressBar.max = adapter.itemCount
        binding.progressBar.progress = binding.viewPager.currentItem + 1
        binding.tvProgress.text =
            binding.progressBar.getProgress().toString() + "/" + binding.progressBar.getMax()
    }

    override fun handleEvent(event: EventMessage) {
        when (event.type) {

            EventType.AUTO_ORAL_TEST_PAGE_TURNING -> {
                // Moves to the next page; if the page changes, onPageSelected in turn posts
                // AUTO_ORAL_TEST for it.
                binding.viewPager.scrollToNextPage()
            }

            else -> {

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Playback is cut when the screen is no longer visible, matching the stop done on each
        // page change.
        AudioPlayer.stop()
    }
}
