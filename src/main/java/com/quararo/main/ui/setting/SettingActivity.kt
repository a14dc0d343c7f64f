/*
 * Shows the user's profile and the app options as one list, and routes each tapped row to an
 * action by its title text. Loading starts in initData with a LoadIntent. The view model answers
 * either with user info, which rebuilds the list adapter, or with update info, which leads to the
 * update popup or a toast. Edits to name, sex, age and photo go to the view model as intents. The
 * titles in menus also serve as the keys matched in onMenuClick, so the two must stay in step.
 */
package com.quararo.main.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.core.base.R
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.LoadIntent
import com.core.model.UpdateInfo
import com.core.model.UserInfo
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.main.databinding.ActivitySettingBinding
import com.quararo.main.dialog.AppUpdateDialog
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Settings: the user's photo, name, sex and age; cache clearing, update check, about, feedback
 * and signing out.
 */
@AndroidEntryPoint
@Route(path = "/main/setting")
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {

    private val viewModel: SettingViewModel by viewModels()

    /** The rows, in order; SettingMenuAdapter picks each row's look by its title. */
    private val menus = listOf(
        "个人设置", "昵称", "性别", "年龄", "头像",
        "App设置", "清除缓存", "检查更新", "关于我们", "意见反馈",
        "退出登录"
    )

    /**
     * Registered as a field initializer so the launcher exists before the activity starts. A
     * cancelled pick gives a null uri, and then nothing happens.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadPhoto(it) }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        viewModel.dispatch(LoadIntent())
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick { finish() }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            when (it) {
                is SettingUiState.UserInfoState -> showMenu(it.userInfo)
                is SettingUiState.UpdateInfoState -> showUpdate(it.updateInfo)
            }
        }
    }

    private fun showMenu(userInfo: UserInfo) {
        // A fresh adapter is built for each user-info state. The click handler captures that
        // state's userInfo; for example, the name editor opens prefilled with it.
        binding.recyclerView.adapter = SettingMenuAdapter(userInfo).apply {
            submitList(menus)
            setOnItemClickListener { adapter, _, position ->
                onMenuClick(menus[position], userInfo)
                // The row is redrawn right after its action starts. Dialog choices arrive later
                // through their own callbacks.
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun onMenuClick(menu: String, userInfo: UserInfo) {
        // Titles with no branch here, such as the section headers, fall through and do nothing.
        when (menu) {
            "头像" -> pickPhoto.launch("image/*")
            "昵称" -> editName(userInfo.rjName)
            "性别" -> choose("性别", listOf("男", "女")) {
                viewModel.dispatch(SettingIntent.ModifySexIntent(it))
            }
            "年龄" -> choose("年龄", (3..18).map { "$it" }) {
                viewModel.dispatch(SettingIntent.ModifyAgeIntent(it.toInt()))
            }
            "清除缓存" -> {
                // Empties the internal cache directory and, when one exists, the external cache
                // directory.
                FileUtils.deleteAllInDir(cacheDir)
                externalCacheDir?.let { FileUtils.deleteAllInDir(it) }
                showToast("缓存已清除")
            }
            "检查更新" -> viewModel.dispatch(SettingIntent.CheckUpdateIntent())
            "关于我们" -> ARouter.getInstance().build("/main/about").navigation(this)
            "意见反馈" -> ARouter.getInstance().build("/main/complaint").navigation(this)
            "退出登录" -> logout()
        }
    }

    private fun editName(name: String?) {
        val input = EditText(this).apply {
            setText(name)
            setSingleLine()
        }
        AlertDialog.Builder(this)
            .setTitle("昵称")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val newName = input.text.toString().trim()
                // Input that is blank or only whitespace trims to empty and is dropped without
                // sending a request.
                if (newName.isNotEmpty()) viewModel.dispatch(SettingIntent.ModifyNameIntent(newName))
            }
            .show()
    }

    private fun choose(title: String, items: List<String>, onChosen: (String) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, which -> onChosen(items[which]) }
            .show()
    }

    /** The picked image is copied into the cache, the upload reads it from there. */
    private fun uploadPhoto(uri: Uri) {
        // The timestamp in the name gives each pick its own file name in the cache.
        val file = File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        // If the resolver returns no stream, the elvis return stops before any upload is
        // dispatched. use closes the stream and the file either way.
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        viewModel.dispatch(SettingIntent.UploadPhotoIntent(file))
    }

    private fun showUpdate(updateInfo: UpdateInfo) {
        // The update is offered only when the server's versionCode is strictly greater than the
        // installed one. An equal version counts as current.
        if (updateInfo.versionCode > AppUtils.getAppVersionCode()) {
            // The popup ignores touches outside it.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(AppUpdateDialog(this, updateInfo))
                .show()
        } else {
            showToast("已是最新版本")
        }
    }

    private fun logout() {
        // The login flag is cleared before navigating, so the login screen opens with the flag
        // already false.
        MMKV.defaultMMKV().encode("is_login", false)
        ARouter.getInstance().build("/user/login")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(this)
        finish()
    }
}
