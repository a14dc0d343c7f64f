package com.quararo.main.ui.about

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.f_2
import com.core.base.R
import com.core.base.ext.onClickDebounced
import com.core.base.mvi.BaseMviActivity
import com.quararo.main.databinding.ActivityAboutBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/main/about")
class AboutActivity : BaseMviActivity<ActivityAboutBinding>() {

    /**
     * Sets up the status bar over the toolbar, the back button and the version label.
     */
    override fun initData() {
        // The same status bar setup appears in ComplaintActivity; keep the two in step when
        // changing it.
        ImmersionBar
            .u3(this, false)
            .e3(mBinding.toolbar)
            .U2(true)
            .v1(R.color.white)
            .b1()
        mBinding.ivBack.onClickDebounced { finish() }
        // Shows the version text returned by f_2.G() after a fixed label.
        mBinding.version.text = "当前版本：${f_2.G()}"
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }
}
