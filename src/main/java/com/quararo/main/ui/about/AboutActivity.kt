/*
 * Displays the about screen. initData styles the status bar over the toolbar, lets the back icon
 * close the activity and shows the installed app's version name.
 */
package com.quararo.main.ui.about

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.core.base.R
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.BaseMviActivity
import com.quararo.main.databinding.ActivityAboutBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/main/about")
class AboutActivity : BaseMviActivity<ActivityAboutBinding>() {

    override fun initData() {
        // titleBar pads the toolbar below the status bar, and dark status icons on a white bar
        // keep them readable.
        ImmersionBar
            .with(this, false)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        binding.ivBack.onDebounceClick { finish() }
        // The version is read from the installed package at runtime, not from a constant.
        binding.version.text = "当前版本：${AppUtils.getAppVersionName()}"
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }
}
