/*
 * Shows a complaint screen whose only behavior is status-bar styling and a back icon that finishes
 * the activity, with the layout supplied by inflateBinding.
 */
package com.quararo.main.ui.complaint

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.R
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.BaseMviActivity
import com.quararo.main.databinding.ActivityComplaintBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/main/complaint")
class ComplaintActivity : BaseMviActivity<ActivityComplaintBinding>() {

    override fun initData() {
        // Uses the same setup as the about screen: the toolbar is padded below a white status bar
        // with dark icons.
        ImmersionBar
            .with(this, false)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        binding.ivBack.onDebounceClick { finish() }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityComplaintBinding {
        return ActivityComplaintBinding.inflate(layoutInflater)
    }
}
