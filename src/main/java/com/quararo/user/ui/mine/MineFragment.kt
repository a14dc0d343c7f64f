/*
 * Shows the signed-in user's profile and links to other screens. initData asks MineViewModel to
 * load the user, and initState fills the views whenever a loaded DataState carries a UserInfo.
 * Clicks only route elsewhere through ARouter. A sticky USERINFO_CHANGE event triggers the same
 * load again.
 */
package com.quararo.user.ui.mine

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import app.event.EventMessage
import app.event.EventType
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.DataState
import com.core.base.mvi.LoadIntent
import com.core.model.UserInfo
import com.gyf.immersionbar.ImmersionBar
import com.quararo.user.R
import com.quararo.user.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The profile page: photo, name, id and grade, the ways to favourites and the new-word book, and
 * settings. Reloads the user when settings report a change.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    private val viewModel: MineViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initData() {
        viewModel.dispatch(LoadIntent())
    }

    override fun initState() {
        stateFlowHandle(viewModel.uiState) {
            // Other states, and data that is not a UserInfo, leave the page as it is.
            if (it is DataState<*> && it.subState is MineUiState.Loaded) {
                (it.data as? UserInfo)?.let { user -> showUser(user) }
            }
        }
    }

    override fun initListener() {
        // Each icon and its label open the same route, so either one can be tapped.
        binding.collectImage.onDebounceClick { open("/note/collect") }
        binding.collectText.onDebounceClick { open("/note/collect") }
        binding.newWordImage.onDebounceClick { open("/note/newword") }
        binding.newWordText.onDebounceClick { open("/note/newword") }
        // The photo, the edit icon and the settings row all lead to settings.
        binding.photoImage.onDebounceClick { open("/main/setting") }
        binding.editImage.onDebounceClick { open("/main/setting") }
        binding.setLayout.onDebounceClick { open("/main/setting") }
    }

    /**
     * Settings post the change while this page is stopped (and unregistered), so it arrives as a
     * sticky event when the page starts again.
     */
    override fun handleStickyEvent(event: EventMessage) {
        if (event.type == EventType.USERINFO_CHANGE) {
            // Removing the sticky copy stops the same change from causing another reload on the
            // next start.
            EventBus.getDefault().removeStickyEvent(event)
            viewModel.dispatch(LoadIntent())
        }
    }

    private fun showUser(user: UserInfo) {
        // The camera icon shows while the photo loads and when loading fails; the photo is cropped
        // to a circle.
        binding.photoImage.load(user.photo) {
            placeholder(R.drawable.ic_mine_camera)
            error(R.drawable.ic_mine_camera)
            transformations(CircleCropTransformation())
        }
        // Without rjName, the last four characters of loginId are shown instead: "a1b2c3d4" shows
        // "c3d4", and an id shorter than four characters shows whole.
        binding.nicknameText.text = user.rjName ?: user.loginId.takeLast(4)
        binding.idText.text = "ID：${user.loginId}"
        binding.gradeText.text = user.grade
    }

    private fun open(path: String) {
        // Routes with the host activity as the context.
        ARouter.getInstance().build(path).navigation(mActivity)
    }
}
