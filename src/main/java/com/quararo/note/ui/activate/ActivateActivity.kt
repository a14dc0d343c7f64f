/*
 * Takes an activation code, typed or photographed, and shows the answer. Clicks and the photo
 * callback send intents to ActivateViewModel through dispatch, and its uiState is observed. An
 * activation result shows its text and closes the screen, while recognised codes are offered in a
 * bottom list. Choosing one only fills the input, so activating still needs a tap on tvActivate.
 */
package com.quararo.note.ui.activate

import android.Manifest
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.quararo.note.databinding.ActivityActivateBinding
import com.quararo.note.dialog.NoteBottomListDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Activates a book with the code printed in it: typed in, or read from a photo of it (the words
 * recognised in the photo are offered to choose from). The server's answer is shown.
 */
@AndroidEntryPoint
@Route(path = "/note/activate")
class ActivateActivity : Hilt_ActivateActivity<ActivityActivateBinding>() {

    private val viewModel: ActivateViewModel by viewModels()

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. A cancelled capture yields null and is ignored.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { uploadPhoto(it) }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityActivateBinding {
        return ActivityActivateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init()
        updateInput()
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick { finish() }
        binding.etInput.doAfterTextChanged { updateInput() }
        binding.clInput.onDebounceClick { requestCamera() }
        binding.tvActivate.onDebounceClick {
            // Trimmed and defaulted to empty, so input of only spaces counts as no code and only a
            // toast is shown.
            val code = binding.etInput.text?.toString()?.trim().orEmpty()
            if (code.isEmpty()) {
                showToast("请输入激活码")
            } else {
                viewModel.dispatch(ActivateIntent.ActivateCodeIntent(code))
            }
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            // Any activation result closes the screen after its toast, whatever text it carries.
            when (it) {
                is ActivateState.ActivateResultState -> {
                    showToast(it.result)
                    finish()
                }
                is ActivateState.UploadedCodesState -> offerCodes(it.codes)
            }
        }
    }

    /** Where the code is printed is told while nothing has been typed. */
    private fun updateInput() {
        // isNullOrBlank agrees with the trim in the activate click: input of only spaces keeps the
        // tips visible.
        binding.tips.setVisible(binding.etInput.text.isNullOrBlank())
    }

    private fun requestCamera() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) takePhoto.launch(null) else showToast("未获得相机权限")
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // Only a permanent denial opens the permission settings page. Its callback is
                    // empty, so returning from that page starts no capture.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@ActivateActivity, permissions) {}
                    }
                }
            })
    }

    private fun uploadPhoto(bitmap: Bitmap) {
        val file = File(cacheDir, "activate_code.jpg")
        // use closes the stream before dispatch, so the file is fully written when the view model
        // gets it. Each new photo overwrites the same file name.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        viewModel.dispatch(ActivateIntent.UploadFileIntent(file))
    }

    /** The words read from the photo are offered; the one chosen becomes the code. */
    private fun offerCodes(codes: List<String>) {
        if (codes.isEmpty()) {
            showToast("未识别到激活码，请重新拍照")
            return
        }
        XPopup.Builder(this)
            .asCustom(
                NoteBottomListDialog(this)
                    .setTitle("请选择激活码")
                    .setItems(codes)
                    .setSelectListener { _, code ->
                        binding.etInput.setText(code)
                        // setText also fires doAfterTextChanged, so the tips hide; setSelection
                        // then puts the cursor after the last character.
                        binding.etInput.setSelection(code.length)
                    }
            )
            .show()
    }
}
