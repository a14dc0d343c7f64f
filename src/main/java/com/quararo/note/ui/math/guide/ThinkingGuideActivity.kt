/*
 * Shows a full-screen mind-map image loaded from the mindUrl the router passes in, with a toolbar
 * that can go back or save the image to the gallery. initView runs ARouter injection, and mindUrl
 * must be filled before initData reads it. Tapping the image toggles the toolbar, and export
 * fetches the bitmap again and writes it to the media store.
 */
package com.quararo.note.ui.math.guide

import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.onDebounceClick
import com.core.base.ext.loadBitmap
import com.core.base.ext.setVisible
import com.core.base.mvi.BaseMviActivity
import com.quararo.note.databinding.ActivityThinkingGuideBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/note/math/thinking/guide")
class ThinkingGuideActivity : BaseMviActivity<ActivityThinkingGuideBinding>() {
    @Autowired(name = "mindUrl")
    lateinit var mindUrl: String

    override fun initView() {
        super.initView()
        // Fills mindUrl from the intent extras. If the extra is missing, the lateinit field stays
        // unset and the first read in initData throws UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // Hides both the status bar and the navigation bar so the image fills the screen.
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        binding.ivMind.load(mindUrl)
        binding.ivBack.onDebounceClick { finish() }

        // Tapping the image hides the toolbar when it shows and shows it when hidden
        binding.ivMind.onDebounceClick {
            binding.toolbar.setVisible(binding.toolbar.visibility != View.VISIBLE)
        }

        binding.tvExport.onDebounceClick {
            // The bitmap is fetched again from mindUrl rather than taken from the ImageView. A
            // null bitmap or a null insert result shows no toast.
            CoroutineTask.launch {
                loadBitmap(mindUrl)
            }.onSuccess {
                it?.let {
                    if (MediaStore.Images.Media.insertImage(contentResolver, it, "mind_map", null) != null)
                        showToast("成功保存到相册")
                }
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityThinkingGuideBinding {
        return ActivityThinkingGuideBinding.inflate(layoutInflater)
    }
}
