package com.quararo.note.ui.print

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Saves the captured page once storage permission is resolved and reports the result through the
 * activity.
 */
class ImageSavePermissionCallback(private val bitmap: Bitmap, private val activity: PrintActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant counts as failure; nothing is saved.
        if (allGranted) {
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            activity.showMessage("成功保存到相册")
        } else {
            activity.showMessage("无法保存到相册")
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // Settings are opened only after a permanent denial; a normal denial shows nothing.
        if (doNotAskAgain) XXPermissions.startPermissionActivity(activity, permissions) {}
    }
}
