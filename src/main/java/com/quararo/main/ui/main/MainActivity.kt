/*
 * Hosts two pages in a ViewPager2 and switches between them only through the bottom tab group.
 * Swiping is turned off, so the tab listener is the only path that changes the page. Once created,
 * both pages are kept alive. The view model's state is collected with an empty handler.
 */
package com.quararo.main.ui.main

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.mvi.BaseFragmentAdapter
import com.quararo.main.R
import com.quararo.main.databinding.ActivityMainBinding
import com.quararo.main.ui.study.StudyFragment
import com.quararo.user.ui.mine.MineFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home screen: study and profile pages, switched by the bottom tabs.
 */
@AndroidEntryPoint
@Route(path = "/main/main")
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private val viewModel: MainViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val tabs = listOf(binding.studyTab, binding.mineTab)
        binding.viewPager.isUserInputEnabled = false
        // Setting the offscreen limit to the tab count keeps both pages' fragments around, so
        // switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = tabs.size
        // Position 0 builds the study page and any other position builds the profile page,
        // matching the order of tabs.
        binding.viewPager.adapter = BaseFragmentAdapter(
            tabs,
            { position -> if (position == 0) StudyFragment() else MineFragment() },
            supportFragmentManager,
            lifecycle
        )
    }

    override fun initListener() {
        // Any checked id other than rb_mine maps to page 0. Passing false switches pages without
        // the scroll animation.
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.viewPager.setCurrentItem(if (checkedId == R.id.rb_mine) 1 else 0, false)
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {}
    }
}
