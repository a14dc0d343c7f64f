package com.quararo.note.ui.print

import android.graphics.Bitmap
import android.provider.MediaStore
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
            // Through MediaStore as a JPEG: utilcode's save2Album inserts MIME type image/*, which
            // the media store refuses from Android 11 on.
            MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "题目打印", "题目打印")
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
