package share

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import log.LogUtils

/**
 * Shares images to the chat apps. The share SDK is set up in two steps: initLow at start-up,
 * initSensitive once the user has agreed to the privacy policy.
 */
object ShareHelper {
    enum class Platform(val packageName: String) {
        WEIXIN("com.tencent.mm"),
        QQ("com.tencent.mobileqq"),
    }

    private var appContext: Context? = null

    fun initLow(app: Application) {
        appContext = app
    }

    /**
     * Replaces whatever context initLow stored; it works on its own even if initLow never ran.
     */
    fun initSensitive(context: Context) {
        appContext = context
        LogUtils.log("ShareHelper ready")
    }

    /** Sends the bitmap to the platform's app; the system picker opens when that app is missing. */
    fun share(activity: Activity, bitmap: Bitmap, title: String, platform: Platform) {
        // insertImage can return null, and the stream extra is then null, so the share carries
        // only the title.
        val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, title, title)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, path?.let(Uri::parse))
            .putExtra(Intent.EXTRA_TITLE, title)
            .setPackage(platform.packageName)
        // resolveActivity is null when no installed app takes the intent for that package.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // Clearing the package lets every app that accepts an image appear in the picker.
            activity.startActivity(Intent.createChooser(intent.setPackage(null), title))
        }
    }
}
