/*
 * Passes each activity result, after the default handling, on to the UMeng share SDK, so
 * subclasses get share outcomes without overriding this.
 */
package com.core.umeng.share

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.umeng.socialize.UMShareAPI

/**
 * 第三方分享，需要回调 onActivityResult
 */
abstract class ShareActivity : AppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
