package com.quararo.note.ui.print

import android.graphics.Bitmap
import com.blankj.utilcode.util.j0_2
import permission.PermissionListener
import permission.PermissionUtils

/**
 * Saves the captured page once storage permission is resolved and reports the result through the
 * activity.
 */
class ImageSavePermissionCallback(private val bitmap: Bitmap, private val activity: PrintActivity) : PermissionListener {
    override fun onPermissionsGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant counts as failure; nothing is saved.
        if (allGranted) {
            j0_2.C0(bitmap, Bitmap.CompressFormat.JPEG)
            activity.showMessage("成功保存到相册")
        } else {
            activity.showMessage("无法保存到相册")
        }
    }

    override fun onPermissionsDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // Settings are opened only after a permanent denial; a normal denial shows nothing.
        if (doNotAskAgain) PermissionUtils.goToSetting(activity, permissions) {}
    }
}
